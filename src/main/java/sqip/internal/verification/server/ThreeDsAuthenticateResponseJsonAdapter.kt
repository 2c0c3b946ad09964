/*
 * Converts ThreeDsAuthenticateResponse to and from JSON with Moshi. Keys are matched against a
 * fixed Options table, and its index order drives the branches in fromJson. Each value is read or
 * written through one of four delegate adapters, which are obtained from the Moshi instance once,
 * at construction. fromJson gathers values into nullable locals and builds the object only after
 * the closing brace, so an absent required field is reported after the whole object has been
 * consumed. toJson writes all six fields in one fixed order.
 */
package sqip.internal.verification.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import sqip.internal.verification.models.ConnectError
import sqip.internal.verification.models.ThreeDsTransactionStatus

/**
 * JSON adapter for [ThreeDsAuthenticateResponse]; `acs_signed_content` and `errors` may be absent.
 */
internal class ThreeDsAuthenticateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ThreeDsAuthenticateResponse>() {

  /**
   * selectName returns the index into this list, so 0 is three_ds_server_trans_id and 5 is errors;
   * reordering it means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "three_ds_server_trans_id",
      "three_ds_trans_status",
      "acs_trans_id",
      "acs_ref_number",
      "acs_signed_content",
      "errors"
  )

  /**
   * One String adapter serves three fields: three_ds_server_trans_id, acs_trans_id and
   * acs_ref_number.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter<String>(
        String::class.java, emptySet(), "three_ds_server_trans_id"
    )

  private val threeDsTransactionStatusAdapter: JsonAdapter<ThreeDsTransactionStatus> =
    moshi.adapter<ThreeDsTransactionStatus>(
        ThreeDsTransactionStatus::class.java, emptySet(), "three_ds_trans_status"
    )

  /**
   * Same String type as stringAdapter but typed nullable, so a JSON null for acs_signed_content is
   * stored as null instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter<String?>(
        String::class.java, emptySet(), "acs_signed_content"
    )

  /**
   * Built from a parameterized List type so that Moshi supplies a list adapter whose elements are
   * decoded as ConnectError.
   */
  private val nullableListOfConnectErrorAdapter: JsonAdapter<List<ConnectError>?> =
    moshi.adapter<List<ConnectError>?>(
        Types.newParameterizedType(List::class.java, ConnectError::class.java),
        emptySet(),
        "errors"
    )

  /**
   * Capacity 49 is the exact result length: 21 characters for the prefix, 27 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String =
    buildString(49) {
      append("GeneratedJsonAdapter(").append("ThreeDsAuthenticateResponse").append(')')
    }

  /**
   * Each local starts as null and is overwritten every time its key appears, so with duplicate
   * keys the last value wins; a local still null after the loop marks a field that never appeared.
   */
  override fun fromJson(reader: JsonReader): ThreeDsAuthenticateResponse {
    var three_ds_server_trans_id: String? = null
    var three_ds_trans_status: ThreeDsTransactionStatus? = null
    var acs_trans_id: String? = null
    var acs_ref_number: String? = null
    var acs_signed_content: String? = null
    var errors: List<ConnectError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field fails at once with unexpectedNull, which is distinct
          // from the missingProperty error raised later for an absent key.
          three_ds_server_trans_id =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "three_ds_server_trans_id",
                "three_ds_server_trans_id", reader
            )
        }
        1 -> three_ds_trans_status = threeDsTransactionStatusAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
                "three_ds_trans_status",
                "three_ds_trans_status", reader
            )
        2 -> {
          acs_trans_id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("acs_trans_id", "acs_trans_id", reader)
        }
        3 -> {
          acs_ref_number = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("acs_ref_number", "acs_ref_number", reader)
        }
        // Optional fields take null directly, so an explicit null and an absent key give the same
        // result.
        4 -> acs_signed_content = nullableStringAdapter.fromJson(reader)
        5 -> errors = nullableListOfConnectErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required locals still null here were never present, so missingProperty is thrown; the
    // arguments are checked in order, so an object holding only acs_trans_id fails on
    // three_ds_server_trans_id first.
    return ThreeDsAuthenticateResponse(
        three_ds_server_trans_id = three_ds_server_trans_id ?: throw Util.missingProperty(
            "three_ds_server_trans_id", "three_ds_server_trans_id", reader
        ),
        three_ds_trans_status = three_ds_trans_status ?: throw Util.missingProperty(
            "three_ds_trans_status", "three_ds_trans_status", reader
        ),
        acs_trans_id = acs_trans_id
            ?: throw Util.missingProperty("acs_trans_id", "acs_trans_id", reader),
        acs_ref_number = acs_ref_number
            ?: throw Util.missingProperty("acs_ref_number", "acs_ref_number", reader),
        acs_signed_content = acs_signed_content,
        errors = errors
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: ThreeDsAuthenticateResponse?
  ) {
    // Callers holding a nullable value need a nullSafe() wrapper, which handles null before this
    // method is reached.
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("three_ds_server_trans_id")
    stringAdapter.toJson(writer, value.three_ds_server_trans_id)
    writer.name("three_ds_trans_status")
    threeDsTransactionStatusAdapter.toJson(writer, value.three_ds_trans_status)
    writer.name("acs_trans_id")
    stringAdapter.toJson(writer, value.acs_trans_id)
    writer.name("acs_ref_number")
    stringAdapter.toJson(writer, value.acs_ref_number)
    // Names are written even when the nullable values are null; whether such a pair appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("acs_signed_content")
    nullableStringAdapter.toJson(writer, value.acs_signed_content)
    writer.name("errors")
    nullableListOfConnectErrorAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
