/*
 * Converts design page blocks, their carousel banners, and the collection and banner lists inside
 * them between JSON and the DesignPageBlock and CarouselBannerNode hierarchies. Both polymorphic
 * adapters work the same way: they read every field any variant may carry into nullable locals,
 * then pick the class by __typename. Local functions check a field only when that variant needs
 * it. A carousel block's banners go through BannersAdapter, which reads each banner with
 * CarouselBannerNodeAdapter, so one polymorphic adapter nests inside the other. Writing mirrors
 * the read per variant and writes only the fields that variant holds.
 */
package app.graphql.adapter

import app.coupon.CouponId
import app.garrerex.Banners
import app.garrerex.CarouselBannerNode
import app.garrerex.CollectionNodes
import app.garrerex.CollectionWithoutStorefrontAPIs
import app.garrerex.DesignPage
import app.garrerex.DesignPageBlock
import app.garrerex.DesignPageBlockCollectionsNode
import app.garrerex.DesignPageCarouselBannerNode
import app.garrerex.IdUrl
import app.garrerex.MobileAppDesignPageBlockCarouselBannerCollectionNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerDesignPageNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerPageNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerPlainNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerProductNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerResourcePageNode
import app.garrerex.MobileAppDesignPageBlockCarouselBannerWebNode
import app.garrerex.MobileAppDesignPageBlockCollectionProducts2Node
import app.garrerex.MobileAppDesignPageBlockCollectionProductsNode
import app.garrerex.MobileAppDesignPageBlockCollections2Node
import app.garrerex.OtherCarouselBannerNode
import app.garrerex.OtherDesignPageBlockNode
import app.garrerex.ResourcePage2
import app.garrerex.ShopifyApiId
import app.graphql.selections.UriAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import shopify.schema.PageKindType
import web.Url

/**
 * One block of a design page by its __typename (which the response sends first): the five block
 * kinds of DesignPageBlockSelections, or OtherDesignPageBlockNode for a kind this build does not
 * know.
 */
object DesignPageBlockAdapter : Adapter<DesignPageBlock> {
  /**
   * One list covers all five block kinds. The index of each name is the when branch that stores
   * it, so the two must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "collectionWithoutStorefrontAPIs", "collectionWithoutStorefrontAPI", "title", "showsTitle", "analyticsKey", "banners", "imageRatio")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignPageBlock {
    var __typename: String? = reader.readTypename()
    var id: String? = null
    var collections: List<ShopifyApiId>? = null
    var collectionWithoutStorefrontAPI: ShopifyApiId? = null
    var title: String? = null
    var showsTitle: Boolean? = null
    var analyticsKey: String? = null
    var banners: Banners? = null
    var imageRatio: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        // Both collection block kinds send this field in the same shape, so it is always read
        // through CollectionWithoutStorefrontAPIsAdapter and only its nodes list is kept. Each
        // branch below then wraps that list in the class its block type takes.
        2 -> collections = CollectionWithoutStorefrontAPIsAdapter.obj().fromJson(reader, customScalarAdapters).nodes
        3 -> collectionWithoutStorefrontAPI = ShopifyApiIdAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> showsTitle = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> analyticsKey = StringAdapter.fromJson(reader, customScalarAdapters)
        // banners is an object whose nodes list is read banner by banner through
        // CarouselBannerNodeAdapter.
        7 -> banners = BannersAdapter.obj().fromJson(reader, customScalarAdapters)
        8 -> imageRatio = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val typename = __typename ?: missingField(reader, "__typename")
    // Each presence check waits for a branch that calls it, so a carousel block, for example, is
    // never asked for title or analyticsKey.
    fun id() = id ?: missingField(reader, "id")
    fun nodes() = collections ?: missingField(reader, "collectionWithoutStorefrontAPIs")
    fun collection() = collectionWithoutStorefrontAPI ?: missingField(reader, "collectionWithoutStorefrontAPI")
    fun title() = title ?: missingField(reader, "title")
    fun showsTitle() = showsTitle ?: missingField(reader, "showsTitle")
    fun analyticsKey() = analyticsKey ?: missingField(reader, "analyticsKey")
    // Example: a MobileAppDesignPageBlockCollections2 block with id,
    // collectionWithoutStorefrontAPIs, showsTitle and analyticsKey but no title becomes a
    // MobileAppDesignPageBlockCollections2Node. The same JSON under
    // MobileAppDesignPageBlockCollections throws, because title() finds no title. Node lists are
    // copied into a new ArrayList before wrapping, and the Collections2 and carousel ids are
    // wrapped in CouponId.
    return when (typename) {
      "MobileAppDesignPageBlockCollections" ->
        DesignPageBlockCollectionsNode(typename, id(), CollectionNodes(ArrayList(nodes())), title(), showsTitle(), analyticsKey())
      "MobileAppDesignPageBlockCollections2" ->
        MobileAppDesignPageBlockCollections2Node(typename, CouponId(id()), CollectionWithoutStorefrontAPIs(ArrayList(nodes())), showsTitle(), analyticsKey())
      "MobileAppDesignPageBlockCollectionProducts" ->
        MobileAppDesignPageBlockCollectionProductsNode(typename, id(), collection(), title(), showsTitle(), analyticsKey())
      "MobileAppDesignPageBlockCollectionProducts2" ->
        MobileAppDesignPageBlockCollectionProducts2Node(typename, id(), collection(), showsTitle(), analyticsKey())
      "MobileAppDesignPageBlockCarouselBanner" -> DesignPageCarouselBannerNode(
        typename, CouponId(id()), banners ?: missingField(reader, "banners"), imageRatio ?: missingField(reader, "imageRatio"))
      else -> OtherDesignPageBlockNode(typename)
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignPageBlock) {
    // Writes a key followed by a string value; used for __typename, id and the other string
    // fields.
    fun string(name: String, string: String) {
      writer.name(name)
      StringAdapter.toJson(writer, customScalarAdapters, string)
    }
    // Writes the fields that end each collection block. A null title leaves out the key, and the
    // Collections2 and CollectionProducts2 kinds pass null here because they are read without a
    // title.
    fun tail(title: String?, showsTitle: Boolean, analyticsKey: String) {
      if (title != null) string("title", title)
      writer.name("showsTitle")
      BooleanAdapter.toJson(writer, customScalarAdapters, showsTitle)
      string("analyticsKey", analyticsKey)
    }
    // __typename is written inside each branch because DesignPageBlockCollectionsNode and
    // DesignPageCarouselBannerNode expose it as typename, while the other kinds use __typename.
    when (value) {
      is DesignPageBlockCollectionsNode -> {
        string("__typename", value.typename)
        string("id", value.id)
        writer.name("collectionWithoutStorefrontAPIs")
        // The first collections kind holds a CollectionNodes, so it goes through
        // CollectionNodesAdapter. Both list adapters write the same nodes array that fromJson
        // reads.
        CollectionNodesAdapter.obj().toJson(writer, customScalarAdapters, value.collectionWithoutStorefrontAPIs)
        tail(value.title, value.showsTitle, value.analyticsKey)
      }
      is MobileAppDesignPageBlockCollections2Node -> {
        string("__typename", value.__typename)
        // id.value takes the string back out of the CouponId built on read; the carousel branch
        // does the same.
        string("id", value.id.value)
        writer.name("collectionWithoutStorefrontAPIs")
        CollectionWithoutStorefrontAPIsAdapter.obj().toJson(writer, customScalarAdapters, value.collectionWithoutStorefrontAPIs)
        tail(null, value.showsTitle, value.analyticsKey)
      }
      is MobileAppDesignPageBlockCollectionProductsNode -> {
        string("__typename", value.__typename)
        string("id", value.id)
        writer.name("collectionWithoutStorefrontAPI")
        ShopifyApiIdAdapter.obj().toJson(writer, customScalarAdapters, value.collectionWithoutStorefrontAPI)
        tail(value.title, value.showsTitle, value.analyticsKey)
      }
      is MobileAppDesignPageBlockCollectionProducts2Node -> {
        string("__typename", value.__typename)
        string("id", value.id)
        writer.name("collectionWithoutStorefrontAPI")
        ShopifyApiIdAdapter.obj().toJson(writer, customScalarAdapters, value.collectionWithoutStorefrontAPI)
        tail(null, value.showsTitle, value.analyticsKey)
      }
      is DesignPageCarouselBannerNode -> {
        string("__typename", value.typename)
        string("id", value.id.value)
        writer.name("banners")
        BannersAdapter.obj().toJson(writer, customScalarAdapters, value.banners)
        writer.name("imageRatio")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.imageRatio)
      }
      is OtherDesignPageBlockNode -> string("__typename", value.__typename)
    }
  }
}

/**
 * One banner of a carousel block by its __typename (which the response sends first): the seven
 * banner kinds of DesignPageCarouselBlock, or OtherCarouselBannerNode for a kind this build does
 * not know.
 */
object CarouselBannerNodeAdapter : Adapter<CarouselBannerNode> {
  /**
   * The fields of all seven banner kinds in one list; each index matches its when branch below.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "url", "kind", "image", "isOpenExternalBrowser", "analyticsKey", "product", "collection", "pageKind", "resourcePage", "designPage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselBannerNode {
    var __typename: String? = reader.readTypename()
    var id: String? = null
    var url: Url? = null
    var kind: String? = null
    var image: IdUrl? = null
    var isOpenExternalBrowser: Boolean? = null
    var analyticsKey: String? = null
    var product: ShopifyApiId? = null
    var collection: ShopifyApiId? = null
    var pageKind: PageKindType? = null
    var resourcePage: ResourcePage2? = null
    var designPage: DesignPage? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        2 -> url = UriAdapter.fromJson(reader, customScalarAdapters)
        3 -> kind = StringAdapter.fromJson(reader, customScalarAdapters)
        // image may be JSON null, which nullable() passes through as null. The image() check below
        // then rejects it for the kinds that require an image, while the Collection and DesignPage
        // kinds take it as it is.
        4 -> image = IdUrlAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> isOpenExternalBrowser = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> analyticsKey = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> product = ShopifyApiIdAdapter.obj().fromJson(reader, customScalarAdapters)
        8 -> collection = ShopifyApiIdAdapter.obj().fromJson(reader, customScalarAdapters)
        // The raw string becomes a PageKindType through safeValueOf, and writing uses rawValue to
        // get the string back.
        9 -> pageKind = PageKindType.safeValueOf(reader.nextString()!!)
        10 -> resourcePage = ResourcePage2Adapter.obj().fromJson(reader, customScalarAdapters)
        11 -> designPage = DesignPageRefAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val typename = __typename ?: missingField(reader, "__typename")
    // Deferred checks, as in DesignPageBlockAdapter: each runs only for the kinds whose
    // constructor calls it.
    fun id() = id ?: missingField(reader, "id")
    fun kind() = kind ?: missingField(reader, "kind")
    fun image() = image ?: missingField(reader, "image")
    fun analyticsKey() = analyticsKey ?: missingField(reader, "analyticsKey")
    // Example: a Plain banner needs only id, kind and image. A Collection banner with a null image
    // is kept with image = null, whereas a Web banner with a null image throws, and a Web banner
    // also needs url and isOpenExternalBrowser. ResourcePage is the only kind never asked for
    // kind. Unknown typenames give an OtherCarouselBannerNode holding just the name.
    return when (typename) {
      "MobileAppDesignPageBlockCarouselBannerWeb" -> MobileAppDesignPageBlockCarouselBannerWebNode(
        typename, id(), url ?: missingField(reader, "url"), kind(), image(),
        isOpenExternalBrowser ?: missingField(reader, "isOpenExternalBrowser"), analyticsKey())
      "MobileAppDesignPageBlockCarouselBannerProduct" -> MobileAppDesignPageBlockCarouselBannerProductNode(
        typename, id(), kind(), product ?: missingField(reader, "product"), image(), analyticsKey())
      "MobileAppDesignPageBlockCarouselBannerCollection" -> MobileAppDesignPageBlockCarouselBannerCollectionNode(
        typename, id(), kind(), collection ?: missingField(reader, "collection"), image, analyticsKey())
      "MobileAppDesignPageBlockCarouselBannerPage" -> MobileAppDesignPageBlockCarouselBannerPageNode(
        typename, id(), kind(), pageKind ?: missingField(reader, "pageKind"), image(), analyticsKey())
      "MobileAppDesignPageBlockCarouselBannerPlain" -> MobileAppDesignPageBlockCarouselBannerPlainNode(
        typename, id(), kind(), image())
      "MobileAppDesignPageBlockCarouselBannerResourcePage" -> MobileAppDesignPageBlockCarouselBannerResourcePageNode(
        typename, id(), resourcePage ?: missingField(reader, "resourcePage"), image(), analyticsKey())
      "MobileAppDesignPageBlockCarouselBannerDesignPage" -> MobileAppDesignPageBlockCarouselBannerDesignPageNode(
        typename, id(), kind(), designPage ?: missingField(reader, "designPage"), image, analyticsKey())
      else -> OtherCarouselBannerNode(typename)
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselBannerNode) {
    fun string(name: String, string: String) {
      writer.name(name)
      StringAdapter.toJson(writer, customScalarAdapters, string)
    }
    // Writes the image key every time, with JSON null for a null image, so variants that allow a
    // missing image still write the key.
    fun image(image: IdUrl?) {
      writer.name("image")
      IdUrlAdapter2.obj().nullable().toJson(writer, customScalarAdapters, image)
    }
    // Writes a product or collection reference as a nested object through
    // ShopifyApiIdAdapter.obj().
    fun reference(name: String, reference: ShopifyApiId) {
      writer.name(name)
      ShopifyApiIdAdapter.obj().toJson(writer, customScalarAdapters, reference)
    }
    // __typename is written before the when for every variant, so an OtherCarouselBannerNode
    // becomes an object holding only its typename.
    string("__typename", value.__typename)
    when (value) {
      is MobileAppDesignPageBlockCarouselBannerWebNode -> {
        string("id", value.id)
        writer.name("url")
        UriAdapter.toJson(writer, customScalarAdapters, value.url)
        string("kind", value.kind)
        image(value.image)
        writer.name("isOpenExternalBrowser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isOpenExternalBrowser)
        string("analyticsKey", value.analyticsKey)
      }
      is MobileAppDesignPageBlockCarouselBannerProductNode -> {
        string("id", value.id)
        string("kind", value.kind)
        reference("product", value.product)
        image(value.image)
        string("analyticsKey", value.analyticsKey)
      }
      is MobileAppDesignPageBlockCarouselBannerCollectionNode -> {
        string("id", value.id)
        string("kind", value.kind)
        reference("collection", value.collection)
        image(value.image)
        string("analyticsKey", value.analyticsKey)
      }
      is MobileAppDesignPageBlockCarouselBannerPageNode -> {
        string("id", value.id)
        string("kind", value.kind)
        // pageKind is written as its rawValue string, the form that safeValueOf decodes on read.
        string("pageKind", value.pageKind.rawValue)
        image(value.image)
        string("analyticsKey", value.analyticsKey)
      }
      is MobileAppDesignPageBlockCarouselBannerPlainNode -> {
        // The Plain kind has no analyticsKey, so none is written.
        string("id", value.id)
        string("kind", value.kind)
        image(value.image)
      }
      is MobileAppDesignPageBlockCarouselBannerResourcePageNode -> {
        string("id", value.id)
        writer.name("resourcePage")
        ResourcePage2Adapter.obj().toJson(writer, customScalarAdapters, value.resourcePage)
        image(value.image)
        string("analyticsKey", value.analyticsKey)
      }
      is MobileAppDesignPageBlockCarouselBannerDesignPageNode -> {
        string("id", value.id)
        string("kind", value.kind)
        writer.name("designPage")
        DesignPageRefAdapter.obj().toJson(writer, customScalarAdapters, value.designPage)
        image(value.image)
        string("analyticsKey", value.analyticsKey)
      }
      is OtherCarouselBannerNode -> Unit
    }
  }
}

/** collectionWithoutStorefrontAPIs { nodes { id shopifyAPIID } } of the collections block. */
object CollectionNodesAdapter : Adapter<CollectionNodes> {
  /**
   * Holds a single nodes list of collection references, used when writing the first collections
   * block kind.
   */
  val RESPONSE_NAMES: List<String> = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionNodes {
    var nodes: List<ShopifyApiId>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nodes = ShopifyApiIdAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The decoded list is copied into a new ArrayList. An empty JSON array is accepted; only an
    // absent nodes key throws.
    return CollectionNodes(
      nodes = ArrayList(nodes ?: missingField(reader, "nodes")),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionNodes) {
    writer.name("nodes")
    // Each node is cast to ShopifyApiId so that the list adapter gets a List<ShopifyApiId>; an
    // element of any other type makes the cast throw ClassCastException.
    ShopifyApiIdAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes.map { it as ShopifyApiId })
  }
}

/** collectionWithoutStorefrontAPIs { nodes { id shopifyAPIID } } of the second collections block. */
object CollectionWithoutStorefrontAPIsAdapter : Adapter<CollectionWithoutStorefrontAPIs> {
  val RESPONSE_NAMES: List<String> = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionWithoutStorefrontAPIs {
    var nodes: List<ShopifyApiId>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nodes = ShopifyApiIdAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Same shape and copy as CollectionNodesAdapter. DesignPageBlockAdapter reads both collection
    // block kinds through this adapter and keeps only the list.
    return CollectionWithoutStorefrontAPIs(
      nodes = ArrayList(nodes ?: missingField(reader, "nodes")),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionWithoutStorefrontAPIs) {
    writer.name("nodes")
    ShopifyApiIdAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }
}

/** banners { nodes } of the carousel banner block. */
object BannersAdapter : Adapter<Banners> {
  val RESPONSE_NAMES: List<String> = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banners {
    var nodes: List<CarouselBannerNode>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() reads the nodes array, and obj() opens each banner's object before
        // CarouselBannerNodeAdapter reads it, so each banner is resolved by its own __typename.
        0 -> nodes = CarouselBannerNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Banners(
      nodes = nodes ?: missingField(reader, "nodes"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Banners) {
    writer.name("nodes")
    // Writes the banners back in list order through the same per-banner adapter.
    CarouselBannerNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }
}
