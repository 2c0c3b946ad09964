// Stand-in for the Albedor 3-D Secure SDK's challenge receiver (the vendor SDK is not served).
package com.albedor.threeds.sdk.api.transaction.challenge;

public interface ChallengeStatusReceiver {

    void completed(String sdkTransactionID, String transactionStatus);
}
