/*
 * Parses and writes the offline coupons query response, which nests viewer, application,
 * mobileApp, customer, couponTickets and nodes. Each level has its own adapter object, which hands
 * the reader to the next. Each fromJson loops over the object's keys with selectName, keeps the
 * matching value, and then builds the model, calling missingField for required keys that never
 * came. customer is the only level that may be null. Each toJson writes the keys in the same order
 * that fromJson lists them, so the two must change together.
 */
package app.garrerex.adapter

import app.adapter.IsoStringAdapter
import app.garrerex.AvailabilityNode
import app.garrerex.GarrerexOfflineCoupons
import app.garrerex.IdUrl
import app.graphql.adapter.IdUrlAdapter2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlinx.datetime.Instant

/** Root data adapter of app.garrerex.OfflineCouponsQuery. */
object OfflineCouponsDataAdapter : Adapter<GarrerexOfflineCoupons.Data> {
  /**
   * Index 0 from selectName stands for viewer; any other result leaves the loop.
   */
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexOfflineCoupons.Data {
    var _viewer: GarrerexOfflineCoupons.Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() begins and ends the nested JSON object around the child adapter, so none of the
        // fromJson bodies here call beginObject or endObject themselves.
        0 -> _viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without a viewer key fails here through missingField instead of yielding a
    // partial Data.
    return GarrerexOfflineCoupons.Data(
      viewer = _viewer ?: missingField(reader, "viewer"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexOfflineCoupons.Data) {
    writer.name("viewer")
    Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
  }

  object Viewer : Adapter<GarrerexOfflineCoupons.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "application")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexOfflineCoupons.Viewer {
      var _id: String? = null
      var _application: GarrerexOfflineCoupons.Application? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _application = Application.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GarrerexOfflineCoupons.Viewer(
        id = _id ?: missingField(reader, "id"),
        application = _application ?: missingField(reader, "application"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexOfflineCoupons.Viewer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("application")
      Application.obj().toJson(writer, customScalarAdapters, value.application)
    }
  }

  object Application : Adapter<GarrerexOfflineCoupons.Application> {
    val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexOfflineCoupons.Application {
      var _id: String? = null
      var _mobileApp: GarrerexOfflineCoupons.MobileApp? = null
      while (true) {
        // Branch numbers follow RESPONSE_NAMES: 0 is id and 1 is mobileApp.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mobileApp = MobileApp.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GarrerexOfflineCoupons.Application(
        id = _id ?: missingField(reader, "id"),
        mobileApp = _mobileApp ?: missingField(reader, "mobileApp"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexOfflineCoupons.Application) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("mobileApp")
      MobileApp.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }
  }

  object MobileApp : Adapter<GarrerexOfflineCoupons.MobileApp> {
    val RESPONSE_NAMES: List<String> = listOf("id", "customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexOfflineCoupons.MobileApp {
      var _id: String? = null
      var _customer: GarrerexOfflineCoupons.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through as null, so a mobile app with no customer still
          // parses.
          1 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other levels, customer has no missingField fallback, so an absent key and a
      // null value both give customer = null.
      return GarrerexOfflineCoupons.MobileApp(
        id = _id ?: missingField(reader, "id"),
        customer = _customer,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexOfflineCoupons.MobileApp) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("customer")
      // On write, nullable() emits JSON null when value.customer is null.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<GarrerexOfflineCoupons.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "couponTickets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexOfflineCoupons.Customer {
      var _id: String? = null
      var _couponTickets: GarrerexOfflineCoupons.CouponTickets? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _couponTickets = CouponTickets.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A customer that is present must still carry couponTickets; only the customer level may be
      // null, not its ticket connection.
      return GarrerexOfflineCoupons.Customer(
        id = _id ?: missingField(reader, "id"),
        couponTickets = _couponTickets ?: missingField(reader, "couponTickets"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexOfflineCoupons.Customer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("couponTickets")
      CouponTickets.obj().toJson(writer, customScalarAdapters, value.couponTickets)
    }
  }

  object CouponTickets : Adapter<GarrerexOfflineCoupons.CouponTickets> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexOfflineCoupons.CouponTickets {
      var _nodes: List<AvailabilityNode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Node to each element, so an empty array gives an
          // empty list. A null array or a null element fails, because neither is wrapped in
          // nullable().
          0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GarrerexOfflineCoupons.CouponTickets(
        nodes = _nodes ?: missingField(reader, "nodes"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexOfflineCoupons.CouponTickets) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /** A coupon ticket (GarrerexOfflineCouponFragment). */
  object Node : Adapter<AvailabilityNode> {
    /**
     * There are ten names, and branch i in fromJson reads RESPONSE_NAMES[i], so inserting a name
     * shifts every branch after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "usedAt", "title", "description", "isAvailable", "image", "isExpired", "availableAt", "expiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailabilityNode {
      var __typename: String? = null
      var _id: String? = null
      var _usedAt: Instant? = null
      var _title: String? = null
      var _description: String? = null
      var _isAvailable: Boolean? = null
      var _image: IdUrl? = null
      var _isExpired: Boolean? = null
      var _availableAt: Instant? = null
      var _expiresAt: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only usedAt and expiresAt are read through nullable(), and they are the only fields
          // passed on without a missingField fallback.
          2 -> _usedAt = IsoStringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // image is read as a nested object through obj(), without nullable(), and the
          // constructor below requires it.
          6 -> _image = IdUrlAdapter2.obj().fromJson(reader, customScalarAdapters)
          7 -> _isExpired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _availableAt = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _expiresAt = IsoStringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required keys are __typename, id, title, description, isAvailable, image, isExpired and
      // availableAt; an absent one calls missingField with its name. For example, a ticket that
      // was never used and has no end date gives usedAt = null and expiresAt = null.
      return AvailabilityNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        usedAt = _usedAt,
        title = _title ?: missingField(reader, "title"),
        description = _description ?: missingField(reader, "description"),
        isAvailable = _isAvailable ?: missingField(reader, "isAvailable"),
        image = _image ?: missingField(reader, "image"),
        isExpired = _isExpired ?: missingField(reader, "isExpired"),
        availableAt = _availableAt ?: missingField(reader, "availableAt"),
        expiresAt = _expiresAt,
      )
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order, including usedAt and expiresAt, so fromJson can
     * read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailabilityNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("usedAt")
      // nullable() writes JSON null when the ticket has not been used, keeping the key in the
      // output.
      IsoStringAdapter.nullable().toJson(writer, customScalarAdapters, value.usedAt)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
      writer.name("image")
      IdUrlAdapter2.obj().toJson(writer, customScalarAdapters, value.image)
      writer.name("isExpired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)
      writer.name("availableAt")
      IsoStringAdapter.toJson(writer, customScalarAdapters, value.availableAt)
      writer.name("expiresAt")
      // expiresAt is written as JSON null when the ticket has no end date.
      IsoStringAdapter.nullable().toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }
}
