/*
 * Converts the page-information banner between one flat JSON object and PageInformationBanner:
 * __typename, id, text, url and two colour strings. The id is a plain string in JSON; it is
 * wrapped in CouponId on read and unwrapped through its value on write. url is the only optional
 * field, and any other absent field makes missingField throw.
 */
package app.graphql.adapter

import app.coupon.CouponId
import app.garrerex.PageInformationBanner
import app.graphql.selections.UriAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import web.Url

/**
 * pageInformationBanner { __typename ...PageInformationBannerFragment }: the banner's text, link
 * and colours.
 */
object BannerAdapter : Adapter<PageInformationBanner> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "text", "url", "backgroundColor", "fontColor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInformationBanner {
    var __typename: String? = null
    var id: String? = null
    var text: String? = null
    var url: Url? = null
    var backgroundColor: String? = null
    var fontColor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null url into null without asking UriAdapter; an absent url key
        // also leaves url null.
        3 -> url = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> fontColor = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: an object with __typename, id, text and both colours but no url gives a banner with
    // url = null. The same object without text throws for text.
    return PageInformationBanner(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = CouponId(id ?: missingField(reader, "id")),
      text = text ?: missingField(reader, "text"),
      url = url,
      backgroundColor = backgroundColor ?: missingField(reader, "backgroundColor"),
      fontColor = fontColor ?: missingField(reader, "fontColor"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInformationBanner) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    // value.id.value takes the string back out of the CouponId built on read.
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id.value)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("url")
    UriAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    writer.name("backgroundColor")
    StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    writer.name("fontColor")
    StringAdapter.toJson(writer, customScalarAdapters, value.fontColor)
  }
}
