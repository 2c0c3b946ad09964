// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the failure of a certificate transparency check.
package com.albedor.threeds.sdk.infrastructure;

public class setOverScrollMode extends Exception {
    public setOverScrollMode(String message) {
        super(message);
    }
}
