/*
 * Each call to build constructs a new ConfigParameters with its no-argument constructor.
 */
package sqip.internal.verification.vendor.albedor

import com.albedor.threeds.sdk.api.configparameters.ConfigParameters

/**
 * Builds the SDK's configuration.
 */
internal class ConfigParametersBuilder {

    fun build(): ConfigParameters = ConfigParameters()
}
