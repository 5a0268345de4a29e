package app.graphql.adapter

import app.graphql.model.MobileAppPage
import app.graphql.model.ShopMobileAppPage
import app.graphql.selections.AdapterUtils
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters as r_2
import com.apollographql.apollo.api.json.JsonReader as e_2
import com.apollographql.apollo.api.json.JsonWriter as f_2
import app.membercard.ReaderErrors

object ShopMobileAppPageAdapter : a_2<ShopMobileAppPage> {
  /**
   * The key is "mobileApp" even though the value is a MobileAppPage. It must match the response
   * key, not the type name.
   */
  val RESPONSE_NAMES = listOf("id", "mobileApp")

  override fun fromJson(reader: e_2, customScalarAdapters: r_2): ShopMobileAppPage {
    var id: kotlin.String? = null
    var mobileApp: MobileAppPage? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AdapterUtils.readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters", "raw")
        1 -> mobileApp = MobileAppPageAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required. A missing key goes with its name to x7_2.b.
    return ShopMobileAppPage(
      id = id ?: ReaderErrors.missingField(reader, "id"),
      mobileApp = mobileApp ?: ReaderErrors.missingField(reader, "mobileApp")
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: r_2, value: ShopMobileAppPage) {
    writer.name("id")
    // Writes the id, then the name of the next field
    AdapterUtils.writeNonNullAndName(value.id, "value", writer, value.id, "mobileApp")
    // Uses the same MobileAppPageAdapter as the read side.
    MobileAppPageAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
  }
}
