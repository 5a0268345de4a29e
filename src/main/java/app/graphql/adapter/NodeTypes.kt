/*
 * Converts polymorphic GraphQL results between JSON and the app's models by branching on
 * __typename. For announcements, AnnouncementNode reads __typename first and hands it to one
 * per-kind reader. That reader collects id, content and publishTime, and passes content to that
 * kind's own content adapter; any kind that is not listed becomes an OtherNode. The node(id:)
 * adapters handle the raffle lose, offline store and pending point log results: they read every
 * field first and compare __typename only afterwards, so the type's own fields are required only
 * when the name matches. Every field loop relies on selectName skipping unknown names and
 * returning -1 at the end of the object. The toJson methods write field names and values only and
 * open no object themselves.
 */
package app.graphql.adapter

import app.adapter.IsoStringAdapter
import app.coupon.CouponId
import app.garrerex.AnnouncementContent
import app.garrerex.AnnouncementTextNode
import app.garrerex.Application2
import app.garrerex.Applicant2
import app.garrerex.Content
import app.garrerex.ContentInfo
import app.garrerex.IdOnly
import app.garrerex.IdUrl
import app.garrerex.Node2
import app.garrerex.NodeData3
import app.garrerex.OfflineStore
import app.garrerex.OtherNode
import app.garrerex.PendingPointLog
import app.garrerex.PendingPointLogType
import app.garrerex.ShopifyAnnouncementContent
import app.garrerex.ShopifyAnnouncementRaffleLoseNode
import app.garrerex.ShopifyAnnouncementRaffleOfflinePaymentWinNode
import app.garrerex.ShopifyAnnouncementRaffleWaitNode
import app.garrerex.ShopifyAnnouncementRaffleWinNode
import app.garrerex.ShopifyAnnouncementShopifyProductNode
import app.garrerex.ShopifyAnnouncementURL
import app.garrerex.WaitingResultData
import app.graphql.model.Node
import app.graphql.selections.UriAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import kotlinx.datetime.Instant
import web.Url

/**
 * The app backend's polymorphic node adapters: the announcements of the announcements connection
 * ([nodeAdapter]) and the `node(id:)` results of the raffle lose page ([RaffleLoserResultNode]),
 * the offline store page ([OfflineStoreNode]) and the pending point log detail page
 * ([PendingPointLogNode]). The fields of a type condition are read only when __typename names that
 * type. (The collection product filter nodes are read by CollectionProductFilterNodeAdapter.)
 */
object NodeTypes {
  /**
   * A getter that returns the same AnnouncementNode object on every access, so callers typed
   * against Adapter<Node> get the announcement dispatch.
   */
  val nodeAdapter: Adapter<Node> get() = AnnouncementNode

  /** Reads __typename first, then the fields of that announcement kind. */
  object AnnouncementNode : Adapter<Node> {
    /**
     * The name read here picks the reader and is passed into it, so that reader starts with a
     * known __typename. Any name other than the seven listed, for example
     * "ShopifyAnnouncementPoll", goes to OtherAnnouncementNode rather than throwing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
      // __typename is read before any other field because the branch below depends on it. The
      // chosen reader then continues on the same reader to collect the remaining fields.
      val __typename = reader.readTypename()
      return when (__typename) {
        "ShopifyAnnouncementText" -> TextNode.fromJson(reader, customScalarAdapters, __typename)
        "ShopifyAnnouncementShopifyProduct" -> ShopifyProductNode.fromJson(reader, customScalarAdapters, __typename)
        "ShopifyAnnouncementRaffleWin" -> RaffleWinNode.fromJson(reader, customScalarAdapters, __typename)
        "ShopifyAnnouncementRaffleOfflinePaymentWin" -> RaffleOfflinePaymentWinNode.fromJson(reader, customScalarAdapters, __typename)
        "ShopifyAnnouncementRaffleLose" -> RaffleLoseNode.fromJson(reader, customScalarAdapters, __typename)
        "ShopifyAnnouncementRaffleWait" -> RaffleWaitNode.fromJson(reader, customScalarAdapters, __typename)
        "ShopifyAnnouncementURL" -> UrlNode.fromJson(reader, customScalarAdapters, __typename)
        else -> OtherAnnouncementNode.fromJson(reader, customScalarAdapters, __typename)
      }
    }

    /**
     * Dispatches on the value's Kotlin class, not on its stored __typename string. A Node that is
     * none of the eight listed classes throws IllegalArgumentException rather than being written
     * partially.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
      when (value) {
        is AnnouncementTextNode -> TextNode.toJson(writer, customScalarAdapters, value)
        is ShopifyAnnouncementShopifyProductNode -> ShopifyProductNode.toJson(writer, customScalarAdapters, value)
        is ShopifyAnnouncementRaffleWinNode -> RaffleWinNode.toJson(writer, customScalarAdapters, value)
        is ShopifyAnnouncementRaffleOfflinePaymentWinNode -> RaffleOfflinePaymentWinNode.toJson(writer, customScalarAdapters, value)
        is ShopifyAnnouncementRaffleLoseNode -> RaffleLoseNode.toJson(writer, customScalarAdapters, value)
        is ShopifyAnnouncementRaffleWaitNode -> RaffleWaitNode.toJson(writer, customScalarAdapters, value)
        is ShopifyAnnouncementURL -> UrlNode.toJson(writer, customScalarAdapters, value)
        is OtherNode -> OtherAnnouncementNode.toJson(writer, customScalarAdapters, value)
        else -> throw IllegalArgumentException("Not an announcement node: $value")
      }
    }
  }

  /** The fields of a ShopifyAnnouncementText node; __typename was read by [AnnouncementNode]. */
  object TextNode {
    /**
     * Every per-kind announcement reader uses these four names. Index 0 means a __typename met
     * again inside the object replaces the name passed in.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "content", "publishTime")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): AnnouncementTextNode {
      // Seeded with the dispatched name, so __typename has a value even if the object holds no
      // further __typename field.
      var __typename: String? = typename
      var _id: String? = null
      var _content: AnnouncementContent? = null
      var _publishTime: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // content is its own nested object, so it is read through TextContent wrapped in obj(),
          // which opens and closes that object.
          2 -> _content = TextContent.obj().fromJson(reader, customScalarAdapters)
          3 -> _publishTime = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Of the per-kind readers, only this one wraps the node id in CouponId, and toJson unwraps
      // it again through .value. A missing id, content or publishTime throws through missingField.
      return AnnouncementTextNode(
        typename = __typename ?: missingField(reader, "__typename"),
        id = CouponId(_id ?: missingField(reader, "id")),
        content = _content ?: missingField(reader, "content"),
        publishTime = _publishTime ?: missingField(reader, "publishTime"),
      )
    }

    /**
     * Writes __typename first and then the other three names of RESPONSE_NAMES in the same order.
     * Because of that, AnnouncementNode can dispatch the written object and this reader can read
     * it back.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnnouncementTextNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id.value)
      writer.name("content")
      TextContent.obj().toJson(writer, customScalarAdapters, value.content)
      writer.name("publishTime")
      // publishTime goes through IsoStringAdapter both ways, so it is written back in the same
      // string form it was read from.
      IsoStringAdapter.toJson(writer, customScalarAdapters, value.publishTime)
    }
  }

  /** The fields of a ShopifyAnnouncementShopifyProduct node; __typename was read by [AnnouncementNode]. */
  object ShopifyProductNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "content", "publishTime")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): ShopifyAnnouncementShopifyProductNode {
      var __typename: String? = typename
      var _id: String? = null
      var _content: Content? = null
      var _publishTime: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // ProductContent wraps its own ids in CouponId, while this node's id stays a plain
          // String.
          2 -> _content = ProductContent.obj().fromJson(reader, customScalarAdapters)
          3 -> _publishTime = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike TextNode, this kind keeps its id as a raw String. Each of the four fields is
      // required, and missingField throws for the first absent one.
      return ShopifyAnnouncementShopifyProductNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        content = _content ?: missingField(reader, "content"),
        publishTime = _publishTime ?: missingField(reader, "publishTime"),
      )
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAnnouncementShopifyProductNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("content")
      ProductContent.obj().toJson(writer, customScalarAdapters, value.content)
      writer.name("publishTime")
      IsoStringAdapter.toJson(writer, customScalarAdapters, value.publishTime)
    }
  }

  /** The fields of a ShopifyAnnouncementRaffleWin node; __typename was read by [AnnouncementNode]. */
  object RaffleWinNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "content", "publishTime")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): ShopifyAnnouncementRaffleWinNode {
      var __typename: String? = typename
      var _id: String? = null
      var _content: ShopifyAnnouncementRaffleWinNode.Content? = null
      var _publishTime: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // WinContent reads the content object, which nests an applicant whose winnerResult may
          // be null. The content itself is required.
          2 -> _content = WinContent.obj().fromJson(reader, customScalarAdapters)
          3 -> _publishTime = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShopifyAnnouncementRaffleWinNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        content = _content ?: missingField(reader, "content"),
        publishTime = _publishTime ?: missingField(reader, "publishTime"),
      )
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAnnouncementRaffleWinNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("content")
      WinContent.obj().toJson(writer, customScalarAdapters, value.content)
      writer.name("publishTime")
      IsoStringAdapter.toJson(writer, customScalarAdapters, value.publishTime)
    }
  }

  /** The fields of a ShopifyAnnouncementRaffleOfflinePaymentWin node; __typename was read by [AnnouncementNode]. */
  object RaffleOfflinePaymentWinNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "content", "publishTime")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): ShopifyAnnouncementRaffleOfflinePaymentWinNode {
      var __typename: String? = typename
      var _id: String? = null
      // This kind's content is an Application2 read by ApplicationAdapter3, so its shape is set by
      // that adapter rather than by a content adapter in this object.
      var _content: Application2? = null
      var _publishTime: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _content = ApplicationAdapter3.obj().fromJson(reader, customScalarAdapters)
          3 -> _publishTime = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShopifyAnnouncementRaffleOfflinePaymentWinNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        content = _content ?: missingField(reader, "content"),
        publishTime = _publishTime ?: missingField(reader, "publishTime"),
      )
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAnnouncementRaffleOfflinePaymentWinNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("content")
      ApplicationAdapter3.obj().toJson(writer, customScalarAdapters, value.content)
      writer.name("publishTime")
      IsoStringAdapter.toJson(writer, customScalarAdapters, value.publishTime)
    }
  }

  /** The fields of a ShopifyAnnouncementRaffleLose node; __typename was read by [AnnouncementNode]. */
  object RaffleLoseNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "content", "publishTime")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): ShopifyAnnouncementRaffleLoseNode {
      var __typename: String? = typename
      var _id: String? = null
      var _content: ShopifyAnnouncementRaffleLoseNode.Content? = null
      var _publishTime: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // LoseContent reads the content object, which nests an applicant whose loserResult may
          // be null.
          2 -> _content = LoseContent.obj().fromJson(reader, customScalarAdapters)
          3 -> _publishTime = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShopifyAnnouncementRaffleLoseNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        content = _content ?: missingField(reader, "content"),
        publishTime = _publishTime ?: missingField(reader, "publishTime"),
      )
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAnnouncementRaffleLoseNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("content")
      LoseContent.obj().toJson(writer, customScalarAdapters, value.content)
      writer.name("publishTime")
      IsoStringAdapter.toJson(writer, customScalarAdapters, value.publishTime)
    }
  }

  /** The fields of a ShopifyAnnouncementRaffleWait node; __typename was read by [AnnouncementNode]. */
  object RaffleWaitNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "content", "publishTime")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): ShopifyAnnouncementRaffleWaitNode {
      var __typename: String? = typename
      var _id: String? = null
      var _content: ContentInfo? = null
      var _publishTime: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // WaitContent builds a ContentInfo whose applicant comes from WaitingResultAdapter.
          2 -> _content = WaitContent.obj().fromJson(reader, customScalarAdapters)
          3 -> _publishTime = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShopifyAnnouncementRaffleWaitNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        content = _content ?: missingField(reader, "content"),
        publishTime = _publishTime ?: missingField(reader, "publishTime"),
      )
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAnnouncementRaffleWaitNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("content")
      WaitContent.obj().toJson(writer, customScalarAdapters, value.content)
      writer.name("publishTime")
      IsoStringAdapter.toJson(writer, customScalarAdapters, value.publishTime)
    }
  }

  /** The fields of a ShopifyAnnouncementURL node; __typename was read by [AnnouncementNode]. */
  object UrlNode {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "content", "publishTime")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): ShopifyAnnouncementURL {
      var __typename: String? = typename
      var _id: String? = null
      var _content: ShopifyAnnouncementContent? = null
      var _publishTime: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The content carries a url, which UrlContent parses into a Url through UriAdapter.
          2 -> _content = UrlContent.obj().fromJson(reader, customScalarAdapters)
          3 -> _publishTime = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ShopifyAnnouncementURL takes the name as typename, not __typename, and the same name is
      // read back in toJson below.
      return ShopifyAnnouncementURL(
        typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        content = _content ?: missingField(reader, "content"),
        publishTime = _publishTime ?: missingField(reader, "publishTime"),
      )
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAnnouncementURL) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("content")
      UrlContent.obj().toJson(writer, customScalarAdapters, value.content)
      writer.name("publishTime")
      IsoStringAdapter.toJson(writer, customScalarAdapters, value.publishTime)
    }
  }

  /** An announcement kind this build does not know. */
  object OtherAnnouncementNode {
    /**
     * Only __typename is listed, so selectName skips every other field of the unknown kind until
     * the object ends.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, typename: String): OtherNode {
      var __typename: String? = typename
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result keeps nothing but the type name. For example, "ShopifyAnnouncementPoll" with
      // any fields becomes OtherNode("ShopifyAnnouncementPoll").
      return OtherNode(
        __typename = __typename ?: missingField(reader, "__typename"),
      )
    }

    /**
     * Writes only __typename, because the other fields were skipped on read and are not kept in
     * OtherNode.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtherNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the content object of a text announcement; its id, title and message are all required
   * strings.
   */
  object TextContent : Adapter<AnnouncementContent> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnnouncementContent {
      var _id: String? = null
      var _title: String? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing title or message throws rather than defaulting, so an AnnouncementContent always
      // has all three strings.
      return AnnouncementContent(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        message = _message ?: missingField(reader, "message"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnnouncementContent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Reads the content object of a product announcement: id, title and shopifyProductID.
   */
  object ProductContent : Adapter<Content> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "shopifyProductID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content {
      var _id: String? = null
      var _title: String? = null
      var _shopifyProductID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shopifyProductID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both ids are wrapped in CouponId on read. toJson unwraps both with .value, so the JSON
      // keeps plain strings.
      return Content(
        id = CouponId(_id ?: missingField(reader, "id")),
        title = _title ?: missingField(reader, "title"),
        shopifyProductID = CouponId(_shopifyProductID ?: missingField(reader, "shopifyProductID")),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id.value)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("shopifyProductID")
      StringAdapter.toJson(writer, customScalarAdapters, value.shopifyProductID.value)
    }
  }

  /**
   * Reads the content of a raffle win announcement; the applicant object is required and is read
   * through WinApplicant.
   */
  object WinContent : Adapter<ShopifyAnnouncementRaffleWinNode.Content> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "applicant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopifyAnnouncementRaffleWinNode.Content {
      var _id: String? = null
      var _title: String? = null
      var _applicant: ShopifyAnnouncementRaffleWinNode.Applicant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _applicant = WinApplicant.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShopifyAnnouncementRaffleWinNode.Content(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        applicant = _applicant ?: missingField(reader, "applicant"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAnnouncementRaffleWinNode.Content) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("applicant")
      WinApplicant.obj().toJson(writer, customScalarAdapters, value.applicant)
    }
  }

  object WinApplicant : Adapter<ShopifyAnnouncementRaffleWinNode.Applicant> {
    val RESPONSE_NAMES: List<String> = listOf("id", "winnerResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopifyAnnouncementRaffleWinNode.Applicant {
      var _id: String? = null
      var _winnerResult: IdOnly? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null winnerResult. There is no missingField
          // fallback below, so an absent name also leaves it null.
          1 -> _winnerResult = IdOnlyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required here; winnerResult may be null.
      return ShopifyAnnouncementRaffleWinNode.Applicant(
        id = _id ?: missingField(reader, "id"),
        winnerResult = _winnerResult,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAnnouncementRaffleWinNode.Applicant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("winnerResult")
      // A null winnerResult is written as JSON null, which the nullable() reader maps back to
      // null.
      IdOnlyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.winnerResult)
    }
  }

  /**
   * Reads the content of a raffle lose announcement, with the same three names as WinContent but
   * LoseApplicant for the applicant.
   */
  object LoseContent : Adapter<ShopifyAnnouncementRaffleLoseNode.Content> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "applicant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopifyAnnouncementRaffleLoseNode.Content {
      var _id: String? = null
      var _title: String? = null
      var _applicant: ShopifyAnnouncementRaffleLoseNode.Applicant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _applicant = LoseApplicant.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShopifyAnnouncementRaffleLoseNode.Content(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        applicant = _applicant ?: missingField(reader, "applicant"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAnnouncementRaffleLoseNode.Content) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("applicant")
      LoseApplicant.obj().toJson(writer, customScalarAdapters, value.applicant)
    }
  }

  object LoseApplicant : Adapter<ShopifyAnnouncementRaffleLoseNode.Applicant> {
    val RESPONSE_NAMES: List<String> = listOf("id", "loserResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopifyAnnouncementRaffleLoseNode.Applicant {
      var _id: String? = null
      var _loserResult: IdOnly? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // As with winnerResult, loserResult becomes null both for JSON null and for a missing
          // name, since there is no missingField fallback.
          1 -> _loserResult = IdOnlyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShopifyAnnouncementRaffleLoseNode.Applicant(
        id = _id ?: missingField(reader, "id"),
        loserResult = _loserResult,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAnnouncementRaffleLoseNode.Applicant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("loserResult")
      IdOnlyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.loserResult)
    }
  }

  /**
   * Reads the content of a raffle wait announcement into a ContentInfo; id, title and applicant
   * are all required.
   */
  object WaitContent : Adapter<ContentInfo> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "applicant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentInfo {
      var _id: String? = null
      var _title: String? = null
      var _applicant: WaitingResultData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The applicant is a WaitingResultData parsed inside its own object by
          // WaitingResultAdapter.
          2 -> _applicant = WaitingResultAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentInfo(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        applicant = _applicant ?: missingField(reader, "applicant"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("applicant")
      WaitingResultAdapter.obj().toJson(writer, customScalarAdapters, value.applicant)
    }
  }

  /**
   * Reads the content of a URL announcement; the url is required and has no nullable wrapper.
   */
  object UrlContent : Adapter<ShopifyAnnouncementContent> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopifyAnnouncementContent {
      var _id: String? = null
      var _title: String? = null
      var _url: Url? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // UriAdapter converts the JSON value to a Url here and back to JSON in toJson.
          2 -> _url = UriAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShopifyAnnouncementContent(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        url = _url ?: missingField(reader, "url"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopifyAnnouncementContent) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      UriAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * node(id:) of the raffle lose page: `{ __typename ... on ShopifyRaffleLoserResult { id applicant
   * { id productVariantShopifyAPIID } } }`.
   */
  object RaffleLoserResultNode : Adapter<NodeData3> {
    /**
     * Lists the type condition's id and applicant beside __typename, so they are read whatever
     * __typename turns out to be.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "applicant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData3 {
      // Not seeded, so the object must contain __typename itself or missingField throws below.
      var __typename: String? = null
      var _id: String? = null
      var _applicant: Applicant2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The applicant object is read through IdProductVariantAdapter inside obj().
          2 -> _applicant = IdProductVariantAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked before the type test, so a node of any type with no __typename throws.
      val typename = __typename ?: missingField(reader, "__typename")
      return NodeData3(
        __typename = typename,
        onShopifyRaffleLoserResult = if (typename == "ShopifyRaffleLoserResult") {
          // id and applicant are required only on a match; a matching node without an applicant
          // throws.
          NodeData3.OnShopifyRaffleLoserResult(
            id = _id ?: missingField(reader, "id"),
            applicant = _applicant ?: missingField(reader, "applicant"),
          )
        } else {
          null
        },
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeData3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // For a node of another type only __typename is written, because fromJson kept nothing else.
      val loserResult = value.onShopifyRaffleLoserResult ?: return
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, loserResult.id)
      writer.name("applicant")
      IdProductVariantAdapter.obj().toJson(writer, customScalarAdapters, loserResult.applicant)
    }
  }

  /**
   * node(id:) of the offline store page: the store's fields (GarrerexOfflineStoreFragment,
   * OfflineStoreFavoriteButtonFragment) when the id names a ShopifyOfflineStore.
   */
  object OfflineStoreNode : Adapter<Node2> {
    /**
     * The thirteen names cover both the common fields and the ShopifyOfflineStore fields. Each
     * name's index is its case number in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "image", "brands", "phone", "zip", "address", "googleMapURL", "officeHour", "url1", "url2", "isFavorite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node2 {
      var __typename: String? = null
      var _id: String? = null
      var _name: String? = null
      var _image: IdUrl? = null
      var _brands: Node2.Brands? = null
      var _phone: String? = null
      var _zip: String? = null
      var _address: String? = null
      var _googleMapURL: Url? = null
      var _officeHour: String? = null
      var _url1: Url? = null
      var _url2: Url? = null
      var _isFavorite: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The image may be JSON null. It is read through IdUrlAdapter2 inside its own object,
          // and Brand reads its image the same way.
          3 -> _image = IdUrlAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
          // brands is a nested object holding the nodes list; it is required only for a
          // ShopifyOfflineStore.
          4 -> _brands = Brands.obj().fromJson(reader, customScalarAdapters)
          // phone, zip, address and officeHour go through NullableStringAdapter and have no
          // missingField fallback, so null and absent both give null.
          5 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Url fields googleMapURL, url1 and url2 are nullable the same way, through
          // UriAdapter.nullable().
          8 -> _googleMapURL = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _officeHour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _url1 = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> _url2 = UriAdapter.nullable().fromJson(reader, customScalarAdapters)
          // isFavorite uses BooleanAdapter without nullable() and is required when the type
          // matches.
          12 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename = __typename ?: missingField(reader, "__typename")
      // id is checked before the type test, so a node of any type that lacks an id throws. By
      // contrast, name, brands and isFavorite are checked only for a ShopifyOfflineStore.
      val id = _id ?: missingField(reader, "id")
      return Node2(
        __typename = typename,
        id = id,
        onShopifyOfflineStore = if (typename == "ShopifyOfflineStore") {
          // The same typename and id values are copied into both Node2 and OnShopifyOfflineStore,
          // so the two always agree after a read.
          Node2.OnShopifyOfflineStore(
            __typename = typename,
            id = id,
            name = _name ?: missingField(reader, "name"),
            image = _image,
            brands = _brands ?: missingField(reader, "brands"),
            phone = _phone,
            zip = _zip,
            address = _address,
            googleMapURL = _googleMapURL,
            officeHour = _officeHour,
            url1 = _url1,
            url2 = _url2,
            isFavorite = _isFavorite ?: missingField(reader, "isFavorite"),
          )
        } else {
          null
        },
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // For another type, writing stops after __typename and id, mirroring what fromJson keeps.
      val store = value.onShopifyOfflineStore ?: return
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, store.name)
      writer.name("image")
      IdUrlAdapter2.obj().nullable().toJson(writer, customScalarAdapters, store.image)
      writer.name("brands")
      Brands.obj().toJson(writer, customScalarAdapters, store.brands)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, store.phone)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, store.zip)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, store.address)
      writer.name("googleMapURL")
      UriAdapter.nullable().toJson(writer, customScalarAdapters, store.googleMapURL)
      writer.name("officeHour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, store.officeHour)
      writer.name("url1")
      UriAdapter.nullable().toJson(writer, customScalarAdapters, store.url1)
      writer.name("url2")
      UriAdapter.nullable().toJson(writer, customScalarAdapters, store.url2)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, store.isFavorite)
    }
  }

  /**
   * Reads the brands object, whose only field is the nodes list.
   */
  object Brands : Adapter<Node2.Brands> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node2.Brands {
      var _nodes: List<Node2.Brand>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, and Brand.obj() reads each element as an object. An empty
          // array gives an empty list, but an absent nodes name throws below.
          0 -> _nodes = Brand.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Node2.Brands(
        nodes = _nodes ?: missingField(reader, "nodes"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node2.Brands) {
      writer.name("nodes")
      Brand.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /** GarrerexOfflineStoreBrandFragment. */
  object Brand : Adapter<Node2.Brand> {
    /**
     * Every brand element must carry __typename, id and name; image is optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node2.Brand {
      var __typename: String? = null
      var _id: String? = null
      var _name: String? = null
      var _image: IdUrl? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The brand image may be JSON null and is read through the same IdUrlAdapter2 as the
          // store image.
          3 -> _image = IdUrlAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A brand missing __typename, id or name fails the whole nodes list, and with it the read of
      // the store.
      return Node2.Brand(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        image = _image,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node2.Brand) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("image")
      IdUrlAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * pendingLog: node(id:) of the pending point log detail page: a [PendingPointLog] when the id
   * names a ShopifyVIPAppPointAddOrderPendingLog, [OtherNode] otherwise.
   */
  object PendingPointLogNode : Adapter<PendingPointLogType> {
    /**
     * The log's fields are listed beside __typename and are read for any type, even though they
     * are kept only for a pending log.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "point", "offlineStore", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PendingPointLogType {
      var __typename: String? = null
      var _id: String? = null
      var _title: String? = null
      var _point: Int? = null
      var _offlineStore: OfflineStore? = null
      var _createdAt: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _point = IntAdapter.fromJson(reader, customScalarAdapters)
          // offlineStore is read by NamedItemAdapter inside its own object and may be null or
          // absent.
          4 -> _offlineStore = NamedItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _createdAt = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is always required, since it decides which subclass is returned.
      val typename = __typename ?: missingField(reader, "__typename")
      // For any other type, such as "ShopifyOfflineStore", the result is
      // OtherNode("ShopifyOfflineStore"). Every other field read is discarded, and id is not
      // checked.
      if (typename != "ShopifyVIPAppPointAddOrderPendingLog") return OtherNode(typename)
      return PendingPointLog(
        __typename = typename,
        id = CouponId(_id ?: missingField(reader, "id")),
        title = _title ?: missingField(reader, "title"),
        point = _point ?: missingField(reader, "point"),
        offlineStore = _offlineStore,
        createdAt = _createdAt ?: missingField(reader, "createdAt"),
      )
    }

    /**
     * Writes the fields of whichever subclass it is given. A PendingPointLogType that is neither
     * PendingPointLog nor OtherNode throws IllegalArgumentException.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PendingPointLogType) {
      when (value) {
        is PendingPointLog -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id.value)
          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)
          writer.name("point")
          IntAdapter.toJson(writer, customScalarAdapters, value.point)
          writer.name("offlineStore")
          // A null offlineStore is written as JSON null, which the nullable() reader maps back to
          // null.
          NamedItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.offlineStore)
          writer.name("createdAt")
          IsoStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        }
        is OtherNode -> {
          // An OtherNode writes only __typename, because fromJson keeps nothing else for other
          // types.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
        else -> throw IllegalArgumentException("Not a pending point log node: $value")
      }
    }
  }
}
