/*
 * Converts an object with id and checkoutCustomerAccountCondition between JSON and
 * CheckoutConditionData. The condition travels as a string: read matches it against the enum's
 * known raw values, and write emits the enum's rawValue. Both fields are required, and a field
 * never seen is passed to ReaderErrors.missingField.
 */
package app.graphql.adapter

import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.scalars.ScalarReaders
import app.graphql.selections.AdapterUtils
import app.garrerex.CheckoutConditionData
import app.membercard.ReaderErrors
import shopify.schema.CustomerAccountCondition

/**
 * 結帳條件相關
 */
object CheckoutConditionAdapter : ResponseAdapter<CheckoutConditionData> {
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckoutConditionData {
    var id: String? = null
    var checkoutCustomerAccountCondition: CustomerAccountCondition? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = AdapterUtils.readRawString(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> {
          // The string is read first and looked up afterwards. The search compares it with the
          // rawValue of each entry in knownValues and takes the first match.
          val rawValue = ScalarReaders.readString(reader, "reader", customScalarAdapters,
              "customScalarAdapters")
          // Unrecognized raw values map to UNKNOWN__
          checkoutCustomerAccountCondition = CustomerAccountCondition.knownValues().find {
              it.rawValue == rawValue } ?: CustomerAccountCondition.UNKNOWN__
        }
        else -> break
      }
    }
    return CheckoutConditionData(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      checkoutCustomerAccountCondition = checkoutCustomerAccountCondition ?:
          ReaderErrors.missingField(reader, "checkoutCustomerAccountCondition")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckoutConditionData
  ) {
    writer.name("id")
    AdapterUtils.writeStringThenName(value.id, "value", writer, value.id,
        "checkoutCustomerAccountCondition")
    val checkoutCustomerAccountCondition = value.checkoutCustomerAccountCondition
    // Only rawValue is written, so for an entry read as UNKNOWN__ the string that came in the
    // response is not kept.
    writer.value(checkoutCustomerAccountCondition.rawValue)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "id",
    "checkoutCustomerAccountCondition"
  )
}
