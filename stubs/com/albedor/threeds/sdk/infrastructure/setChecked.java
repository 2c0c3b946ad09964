// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): a bound class keeping what its factory hands it.
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class setChecked {
    final Context context;
    final setRemoteViewsAdapter remoteViewsAdapter;

    setChecked(Context context, setRemoteViewsAdapter remoteViewsAdapter) {
        this.context = context;
        this.remoteViewsAdapter = remoteViewsAdapter;
    }
}
