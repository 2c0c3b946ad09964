// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setSmoothScrollbarEnabled.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class getDeviceData implements Provider<setSmoothScrollbarEnabled> {
    public static final getDeviceData get = new getDeviceData();

    private getDeviceData() {
    }

    @Override
    public setSmoothScrollbarEnabled get() {
        return new setSmoothScrollbarEnabled();
    }
}
