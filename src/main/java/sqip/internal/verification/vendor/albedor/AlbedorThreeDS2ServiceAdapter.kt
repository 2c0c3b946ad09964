/*
 * Adapts the verifier's 3DS2 service interface onto the Albedor SDK's ThreeDS2Service. Calls come
 * in through the VerifierThreeDS2Service methods and are forwarded to the held SDK service. Inputs
 * such as UI customization maps, challenge parameters and status receivers are converted by the
 * toAlbedorType extensions, and results and exceptions come back through the toSquareType
 * overloads. The threeDs2Service field is the shared state: initialize replaces it with a fresh
 * instance from serviceFactory, and getWarnings, getSDKVersion, createTransaction and cleanup all
 * act on whichever instance is current. The synchronous calls run inside tryCatch, so SDK
 * exceptions reach callers as verifier exceptions.
 */
package sqip.internal.verification.vendor.albedor

import android.content.Context
import com.albedor.threeds.sdk.ThreeDS2ServiceInstance
import com.albedor.threeds.sdk.api.ThreeDS2Service
import com.albedor.threeds.sdk.api.configparameters.ConfigParameters
import com.albedor.threeds.sdk.api.exceptions.InvalidInputException
import com.albedor.threeds.sdk.api.exceptions.SDKAlreadyInitializedException
import com.albedor.threeds.sdk.api.exceptions.SDKNotInitializedException
import com.albedor.threeds.sdk.api.exceptions.SDKRuntimeException
import com.albedor.threeds.sdk.api.transaction.challenge.ChallengeParameters
import com.albedor.threeds.sdk.api.ui.logic.ButtonCustomization
import com.albedor.threeds.sdk.api.ui.logic.Customization
import com.albedor.threeds.sdk.api.ui.logic.LabelCustomization
import com.albedor.threeds.sdk.api.ui.logic.TextBoxCustomization
import com.albedor.threeds.sdk.api.ui.logic.ToolbarCustomization
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization.ButtonType
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization as AlbedorUiCustomization
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization.UiCustomizationType as ThreeDS2CustomizationType
import kotlinx.coroutines.suspendCancellableCoroutine
import sqip.internal.verification.threeds.ThreeDS2Service as VerifierThreeDS2Service
import sqip.internal.verification.threeds.exceptions.SdkAlreadyInitializedException
import sqip.internal.verification.threeds.exceptions.SdkNotInitializedException
import sqip.internal.verification.threeds.exceptions.SdkRuntimeException
import sqip.internal.verification.threeds.security.Severity
import sqip.internal.verification.threeds.security.Warning
import sqip.internal.verification.threeds.transaction.AuthenticationRequestParameters
import sqip.internal.verification.threeds.transaction.Transaction
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver
import sqip.internal.verification.threeds.ui.Customization as VerifierCustomization
import sqip.internal.verification.threeds.ui.UiCustomization

/**
 * Converts Albedor types into verifier types and back
 */
internal class AlbedorThreeDS2ServiceAdapter(
    private val serviceFactory: () -> ThreeDS2Service = { ThreeDS2ServiceInstance.get() },
    private val configFactory: (context: Context) -> ConfigParameters = { _ ->
        ConfigParametersBuilder().build()
    }
) : VerifierThreeDS2Service {
    // Before initialize, the SDK itself reports that it is not initialized, which tryCatch turns
    // into SdkNotInitializedException.
    private var threeDs2Service: ThreeDS2Service = serviceFactory.invoke()

    // The coroutine stays suspended until the continuation handed to AlbedorInitializationCallback
    // is resumed, because the SDK reports the outcome through that callback. A new service
    // instance from serviceFactory replaces the field on every call, so each initialize works on a
    // fresh instance. An exception thrown synchronously by the SDK's initialize propagates out of
    // suspendCancellableCoroutine unconverted, since this call is not wrapped in tryCatch.
    override suspend fun initialize(
        context: Context,
        uiCustomization: Map<UiCustomization.UiCustomizationType, UiCustomization>
    ): VerifierThreeDS2Service.InitializationResult =
        suspendCancellableCoroutine { continuation ->
            threeDs2Service = serviceFactory.invoke()

            val callback = AlbedorInitializationCallback(
                continuation = continuation,
                threeDS2Service = this@AlbedorThreeDS2ServiceAdapter
            )

            // The config comes from configFactory. By default it ignores the context and builds
            // ConfigParametersBuilder defaults. The customization map is converted entry by entry
            // before being handed to the SDK.
            threeDs2Service.initialize(
                context,
                configFactory.invoke(context),
                getDefaultLocale(context),
                uiCustomization.toAlbedorType(),
                callback
            )
        }

    // Each SDK warning is mapped through toSquareType. Severity.valueOf matches by enum constant
    // name, so an SDK severity with no verifier constant of the same name throws
    // IllegalArgumentException, which tryCatch rethrows unchanged.
    override fun getWarnings(): List<Warning> {
        return tryCatch {
            threeDs2Service.warnings.map(::toSquareType)
        }
    }

    override fun getSDKVersion(): String {
        return tryCatch {
            threeDs2Service.sdkVersion
        }
    }

    // The SDK transaction is wrapped in an AlbedorTransaction that also receives this adapter. Any
    // SDK exception from creation, such as InvalidInputException, surfaces as the verifier
    // exception of the same kind.
    override fun createTransaction(directoryServerID: String, messageVersion: String): Transaction {
        return tryCatch {
            val transaction =
                threeDs2Service.createTransaction(directoryServerID, messageVersion)

            toSquareType(transaction)
        }
    }

    // The SDK cleanup returns nothing, so tryCatch here serves only to convert exceptions.
    override fun cleanup(context: Context) {
        return tryCatch {
            threeDs2Service.cleanup(context)
        }
    }

    private fun getDefaultLocale(context: Context): String {
        // The first locale in the configuration's list is taken as the default. This call on
        // Configuration.locales needs Android API level 24 or newer.
        val locale = context.resources.configuration.locales.get(/* index = */ 0)
        // Joins language and country with a hyphen. For example, language "en" with country "US"
        // gives "en-US", while a locale without a country gives "en-" with a trailing hyphen.
        return "${locale.language}-${locale.country}"
    }

    /**
     * Basically a try-catch-convert-rethrow
     * Calls [block] wrapped in a try-catch and if a Albedor exception is caught it's converted to
     * a matching verifier implementation and rethrown.
     */
    internal fun <R> tryCatch(block: () -> R): R = try {
        block()
    } catch (exception: Exception) {
        // Every exception is routed through toSquareType, so known Albedor exceptions are
        // rethrown as their verifier counterparts and any other exception is rethrown unchanged.
        throw toSquareType(exception)
    }

    // The generic receiver type T is returned unchanged, so callers can chain apply and still
    // reach the setters specific to text boxes, toolbars, labels or buttons. Only the three text
    // properties shared by every Customization are copied here.
    private fun <T : Customization> T.applyStyleFrom(
        customization: VerifierCustomization
    ) = apply {
        setTextColor(customization.textColor)
        setTextFontSize(customization.textFontSize)
        setTextFontName(customization.textFontName)
    }

    // Builds one SDK UiCustomization from one verifier UiCustomization. The text box, toolbar and
    // label sections each get the shared text styling plus their own fields, and buttons are
    // registered separately.
    private fun UiCustomization.toAlbedorType(): AlbedorUiCustomization {
        return AlbedorUiCustomization().also { nativeCustomization ->
            nativeCustomization.textBoxCustomization = TextBoxCustomization()
                .applyStyleFrom(this.textBox)
                .apply {
                    borderWidth = this@toAlbedorType.textBox.borderWidth
                    borderColor = this@toAlbedorType.textBox.borderColor
                    cornerRadius = this@toAlbedorType.textBox.cornerRadius
                }

            nativeCustomization.toolbarCustomization = ToolbarCustomization()
                .applyStyleFrom(this.toolbar)
                .apply {
                    headerText = this@toAlbedorType.toolbar.headerText
                    buttonText = this@toAlbedorType.toolbar.buttonText
                    backgroundColor = this@toAlbedorType.toolbar.backgroundColor
                }

            nativeCustomization.labelCustomization = LabelCustomization()
                .applyStyleFrom(this.label)
                .apply {
                    headingTextColor = this@toAlbedorType.label.headingTextColor
                    headingTextFontSize = this@toAlbedorType.label.headingTextFontSize
                    headingTextFontName = this@toAlbedorType.label.headingTextFontName
                }

            // Each verifier button entry becomes its own ButtonCustomization, registered under the
            // SDK button type converted from its buttonType.
            for (buttonCustomization in this.buttons) {
                nativeCustomization.setButtonCustomization(
                    ButtonCustomization()
                        .applyStyleFrom(buttonCustomization)
                        .apply {
                            backgroundColor = buttonCustomization.backgroundColor
                            cornerRadius = buttonCustomization.cornerRadius
                        },
                    buttonCustomization.buttonType.toAlbedorType()
                )
            }
        }
    }

    // Keys and values are both converted, so the result keeps one SDK entry per verifier theme
    // type. Because the enum mapping is one to one, no two entries collide, and an empty map
    // yields an empty HashMap.
    private fun Map<UiCustomization.UiCustomizationType, UiCustomization>.toAlbedorType(): HashMap<ThreeDS2CustomizationType, AlbedorUiCustomization> {
        return HashMap<ThreeDS2CustomizationType, AlbedorUiCustomization>().apply {
            for (uiCustomizationEntry in this@toAlbedorType) {
                put(
                    uiCustomizationEntry.key.toAlbedorType(),
                    uiCustomizationEntry.value.toAlbedorType()
                )
            }
        }
    }

    // This when has no else branch and covers each verifier button type. Adding a constant to the
    // verifier enum therefore stops compilation until a mapping is added here.
    private fun VerifierCustomization.ButtonType.toAlbedorType(): ButtonType = when (this) {
        VerifierCustomization.ButtonType.SUBMIT -> ButtonType.SUBMIT
        VerifierCustomization.ButtonType.CONTINUE -> ButtonType.CONTINUE
        VerifierCustomization.ButtonType.NEXT -> ButtonType.NEXT
        VerifierCustomization.ButtonType.CANCEL -> ButtonType.CANCEL
        VerifierCustomization.ButtonType.RESEND -> ButtonType.RESEND
    }

    // Like the button mapping, this when is exhaustive without an else branch, so it must grow
    // with the verifier theme types.
    private fun UiCustomization.UiCustomizationType.toAlbedorType(): ThreeDS2CustomizationType = when (this) {
        UiCustomization.UiCustomizationType.DEFAULT -> ThreeDS2CustomizationType.DEFAULT
        UiCustomization.UiCustomizationType.DARK -> ThreeDS2CustomizationType.DARK
        UiCustomization.UiCustomizationType.MONOCHROME -> ThreeDS2CustomizationType.MONOCHROME
    }

    // Copies the server and ACS fields across and builds the requestor app URL by appending
    // transactionId to THREEDS_URL_PREFIX. For example, transactionId "abc" yields the prefix
    // followed directly by "abc", with no encoding applied.
    internal fun sqip.internal.verification.threeds.transaction.challenge.ChallengeParameters.toAlbedorType(transactionId: String): ChallengeParameters {
        return ChallengeParameters().apply {
            set3DSServerTransactionID(threeDsServerTransactionID)
            acsRefNumber = this@toAlbedorType.acsRefNumber
            acsSignedContent = this@toAlbedorType.acsSignedContent
            acsTransactionID = this@toAlbedorType.acsTransactionID

            // Hardcoded 3DS Requestor App URL.
            threeDSRequestorAppURL = "$THREEDS_URL_PREFIX$transactionId"
        }
    }

    /**
     * Converts a verifier implementation of [ChallengeStatusReceiver] into a Albedor
     * [ChallengeStatusReceiver] implementation
     */
    internal fun ChallengeStatusReceiver.toAlbedorType():
        AlbedorChallengeStatusReceiver = AlbedorChallengeStatusReceiver(this)

    // Branches are tested top to bottom. Each known SDK exception is rebuilt as its verifier
    // counterpart, carrying the message and cause, plus errorCode for runtime errors. A null
    // argument becomes an IllegalStateException, and anything else is returned as is.
    internal fun toSquareType(throwable: Throwable?): Throwable {
        return when (throwable) {
            is SDKAlreadyInitializedException ->
                SdkAlreadyInitializedException(throwable.message, throwable.cause)

            is SDKNotInitializedException ->
                SdkNotInitializedException(throwable.message, throwable.cause)

            is InvalidInputException ->
                sqip.internal.verification.threeds.exceptions.InvalidInputException(throwable.message, throwable.cause)

            is SDKRuntimeException ->
                SdkRuntimeException(throwable.message, throwable.cause, throwable.errorCode)

            null -> IllegalStateException("Verifier failed to initialize")

            else -> throwable
        }
    }

    // The SDK's authentication request fields are copied one to one into the verifier type, in
    // constructor order. This depends on the verifier constructor taking device data, message
    // version, app id, ephemeral key, reference number and transaction id in exactly that
    // sequence.
    internal fun toSquareType(authRequestParams: com.albedor.threeds.sdk.api.transaction.AuthenticationRequestParameters) =
        AuthenticationRequestParameters(
            authRequestParams.deviceData,
            authRequestParams.messageVersion,
            authRequestParams.sdkAppID,
            authRequestParams.sdkEphemeralPublicKey,
            authRequestParams.sdkReferenceNumber,
            authRequestParams.sdkTransactionID
        )

    // The severity is matched by constant name, so the two Severity enums must keep identical
    // names for valueOf to succeed.
    private fun toSquareType(warning: com.albedor.threeds.sdk.api.security.Warning) =
        Warning(
            warning.id,
            warning.message,
            Severity.valueOf(warning.severity.name)
        )

    /**
     * Converts a Albedor [Transaction] instance into the verifier implementation [Transaction]
     */
    private fun toSquareType(
        transaction: com.albedor.threeds.sdk.api.transaction.Transaction
    ) = AlbedorTransaction(
        transaction,
        adapter = this
    )

    // The 3DS Requestor App URL that ChallengeParameters.toAlbedorType ends with the transaction id.
    internal companion object {
        private const val THREEDS_URL_PREFIX = "https://requestor.albedor.com?transID="
    }
}
