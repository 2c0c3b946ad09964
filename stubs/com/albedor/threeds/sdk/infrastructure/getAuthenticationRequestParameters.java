// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of ju.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class getAuthenticationRequestParameters implements Provider<ju> {
    private final SDKAlreadyInitializedException.ThreeDS2Service service;

    public getAuthenticationRequestParameters(SDKAlreadyInitializedException.ThreeDS2Service service) {
        this.service = service;
    }

    @Override
    public ju get() {
        return SDKAlreadyInitializedException.onError(service);
    }
}
