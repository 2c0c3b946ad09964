// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of hr.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class toString implements Provider<hr> {
    public static final toString values = new toString();

    private toString() {
    }

    @Override
    public hr get() {
        return new hr();
    }
}
