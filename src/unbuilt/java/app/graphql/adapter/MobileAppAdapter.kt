/*
 * Builds an ApplicationMobileApp from the id and mobileApp entries named in RESPONSE_NAMES. In the
 * other direction, it passes each of those names to writer.Z before the matching value, id first.
 */
package app.graphql.adapter

import app.garrerex.ApplicationMobileApp
import app.garrerex.MobileAppCustomer

object MobileAppAdapter : v4.a_2<ApplicationMobileApp> {
  val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")

  override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      ApplicationMobileApp {
    var id: String? = null
    var mobileApp: MobileAppCustomer? = null
    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.w(reader, customScalarAdapters)
        // In both directions the nested mobileApp value goes through MobileAppCustomerAdapter
        // wrapped by v4.c_2.c.
        1 -> mobileApp = v4.c_2.c(MobileAppCustomerAdapter).w(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either value still null here leads to a call of Y6.x7_2.b with the reader and that entry's
    // name.
    return ApplicationMobileApp(
      id = id ?: Y6.x7_2.b(reader, "id"),
      mobileApp = mobileApp ?: Y6.x7_2.b(reader, "mobileApp")
    )
  }

  override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    value: ApplicationMobileApp
  ) {
    writer.Z("id")
    RealAdapters.Id.v(writer, customScalarAdapters, value.id)

    writer.Z("mobileApp")
    v4.c_2.c(MobileAppCustomerAdapter).v(writer, customScalarAdapters, value.mobileApp)
  }
}
