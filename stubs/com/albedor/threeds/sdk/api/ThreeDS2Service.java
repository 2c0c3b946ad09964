// Stand-in for the Albedor 3-D Secure SDK's service interface (the vendor SDK is not served).
package com.albedor.threeds.sdk.api;

import android.content.Context;

import com.albedor.threeds.sdk.api.configparameters.ConfigParameters;
import com.albedor.threeds.sdk.api.security.Warning;
import com.albedor.threeds.sdk.api.transaction.Transaction;
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization;

import java.util.List;
import java.util.Map;

public interface ThreeDS2Service {

    void initialize(Context context, ConfigParameters configParameters, String locale,
            Map<UiCustomization.UiCustomizationType, UiCustomization> uiCustomizations,
            InitializationCallback callback);

    List<Warning> getWarnings();

    String getSDKVersion();

    Transaction createTransaction(String directoryServerID, String messageVersion);

    void cleanup(Context context);

    interface InitializationCallback {
        void onCompleted();

        void onError(Exception exception);
    }
}
