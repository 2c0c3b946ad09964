// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): a provider that creates once.
package com.albedor.threeds.sdk.infrastructure;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class close {
    private close() {
    }

    /** Creates the instance on the first get, then gives that same instance. */
    public static <T> Provider<T> ThreeDS2ServiceInstance(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
