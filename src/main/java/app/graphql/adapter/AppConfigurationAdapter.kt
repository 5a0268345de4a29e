/*
 * Converts an AppConfiguration to and from GraphQL response JSON with ten required fields. toJson
 * writes the id, then hands each of the nine settings objects to its own adapter wrapped with
 * obj(). fromJson walks the keys of an object that is already open, lets the same nested adapters
 * parse each value, and only after the loop checks that every field was seen before building the
 * result. Neither method begins or ends the outer object, so the caller must have opened it.
 */
package app.graphql.adapter

import app.garrerex.AppConfiguration
import app.garrerex.CartSetting
import app.garrerex.ColorSetting
import app.garrerex.CustomerProfileSetting
import app.garrerex.LoginSetting
import app.garrerex.MemberCardSetting
import app.garrerex.MerchantSectionSetting
import app.garrerex.PointUnit
import app.garrerex.ProductSetting
import app.garrerex.UiConfigurationSetting
import app.graphql.selections.AdapterUtils
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/** Reads and writes [AppConfiguration]; every field is required. */
object AppConfigurationAdapter : Adapter<AppConfiguration> {

  /**
   * A key's position in this list is the index selectName returns in fromJson, so the when
   * branches there are tied to this order. Swapping "point" and "cart" here without renumbering
   * the branches would send point data into CartAdapter. toJson writes its keys as literals and
   * does not read this list.
   */
  public val RESPONSE_FIELDS: List<String> = listOf("id", "color", "product", "memberCard", "point",
      "customerProfile", "merchantSection", "cart", "login", "uiConfiguration")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppConfiguration,
  ) {
    writer.name("id")
    // writes the id, then the name of the next field
    AdapterUtils.writeIdThenName(value.id, "value", writer, value.id, "color")
    // No writer.name("color") comes before this call because writeIdThenName has already emitted
    // that key. Inserting a field between id and color means changing that call's last argument as
    // well as adding lines here.
    ColorAdapter.obj().toJson(writer, customScalarAdapters, value.color)
    writer.name("product")
    // obj() makes each nested adapter open and close its own object around the nested fields, so
    // only this outer level is left to the caller.
    ProductSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.product)
    writer.name("memberCard")
    MemberCardAdapter.obj().toJson(writer, customScalarAdapters, value.memberCard)
    writer.name("point")
    PointAdapter.obj().toJson(writer, customScalarAdapters, value.point)
    writer.name("customerProfile")
    UserFlagsAdapter.obj().toJson(writer, customScalarAdapters,
        value.customerProfile)
    writer.name("merchantSection")
    MerchantSectionAdapter.obj().toJson(writer, customScalarAdapters,
        value.merchantSection)
    writer.name("cart")
    CartAdapter.obj().toJson(writer, customScalarAdapters, value.cart)
    writer.name("login")
    LoginAdapter.obj().toJson(writer, customScalarAdapters, value.login)
    writer.name("uiConfiguration")
    UiConfigurationAdapter.obj().toJson(writer, customScalarAdapters,
        value.uiConfiguration)
  }

  /**
   * Each local stays null until its key is read, which lets the checks after the loop detect
   * absent keys.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppConfiguration {
    var id: String? = null
    var color: ColorSetting? = null
    var product: ProductSetting? = null
    var memberCard: MemberCardSetting? = null
    var point: PointUnit? = null
    var customerProfile: CustomerProfileSetting? = null
    var merchantSection: MerchantSectionSetting? = null
    var cart: CartSetting? = null
    var login: LoginSetting? = null
    var uiConfiguration: UiConfigurationSetting? = null
    // Keys may arrive in any order, and a key seen twice keeps the later value. Any result outside
    // 0..9, such as -1 when no listed name remains, ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> id = AdapterUtils.readId(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> color = ColorAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> product = ProductSettingsAdapter.obj().fromJson(reader,
            customScalarAdapters)
        3 -> memberCard = MemberCardAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> point = PointAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> customerProfile = UserFlagsAdapter.obj().fromJson(reader,
            customScalarAdapters)
        6 -> merchantSection = MerchantSectionAdapter.obj().fromJson(reader,
            customScalarAdapters)
        7 -> cart = CartAdapter.obj().fromJson(reader, customScalarAdapters)
        8 -> login = LoginAdapter.obj().fromJson(reader, customScalarAdapters)
        9 -> uiConfiguration = UiConfigurationAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The checks run in list order, so if both color and cart are absent, color is checked first.
    // Each report uses the JSON key rather than the local name.
    if (id == null) {
      ReaderErrors.missingField(reader, "id")
    }
    if (color == null) {
      ReaderErrors.missingField(reader, "color")
    }
    if (product == null) {
      ReaderErrors.missingField(reader, "product")
    }
    if (memberCard == null) {
      ReaderErrors.missingField(reader, "memberCard")
    }
    if (point == null) {
      ReaderErrors.missingField(reader, "point")
    }
    if (customerProfile == null) {
      ReaderErrors.missingField(reader, "customerProfile")
    }
    if (merchantSection == null) {
      ReaderErrors.missingField(reader, "merchantSection")
    }
    if (cart == null) {
      ReaderErrors.missingField(reader, "cart")
    }
    if (login == null) {
      ReaderErrors.missingField(reader, "login")
    }
    if (uiConfiguration == null) {
      ReaderErrors.missingField(reader, "uiConfiguration")
    }
    return AppConfiguration(
        id = id,
        color = color,
        product = product,
        memberCard = memberCard,
        point = point,
        customerProfile = customerProfile,
        merchantSection = merchantSection,
        cart = cart,
        login = login,
        uiConfiguration = uiConfiguration
    )
  }
}
