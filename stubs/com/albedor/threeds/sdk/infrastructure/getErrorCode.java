// Stand-in for an obfuscated internal of the Albedor 3-D Secure SDK (the vendor SDK is not served): the module's provider of setHeadingTextFontSize.
package com.albedor.threeds.sdk.infrastructure;

import javax.inject.Provider;

public final class getErrorCode implements Provider<setHeadingTextFontSize> {
    public static final getErrorCode valueOf = new getErrorCode();

    private getErrorCode() {
    }

    @Override
    public setHeadingTextFontSize get() {
        return new setHeadingTextFontSize();
    }
}
