// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setIndicatorBoundsRelative.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class getSDKEphemeralPublicKey implements Provider<setIndicatorBoundsRelative> {
    public static final getSDKEphemeralPublicKey ThreeDS2Service = new getSDKEphemeralPublicKey();

    private getSDKEphemeralPublicKey() {
    }

    @Override
    public setIndicatorBoundsRelative get() {
        return SDKAlreadyInitializedException.getWarnings();
    }
}
