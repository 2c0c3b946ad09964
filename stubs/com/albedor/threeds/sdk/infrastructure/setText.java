// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): a bound class of the module.
package com.albedor.threeds.sdk.infrastructure;

public class setText {
}
