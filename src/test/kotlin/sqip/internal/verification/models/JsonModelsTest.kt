/*
 * Checks the JSON forms of the verification models using one default Moshi. The helpers write then
 * read a value, read a literal, or capture the message of a JsonDataException. Round trips must
 * give back equal values. Required fields must fail with "Required value" when missing and
 * "Non-null value" when null. Unknown names must be skipped, and defaults must apply only to
 * absent fields. ThreeDsTransactionStatus must use its one-letter value strings in JSON.
 */
package sqip.internal.verification.models

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import sqip.Country
import sqip.Currency
import sqip.internal.nonce.DeviceInfoRequest
import sqip.internal.verification.server.CreateVerificationRequest
import sqip.internal.verification.server.ThreeDsAuthenticateResponse
import sqip.internal.verification.server.UpdateVerificationRequest
import sqip.internal.verification.server.VerificationResponse

class JsonModelsTest {
  private val moshi = Moshi.Builder().build()

  /**
   * The type parameter is reified so that T::class.java can pick the adapter; the !! turns a null
   * result into a failure.
   */
  private inline fun <reified T> roundTrip(value: T): T {
    val adapter = moshi.adapter(T::class.java)
    return adapter.fromJson(adapter.toJson(value))!!
  }

  private inline fun <reified T> read(json: String): T = moshi.adapter(T::class.java).fromJson(json)!!

  /**
   * Fails the test unless block throws JsonDataException, and returns its message for prefix
   * checks.
   */
  private fun failure(block: () -> Unit): String = assertThrows(JsonDataException::class.java, block).message!!

  @Test
  fun createVerificationRequestRoundTrips() {
    // phone is null and there are two address lines, so both null and multi-element fields are
    // covered.
    val contact = InternalContact("Ada", "Lovelace", "ada@example.com", null,
        listOf("1 Main St", "Apt 2"), "Springfield", "IL", "62701", Country.US)
    val request = CreateVerificationRequest("client", UnitToken("unit-1"), "cnon:card",
        VerificationDetails(contact, InternalMoney(1250, Currency.USD), "CHARGE"),
        DeviceInfoRequest("Google", "Pixel 8", "15"))
    assertEquals(request, roundTrip(request))
    // The request must also round trip with a null device profile.
    assertEquals(request.copy(device_profile = null), roundTrip(request.copy(device_profile = null)))
    // The country is written by its constant name.
    assertTrue(moshi.adapter(CreateVerificationRequest::class.java).toJson(request)
        .contains("\"country_code\":\"US\""))
  }

  @Test
  fun updateVerificationRequestRoundTrips() {
    // The list includes the unknown challenge type and the CANCELED status, so these less common
    // constants round trip too.
    val request = UpdateVerificationRequest("client", "verification-token", listOf(
        ChallengeUpdate(VerificationChallenge.ChallengeType.SQUARE_THREEDS,
            VerificationChallenge.ChallengeStatus.COMPLETED),
        ChallengeUpdate(VerificationChallenge.ChallengeType.UNKNOWN_CHALLENGE_TYPE,
            VerificationChallenge.ChallengeStatus.CANCELED)))
    assertEquals(request, roundTrip(request))
  }

  @Test
  fun verificationResponseReadsChallengesAndRequiresTokenAndStatus() {
    // The nested challenge error has only code and category, so its detail and field read as null.
    val response = read<VerificationResponse>("""{"token":"vt","status":"CHALLENGE_REQUIRED",
        "challenges":[{"type":"SQUARE_THREEDS","status":"PENDING",
          "error":{"code":"BAD","category":"API_ERROR"},
          "square_three_ds_verification":{"status":"PENDING","three_ds_server_transaction_id":"s1",
            "directory_server_id":"A000000003","message_version":"2.2.0"}}],
        "errors":[{"code":"E","detail":"d","field":"f","category":"INVALID_REQUEST_ERROR"}]}""")
    val challenge = response.challenges!!.single()
    assertEquals(VerificationStatus.CHALLENGE_REQUIRED, response.status)
    assertEquals(ThreeDsVerification(ThreeDsVerificationStatus.PENDING, "s1", "A000000003", "2.2.0"),
        challenge.square_three_ds_verification)
    assertEquals(ConnectError("BAD", null, null, ConnectError.Category.API_ERROR), challenge.error)
    assertEquals(ConnectError("E", "d", "f", ConnectError.Category.INVALID_REQUEST_ERROR),
        response.errors!!.single())

    // A missing token and a null status fail with different message prefixes.
    assertTrue(failure { read<VerificationResponse>("""{"status":"COMPLETED"}""") }
        .startsWith("Required value 'token' missing"))
    assertTrue(failure { read<VerificationResponse>("""{"token":"vt","status":null}""") }
        .startsWith("Non-null value 'status' was null"))
  }

  @Test
  fun threeDsAuthenticateResponseReadsOneLetterStatus() {
    // The one-letter status "C" must read as CHALLENGE_REQUIRED.
    val response = read<ThreeDsAuthenticateResponse>("""{"three_ds_server_trans_id":"s1",
        "three_ds_trans_status":"C","acs_trans_id":"a1","acs_ref_number":"ref"}""")
    assertEquals(ThreeDsTransactionStatus.CHALLENGE_REQUIRED, response.three_ds_trans_status)
    assertNull(response.acs_signed_content)
  }

  @Test
  fun connectErrorResponseReadsEachError() {
    // The second error has a field but no detail; only code and category are needed.
    val response = read<ConnectErrorResponse>("""{"errors":[
        {"code":"A","category":"API_ERROR"},{"code":"B","field":"f","category":"RATE_LIMIT_ERROR"}]}""")
    assertEquals(listOf("A", "B"), response.errors.map { it.code })
    assertEquals(ConnectError.Category.RATE_LIMIT_ERROR, response.errors[1].category)
  }

  @Test
  fun sdkInfoRoundTrips() {
    // The round trip covers the Int timeout as well as the strings.
    val info = SdkInfo("data", "tx", "app", "ref", "key", 5)
    assertEquals(info, roundTrip(info))
  }

  @Test
  fun requiredFieldsFailAsMissingOrNullAndUnknownNamesAreSkipped() {
    assertTrue(failure { read<UnitToken>("""{"type":"UNIT"}""") }.startsWith("Required value 'token'"))
    // An explicit null fails even for type, which has a default; the default covers only an absent
    // field.
    assertTrue(failure { read<UnitToken>("""{"token":"t","type":null}""") }
        .startsWith("Non-null value 'type' was null"))
    assertTrue(failure { read<InternalMoney>("""{"amount":1}""") }
        .startsWith("Required value 'currency' missing"))
    assertTrue(failure { read<ConnectErrorResponse>("""{"errors":null}""") }
        .startsWith("Non-null value 'errors' was null"))
    // The unknown "extra" name with a nested value is skipped, and the rest still reads.
    assertEquals(InternalMoney(7, Currency.EUR),
        read<InternalMoney>("""{"extra":{"nested":[1,2]},"amount":7,"currency":"EUR"}"""))
  }

  @Test
  fun unitTokenTypeTakesItsDefaultOnlyWhenAbsent() {
    // With type absent, the read value equals UnitToken("t"), whose type defaults to "UNIT".
    assertEquals(UnitToken("t"), read<UnitToken>("""{"token":"t"}"""))
    assertEquals("CARD", read<UnitToken>("""{"token":"t","type":"CARD"}""").type)
  }

  @Test
  fun verificationChallengeWithAndWithoutThreeDsVerification() {
    // With no 3-D Secure part and no error in the JSON, both optional fields come back null.
    val absent = read<VerificationChallenge>("""{"type":"SQUARE_THREEDS","status":"COMPLETED"}""")
    assertNull(absent.square_three_ds_verification)
    assertNull(absent.error)
    val present = read<VerificationChallenge>("""{"type":"SQUARE_THREEDS","status":"PENDING",
        "square_three_ds_verification":{"status":"COMPLETED","three_ds_server_transaction_id":"s",
        "directory_server_id":"d","message_version":"2.1.0"}}""")
    assertEquals("s", present.square_three_ds_verification!!.three_ds_server_transaction_id)
    // The round trip includes the nested ThreeDsVerification.
    assertEquals(present, roundTrip(present))
    assertTrue(failure { read<VerificationChallenge>("""{"status":"PENDING"}""") }
        .startsWith("Required value 'type' missing"))
  }

  @Test
  fun threeDsTransactionStatusUsesItsOneLetterNames() {
    // For every constant, the JSON string is its value property, not its constant name, in both
    // directions.
    val adapter = moshi.adapter(ThreeDsTransactionStatus::class.java)
    for (status in ThreeDsTransactionStatus.values()) {
      assertEquals("\"${status.value}\"", adapter.toJson(status))
      assertEquals(status, adapter.fromJson("\"${status.value}\""))
    }
  }
}
