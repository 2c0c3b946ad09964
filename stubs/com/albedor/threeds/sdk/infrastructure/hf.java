// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): a bound class keeping what its factory hands it.
package com.albedor.threeds.sdk.infrastructure;

public class hf {
    final setButtonIcon buttonIcon;

    private hf(setButtonIcon buttonIcon) {
        this.buttonIcon = buttonIcon;
    }

    public static hf ThreeDS2ServiceInstance(setButtonIcon buttonIcon) {
        return new hf(buttonIcon);
    }
}
