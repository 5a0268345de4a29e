/*
 * Converts custom GraphQL scalars between JSON strings and the app's CouponId or Id wrappers. The
 * integer kind, fixed when the adapter is built, picks the conversion in both directions. The
 * companion provides shared instances and a helper that writes a plain string value.
 */
package app.apollo

import app.coupon.CouponId
import app.product.Id

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import app.graphql.selections.AdapterUtils
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// kind 0 adapts CouponId, any other kind adapts Id
class ScalarAdapter(
  private val kind: Int
) : ResponseAdapter<Any> {
  companion object {
    /**
     * Despite its name, STRING is built with kind 0, so it handles CouponId.
     */
    val STRING = ScalarAdapter(0)
    /**
     * ANY is built with kind 1, so it handles Id; the cast to Adapter<Id> is unchecked because
     * generics are erased at runtime.
     */
    val ANY = ScalarAdapter(1) as ResponseAdapter<Id>
    /**
     * ID returns the same ANY instance on every access.
     */
    val ID get() = ANY
    fun writeString(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) { writer.value(value) }
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    when (kind) {
      // A value whose type does not match the kind fails the cast with ClassCastException; both
      // branches end up writing the wrapped string.
      0 -> (value as CouponId).value.let { writer.value(it) }
      else -> (value as Id).value.let { writeString(writer, customScalarAdapters, it) }
    }
  }

  /**
   * A value must be read back by an adapter of the same kind that wrote it, or it is wrapped in
   * the wrong type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = when (kind) {
    0 -> AdapterUtils.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw").let { CouponId(it) }
    else -> AdapterUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { Id(it) }
  }
}
