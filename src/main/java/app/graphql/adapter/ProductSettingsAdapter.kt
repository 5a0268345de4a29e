/*
 * Maps a product settings object from a GraphQL response to a ProductSetting and back. It covers
 * tax inclusion, a set of display toggles, a low-stock threshold, image ratio values, a
 * description text and a nested productVariant object. fromJson fills thirteen locals as their
 * names appear, in any order, then builds the result, treating every field as required. toJson
 * writes the same thirteen names in the order of RESPONSE_NAMES. Adding a field means changing
 * RESPONSE_NAMES, the when in fromJson, the constructor call and toJson together.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import app.garrerex.ProductSetting
import app.garrerex.ProductVariant

object ProductSettingsAdapter : Adapter<ProductSetting> {
  /**
   * Positions in this list are the branch numbers in fromJson: id is 0 and productVariant is 12.
   * Inserting a name shifts every later index.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "taxesIncluded", "isDisplayVendor", "isDisplayChannelTalk", "isShowFavoriteButtonAtProductListPage", "isDisplayComparedAtPrice", "isDisplayLowStockAlert", "lowStockThreshold", "imageRatio", "imageRatioWidth", "imageRatioHeight", "channelTalkDescription", "productVariant")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSetting {
    // Every local starts null so the constructor call can tell a field that never arrived from one
    // that did.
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
    // Loops until selectName reports no further listed name; a name seen twice overwrites the
    // earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> taxesIncluded = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> isDisplayVendor = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isDisplayChannelTalk = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isShowFavoriteButtonAtProductListPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> isDisplayComparedAtPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> isDisplayLowStockAlert = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> lowStockThreshold = IntAdapter.fromJson(reader, customScalarAdapters)
        // imageRatio is read on its own as a Double, separately from the Int width and height that
        // follow.
        8 -> imageRatio = DoubleAdapter.fromJson(reader, customScalarAdapters)
        9 -> imageRatioWidth = IntAdapter.fromJson(reader, customScalarAdapters)
        10 -> imageRatioHeight = IntAdapter.fromJson(reader, customScalarAdapters)
        11 -> channelTalkDescription = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() lets the nested adapter consume the whole productVariant JSON object, braces
        // included.
        12 -> productVariant = ProductVariantDesignAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are evaluated left to right, so the first null in this order makes missingField
    // throw. For example, a response lacking only lowStockThreshold fails at that argument even
    // though the other twelve parsed.
    return ProductSetting(
      id = id ?: missingField(reader, "id"),
      taxesIncluded = taxesIncluded ?: missingField(reader, "taxesIncluded"),
      isDisplayVendor = isDisplayVendor ?: missingField(reader, "isDisplayVendor"),
      isDisplayChannelTalk = isDisplayChannelTalk ?: missingField(reader, "isDisplayChannelTalk"),
      isShowFavoriteButtonAtProductListPage = isShowFavoriteButtonAtProductListPage ?: missingField(reader, "isShowFavoriteButtonAtProductListPage"),
      isDisplayComparedAtPrice = isDisplayComparedAtPrice ?: missingField(reader, "isDisplayComparedAtPrice"),
      isDisplayLowStockAlert = isDisplayLowStockAlert ?: missingField(reader, "isDisplayLowStockAlert"),
      lowStockThreshold = lowStockThreshold ?: missingField(reader, "lowStockThreshold"),
      imageRatio = imageRatio ?: missingField(reader, "imageRatio"),
      imageRatioWidth = imageRatioWidth ?: missingField(reader, "imageRatioWidth"),
      imageRatioHeight = imageRatioHeight ?: missingField(reader, "imageRatioHeight"),
      channelTalkDescription = channelTalkDescription ?: missingField(reader, "channelTalkDescription"),
      productVariant = productVariant ?: missingField(reader, "productVariant")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductSetting
  ) {
    // Names are written in RESPONSE_NAMES order; only the fields are written, and the enclosing
    // object's braces are left to the caller.
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)

    writer.name("taxesIncluded")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.taxesIncluded)

    writer.name("isDisplayVendor")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayVendor)

    writer.name("isDisplayChannelTalk")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayChannelTalk)

    writer.name("isShowFavoriteButtonAtProductListPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isShowFavoriteButtonAtProductListPage)

    writer.name("isDisplayComparedAtPrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayComparedAtPrice)

    writer.name("isDisplayLowStockAlert")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayLowStockAlert)

    writer.name("lowStockThreshold")
    IntAdapter.toJson(writer, customScalarAdapters, value.lowStockThreshold)

    writer.name("imageRatio")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.imageRatio)

    writer.name("imageRatioWidth")
    IntAdapter.toJson(writer, customScalarAdapters, value.imageRatioWidth)

    writer.name("imageRatioHeight")
    IntAdapter.toJson(writer, customScalarAdapters, value.imageRatioHeight)

    writer.name("channelTalkDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelTalkDescription)

    writer.name("productVariant")
    // obj() writes productVariant as its own nested JSON object.
    ProductVariantDesignAdapter.obj().toJson(writer, customScalarAdapters, value.productVariant)
  }
}
