// Stand-in for the Albedor 3-D Secure SDK's SDKAlreadyInitializedException (the vendor SDK is not served).
package com.albedor.threeds.sdk.api.exceptions;

public class SDKAlreadyInitializedException extends RuntimeException {
    public SDKAlreadyInitializedException(String message) {
        super(message);
    }
}
