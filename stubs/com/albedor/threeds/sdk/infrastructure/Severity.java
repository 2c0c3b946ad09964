// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider bound to a hidden class.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class Severity implements Provider<Object> {
    public static final Severity valueOf = new Severity();

    private Severity() {
    }

    /** Its bound class is a hidden one, whose name runtimeError.values does not decode. */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("Severity.valueOf is bound to a hidden class, whose name is not decoded");
    }
}
