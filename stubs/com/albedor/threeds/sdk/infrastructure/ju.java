// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): a bound class keeping its Context.
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class ju {
    final Context context;

    ju(Context context) {
        this.context = context;
    }
}
