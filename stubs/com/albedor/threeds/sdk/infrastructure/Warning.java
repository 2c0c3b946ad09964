// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setMaxWidth.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class Warning implements Provider<setMaxWidth> {
    public static final Warning valueOf = new Warning();

    private Warning() {
    }

    @Override
    public setMaxWidth get() {
        return new setMaxWidth();
    }
}
