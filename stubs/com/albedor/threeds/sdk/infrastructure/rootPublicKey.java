// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's base.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public abstract class rootPublicKey {

    /** Records provider as the binding of key, replacing any binding before it. */
    protected <T> void get(Class<T> key, Provider<? extends T> provider) {
        doChallenge.BINDINGS.put(key, provider);
    }

    public abstract Class<? extends setAcsTransactionID> ThreeDS2ServiceInstance();
}
