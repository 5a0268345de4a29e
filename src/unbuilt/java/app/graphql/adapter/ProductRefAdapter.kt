/*
 * Builds a ProductRef from the id and product entries named in RESPONSE_NAMES. In the other
 * direction, it passes each of those names to writer.Z before the matching value, id first. The
 * product value goes through Product3Adapter wrapped by v4.c_2.c.
 */
package app.graphql.adapter

import app.model.ProductRef
import app.garrerex.Product3

object ProductRefAdapter : v4.a_2<ProductRef> {
  val RESPONSE_NAMES: List<String> = listOf("id", "product")

  override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2): ProductRef {
    var id: String? = null
    var product: Product3? = null
    while (true) {
      // Branch 0 is id and branch 1 is product, by list position; any other result ends the loop.
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.w(reader, customScalarAdapters)
        1 -> product = v4.c_2.c(Product3Adapter).w(reader, customScalarAdapters)
        else -> break
      }
    }
    // A value still null here leads to Y6.x7_2.b with the reader and that entry's name.
    return ProductRef(
      id = id ?: Y6.x7_2.b(reader, "id"),
      product = product ?: Y6.x7_2.b(reader, "product")
    )
  }

  override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    value: ProductRef
  ) {
    writer.Z("id")
    RealAdapters.Id.v(writer, customScalarAdapters, value.id)

    writer.Z("product")
    v4.c_2.c(Product3Adapter).v(writer, customScalarAdapters, value.product)
  }
}
