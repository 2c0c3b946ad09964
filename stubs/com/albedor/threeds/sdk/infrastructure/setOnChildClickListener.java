// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): a bound type whose implementation is a hidden class.
package com.albedor.threeds.sdk.infrastructure;

public interface setOnChildClickListener {
}
