package app.graphql.adapter

import app.garrerex.ProductSetting
import app.garrerex.ProductVariant

/**
 * Converts ProductSetting to and from its thirteen response fields. w reads them, v writes them,
 * and both use the same field names.
 */
object ProductSettingsAdapter : v4.a_2<ProductSetting> {
  /**
   * Each position here is a branch number in w: "id" is 0 and "productVariant" is 12. Inserting or
   * reordering a name shifts every later branch, so edit the list and the when together.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "taxesIncluded", "isDisplayVendor", "isDisplayChannelTalk", "isShowFavoriteButtonAtProductListPage", "isDisplayComparedAtPrice", "isDisplayLowStockAlert", "lowStockThreshold", "imageRatio", "imageRatioWidth", "imageRatioHeight", "channelTalkDescription", "productVariant")

  override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2): ProductSetting {
    // Every field starts as null, so the constructor call below can tell which ones never appeared
    // in the response.
    var id: String? = null
    var taxesIncluded: Boolean? = null
    var isDisplayVendor: Boolean? = null
    var isDisplayChannelTalk: Boolean? = null
    var isShowFavoriteButtonAtProductListPage: Boolean? = null
    var isDisplayComparedAtPrice: Boolean? = null
    var isDisplayLowStockAlert: Boolean? = null
    var lowStockThreshold: Int? = null
    var imageRatio: Double? = null
    var imageRatioWidth: Int? = null
    var imageRatioHeight: Int? = null
    var channelTalkDescription: String? = null
    var productVariant: ProductVariant? = null
    while (true) {
      // Any result other than 0 to 12 ends the loop, and fields not seen by then stay null.
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.w(reader, customScalarAdapters)
        1 -> taxesIncluded = v4.c_2.d.w(reader, customScalarAdapters)
        2 -> isDisplayVendor = v4.c_2.d.w(reader, customScalarAdapters)
        3 -> isDisplayChannelTalk = v4.c_2.d.w(reader, customScalarAdapters)
        4 -> isShowFavoriteButtonAtProductListPage = v4.c_2.d.w(reader, customScalarAdapters)
        5 -> isDisplayComparedAtPrice = v4.c_2.d.w(reader, customScalarAdapters)
        6 -> isDisplayLowStockAlert = v4.c_2.d.w(reader, customScalarAdapters)
        // lowStockThreshold, imageRatioWidth and imageRatioHeight go through the same adapter.
        // imageRatio is a Double and uses a different one.
        7 -> lowStockThreshold = v4.c_2.b.w(reader, customScalarAdapters)
        8 -> imageRatio = v4.c_2.c.w(reader, customScalarAdapters)
        9 -> imageRatioWidth = v4.c_2.b.w(reader, customScalarAdapters)
        10 -> imageRatioHeight = v4.c_2.b.w(reader, customScalarAdapters)
        11 -> channelTalkDescription = v4.c_2.a.w(reader, customScalarAdapters)
        12 -> productVariant = v4.c_2.c(ProductVariantAdapter).w(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each field left null falls back to Y6.x7_2.b with its response name, so that string must
    // match the RESPONSE_NAMES entry exactly.
    return ProductSetting(
      id = id ?: Y6.x7_2.b(reader, "id"),
      taxesIncluded = taxesIncluded ?: Y6.x7_2.b(reader, "taxesIncluded"),
      isDisplayVendor = isDisplayVendor ?: Y6.x7_2.b(reader, "isDisplayVendor"),
      isDisplayChannelTalk = isDisplayChannelTalk ?: Y6.x7_2.b(reader, "isDisplayChannelTalk"),
      isShowFavoriteButtonAtProductListPage = isShowFavoriteButtonAtProductListPage ?: Y6.x7_2.b(reader, "isShowFavoriteButtonAtProductListPage"),
      isDisplayComparedAtPrice = isDisplayComparedAtPrice ?: Y6.x7_2.b(reader, "isDisplayComparedAtPrice"),
      isDisplayLowStockAlert = isDisplayLowStockAlert ?: Y6.x7_2.b(reader, "isDisplayLowStockAlert"),
      lowStockThreshold = lowStockThreshold ?: Y6.x7_2.b(reader, "lowStockThreshold"),
      imageRatio = imageRatio ?: Y6.x7_2.b(reader, "imageRatio"),
      imageRatioWidth = imageRatioWidth ?: Y6.x7_2.b(reader, "imageRatioWidth"),
      imageRatioHeight = imageRatioHeight ?: Y6.x7_2.b(reader, "imageRatioHeight"),
      channelTalkDescription = channelTalkDescription ?: Y6.x7_2.b(reader, "channelTalkDescription"),
      productVariant = productVariant ?: Y6.x7_2.b(reader, "productVariant")
    )
  }

  override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    value: ProductSetting
  ) {
    // Fields are written in the same order and under the same names that w accepts, so what v
    // writes can be read back by w.
    writer.Z("id")
    RealAdapters.Id.v(writer, customScalarAdapters, value.id)

    writer.Z("taxesIncluded")
    v4.c_2.d.v(writer, customScalarAdapters, value.taxesIncluded)

    writer.Z("isDisplayVendor")
    v4.c_2.d.v(writer, customScalarAdapters, value.isDisplayVendor)

    writer.Z("isDisplayChannelTalk")
    v4.c_2.d.v(writer, customScalarAdapters, value.isDisplayChannelTalk)

    writer.Z("isShowFavoriteButtonAtProductListPage")
    v4.c_2.d.v(writer, customScalarAdapters, value.isShowFavoriteButtonAtProductListPage)

    writer.Z("isDisplayComparedAtPrice")
    v4.c_2.d.v(writer, customScalarAdapters, value.isDisplayComparedAtPrice)

    writer.Z("isDisplayLowStockAlert")
    v4.c_2.d.v(writer, customScalarAdapters, value.isDisplayLowStockAlert)

    writer.Z("lowStockThreshold")
    v4.c_2.b.v(writer, customScalarAdapters, value.lowStockThreshold)

    writer.Z("imageRatio")
    v4.c_2.c.v(writer, customScalarAdapters, value.imageRatio)

    writer.Z("imageRatioWidth")
    v4.c_2.b.v(writer, customScalarAdapters, value.imageRatioWidth)

    writer.Z("imageRatioHeight")
    v4.c_2.b.v(writer, customScalarAdapters, value.imageRatioHeight)

    writer.Z("channelTalkDescription")
    v4.c_2.a.v(writer, customScalarAdapters, value.channelTalkDescription)

    writer.Z("productVariant")
    // This is the same wrapped ProductVariantAdapter that w uses, which keeps reading and writing
    // in step.
    v4.c_2.c(ProductVariantAdapter).v(writer, customScalarAdapters, value.productVariant)
  }
}
