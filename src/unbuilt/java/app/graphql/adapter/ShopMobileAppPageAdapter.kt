package app.graphql.adapter

import app.graphql.model.MobileAppPage
import app.graphql.model.ShopMobileAppPage
import app.graphql.selections.AdapterUtils
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

object ShopMobileAppPageAdapter : a_2<ShopMobileAppPage> {
  /**
   * The key is "mobileApp" even though the value is a MobileAppPage. It must match the response
   * key, not the type name.
   */
  val RESPONSE_NAMES = listOf("id", "mobileApp")

  override fun w(reader: e_2, customScalarAdapters: r_2): ShopMobileAppPage {
    var id: kotlin.String? = null
    var mobileApp: MobileAppPage? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> mobileApp = c_2.c(MobileAppPageAdapter).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required. A missing key goes with its name to x7_2.b.
    return ShopMobileAppPage(
      id = id ?: x7_2.b(reader, "id"),
      mobileApp = mobileApp ?: x7_2.b(reader, "mobileApp")
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: ShopMobileAppPage) {
    writer.Z("id")
    // Writes the id, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "mobileApp")
    // Uses the same MobileAppPageAdapter as the read side.
    c_2.c(MobileAppPageAdapter).v(writer, customScalarAdapters, value.mobileApp)
  }
}
