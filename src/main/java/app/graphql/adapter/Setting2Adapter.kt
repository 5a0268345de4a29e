/*
 * Converts the point setting between JSON and Setting2. fromJson reads id and
 * usePointLimitPercentage, both required, and throws through missingField when either is absent;
 * toJson writes them in the same order.
 */
package app.graphql.adapter

import app.garrerex.Setting2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * vipApp.point.setting { id usePointLimitPercentage }: the share of a cart's price that points may
 * pay, as the server sends it.
 */
object Setting2Adapter : Adapter<Setting2> {
  val RESPONSE_NAMES: List<String> = listOf("id", "usePointLimitPercentage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Setting2 {
    var id: String? = null
    var usePointLimitPercentage: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        // Read as a whole number through IntAdapter. Nothing here checks its range, so a value
        // like 150 is kept as it arrives.
        1 -> usePointLimitPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id stays a plain String here, not a CouponId.
    return Setting2(
      id = id ?: missingField(reader, "id"),
      usePointLimitPercentage = usePointLimitPercentage ?: missingField(reader, "usePointLimitPercentage"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Setting2) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("usePointLimitPercentage")
    IntAdapter.toJson(writer, customScalarAdapters, value.usePointLimitPercentage)
  }
}
