/*
 * Converts CreateVerificationRequest to and from a JSON object with client_id, universal_token,
 * payment_source, verification_details and device_profile. fromJson collects each key into a
 * nullable local in any order, skips unknown keys, then builds the request. Every key except
 * device_profile must appear with a non-null value, or parsing throws. toJson writes all five keys
 * in a fixed order, each through the adapter for its type taken from the Moshi instance.
 */
package sqip.internal.verification.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sqip.internal.nonce.DeviceInfoRequest
import sqip.internal.verification.models.UnitToken
import sqip.internal.verification.models.VerificationDetails

internal class CreateVerificationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationRequest>() {
  /**
   * selectName returns a name's index in this list, for example 4 for device_profile, and the when
   * branches in fromJson rely on these indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_id", "universal_token",
      "payment_source", "verification_details", "device_profile")

  /**
   * Shared by client_id and payment_source, both plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "client_id")

  private val unitTokenAdapter: JsonAdapter<UnitToken> =
      moshi.adapter(UnitToken::class.java, emptySet(), "universal_token")

  private val verificationDetailsAdapter: JsonAdapter<VerificationDetails> =
      moshi.adapter(VerificationDetails::class.java, emptySet(), "verification_details")

  private val nullableDeviceInfoRequestAdapter: JsonAdapter<DeviceInfoRequest?> =
      moshi.adapter(DeviceInfoRequest::class.java, emptySet(), "device_profile")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateVerificationRequest").append(')') }

  public override fun fromJson(reader: JsonReader): CreateVerificationRequest {
    var client_id: String? = null
    var universal_token: UnitToken? = null
    var payment_source: String? = null
    var verification_details: VerificationDetails? = null
    var device_profile: DeviceInfoRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1; known names give their index in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails at once with unexpectedNull naming the property; an absent key fails
          // only after endObject, with missingProperty.
          client_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client_id",
              "client_id", reader)
        }
        1 -> {
          universal_token = unitTokenAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("universal_token", "universal_token", reader)
        }
        2 -> {
          payment_source = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("payment_source", "payment_source", reader)
        }
        3 -> {
          verification_details = verificationDetailsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("verification_details", "verification_details", reader)
        }
        4 -> {
          // device_profile is optional: absent and null both leave it null, and neither throws.
          device_profile = nullableDeviceInfoRequestAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so when both client_id and payment_source are
    // missing, the error names client_id.
    return CreateVerificationRequest(
        client_id = client_id ?: throw Util.missingProperty("client_id", "client_id", reader),
        universal_token = universal_token ?: throw Util.missingProperty("universal_token",
            "universal_token", reader),
        payment_source = payment_source ?: throw Util.missingProperty("payment_source",
            "payment_source", reader),
        verification_details = verification_details ?: throw
            Util.missingProperty("verification_details", "verification_details", reader),
        device_profile = device_profile
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateVerificationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value.client_id)
    writer.name("universal_token")
    unitTokenAdapter.toJson(writer, value.universal_token)
    writer.name("payment_source")
    stringAdapter.toJson(writer, value.payment_source)
    writer.name("verification_details")
    verificationDetailsAdapter.toJson(writer, value.verification_details)
    writer.name("device_profile")
    // Whether a null device_profile is written as null or left out depends on the writer's
    // serializeNulls setting.
    nullableDeviceInfoRequestAdapter.toJson(writer, value.device_profile)
    writer.endObject()
  }
}
