// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the factory of setRemoteViewsAdapter.
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public final class setVelocityScale {
    private setVelocityScale() {
    }

    public static setRemoteViewsAdapter ThreeDS2Service(Context context) {
        return new setRemoteViewsAdapter(context);
    }
}
