/*
 * Converts a ShopMobileApp, made of an id and a required mobileApp object, between JSON and
 * objects. The nested object goes through MobileAppAdapter wrapped by c_2.c. It has the same shape
 * as ShopMobileAppPageAdapter but produces a MobileApp rather than a MobileAppPage.
 */
package app.graphql.adapter

import app.graphql.model.MobileApp
import app.graphql.model.ShopMobileApp
import app.graphql.selections.AdapterUtils
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

object ShopMobileAppAdapter : a_2<ShopMobileApp> {
  val RESPONSE_NAMES = listOf("id", "mobileApp")

  override fun w(reader: e_2, customScalarAdapters: r_2): ShopMobileApp {
    var id: kotlin.String? = null
    var mobileApp: MobileApp? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> mobileApp = c_2.c(MobileAppAdapter).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both id and mobileApp must be present. If either one is absent, it goes to x7_2.b with its
    // field name.
    return ShopMobileApp(
      id = id ?: x7_2.b(reader, "id"),
      mobileApp = mobileApp ?: x7_2.b(reader, "mobileApp")
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: ShopMobileApp) {
    writer.Z("id")
    // Writes the id, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "mobileApp")
    // The helper call above wrote the mobileApp name, so only the value is written here.
    c_2.c(MobileAppAdapter).v(writer, customScalarAdapters, value.mobileApp)
  }
}
