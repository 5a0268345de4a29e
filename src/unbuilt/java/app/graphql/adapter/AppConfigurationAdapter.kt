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

/** Reads and writes [AppConfiguration]; every field is required. */
object AppConfigurationAdapter : v4.a_2<AppConfiguration> {

  /**
   * Each name's position here is the index matched in w, so a reorder or insert must be mirrored
   * in the when branches. For example, "id" at 0 selects readId and "uiConfiguration" at 9 selects
   * UiConfigurationAdapter.
   */
  public val RESPONSE_FIELDS: List<String> = listOf("id", "color", "product", "memberCard", "point",
      "customerProfile", "merchantSection", "cart", "login", "uiConfiguration")

  /**
   * Writes the fields in RESPONSE_FIELDS order, each name before its value.
   */
  public override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    `value`: AppConfiguration,
  ) {
    writer.Z("id")
    // writes the id, then the name of the next field
    AdapterUtils.writeIdThenName(value.id, "value", writer, value.id, "color")
    // No name is written for "color" here because writeIdThenName above already wrote it.
    v4.c_2.c(ColorAdapter).v(writer, customScalarAdapters, value.color)
    writer.Z("product")
    v4.c_2.c(ProductSettingsAdapter).v(writer, customScalarAdapters, value.product)
    writer.Z("memberCard")
    v4.c_2.c(MemberCardAdapter).v(writer, customScalarAdapters, value.memberCard)
    writer.Z("point")
    v4.c_2.c(PointAdapter).v(writer, customScalarAdapters, value.point)
    writer.Z("customerProfile")
    v4.c_2.c(UserFlagsAdapter).v(writer, customScalarAdapters,
        value.customerProfile)
    writer.Z("merchantSection")
    v4.c_2.c(MerchantSectionAdapter).v(writer, customScalarAdapters,
        value.merchantSection)
    writer.Z("cart")
    v4.c_2.c(CartAdapter).v(writer, customScalarAdapters, value.cart)
    writer.Z("login")
    v4.c_2.c(LoginAdapter).v(writer, customScalarAdapters, value.login)
    writer.Z("uiConfiguration")
    v4.c_2.c(UiConfigurationAdapter).v(writer, customScalarAdapters,
        value.uiConfiguration)
  }

  /**
   * Fields may arrive in any order, since each is stored by its index; a repeated field keeps the
   * last value read.
   */
  public override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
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
    // Reading continues until S returns something outside 0..9, which the else branch treats as
    // the end.
    while (true) {
      when (reader.S(RESPONSE_FIELDS)) {
        0 -> id = AdapterUtils.readId(reader, "reader", customScalarAdapters,
            "customScalarAdapters", "raw")
        1 -> color = v4.c_2.c(ColorAdapter).w(reader, customScalarAdapters)
        2 -> product = v4.c_2.c(ProductSettingsAdapter).w(reader,
            customScalarAdapters)
        3 -> memberCard = v4.c_2.c(MemberCardAdapter).w(reader, customScalarAdapters)
        4 -> point = v4.c_2.c(PointAdapter).w(reader, customScalarAdapters)
        5 -> customerProfile = v4.c_2.c(UserFlagsAdapter).w(reader,
            customScalarAdapters)
        6 -> merchantSection = v4.c_2.c(MerchantSectionAdapter).w(reader,
            customScalarAdapters)
        7 -> cart = v4.c_2.c(CartAdapter).w(reader, customScalarAdapters)
        8 -> login = v4.c_2.c(LoginAdapter).w(reader, customScalarAdapters)
        9 -> uiConfiguration = v4.c_2.c(UiConfigurationAdapter).w(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Any field still null here is reported by its wire name through ReaderErrors.missingField.
    // The checks follow list order, from id to uiConfiguration.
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
