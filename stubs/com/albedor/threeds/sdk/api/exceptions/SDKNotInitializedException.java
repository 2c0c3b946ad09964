// Stand-in for the Albedor 3-D Secure SDK's SDKNotInitializedException (the vendor SDK is not served).
package com.albedor.threeds.sdk.api.exceptions;

public class SDKNotInitializedException extends RuntimeException {
    public SDKNotInitializedException(String message) {
        super(message);
    }
}
