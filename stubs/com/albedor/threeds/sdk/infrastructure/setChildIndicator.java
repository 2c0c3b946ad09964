// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): a bound class keeping its Context.
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class setChildIndicator {
    final Context context;

    setChildIndicator(Context context) {
        this.context = context;
    }
}
