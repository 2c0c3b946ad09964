// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): a certificate transparency check.
package com.albedor.threeds.sdk.infrastructure;

public interface completed {
    setCornerRadius get(String host, String certificate) throws setOverScrollMode;
}
