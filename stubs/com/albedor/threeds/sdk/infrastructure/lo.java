// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the logger factory.
package com.albedor.threeds.sdk.infrastructure;

public final class lo {
    private lo() {
    }

    public static ln ThreeDS2Service(Class<?> owner) {
        return new ln(owner.getName());
    }
}
