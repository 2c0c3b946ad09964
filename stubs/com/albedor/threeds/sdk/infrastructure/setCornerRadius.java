// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the result of a certificate transparency check.
package com.albedor.threeds.sdk.infrastructure;

public final class setCornerRadius {
    private final boolean valid;

    public setCornerRadius(boolean valid) {
        this.valid = valid;
    }

    /** Whether the check passed. */
    public boolean valueOf() {
        return valid;
    }
}
