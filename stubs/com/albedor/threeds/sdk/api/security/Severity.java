// Stand-in for the Albedor 3-D Secure SDK's warning severity (the vendor SDK is not served).
package com.albedor.threeds.sdk.api.security;

public enum Severity {
    LOW,
    MEDIUM,
    HIGH
}
