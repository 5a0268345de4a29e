/*
 * Reads and writes single-field id references to a design page and to a resource page. Both
 * adapters read id through RealAdapters.Id and fail through missingField when it is absent. The
 * one difference in handling is that DesignPage keeps its id wrapped in CouponId, so that wrapper
 * is applied on read and removed again on write.
 */
package app.graphql.adapter

import app.coupon.CouponId
import app.garrerex.DesignPage
import app.garrerex.ResourcePage2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** designPage { id }: the design page a footer tab, a carousel banner or a resource page block opens. */
object DesignPageRefAdapter : Adapter<DesignPage> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignPage {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DesignPage(
      id = CouponId(id ?: missingField(reader, "id")),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignPage) {
    writer.name("id")
    // value.id.value unwraps the CouponId back to the plain string that RealAdapters.Id writes.
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id.value)
  }
}

/** resourcePage { id }: the resource page a footer tab, a carousel banner or a resource page block opens. */
object ResourcePage2Adapter : Adapter<ResourcePage2> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourcePage2 {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ResourcePage2(
      id = id ?: missingField(reader, "id"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourcePage2) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
  }
}
