// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the lookup of hidden class names.
package com.albedor.threeds.sdk.infrastructure;

public final class runtimeError {
    private runtimeError() {
    }

    /**
     * The SDK decodes a hidden class name here. The names are not decoded in this stand-in, so no
     * hidden class is found and the result is null.
     */
    public static Object values(int index, char key, int length) {
        return null;
    }
}
