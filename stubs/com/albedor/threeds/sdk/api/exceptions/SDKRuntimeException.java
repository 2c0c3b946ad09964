// Stand-in for the Albedor 3-D Secure SDK's SDKRuntimeException (the vendor SDK is not served).
package com.albedor.threeds.sdk.api.exceptions;

public class SDKRuntimeException extends RuntimeException {
    private final String errorCode;

    public SDKRuntimeException(String message, String errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
