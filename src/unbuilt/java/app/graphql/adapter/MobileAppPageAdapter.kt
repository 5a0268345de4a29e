package app.graphql.adapter

import app.garrerex.Banner
import app.graphql.model.MobileAppPage
import app.garrerex.ResourcePage3
import app.graphql.selections.AdapterUtils
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

/**
 * Reads and writes a MobileAppPage with fields id, pageInformationBanner and resourcePage.
 */
object MobileAppPageAdapter : a_2<MobileAppPage> {
  /**
   * Positions here select the when branches below: 0 is id, 1 the banner, 2 the resource page. The
   * writer emits fields in this same order.
   */
  val RESPONSE_NAMES = listOf("id", "pageInformationBanner", "resourcePage")

  override fun w(reader: e_2, customScalarAdapters: r_2): MobileAppPage {
    var id: kotlin.String? = null
    var pageInformationBanner: Banner? = null
    var resourcePage: ResourcePage3? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> pageInformationBanner = c_2.b(c_2.c(BannerAdapter)).w(reader, customScalarAdapters)
        2 -> resourcePage = c_2.c(ResourcePage3Adapter).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // pageInformationBanner may stay null. If id or resourcePage never appeared, its name goes to
    // x7_2.b.
    return MobileAppPage(
      id = id ?: x7_2.b(reader, "id"),
      pageInformationBanner = pageInformationBanner,
      resourcePage = resourcePage ?: x7_2.b(reader, "resourcePage")
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: MobileAppPage) {
    writer.Z("id")
    // Writes the id, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "pageInformationBanner")
    c_2.b(c_2.c(BannerAdapter)).v(writer, customScalarAdapters, value.pageInformationBanner)
    writer.Z("resourcePage")
    c_2.c(ResourcePage3Adapter).v(writer, customScalarAdapters, value.resourcePage)
  }
}
