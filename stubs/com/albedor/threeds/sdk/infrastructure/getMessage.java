// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setText.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class getMessage implements Provider<setText> {
    public static final getMessage valueOf = new getMessage();

    private getMessage() {
    }

    @Override
    public setText get() {
        return new setText();
    }
}
