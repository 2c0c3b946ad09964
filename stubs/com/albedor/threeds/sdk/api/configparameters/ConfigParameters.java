// Stand-in for the Albedor 3-D Secure SDK's configuration (the vendor SDK is not served).
package com.albedor.threeds.sdk.api.configparameters;

public class ConfigParameters {
}
