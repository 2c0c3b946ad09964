// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the factory of setChecked.
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public final class setOnItemSelectedListener {
    private setOnItemSelectedListener() {
    }

    public static setChecked valueOf(Context context, setRemoteViewsAdapter remoteViewsAdapter) {
        return new setChecked(context, remoteViewsAdapter);
    }
}
