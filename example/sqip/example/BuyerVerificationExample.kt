/*
 * Walks one buyer verification from start to end. It serializes a create request, parses a canned
 * verification response and initializes the Albedor service adapter on the Robolectric
 * application. It then runs a challenge for the response's one 3-D Secure challenge and builds a
 * verifier around the same service. Data flows from the parsed response into createTransaction,
 * and from the parsed authenticate response into ChallengeParameters. The service is initialized
 * before a transaction is made from it, and the transaction is closed before the service is
 * cleaned up.
 */
package sqip.example

import android.app.Activity
import com.squareup.moshi.Moshi
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sqip.Country
import sqip.Currency
import sqip.internal.DelayedExecutor
import sqip.internal.verification.models.InternalContact
import sqip.internal.verification.models.InternalMoney
import sqip.internal.verification.models.UnitToken
import sqip.internal.verification.models.VerificationDetails
import sqip.internal.verification.server.CreateVerificationRequest
import sqip.internal.verification.server.SquareThreeDsClient
import sqip.internal.verification.server.ThreeDsAuthenticateResponse
import sqip.internal.verification.server.VerificationResponse
import sqip.internal.verification.threeds.transaction.challenge.ChallengeParameters
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver
import sqip.internal.verification.threeds.ui.Customization
import sqip.internal.verification.threeds.ui.UiCustomization
import sqip.internal.verification.vendor.SquareThreeDsVerifier_Factory
import sqip.internal.verification.vendor.VerifierEventLogger
import sqip.internal.verification.vendor.albedor.AlbedorThreeDS2ServiceAdapter

/**
 * One buyer verification on the 3-D Secure SDK stand-in, with Robolectric as the Android host.
 */
@RunWith(RobolectricTestRunner::class)
class BuyerVerificationExample {

  @Test
  fun run() {
    // A Moshi with no added adapters; the @JsonClass models are read and written through their
    // generated adapters.
    val moshi = Moshi.Builder().build()
    val contact = InternalContact("Ada", "Lovelace", "ada@example.com", null, listOf("1 Main St"),
        "Springfield", "IL", "62701", Country.US)
    // The amount 1250 is in the smallest USD unit, so it means 12.50. device_profile is null, and
    // UnitToken's type falls back to "UNIT".
    val request = CreateVerificationRequest("client-id", UnitToken("unit-token"), "cnon:card-nonce",
        VerificationDetails(contact, InternalMoney(1250, Currency.USD), "CHARGE"), null)
    println("Create request: " + moshi.adapter(CreateVerificationRequest::class.java).toJson(request))
    // fromJson returns a nullable result, hence the !!. The JSON carries exactly one challenge, so
    // single() below succeeds.
    val response = moshi.adapter(VerificationResponse::class.java).fromJson("""{"token":"verf-1",
        "status":"CHALLENGE_REQUIRED","challenges":[{"type":"SQUARE_THREEDS","status":"PENDING",
        "square_three_ds_verification":{"status":"PENDING","three_ds_server_transaction_id":"srv-1",
        "directory_server_id":"A000000003","message_version":"2.2.0"}}]}""")!!
    println("Verification response: $response")

    val context = RuntimeEnvironment.getApplication()
    val service = AlbedorThreeDS2ServiceAdapter()
    // Only the toolbar header is set; label, text box and buttons keep UiCustomization's defaults.
    val customization = UiCustomization(toolbar = Customization.ToolbarCustomization(headerText = "Verify"))
    // runBlocking holds the test thread until the suspending initialize returns, then prints its
    // result.
    println("Initialize: " + runBlocking {
      service.initialize(context, mapOf(UiCustomization.UiCustomizationType.DEFAULT to customization))
    })
    println("SDK version ${service.getSDKVersion()}, warnings ${service.getWarnings()}")

    // single() throws unless there is exactly one challenge, and the !! throws if that challenge
    // has no 3-D Secure part.
    val verification = response.challenges!!.single().square_three_ds_verification!!
    // The transaction is created with the directory server ID and message version taken from the
    // parsed challenge.
    val transaction = service.createTransaction(verification.directory_server_id, verification.message_version)
    println("Authentication request parameters: ${transaction.getAuthenticationRequestParameters()}")
    // Status "C" reads as CHALLENGE_REQUIRED. acs_signed_content is absent, so ChallengeParameters
    // gets null for it.
    val authenticated = moshi.adapter(ThreeDsAuthenticateResponse::class.java).fromJson(
        """{"three_ds_server_trans_id":"srv-1","three_ds_trans_status":"C","acs_trans_id":"acs-1",
        "acs_ref_number":"acs-ref"}""")!!
    // Robolectric creates the activity and brings it through setup; the final 5 is the timeout in
    // minutes.
    transaction.doChallenge(Robolectric.buildActivity(Activity::class.java).setup().get(),
        ChallengeParameters(authenticated.three_ds_server_trans_id, authenticated.acs_trans_id,
            authenticated.acs_ref_number, authenticated.acs_signed_content),
        object : ChallengeStatusReceiver {
          override fun completed(sdkTransactionID: String, transactionStatus: String) {
            println("Challenge completed: SDK transaction $sdkTransactionID, status $transactionStatus")
          }
        }, 5)
    transaction.close()
    service.cleanup(context)

    // Each Provider lambda supplies one dependency. The service Provider returns the same instance
    // used above, while the others construct a new object on each call.
    val verifier = SquareThreeDsVerifier_Factory.create(Provider { service }, Provider { VerifierEventLogger() },
        Provider { SquareThreeDsClient() }, Provider { DelayedExecutor() }, Provider { Dispatchers.Default }).get()
    println("Built ${verifier.javaClass.simpleName} on ${verifier.threeDs2Service.javaClass.simpleName}")
  }
}
