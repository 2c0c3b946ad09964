// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setHeadingDarkTextColor.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class getMessageVersion implements Provider<setHeadingDarkTextColor> {
    private final SDKAlreadyInitializedException.ThreeDS2Service service;

    public getMessageVersion(SDKAlreadyInitializedException.ThreeDS2Service service) {
        this.service = service;
    }

    @Override
    public setHeadingDarkTextColor get() {
        return SDKAlreadyInitializedException.addParam(service);
    }
}
