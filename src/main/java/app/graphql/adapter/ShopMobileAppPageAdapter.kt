/*
 * Converts a ShopMobileAppPage, made of an id and a required mobileApp page, between JSON and
 * objects. MobileAppPageAdapter reads and writes the nested page and in turn reads its banner and
 * resource page, so one call here decodes the whole page tree. Both fields are required, and
 * missing ones are reported through ReaderErrors.missingField.
 */
package app.graphql.adapter

import app.graphql.model.MobileAppPage
import app.graphql.model.ShopMobileAppPage
import app.graphql.selections.AdapterUtils
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.membercard.ReaderErrors

object ShopMobileAppPageAdapter : Adapter<ShopMobileAppPage> {
  val RESPONSE_NAMES = listOf("id", "mobileApp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopMobileAppPage {
    var id: kotlin.String? = null
    var mobileApp: MobileAppPage? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        // obj() makes the wrapper begin and end the nested object, which MobileAppPageAdapter's
        // own fromJson does not do.
        1 -> mobileApp = MobileAppPageAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ShopMobileAppPage(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      mobileApp = mobileApp ?: ReaderErrors.missingField(reader, "mobileApp")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopMobileAppPage) {
    writer.name("id")
    // Writes the id, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "mobileApp")
    // The helper above already wrote the mobileApp name, so only the value is written here.
    MobileAppPageAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
  }
}
