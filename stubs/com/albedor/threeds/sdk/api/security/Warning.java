// Stand-in for the Albedor 3-D Secure SDK's security warning (the vendor SDK is not served).
package com.albedor.threeds.sdk.api.security;

public class Warning {
    private final String id;
    private final String message;
    private final Severity severity;

    public Warning(String id, String message, Severity severity) {
        this.id = id;
        this.message = message;
        this.severity = severity;
    }

    public String getID() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Severity getSeverity() {
        return severity;
    }
}
