// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setButtonIcon.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class getSDKReferenceNumber implements Provider<setButtonIcon> {
    public static final getSDKReferenceNumber values = new getSDKReferenceNumber();

    private getSDKReferenceNumber() {
    }

    @Override
    public setButtonIcon get() {
        return SDKAlreadyInitializedException.get$21336d54();
    }
}
