// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setOnChildClickListener.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class getSeverity implements Provider<setOnChildClickListener> {
    private final SDKAlreadyInitializedException.ThreeDS2Service service;

    public getSeverity(SDKAlreadyInitializedException.ThreeDS2Service service) {
        this.service = service;
    }

    @Override
    public setOnChildClickListener get() {
        return SDKAlreadyInitializedException.createTransaction(service);
    }
}
