// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the bindings of the module.
package com.albedor.threeds.sdk.infrastructure;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class doChallenge {
    static final Map<Class<?>, Provider<?>> BINDINGS = new HashMap<>();

    private doChallenge() {
    }

    /** The instance that the provider recorded for key gives. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> key) {
        return (T) BINDINGS.get(key).get();
    }
}
