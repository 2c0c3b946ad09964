/*
 * Runs under Robolectric and checks how the adapter drives the SDK's single shared service.
 * Initialize hands the service a locale and converted UI customizations. Version, warning and
 * transaction calls need an initialized service, cleanup ends it, and the SDK's exceptions come
 * out as the verifier's own types. The singleton keeps its state from test to test, so cleanUp
 * ends it after each test. Tests that need a live SDK go through initialized, which first asserts
 * a Success result.
 */
package sqip.internal.verification.vendor.albedor

import android.app.Activity
import com.albedor.threeds.sdk.ThreeDS2ServiceInstance
import com.albedor.threeds.sdk.api.exceptions.SDKAlreadyInitializedException
import com.albedor.threeds.sdk.api.exceptions.SDKNotInitializedException
import com.albedor.threeds.sdk.api.exceptions.SDKRuntimeException
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization.ButtonType
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization.UiCustomizationType as SdkType
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import sqip.internal.verification.server.ThreeDsAuthenticateResponse
import sqip.internal.verification.threeds.ThreeDS2Service.InitializationResult
import sqip.internal.verification.threeds.exceptions.InvalidInputException
import sqip.internal.verification.threeds.exceptions.SdkAlreadyInitializedException
import sqip.internal.verification.threeds.exceptions.SdkNotInitializedException
import sqip.internal.verification.threeds.exceptions.SdkRuntimeException
import sqip.internal.verification.threeds.security.Severity
import sqip.internal.verification.threeds.transaction.challenge.ChallengeParameters
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver
import sqip.internal.verification.threeds.ui.Customization
import sqip.internal.verification.threeds.ui.UiCustomization
import sqip.internal.verification.threeds.ui.UiCustomization.UiCustomizationType

@RunWith(RobolectricTestRunner::class)
class AlbedorThreeDS2ServiceAdapterTest {
  private val context = RuntimeEnvironment.getApplication()
  /**
   * get returns one shared instance, so this is the object the adapter drives, and its locale and
   * uiCustomizations getters show what initialize received.
   */
  private val sdk = ThreeDS2ServiceInstance.get()

  @After
  fun cleanUp() {
    // cleanup throws SDKNotInitializedException when the SDK was never initialized or was already
    // ended, as in cleanupEndsTheSdk, so the error is swallowed.
    runCatching { sdk.cleanup(context) }
  }

  private fun initialized(
    customizations: Map<UiCustomizationType, UiCustomization> = emptyMap()
  ) = AlbedorThreeDS2ServiceAdapter().also {
    // Success is only possible because the previous test's cleanUp cleared the singleton's
    // initialized flag.
    assertEquals(InitializationResult.Success, runBlocking { it.initialize(context, customizations) })
  }

  @Test
  fun initializeHandsLocaleAndCustomizationsToTheSdkOnce() {
    val dark = UiCustomization(toolbar = Customization.ToolbarCustomization(headerText = "Pay"))
    val adapter = initialized(mapOf(UiCustomizationType.DEFAULT to UiCustomization(),
        UiCustomizationType.DARK to dark))
    // The locale comes from Robolectric's default configuration, en-US, with language and country
    // joined by a dash.
    assertEquals("en-US", sdk.locale)
    assertEquals(setOf(SdkType.DEFAULT, SdkType.DARK), sdk.uiCustomizations.keys)
    assertEquals("Pay", sdk.uiCustomizations[SdkType.DARK]!!.toolbarCustomization.headerText)
    // The DEFAULT entry was an empty UiCustomization, yet its converted text box has border width
    // 3 and font sans-serif, values the adapter fills in during conversion.
    val defaultTextBox = sdk.uiCustomizations[SdkType.DEFAULT]!!.textBoxCustomization
    assertEquals(3, defaultTextBox.borderWidth)
    assertEquals("sans-serif", defaultTextBox.textFontName)

    // The already-initialized SDK reports SDKAlreadyInitializedException through onError, and the
    // adapter returns it as a Failure holding its own SdkAlreadyInitializedException instead of
    // throwing.
    val second = runBlocking { adapter.initialize(context, emptyMap()) }
    assertTrue((second as InitializationResult.Failure).throwable is SdkAlreadyInitializedException)
  }

  @Test
  fun versionAndWarningsNeedInitialize() {
    val adapter = AlbedorThreeDS2ServiceAdapter()
    assertThrows(SdkNotInitializedException::class.java) { adapter.getSDKVersion() }
    assertThrows(SdkNotInitializedException::class.java) { adapter.getWarnings() }

    // A fingerprint that starts with generic trips the emulator check in getWarnings. single()
    // also relies on no debugger being attached, since an attached debugger would add SW04 as a
    // second warning.
    ShadowBuild.setFingerprint("generic/sdk_gphone64_arm64/emu64a:15/test-keys")
    // This builds a second adapter, yet the first one answers afterwards, because the initialized
    // flag lives in the shared singleton.
    initialized()
    assertEquals(ThreeDS2ServiceInstance.SDK_VERSION, adapter.getSDKVersion())
    val warning = adapter.getWarnings().single()
    assertEquals("SW03", warning.id)
    assertEquals(Severity.HIGH, warning.severity)
  }

  @Test
  fun transactionsRunTheirChallenge() {
    val adapter = initialized()
    val transaction = adapter.createTransaction("A000000003", "2.2.0")
    val parameters = transaction.getAuthenticationRequestParameters()
    assertEquals("2.2.0", parameters.messageVersion)
    // Each createTransaction draws a new random UUID as the SDK transaction ID, so two
    // transactions never share one.
    assertNotEquals(parameters.sdkTransactionID, adapter.createTransaction("A000000003", "2.2.0")
        .getAuthenticationRequestParameters().sdkTransactionID)
    // A blank directory server ID (null, empty or whitespace) makes the SDK throw its
    // InvalidInputException, which the adapter rethrows as its own.
    assertThrows(InvalidInputException::class.java) { adapter.createTransaction("", "2.2.0") }

    // Parsing with Moshi checks that the snake_case JSON keys fill the response properties that
    // are passed on to ChallengeParameters below.
    val response = Moshi.Builder().build().adapter(ThreeDsAuthenticateResponse::class.java).fromJson(
        """{"three_ds_server_trans_id":"s1","three_ds_trans_status":"C","acs_trans_id":"a1",
        "acs_ref_number":"ref","acs_signed_content":"jws"}""")!!
    val outcomes = mutableListOf<Pair<String, String>>()
    // The transaction only checks that the server and ACS IDs are non-blank and that the timeout
    // of 5 reaches the 5-minute minimum. It then calls completed at once on this thread.
    transaction.doChallenge(Robolectric.buildActivity(Activity::class.java).setup().get(),
        ChallengeParameters(response.three_ds_server_trans_id, response.acs_trans_id,
            response.acs_ref_number, response.acs_signed_content),
        object : ChallengeStatusReceiver {
          override fun completed(sdkTransactionID: String, transactionStatus: String) {
            outcomes += sdkTransactionID to transactionStatus
          }
        }, 5)
    // single() proves completed ran exactly once before doChallenge returned. The ID it reports is
    // the one held in the transaction's own request parameters.
    assertEquals(parameters.sdkTransactionID, outcomes.single().first)
  }

  @Test
  fun cleanupEndsTheSdk() {
    val adapter = initialized()
    adapter.cleanup(context)
    // After cleanup the singleton's flag is false, so checkInitialized throws, and the exception
    // surfaces as the verifier's SdkNotInitializedException.
    assertThrows(SdkNotInitializedException::class.java) { adapter.createTransaction("A000000003", "2.2.0") }
  }

  @Test
  fun sdkExceptionsBecomeTheVerifiersAndOthersPassThrough() {
    val adapter = AlbedorThreeDS2ServiceAdapter()
    val cause = IllegalArgumentException("cause")
    // tryCatch rethrows each SDK exception as a converted RuntimeException. assertThrows returns
    // that exception, so the list keeps the input order.
    val converted = listOf(
        com.albedor.threeds.sdk.api.exceptions.InvalidInputException("input"),
        SDKAlreadyInitializedException("again"),
        SDKNotInitializedException("not yet"),
        SDKRuntimeException("runtime", "E42", cause)
    ).map { sdkException -> assertThrows(RuntimeException::class.java) { adapter.tryCatch { throw sdkException } } }
    assertEquals(listOf(InvalidInputException::class, SdkAlreadyInitializedException::class,
        SdkNotInitializedException::class, SdkRuntimeException::class), converted.map { it::class })
    assertEquals(listOf("input", "again", "not yet", "runtime"), converted.map { it.message })
    // Only SDKRuntimeException carries an error code and a cause, and both carry over. The other
    // three types keep just their message.
    assertEquals("E42", (converted[3] as SdkRuntimeException).errorCode)
    assertSame(cause, converted[3].cause)

    val unknown = IllegalStateException("other")
    // Any exception outside the four SDK types is rethrown as the very same object, not wrapped.
    assertSame(unknown, assertThrows(IllegalStateException::class.java) { adapter.tryCatch { throw unknown } })
    // Even a null input yields an exception, with a fixed message.
    assertEquals("Verifier failed to initialize", adapter.toSquareType(null).message)
  }

  @Test
  fun localeWithoutCountryEndsInADash() {
    // A language-only qualifier leaves the country empty, so joining gives the language followed
    // by a bare dash.
    RuntimeEnvironment.setQualifiers("fr")
    initialized()
    assertEquals("fr-", sdk.locale)
  }

  @Test
  fun laterButtonCustomizationOfATypeWins() {
    // SUBMIT appears twice. The SDK's UiCustomization keeps one button per type in an EnumMap, and
    // each set replaces the earlier one, so #0000FF, set last, wins.
    val buttons = listOf(
        Customization.ButtonCustomization(Customization.ButtonType.SUBMIT, backgroundColor = "#FF0000"),
        Customization.ButtonCustomization(Customization.ButtonType.CANCEL, cornerRadius = 9),
        Customization.ButtonCustomization(Customization.ButtonType.SUBMIT, backgroundColor = "#0000FF"))
    initialized(mapOf(UiCustomizationType.MONOCHROME to UiCustomization(buttons = buttons)))
    val converted = sdk.uiCustomizations[SdkType.MONOCHROME]!!
    assertEquals("#0000FF", converted.getButtonCustomization(ButtonType.SUBMIT).backgroundColor)
    assertEquals(9, converted.getButtonCustomization(ButtonType.CANCEL).cornerRadius)
    // NEXT was never set, so the map lookup gives null.
    assertEquals(null, converted.getButtonCustomization(ButtonType.NEXT))
  }
}
