// Stand-in for the Albedor 3-D Secure SDK's one service (the vendor SDK is not served): no UI, no network.
package com.albedor.threeds.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.util.Base64;

import com.albedor.threeds.sdk.api.ThreeDS2Service;
import com.albedor.threeds.sdk.api.configparameters.ConfigParameters;
import com.albedor.threeds.sdk.api.exceptions.InvalidInputException;
import com.albedor.threeds.sdk.api.exceptions.SDKAlreadyInitializedException;
import com.albedor.threeds.sdk.api.exceptions.SDKNotInitializedException;
import com.albedor.threeds.sdk.api.exceptions.SDKRuntimeException;
import com.albedor.threeds.sdk.api.security.Severity;
import com.albedor.threeds.sdk.api.security.Warning;
import com.albedor.threeds.sdk.api.transaction.AuthenticationRequestParameters;
import com.albedor.threeds.sdk.api.transaction.Transaction;
import com.albedor.threeds.sdk.api.transaction.challenge.ChallengeParameters;
import com.albedor.threeds.sdk.api.transaction.challenge.ChallengeStatusReceiver;
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization;

import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ThreeDS2ServiceInstance implements ThreeDS2Service {
    public static final String SDK_VERSION = "1.0.0";
    private static final String SDK_REFERENCE_NUMBER = "ALBEDOR-STAND-IN";
    private static final int MIN_TIMEOUT_MINUTES = 5;
    private static final ThreeDS2ServiceInstance INSTANCE = new ThreeDS2ServiceInstance();

    private boolean initialized;
    private String sdkAppID;
    private ConfigParameters configParameters;
    private String locale;
    private Map<UiCustomization.UiCustomizationType, UiCustomization> uiCustomizations;

    private ThreeDS2ServiceInstance() {
    }

    public static ThreeDS2ServiceInstance get() {
        return INSTANCE;
    }

    @Override
    public synchronized void initialize(Context context, ConfigParameters configParameters, String locale,
            Map<UiCustomization.UiCustomizationType, UiCustomization> uiCustomizations,
            InitializationCallback callback) {
        if (initialized) {
            callback.onError(new SDKAlreadyInitializedException("The SDK is already initialized"));
            return;
        }
        this.configParameters = configParameters;
        this.locale = locale;
        this.uiCustomizations = uiCustomizations;
        sdkAppID = UUID.randomUUID().toString();
        initialized = true;
        callback.onCompleted();
    }

    /** Checks the device itself: an emulator from Build's fields, and an attached debugger. */
    @Override
    public List<Warning> getWarnings() {
        checkInitialized();
        List<Warning> warnings = new ArrayList<>();
        if (Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu") || Build.PRODUCT.contains("sdk")) {
            warnings.add(new Warning("SW03", "An emulator is being used to run the App", Severity.HIGH));
        }
        if (Debug.isDebuggerConnected()) {
            warnings.add(new Warning("SW04", "A debugger is attached to the App", Severity.MEDIUM));
        }
        return warnings;
    }

    @Override
    public String getSDKVersion() {
        checkInitialized();
        return SDK_VERSION;
    }

    @Override
    public synchronized Transaction createTransaction(String directoryServerID, String messageVersion) {
        checkInitialized();
        if (isBlank(directoryServerID) || isBlank(messageVersion)) {
            throw new InvalidInputException("The directory server ID and message version are required");
        }
        Map<String, String> device = new LinkedHashMap<>();
        device.put("manufacturer", Build.MANUFACTURER);
        device.put("model", Build.MODEL);
        device.put("os_version", Build.VERSION.RELEASE);
        return new StandInTransaction(new AuthenticationRequestParameters(UUID.randomUUID().toString(),
                new JSONObject(device).toString(), newEphemeralPublicKey(), sdkAppID,
                SDK_REFERENCE_NUMBER, messageVersion));
    }

    @Override
    public synchronized void cleanup(Context context) {
        checkInitialized();
        initialized = false;
    }

    public String getLocale() {
        return locale;
    }

    public Map<UiCustomization.UiCustomizationType, UiCustomization> getUiCustomizations() {
        return uiCustomizations;
    }

    private synchronized void checkInitialized() {
        if (!initialized) {
            throw new SDKNotInitializedException("The SDK is not initialized");
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String newEphemeralPublicKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new SDKRuntimeException("No ephemeral key could be generated", "KEY_GENERATION", e);
        }
    }

    private static final class StandInTransaction implements Transaction {
        private final AuthenticationRequestParameters parameters;

        StandInTransaction(AuthenticationRequestParameters parameters) {
            this.parameters = parameters;
        }

        @Override
        public AuthenticationRequestParameters getAuthenticationRequestParameters() {
            return parameters;
        }

        /** Without a UI or an ACS to ask, a valid challenge completes at once. */
        @Override
        public void doChallenge(Activity activity, ChallengeParameters challengeParameters,
                ChallengeStatusReceiver challengeStatusReceiver, int timeout) {
            if (isBlank(challengeParameters.get3DSServerTransactionID())
                    || isBlank(challengeParameters.getAcsTransactionID())) {
                throw new InvalidInputException("The 3DS server and ACS transaction IDs are required");
            }
            if (timeout < MIN_TIMEOUT_MINUTES) {
                throw new InvalidInputException("The timeout must be at least " + MIN_TIMEOUT_MINUTES + " minutes");
            }
            challengeStatusReceiver.completed(parameters.getSDKTransactionID(), "Y");
        }

        /** Nothing is held open: the stand-in shows no UI and opens no connection. */
        @Override
        public void close() {
        }
    }
}
