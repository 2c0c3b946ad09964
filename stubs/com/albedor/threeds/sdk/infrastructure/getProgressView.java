// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of ChallengeStatusReceiver.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class getProgressView implements Provider<ChallengeStatusReceiver> {
    private final SDKAlreadyInitializedException.ThreeDS2Service service;

    public getProgressView(SDKAlreadyInitializedException.ThreeDS2Service service) {
        this.service = service;
    }

    @Override
    public ChallengeStatusReceiver get() {
        return SDKAlreadyInitializedException.ConfigParameters(service);
    }
}
