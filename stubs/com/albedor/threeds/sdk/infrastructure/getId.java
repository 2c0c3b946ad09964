// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of hf.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class getId implements Provider<hf> {
    public static final getId values = new getId();

    private getId() {
    }

    @Override
    public hf get() {
        return SDKAlreadyInitializedException.valueOf();
    }
}
