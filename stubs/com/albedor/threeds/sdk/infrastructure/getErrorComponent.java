// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the factory of ChallengeStatusReceiver.
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public final class getErrorComponent {
    private getErrorComponent() {
    }

    public static ChallengeStatusReceiver ThreeDS2Service(Context context) {
        return new ChallengeStatusReceiver(context);
    }
}
