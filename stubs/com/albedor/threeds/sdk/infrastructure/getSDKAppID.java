// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setChildIndicator.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class getSDKAppID implements Provider<setChildIndicator> {
    private final SDKAlreadyInitializedException.ThreeDS2Service service;

    public getSDKAppID(SDKAlreadyInitializedException.ThreeDS2Service service) {
        this.service = service;
    }

    @Override
    public setChildIndicator get() {
        return SDKAlreadyInitializedException.ThreeDS2Service$InitializationCallback(service);
    }
}
