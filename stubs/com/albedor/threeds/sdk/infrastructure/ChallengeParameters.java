// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's kind.
package com.albedor.threeds.sdk.infrastructure;

public final class ChallengeParameters implements setAcsTransactionID {
}
