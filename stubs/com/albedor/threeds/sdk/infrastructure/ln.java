// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): a logger.
package com.albedor.threeds.sdk.infrastructure;

public final class ln {
    final String tag;

    ln(String tag) {
        this.tag = tag;
    }
}
