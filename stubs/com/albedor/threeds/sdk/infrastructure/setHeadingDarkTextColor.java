// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): a bound class keeping what its factory hands it.
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

public class setHeadingDarkTextColor {
    final Context context;
    final setButtonIcon buttonIcon;

    private setHeadingDarkTextColor(Context context, setButtonIcon buttonIcon) {
        this.context = context;
        this.buttonIcon = buttonIcon;
    }

    public static setHeadingDarkTextColor ThreeDS2ServiceInstance(Context context, setButtonIcon buttonIcon) {
        return new setHeadingDarkTextColor(context, buttonIcon);
    }
}
