// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setRemoteViewsAdapter.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class SDKNotInitializedException implements Provider<setRemoteViewsAdapter> {
    private final SDKAlreadyInitializedException.ThreeDS2Service service;

    public SDKNotInitializedException(SDKAlreadyInitializedException.ThreeDS2Service service) {
        this.service = service;
    }

    @Override
    public setRemoteViewsAdapter get() {
        return SDKAlreadyInitializedException.onCompleted(service);
    }
}
