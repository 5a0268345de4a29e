/*
 * Reads and writes two response subtrees: the viewer path down to a mobileApp whose fields
 * ShopConfigAdapter handles, and the footer tab list with its nested navigation bar items and enum
 * values. Each object adapter gathers fields in local nullables while selectName walks the keys,
 * then builds the model; required fields go through missingField, which throws when a key is
 * absent. Optional fields use nullable() adapters and pass straight through, so they may be absent
 * or null. toJson writes the same keys in RESPONSE_NAMES order by calling the same child adapters
 * as fromJson, so the two directions stay symmetric.
 */
package app.graphql.adapter

import app.garrerex.DesignPage
import app.garrerex.FooterTabData
import app.garrerex.ResourcePage2
import app.garrerex.ShopifyApiId
import app.garrerex.ViewerDetails
import app.graphql.model.FooterTabs
import app.graphql.model.ShopConfig
import app.graphql.selections.UriAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import shopify.schema.IconType
import shopify.schema.PageType
import web.Url

/*
 * The GarrerexApp query's viewer (below ViewerHolderAdapter, the root) and footer tabs (the
 * ShopifyMobileAppFragment and FooterTab fragment, below ShopConfigAdapter).
 */
/** viewer { id application { id mobileApp } }. */
object ViewerDetailsAdapter : Adapter<ViewerDetails> {
  /**
   * The when branches in fromJson use these positions: 0 is id and 1 is application.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "application")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerDetails {
    var id: String? = null
    var application: ViewerDetails.Application? = null
    // Keys may come in any order; each listed key gives its index and any other result ends the
    // loop, so later duplicates overwrite earlier ones.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> application = Application.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; a missing id or application makes missingField throw with that
    // field's name.
    return ViewerDetails(
      id = id ?: missingField(reader, "id"),
      application = application ?: missingField(reader, "application"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerDetails) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("application")
    Application.obj().toJson(writer, customScalarAdapters, value.application)
  }

  /**
   * Nested under ViewerDetailsAdapter and reached only through its application field.
   */
  object Application : Adapter<ViewerDetails.Application> {
    val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerDetails.Application {
      var id: String? = null
      var mobileApp: ShopConfig? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          // The mobileApp object is read whole by ShopConfigAdapter inside obj(), which opens and
          // closes the JSON object around it.
          1 -> mobileApp = ShopConfigAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewerDetails.Application(
        id = id ?: missingField(reader, "id"),
        mobileApp = mobileApp ?: missingField(reader, "mobileApp"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerDetails.Application) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("mobileApp")
      // Writes mobileApp through the same ShopConfigAdapter that reads it.
      ShopConfigAdapter.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }
  }
}

/** footerTabs { nodes { __typename ...FooterTab } }. */
object FooterTabsAdapter : Adapter<FooterTabs> {
  /**
   * A single key, so a footerTabs object without nodes fails in missingField.
   */
  val RESPONSE_NAMES: List<String> = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FooterTabs {
    var nodes: List<FooterTabData>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads a JSON array and reads each element through FooterTabAdapter; an empty
        // array gives an empty list rather than a missing field.
        0 -> nodes = FooterTabAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FooterTabs(
      nodes = nodes ?: missingField(reader, "nodes"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FooterTabs) {
    writer.name("nodes")
    FooterTabAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }
}

/** One footer tab: the FooterTab fragment. */
object FooterTabAdapter : Adapter<FooterTabData> {
  /**
   * Eleven names matched by position to the eleven when branches below; __typename is at position
   * 0 and iconImageURL at position 10.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "titleEnglish", "titleJapanese", "page", "webNavigationBarItems", "designPage", "resourcePage", "collection", "icon", "iconImageURL")

  /**
   * Six fields are required (__typename, id, the two titles, page and icon) and five are optional
   * (webNavigationBarItems, designPage, resourcePage, collection, iconImageURL).
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FooterTabData {
    var __typename: String? = null
    var id: String? = null
    var titleEnglish: String? = null
    var titleJapanese: String? = null
    var page: PageType? = null
    var webNavigationBarItems: FooterTabData.WebNavigationBarItems? = null
    var designPage: DesignPage? = null
    var resourcePage: ResourcePage2? = null
    var collection: ShopifyApiId? = null
    var icon: IconType? = null
    var iconImageURL: Url? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // __typename is read and kept like any other required string.
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        2 -> titleEnglish = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> titleJapanese = StringAdapter.fromJson(reader, customScalarAdapters)
        // page and icon are plain strings decoded through the enum adapters below, not nested
        // objects.
        4 -> page = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into null; otherwise the value is read as an object inside
        // obj().
        5 -> webNavigationBarItems = WebNavigationBarItemsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> designPage = DesignPageRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> resourcePage = ResourcePage2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> collection = ShopifyApiIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        9 -> icon = IconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // The URL is optional, so both a JSON null and an absent key leave iconImageURL null.
        10 -> iconImageURL = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: a tab with only the six required keys builds without error and gets null for all
    // five optional fields, because those are passed through without missingField.
    return FooterTabData(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      titleEnglish = titleEnglish ?: missingField(reader, "titleEnglish"),
      titleJapanese = titleJapanese ?: missingField(reader, "titleJapanese"),
      page = page ?: missingField(reader, "page"),
      webNavigationBarItems = webNavigationBarItems,
      designPage = designPage,
      resourcePage = resourcePage,
      collection = collection,
      icon = icon ?: missingField(reader, "icon"),
      iconImageURL = iconImageURL,
    )
  }

  /**
   * Writes all eleven keys every time, including optional ones that are null; nullable() writes
   * those as JSON null rather than leaving the key out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FooterTabData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("titleEnglish")
    StringAdapter.toJson(writer, customScalarAdapters, value.titleEnglish)
    writer.name("titleJapanese")
    StringAdapter.toJson(writer, customScalarAdapters, value.titleJapanese)
    writer.name("page")
    PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("webNavigationBarItems")
    WebNavigationBarItemsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.webNavigationBarItems)
    writer.name("designPage")
    DesignPageRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.designPage)
    writer.name("resourcePage")
    ResourcePage2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.resourcePage)
    writer.name("collection")
    ShopifyApiIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    writer.name("icon")
    IconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.icon)
    writer.name("iconImageURL")
    UriAdapter.nullable().toJson(writer, customScalarAdapters, value.iconImageURL)
  }
}

/** webNavigationBarItems { nodes { id title url } }. */
object WebNavigationBarItemsAdapter : Adapter<FooterTabData.WebNavigationBarItems> {
  /**
   * Only nodes is read; without it missingField throws.
   */
  val RESPONSE_NAMES: List<String> = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FooterTabData.WebNavigationBarItems {
    var nodes: List<FooterTabData.WebNavigationBarItem>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each array element is read as an object through WebNavigationBarItemAdapter.
        0 -> nodes = WebNavigationBarItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FooterTabData.WebNavigationBarItems(
      nodes = nodes ?: missingField(reader, "nodes"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FooterTabData.WebNavigationBarItems) {
    writer.name("nodes")
    WebNavigationBarItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }
}

object WebNavigationBarItemAdapter : Adapter<FooterTabData.WebNavigationBarItem> {
  /**
   * All three fields are required; positions 0, 1 and 2 match the branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "title", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FooterTabData.WebNavigationBarItem {
    var id: String? = null
    var title: String? = null
    var url: Url? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // url goes through UriAdapter without nullable(), so here it must be present.
        2 -> url = UriAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id, title or url makes missingField throw for that name.
    return FooterTabData.WebNavigationBarItem(
      id = id ?: missingField(reader, "id"),
      title = title ?: missingField(reader, "title"),
      url = url ?: missingField(reader, "url"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FooterTabData.WebNavigationBarItem) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("url")
    UriAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}

/** The PageType enum as its raw value; a value this build does not know reads as the unknown entry. */
object PageType_ResponseAdapter : Adapter<PageType> {
  /**
   * The non-null assertion means a JSON null here throws instead of reaching safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType =
    PageType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageType) {
    // Writes the enum's raw string, the same text that fromJson reads back.
    writer.value(value.rawValue)
  }
}

/** The IconType enum as its raw value; a value this build does not know reads as the unknown entry. */
object IconType_ResponseAdapter : Adapter<IconType> {
  /**
   * As with PageType, a JSON null fails on the non-null assertion before safeValueOf runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IconType =
    IconType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IconType) {
    writer.value(value.rawValue)
  }
}
