// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setButtonTintList.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class rootPublicKeyFromAssetCertificate implements Provider<setButtonTintList> {
    private final SDKAlreadyInitializedException.ThreeDS2Service service;

    public rootPublicKeyFromAssetCertificate(SDKAlreadyInitializedException.ThreeDS2Service service) {
        this.service = service;
    }

    @Override
    public setButtonTintList get() {
        return SDKAlreadyInitializedException.getParamValue(service);
    }
}
