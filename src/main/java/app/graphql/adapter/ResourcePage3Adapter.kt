/*
 * Reads and writes a resource page together with its list of blocks. ResourcePage3Adapter reads
 * id, name and blocks, handing blocks to PageBlocksAdapter, which reads the nodes array element by
 * element through ResourcePageBlockAdapter. That adapter is polymorphic: it takes the typename
 * first, collects every field any block type may carry, then picks the Kotlin type from the
 * typename and requires only the fields that type needs. toJson goes the other way, choosing which
 * fields to write from each node's runtime type.
 */
package app.graphql.adapter

import app.coupon.CouponId
import app.garrerex.CollectionPageBlock
import app.garrerex.DesignPage
import app.garrerex.IdOnly
import app.garrerex.IdUrl
import app.garrerex.MobileAppOfflineStoreNode
import app.garrerex.MobileAppResourcePageBlockWebNode
import app.garrerex.MobileAppResourcePageNode
import app.garrerex.OtherNode3
import app.garrerex.PageBlocks
import app.garrerex.ResourcePage2
import app.garrerex.ResourcePage3
import app.garrerex.ResourcePageBlockNode
import app.garrerex.ShopifyApiId
import app.garrerex.ShopifyNode
import app.graphql.selections.UriAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import web.Url

/**
 * resourcePage(id:) { id name blocks { nodes } } of the GarrerexResourcePageQuery.
 */
object ResourcePage3Adapter : Adapter<ResourcePage3> {
  /**
   * Positions 0 to 2 here are the branch numbers in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "blocks")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourcePage3 {
    var id: String? = null
    var name: String? = null
    var blocks: PageBlocks? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // blocks is not nullable, so an absent blocks field throws through missingField after the
        // loop.
        2 -> blocks = PageBlocksAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ResourcePage3(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      blocks = blocks ?: missingField(reader, "blocks"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourcePage3) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("blocks")
    PageBlocksAdapter.obj().toJson(writer, customScalarAdapters, value.blocks)
  }
}

/**
 * blocks { nodes { __typename ...GarrerexResourcePageBlockFragment } }.
 */
object PageBlocksAdapter : Adapter<PageBlocks> {
  val RESPONSE_NAMES: List<String> = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageBlocks {
    var nodes: List<ShopifyNode>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nodes = ResourcePageBlockAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The list from the list adapter is copied into a new ArrayList; an absent nodes field throws
    // instead.
    return PageBlocks(
      nodes = ArrayList(nodes ?: missingField(reader, "nodes")),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageBlocks) {
    writer.name("nodes")
    // Each node is cast to ShopifyNode before writing; an element of any other type would throw
    // ClassCastException.
    ResourcePageBlockAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes.map { it as ShopifyNode })
  }
}

/**
 * One block of a resource page by its __typename (which the response sends first): the five block
 * fragments of GarrerexResourcePageBlockFragment, or OtherNode3 for a block type this build does
 * not know.
 */
object ResourcePageBlockAdapter : Adapter<ShopifyNode> {
  /**
   * Eleven names, the union of the fields of all five block types; their positions 0 to 10 are the
   * branch numbers below.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "designPage", "collectionWithoutStorefrontAPI", "resourcePage", "url", "brand", "area", "image", "analyticsKey")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopifyNode {
    // readTypename takes the typename before the loop, so a block's type is known even if branch 0
    // never runs; a later __typename field would overwrite it.
    var __typename: String? = reader.readTypename()
    var id: String? = null
    var title: String? = null
    var designPage: DesignPage? = null
    var collectionWithoutStorefrontAPI: ShopifyApiId? = null
    var resourcePage: ResourcePage2? = null
    var url: Url? = null
    var brand: IdOnly? = null
    var area: IdOnly? = null
    var image: IdUrl? = null
    var analyticsKey: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> designPage = DesignPageRefAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> collectionWithoutStorefrontAPI = ShopifyApiIdAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> resourcePage = ResourcePage2Adapter.obj().fromJson(reader, customScalarAdapters)
        6 -> url = UriAdapter.fromJson(reader, customScalarAdapters)
        // brand, area and image are read through nullable(), so a JSON null leaves them null.
        7 -> brand = IdOnlyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> area = IdOnlyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        9 -> image = IdUrlAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        10 -> analyticsKey = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val typename = __typename ?: missingField(reader, "__typename")
    // A typename outside BLOCK_TYPES returns OtherNode3 before id or title are checked. For
    // example, "__typename": "SomeNewBlock" with no id still reads as OtherNode3("SomeNewBlock").
    if (typename !in BLOCK_TYPES) return OtherNode3(typename)
    // Every known block type requires id and title, and either one missing throws here.
    val blockId = id ?: missingField(reader, "id")
    val blockTitle = title ?: missingField(reader, "title")
    // Each branch requires only its own field, such as designPage or url, while image stays
    // optional in all of them. MobileAppResourcePageNode and CollectionPageBlock keep id as a
    // String; the other three wrap it in CouponId.
    return when (typename) {
      "MobileAppResourcePageBlockDesignPage" -> MobileAppResourcePageNode(
        __typename = typename, id = blockId, title = blockTitle,
        designPage = designPage ?: missingField(reader, "designPage"), image = image,
      )
      "MobileAppResourcePageBlockShopifyCollection" -> CollectionPageBlock(
        typename = typename, id = blockId, title = blockTitle,
        collectionWithoutStorefrontAPI = collectionWithoutStorefrontAPI ?: missingField(reader, "collectionWithoutStorefrontAPI"), image = image,
      )
      "MobileAppResourcePageBlockResourcePage" -> ResourcePageBlockNode(
        typename = typename, id = CouponId(blockId), title = blockTitle,
        resourcePage = resourcePage ?: missingField(reader, "resourcePage"), image = image,
      )
      "MobileAppResourcePageBlockWeb" -> MobileAppResourcePageBlockWebNode(
        __typename = typename, id = CouponId(blockId), title = blockTitle,
        url = url ?: missingField(reader, "url"), image = image,
      )
      else -> MobileAppOfflineStoreNode(
        __typename = typename, id = CouponId(blockId), title = blockTitle, brand = brand, area = area, image = image,
        analyticsKey = analyticsKey ?: missingField(reader, "analyticsKey"),
      )
    }
  }

  /**
   * The typename check against this set is what makes the else branch above reach only
   * MobileAppResourcePageBlockOfflineStore. A name added to the when but not here reads as
   * OtherNode3. A name added here but not to the when falls into the else branch and requires
   * analyticsKey.
   */
  private val BLOCK_TYPES = setOf(
    "MobileAppResourcePageBlockDesignPage", "MobileAppResourcePageBlockShopifyCollection",
    "MobileAppResourcePageBlockResourcePage", "MobileAppResourcePageBlockWeb", "MobileAppResourcePageBlockOfflineStore",
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyNode) {
    // Writes the three fields every known block shares, in the same order for each of them.
    fun head(typename: String, id: String, title: String) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, typename)
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, title)
    }
    // nullable() writes an absent image as JSON null instead of omitting the field.
    fun image(image: IdUrl?) {
      writer.name("image")
      IdUrlAdapter2.obj().nullable().toJson(writer, customScalarAdapters, image)
    }
    when (value) {
      is MobileAppResourcePageNode -> {
        // This type and CollectionPageBlock hold id as a String, so it is passed as is; the later
        // branches unwrap CouponId with .value.
        head(value.__typename, value.id, value.title)
        writer.name("designPage")
        DesignPageRefAdapter.obj().toJson(writer, customScalarAdapters, value.designPage)
        image(value.image)
      }
      is CollectionPageBlock -> {
        head(value.typename, value.id, value.title)
        writer.name("collectionWithoutStorefrontAPI")
        ShopifyApiIdAdapter.obj().toJson(writer, customScalarAdapters, value.collectionWithoutStorefrontAPI)
        image(value.image)
      }
      is ResourcePageBlockNode -> {
        head(value.typename, value.id.value, value.title)
        writer.name("resourcePage")
        ResourcePage2Adapter.obj().toJson(writer, customScalarAdapters, value.resourcePage)
        image(value.image)
      }
      is MobileAppResourcePageBlockWebNode -> {
        head(value.__typename, value.id.value, value.title)
        writer.name("url")
        UriAdapter.toJson(writer, customScalarAdapters, value.url)
        image(value.image)
      }
      is MobileAppOfflineStoreNode -> {
        // analyticsKey is written last, after image, unlike its position in RESPONSE_NAMES;
        // fromJson looks each name up in that list, so the order does not change what it reads
        // back.
        head(value.__typename, value.id.value, value.title)
        writer.name("brand")
        IdOnlyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
        writer.name("area")
        IdOnlyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.area)
        image(value.image)
        writer.name("analyticsKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.analyticsKey)
      }
      is OtherNode3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      }
    }
  }
}
