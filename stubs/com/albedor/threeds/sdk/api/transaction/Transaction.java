// Stand-in for the Albedor 3-D Secure SDK's transaction interface (the vendor SDK is not served).
package com.albedor.threeds.sdk.api.transaction;

import android.app.Activity;

import com.albedor.threeds.sdk.api.transaction.challenge.ChallengeParameters;
import com.albedor.threeds.sdk.api.transaction.challenge.ChallengeStatusReceiver;

public interface Transaction {

    AuthenticationRequestParameters getAuthenticationRequestParameters();

    /** Runs the challenge; timeout is in minutes, at least 5. */
    void doChallenge(Activity activity, ChallengeParameters challengeParameters,
            ChallengeStatusReceiver challengeStatusReceiver, int timeout);

    void close();
}
