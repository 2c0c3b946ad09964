// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setChecked.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class AuthenticationRequestParameters implements Provider<setChecked> {
    private final SDKAlreadyInitializedException.ThreeDS2Service service;

    public AuthenticationRequestParameters(SDKAlreadyInitializedException.ThreeDS2Service service) {
        this.service = service;
    }

    @Override
    public setChecked get() {
        return SDKAlreadyInitializedException.cleanup(service);
    }
}
