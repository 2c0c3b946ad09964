// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setMotionEventSplittingEnabled.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class SDKRuntimeException implements Provider<setMotionEventSplittingEnabled> {
    public static final SDKRuntimeException valueOf = new SDKRuntimeException();

    private SDKRuntimeException() {
    }

    @Override
    public setMotionEventSplittingEnabled get() {
        return new setMotionEventSplittingEnabled();
    }
}
