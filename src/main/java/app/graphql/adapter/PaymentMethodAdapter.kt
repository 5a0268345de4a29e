/*
 * Reads and writes a PaymentMethod made of a required id and a required paymentMethodKind enum.
 * The enum travels as its raw string. fromJson looks the string up among
 * PaymentMethodKind.entries, and toJson writes back the rawValue of whichever entry is held.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.missingField
import app.garrerex.PaymentMethod
import shopify.schema.PaymentMethodKind
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PaymentMethodAdapter : Adapter<PaymentMethod> {
  val RESPONSE_NAMES = listOf("id", "paymentMethodKind")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethod {
    var id: String? = null
    var paymentMethodKind: PaymentMethodKind? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        1 -> {
          // find compares the string with each entry's rawValue and keeps the first match, so two
          // entries sharing a raw value would always resolve to the earlier one.
          val rawValue = reader.nextString()!!
          // Raw values that match no known entry map to UNKNOWN__
          paymentMethodKind = PaymentMethodKind.entries.find { it.rawValue == rawValue } ?: PaymentMethodKind.UNKNOWN__
        }
        else -> break
      }
    }

    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }

    // An unrecognised kind becomes UNKNOWN__ rather than null, so this check fails only when the
    // field never appeared in the response.
    if (paymentMethodKind == null) {
      missingField(reader, "paymentMethodKind")
      throw NullPointerException()
    }

    return PaymentMethod(
        id = id,
        paymentMethodKind = paymentMethodKind
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethod) {
    writer.name("id")
    writer.value(value.id)
    writer.name("paymentMethodKind")
    // The original string is not kept. A kind that was read as UNKNOWN__ is therefore written as
    // UNKNOWN__'s rawValue, not as the text that came in.
    writer.value(value.paymentMethodKind.rawValue)
  }
}
