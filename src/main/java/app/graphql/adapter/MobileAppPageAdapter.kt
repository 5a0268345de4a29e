/*
 * Converts a MobileAppPage, made of an id, an optional information banner and a required resource
 * page, between JSON and objects. The nested objects go to BannerAdapter and ResourcePage3Adapter,
 * and ShopMobileAppPageAdapter calls this adapter for its mobileApp field. Missing required fields
 * go to ReaderErrors.missingField instead of the library function.
 */
package app.graphql.adapter

import app.garrerex.PageInformationBanner as Banner
import app.graphql.model.MobileAppPage
import app.garrerex.ResourcePage3
import app.graphql.selections.AdapterUtils
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.membercard.ReaderErrors

object MobileAppPageAdapter : Adapter<MobileAppPage> {
  /**
   * Each name's position here is the selectName index that the when branches match.
   */
  val RESPONSE_NAMES = listOf("id", "pageInformationBanner", "resourcePage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAppPage {
    var id: kotlin.String? = null
    var pageInformationBanner: Banner? = null
    var resourcePage: ResourcePage3? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        // Banner is an import alias for PageInformationBanner. nullable() lets a JSON null through
        // as null.
        1 -> pageInformationBanner = BannerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> resourcePage = ResourcePage3Adapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // pageInformationBanner is the only field allowed to stay null. An absent id or resourcePage
    // goes to ReaderErrors.missingField.
    return MobileAppPage(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      pageInformationBanner = pageInformationBanner,
      resourcePage = resourcePage ?: ReaderErrors.missingField(reader, "resourcePage")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAppPage) {
    writer.name("id")
    // Writes the id, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "pageInformationBanner")
    BannerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pageInformationBanner)
    // The resourcePage name is written here directly because the banner adapter writes only its
    // value.
    writer.name("resourcePage")
    ResourcePage3Adapter.obj().toJson(writer, customScalarAdapters, value.resourcePage)
  }
}
