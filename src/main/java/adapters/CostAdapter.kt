/*
 * Reads and writes a cart's cost. Both amounts go through MoneyFragmentAdapter inside obj(), with
 * totalTaxAmount allowed to be null and subtotalAmount required.
 */
package adapters

import app.graphql.models.MoneyFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import models.Cost

/** Cart.cost: totalTaxAmount (nullable) and subtotalAmount, each { __typename ...MoneyV2 }. */
object CostAdapter : Adapter<Cost> {
  val RESPONSE_NAMES: List<String> = listOf("totalTaxAmount", "subtotalAmount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cost {
    var totalTaxAmount: MoneyFragment? = null
    var subtotalAmount: MoneyFragment? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable() wrapper lets a JSON null here become null instead of reaching
        // MoneyFragmentAdapter.
        0 -> totalTaxAmount = MoneyFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> subtotalAmount = MoneyFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, {"subtotalAmount":{...}} alone yields a Cost with totalTaxAmount null, while a
    // response without subtotalAmount fails through missingField.
    return Cost(
      totalTaxAmount = totalTaxAmount,
      subtotalAmount = subtotalAmount ?: missingField(reader, "subtotalAmount"),
    )
  }

  /**
   * totalTaxAmount is always written, as JSON null when absent, so the output carries both keys.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cost) {
    writer.name("totalTaxAmount")
    MoneyFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.totalTaxAmount)
    writer.name("subtotalAmount")
    MoneyFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.subtotalAmount)
  }
}
