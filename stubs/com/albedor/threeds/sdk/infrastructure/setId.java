// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the failures of certificate transparency checks.
package com.albedor.threeds.sdk.infrastructure;

public final class setId {
    public static final setId SDKNotInitializedException = new setId();

    private setId() {
    }

    /** The failure naming host, for which no check passed. */
    public setOverScrollMode get(String host) {
        return new setOverScrollMode("No certificate transparency check passed for " + host);
    }
}
