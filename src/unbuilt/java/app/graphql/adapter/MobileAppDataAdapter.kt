/*
 * Builds a MobileAppData from the id and mobileApp entries named in RESPONSE_NAMES. In the other
 * direction, it passes each of those names to writer.Z before the matching value, id first.
 */
package app.graphql.adapter

import app.model.MobileAppData
import app.model.MobileAppRef

object MobileAppDataAdapter : v4.a_2<MobileAppData> {
  val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")

  override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      MobileAppData {
    var id: String? = null
    var mobileApp: MobileAppRef? = null
    while (true) {
      // Branch 0 is id and branch 1 is mobileApp, by list position; any other result ends the
      // loop.
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.w(reader, customScalarAdapters)
        // The nested value goes through MobileAppRefAdapter wrapped by v4.c_2.c, as it does again
        // when writing.
        1 -> mobileApp = v4.c_2.c(MobileAppRefAdapter).w(reader, customScalarAdapters)
        else -> break
      }
    }
    return MobileAppData(
      id = id ?: Y6.x7_2.b(reader, "id"),
      mobileApp = mobileApp ?: Y6.x7_2.b(reader, "mobileApp")
    )
  }

  override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    value: MobileAppData
  ) {
    writer.Z("id")
    RealAdapters.Id.v(writer, customScalarAdapters, value.id)

    writer.Z("mobileApp")
    v4.c_2.c(MobileAppRefAdapter).v(writer, customScalarAdapters, value.mobileApp)
  }
}
