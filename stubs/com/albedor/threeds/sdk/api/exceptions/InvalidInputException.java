// Stand-in for the Albedor 3-D Secure SDK's InvalidInputException (the vendor SDK is not served).
package com.albedor.threeds.sdk.api.exceptions;

public class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message) {
        super(message);
    }
}
