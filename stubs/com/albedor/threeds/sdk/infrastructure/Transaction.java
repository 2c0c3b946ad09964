// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of hw.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class Transaction implements Provider<hw> {
    public static final Transaction values = new Transaction();

    private Transaction() {
    }

    @Override
    public hw get() {
        return new hw();
    }
}
