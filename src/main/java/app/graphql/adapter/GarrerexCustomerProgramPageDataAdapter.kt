/*
 * Converts the JSON response of the customer program page query into a tree of garrerex model
 * objects, and writes that tree back out, with one adapter object per nesting level. Parsing runs
 * top-down through Viewer, Application, MobileApp and Customer, then Immediate or NextPeriod and
 * their progress and NextRank adapters. Each fromJson gathers its object's fields into locals via
 * selectName, passes nested objects to the adapter for the next level, and builds the model once
 * the loop ends. Each toJson mirrors its fromJson, writing names in a fixed order through the same
 * nested adapters. Every nested object is wrapped with obj(), and with nullable() where the model
 * field may be null; all parse state lives in locals of one call.
 */
package app.graphql.adapter

import app.adapter.IsoStringAdapter
import app.coupon.CouponId
import app.garrerex.Application4
import app.garrerex.BadgeInfo2
import app.garrerex.CurrentRankRule
import app.garrerex.CustomerRankTiming
import app.garrerex.DateRange
import app.garrerex.GarrerexCustomerProgramPageData
import app.garrerex.MobileApp2
import app.garrerex.NextRankRule
import app.garrerex.ProgressEarnedPoint
import app.garrerex.ProgressPurchasePrice
import app.garrerex.StatusInfo
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlinx.datetime.Instant

/** Root data adapter of app.garrerex.GarrerexCustomerProgramPageQuery. */
object GarrerexCustomerProgramPageDataAdapter : Adapter<GarrerexCustomerProgramPageData> {
  /**
   * A name's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this exact order. Reordering or inserting a name without renumbering the
   * branches would send values into the wrong variables.
   */
  val RESPONSE_NAMES: List<String> = listOf("viewer")

  /**
   * Fields are collected into nullable locals while the object is read, and the model is built
   * only afterwards, so the order of keys in the JSON does not matter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexCustomerProgramPageData {
    var _viewer: GarrerexCustomerProgramPageData.Viewer? = null
    while (true) {
      // selectName yields the list position of the field it matched, for example 0 for "viewer".
      // Any other result falls to else and ends the loop. If a key repeats, the later value
      // overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // viewer is required: if the loop ended without setting it, missingField, which returns
    // Nothing, raises an error naming the field instead of letting a partial object be built.
    return GarrerexCustomerProgramPageData(
      viewer = _viewer ?: missingField(reader, "viewer"),
    )
  }

  /**
   * Writes only names and values, not braces; for nested levels, the obj() wrapper at each call
   * site opens and closes the object, matching how fromJson is reached.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexCustomerProgramPageData) {
    writer.name("viewer")
    Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
  }

  /**
   * Reads the viewer object, where both id and application are required, so leaving out either key
   * raises through missingField.
   */
  object Viewer : Adapter<GarrerexCustomerProgramPageData.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "application")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GarrerexCustomerProgramPageData.Viewer {
      var _id: String? = null
      var _application: Application4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _application = Application.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GarrerexCustomerProgramPageData.Viewer(
        id = _id ?: missingField(reader, "id"),
        application = _application ?: missingField(reader, "application"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarrerexCustomerProgramPageData.Viewer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("application")
      // Uses the same Application adapter wrapped in obj() as the read path, so the application
      // object round-trips through one mapping.
      Application.obj().toJson(writer, customScalarAdapters, value.application)
    }
  }

  /**
   * Application level: a required id plus a required mobileApp, which is passed to the MobileApp
   * adapter.
   */
  object Application : Adapter<Application4> {
    val RESPONSE_NAMES: List<String> = listOf("id", "mobileApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Application4 {
      var _id: String? = null
      var _mobileApp: MobileApp2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mobileApp = MobileApp.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Application4(
        id = _id ?: missingField(reader, "id"),
        mobileApp = _mobileApp ?: missingField(reader, "mobileApp"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Application4) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("mobileApp")
      MobileApp.obj().toJson(writer, customScalarAdapters, value.mobileApp)
    }
  }

  object MobileApp : Adapter<MobileApp2> {
    val RESPONSE_NAMES: List<String> = listOf("id", "customer")

    /**
     * Unlike the levels above it, this level tolerates having no customer: only id is forced
     * through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileApp2 {
      var _id: String? = null
      var _customer: CustomerRankTiming? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // customer goes through nullable(), so a JSON null gives null instead of reaching
          // Customer. An absent key also leaves it null, because customer is never checked with
          // missingField.
          1 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MobileApp2(
        id = _id ?: missingField(reader, "id"),
        customer = _customer,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileApp2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("customer")
      // On the write side, nullable() emits JSON null when value.customer is null, which keeps
      // writing symmetric with reading.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<CustomerRankTiming> {
    /**
     * Two optional branches of rank data: rankReflectionTimingImmediate is parsed by Immediate and
     * rankReflectionTimingNextPeriod by NextPeriod, which produce different model types.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "rankReflectionTimingImmediate", "rankReflectionTimingNextPeriod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerRankTiming {
      var _id: String? = null
      var _rankReflectionTimingImmediate: BadgeInfo2? = null
      var _rankReflectionTimingNextPeriod: StatusInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both timings are optional. For example,
          // {"id":"c1","rankReflectionTimingImmediate":null} gives id "c1" and two null timings:
          // the first from the JSON null, the second because its key is absent.
          1 -> _rankReflectionTimingImmediate = Immediate.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _rankReflectionTimingNextPeriod = NextPeriod.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerRankTiming(
        id = _id ?: missingField(reader, "id"),
        rankReflectionTimingImmediate = _rankReflectionTimingImmediate,
        rankReflectionTimingNextPeriod = _rankReflectionTimingNextPeriod,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerRankTiming) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rankReflectionTimingImmediate")
      Immediate.obj().nullable().toJson(writer, customScalarAdapters, value.rankReflectionTimingImmediate)
      writer.name("rankReflectionTimingNextPeriod")
      NextPeriod.obj().nullable().toJson(writer, customScalarAdapters, value.rankReflectionTimingNextPeriod)
    }
  }

  object Immediate : Adapter<BadgeInfo2> {
    /**
     * __typename is read as a plain required string. Nothing here branches on it, so the same five
     * fields are expected whatever type name arrives.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "currentRankRule", "progressEarnedPoint", "progressPurchasePrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeInfo2 {
      var __typename: String? = null
      var _id: String? = null
      var _currentRankRule: CurrentRankRule? = null
      var _progressEarnedPoint: BadgeInfo2.ProgressEarnedPoint? = null
      var _progressPurchasePrice: BadgeInfo2.ProgressPurchasePrice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // currentRankRule is parsed by IdNameAdapter and, unlike the two progress fields, is
          // required below.
          2 -> _currentRankRule = IdNameAdapter.obj().fromJson(reader, customScalarAdapters)
          // Each progress field is optional, so a badge may carry earned-point progress,
          // purchase-price progress, both or neither.
          3 -> _progressEarnedPoint = ImmediateEarnedPoint.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _progressPurchasePrice = ImmediatePurchasePrice.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required here are __typename, id and currentRankRule; any one of them missing raises
      // through missingField before a BadgeInfo2 is built.
      return BadgeInfo2(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        currentRankRule = _currentRankRule ?: missingField(reader, "currentRankRule"),
        progressEarnedPoint = _progressEarnedPoint,
        progressPurchasePrice = _progressPurchasePrice,
      )
    }

    /**
     * Field order here is fixed and does not depend on the order in which fromJson met the keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgeInfo2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("currentRankRule")
      IdNameAdapter.obj().toJson(writer, customScalarAdapters, value.currentRankRule)
      writer.name("progressEarnedPoint")
      ImmediateEarnedPoint.obj().nullable().toJson(writer, customScalarAdapters, value.progressEarnedPoint)
      writer.name("progressPurchasePrice")
      ImmediatePurchasePrice.obj().nullable().toJson(writer, customScalarAdapters, value.progressPurchasePrice)
    }
  }

  object ImmediateEarnedPoint : Adapter<BadgeInfo2.ProgressEarnedPoint> {
    /**
     * Compared with NextPeriodEarnedPoint, this list has no rankRule or rankReflectionDate and
     * adds isRankDecisionPeriodMonthSpecified. Indices 4 and above therefore mean different fields
     * in the two adapters: here 4 is nextRankRule, there it is rankRule.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "earnedPoint", "earnedPointIncludingPending", "earnedPointToNextRank", "nextRankRule", "rankDecisionPeriod", "isRankDecisionPeriodMonthSpecified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeInfo2.ProgressEarnedPoint {
      var _id: String? = null
      var _earnedPoint: Int? = null
      var _earnedPointIncludingPending: Int? = null
      var _earnedPointToNextRank: Int? = null
      var _nextRankRule: NextRankRule? = null
      var _rankDecisionPeriod: DateRange? = null
      var _isRankDecisionPeriodMonthSpecified: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _earnedPoint = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _earnedPointIncludingPending = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _earnedPointToNextRank = IntAdapter.fromJson(reader, customScalarAdapters)
          // nextRankRule and rankDecisionPeriod are the only optional fields of this object: both
          // go through nullable() and neither is checked with missingField.
          4 -> _nextRankRule = NextRank.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _rankDecisionPeriod = DateRangeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
          // The boolean has no nullable() wrapper and is required below, so its key must be
          // present.
          6 -> _isRankDecisionPeriodMonthSpecified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // In this immediate variant, id stays a plain String, while the next-period adapters wrap
      // theirs in CouponId.
      return BadgeInfo2.ProgressEarnedPoint(
        id = _id ?: missingField(reader, "id"),
        earnedPoint = _earnedPoint ?: missingField(reader, "earnedPoint"),
        earnedPointIncludingPending = _earnedPointIncludingPending ?: missingField(reader, "earnedPointIncludingPending"),
        earnedPointToNextRank = _earnedPointToNextRank ?: missingField(reader, "earnedPointToNextRank"),
        nextRankRule = _nextRankRule,
        rankDecisionPeriod = _rankDecisionPeriod,
        isRankDecisionPeriodMonthSpecified = _isRankDecisionPeriodMonthSpecified ?: missingField(reader, "isRankDecisionPeriodMonthSpecified"),
      )
    }

    /**
     * Writes nextRankRule and rankDecisionPeriod through nullable(), so a null model value comes
     * out as JSON null rather than being skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgeInfo2.ProgressEarnedPoint) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("earnedPoint")
      IntAdapter.toJson(writer, customScalarAdapters, value.earnedPoint)
      writer.name("earnedPointIncludingPending")
      IntAdapter.toJson(writer, customScalarAdapters, value.earnedPointIncludingPending)
      writer.name("earnedPointToNextRank")
      IntAdapter.toJson(writer, customScalarAdapters, value.earnedPointToNextRank)
      writer.name("nextRankRule")
      NextRank.obj().nullable().toJson(writer, customScalarAdapters, value.nextRankRule)
      writer.name("rankDecisionPeriod")
      DateRangeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.rankDecisionPeriod)
      writer.name("isRankDecisionPeriodMonthSpecified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRankDecisionPeriodMonthSpecified)
    }
  }

  /**
   * Same shape as ImmediateEarnedPoint, with purchase-price amounts in place of points. The branch
   * indices follow this object's own RESPONSE_NAMES, not its sibling's.
   */
  object ImmediatePurchasePrice : Adapter<BadgeInfo2.ProgressPurchasePrice> {
    val RESPONSE_NAMES: List<String> = listOf("id", "purchasePrice", "purchasePriceIncludingPending", "purchasePriceToNextRank", "nextRankRule", "rankDecisionPeriod", "isRankDecisionPeriodMonthSpecified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeInfo2.ProgressPurchasePrice {
      var _id: String? = null
      var _purchasePrice: Int? = null
      var _purchasePriceIncludingPending: Int? = null
      var _purchasePriceToNextRank: Int? = null
      var _nextRankRule: NextRankRule? = null
      var _rankDecisionPeriod: DateRange? = null
      var _isRankDecisionPeriodMonthSpecified: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _purchasePrice = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _purchasePriceIncludingPending = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _purchasePriceToNextRank = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _nextRankRule = NextRank.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _rankDecisionPeriod = DateRangeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _isRankDecisionPeriodMonthSpecified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required: id, the three purchase-price amounts and isRankDecisionPeriodMonthSpecified, any
      // of which raises through missingField if absent. nextRankRule and rankDecisionPeriod may be
      // null.
      return BadgeInfo2.ProgressPurchasePrice(
        id = _id ?: missingField(reader, "id"),
        purchasePrice = _purchasePrice ?: missingField(reader, "purchasePrice"),
        purchasePriceIncludingPending = _purchasePriceIncludingPending ?: missingField(reader, "purchasePriceIncludingPending"),
        purchasePriceToNextRank = _purchasePriceToNextRank ?: missingField(reader, "purchasePriceToNextRank"),
        nextRankRule = _nextRankRule,
        rankDecisionPeriod = _rankDecisionPeriod,
        isRankDecisionPeriodMonthSpecified = _isRankDecisionPeriodMonthSpecified ?: missingField(reader, "isRankDecisionPeriodMonthSpecified"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgeInfo2.ProgressPurchasePrice) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("purchasePrice")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasePrice)
      writer.name("purchasePriceIncludingPending")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasePriceIncludingPending)
      writer.name("purchasePriceToNextRank")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasePriceToNextRank)
      writer.name("nextRankRule")
      NextRank.obj().nullable().toJson(writer, customScalarAdapters, value.nextRankRule)
      writer.name("rankDecisionPeriod")
      DateRangeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.rankDecisionPeriod)
      writer.name("isRankDecisionPeriodMonthSpecified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRankDecisionPeriodMonthSpecified)
    }
  }

  /**
   * Reads the same five fields as Immediate, but its progress objects go to the next-period
   * adapters. These produce the top-level ProgressEarnedPoint and ProgressPurchasePrice types
   * instead of the ones nested in BadgeInfo2.
   */
  object NextPeriod : Adapter<StatusInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "currentRankRule", "progressEarnedPoint", "progressPurchasePrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusInfo {
      var __typename: String? = null
      var _id: String? = null
      var _currentRankRule: CurrentRankRule? = null
      var _progressEarnedPoint: ProgressEarnedPoint? = null
      var _progressPurchasePrice: ProgressPurchasePrice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentRankRule = IdNameAdapter.obj().fromJson(reader, customScalarAdapters)
          3 -> _progressEarnedPoint = NextPeriodEarnedPoint.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _progressPurchasePrice = NextPeriodPurchasePrice.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required and optional fields match Immediate exactly: the typename, id and
      // currentRankRule are mandatory, and both progress fields may be null.
      return StatusInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        currentRankRule = _currentRankRule ?: missingField(reader, "currentRankRule"),
        progressEarnedPoint = _progressEarnedPoint,
        progressPurchasePrice = _progressPurchasePrice,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("currentRankRule")
      IdNameAdapter.obj().toJson(writer, customScalarAdapters, value.currentRankRule)
      writer.name("progressEarnedPoint")
      NextPeriodEarnedPoint.obj().nullable().toJson(writer, customScalarAdapters, value.progressEarnedPoint)
      writer.name("progressPurchasePrice")
      NextPeriodPurchasePrice.obj().nullable().toJson(writer, customScalarAdapters, value.progressPurchasePrice)
    }
  }

  object NextPeriodEarnedPoint : Adapter<ProgressEarnedPoint> {
    /**
     * Adds rankRule and rankReflectionDate to the immediate variant's fields. rankRule takes index
     * 4, which moves nextRankRule to 5 and rankDecisionPeriod to 6.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "earnedPoint", "earnedPointIncludingPending", "earnedPointToNextRank", "rankRule", "nextRankRule", "rankDecisionPeriod", "rankReflectionDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressEarnedPoint {
      var _id: String? = null
      var _earnedPoint: Int? = null
      var _earnedPointIncludingPending: Int? = null
      var _earnedPointToNextRank: Int? = null
      var _rankRule: CurrentRankRule? = null
      var _nextRankRule: NextRankRule? = null
      var _rankDecisionPeriod: DateRange? = null
      var _rankReflectionDate: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _earnedPoint = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _earnedPointIncludingPending = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _earnedPointToNextRank = IntAdapter.fromJson(reader, customScalarAdapters)
          // Here rankRule is a required IdNameAdapter object, which plays the role that
          // currentRankRule plays in the parent.
          4 -> _rankRule = IdNameAdapter.obj().fromJson(reader, customScalarAdapters)
          5 -> _nextRankRule = NextRank.obj().nullable().fromJson(reader, customScalarAdapters)
          // rankDecisionPeriod is read without nullable() and is required below. Unlike in
          // ImmediateEarnedPoint, the period is therefore never left null, and an absent key
          // raises through missingField.
          6 -> _rankDecisionPeriod = DateRangeAdapter2.obj().fromJson(reader, customScalarAdapters)
          // rankReflectionDate is turned into a kotlinx.datetime Instant by IsoStringAdapter and
          // is required.
          7 -> _rankReflectionDate = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only nextRankRule may be null; the other seven fields must all be present.
      return ProgressEarnedPoint(
        id = CouponId(_id ?: missingField(reader, "id")),
        earnedPoint = _earnedPoint ?: missingField(reader, "earnedPoint"),
        earnedPointIncludingPending = _earnedPointIncludingPending ?: missingField(reader, "earnedPointIncludingPending"),
        earnedPointToNextRank = _earnedPointToNextRank ?: missingField(reader, "earnedPointToNextRank"),
        rankRule = _rankRule ?: missingField(reader, "rankRule"),
        nextRankRule = _nextRankRule,
        rankDecisionPeriod = _rankDecisionPeriod ?: missingField(reader, "rankDecisionPeriod"),
        rankReflectionDate = _rankReflectionDate ?: missingField(reader, "rankReflectionDate"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressEarnedPoint) {
      writer.name("id")
      // value.id.value unwraps the CouponId, so the id is written as the same plain string that
      // fromJson read.
      StringAdapter.toJson(writer, customScalarAdapters, value.id.value)
      writer.name("earnedPoint")
      IntAdapter.toJson(writer, customScalarAdapters, value.earnedPoint)
      writer.name("earnedPointIncludingPending")
      IntAdapter.toJson(writer, customScalarAdapters, value.earnedPointIncludingPending)
      writer.name("earnedPointToNextRank")
      IntAdapter.toJson(writer, customScalarAdapters, value.earnedPointToNextRank)
      writer.name("rankRule")
      IdNameAdapter.obj().toJson(writer, customScalarAdapters, value.rankRule)
      writer.name("nextRankRule")
      NextRank.obj().nullable().toJson(writer, customScalarAdapters, value.nextRankRule)
      writer.name("rankDecisionPeriod")
      DateRangeAdapter2.obj().toJson(writer, customScalarAdapters, value.rankDecisionPeriod)
      writer.name("rankReflectionDate")
      IsoStringAdapter.toJson(writer, customScalarAdapters, value.rankReflectionDate)
    }
  }

  /**
   * Purchase-price counterpart of NextPeriodEarnedPoint: it uses the same indices 4 to 7 for
   * rankRule, nextRankRule, rankDecisionPeriod and rankReflectionDate, with the purchase amounts
   * at 1 to 3.
   */
  object NextPeriodPurchasePrice : Adapter<ProgressPurchasePrice> {
    val RESPONSE_NAMES: List<String> = listOf("id", "purchasePrice", "purchasePriceIncludingPending", "purchasePriceToNextRank", "rankRule", "nextRankRule", "rankDecisionPeriod", "rankReflectionDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressPurchasePrice {
      var _id: String? = null
      var _purchasePrice: Int? = null
      var _purchasePriceIncludingPending: Int? = null
      var _purchasePriceToNextRank: Int? = null
      var _rankRule: CurrentRankRule? = null
      var _nextRankRule: NextRankRule? = null
      var _rankDecisionPeriod: DateRange? = null
      var _rankReflectionDate: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _purchasePrice = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _purchasePriceIncludingPending = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _purchasePriceToNextRank = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rankRule = IdNameAdapter.obj().fromJson(reader, customScalarAdapters)
          5 -> _nextRankRule = NextRank.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _rankDecisionPeriod = DateRangeAdapter2.obj().fromJson(reader, customScalarAdapters)
          7 -> _rankReflectionDate = IsoStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except nextRankRule is required. For example, a payload without
      // rankReflectionDate fails even when all the amounts are present.
      return ProgressPurchasePrice(
        id = CouponId(_id ?: missingField(reader, "id")),
        purchasePrice = _purchasePrice ?: missingField(reader, "purchasePrice"),
        purchasePriceIncludingPending = _purchasePriceIncludingPending ?: missingField(reader, "purchasePriceIncludingPending"),
        purchasePriceToNextRank = _purchasePriceToNextRank ?: missingField(reader, "purchasePriceToNextRank"),
        rankRule = _rankRule ?: missingField(reader, "rankRule"),
        nextRankRule = _nextRankRule,
        rankDecisionPeriod = _rankDecisionPeriod ?: missingField(reader, "rankDecisionPeriod"),
        rankReflectionDate = _rankReflectionDate ?: missingField(reader, "rankReflectionDate"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressPurchasePrice) {
      writer.name("id")
      // As in NextPeriodEarnedPoint, the CouponId is unwrapped so the JSON id stays a plain
      // string.
      StringAdapter.toJson(writer, customScalarAdapters, value.id.value)
      writer.name("purchasePrice")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasePrice)
      writer.name("purchasePriceIncludingPending")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasePriceIncludingPending)
      writer.name("purchasePriceToNextRank")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasePriceToNextRank)
      writer.name("rankRule")
      IdNameAdapter.obj().toJson(writer, customScalarAdapters, value.rankRule)
      writer.name("nextRankRule")
      NextRank.obj().nullable().toJson(writer, customScalarAdapters, value.nextRankRule)
      writer.name("rankDecisionPeriod")
      DateRangeAdapter2.obj().toJson(writer, customScalarAdapters, value.rankDecisionPeriod)
      writer.name("rankReflectionDate")
      IsoStringAdapter.toJson(writer, customScalarAdapters, value.rankReflectionDate)
    }
  }

  /**
   * Shared by all four progress adapters for nextRankRule, and every call site wraps it in
   * nullable().
   */
  object NextRank : Adapter<NextRankRule> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "threshold")

    /**
     * All three fields are required. Presence is checked only after the loop, so missing keys are
     * found only once the whole object has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextRankRule {
      var _id: String? = null
      var _name: String? = null
      var _threshold: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _threshold = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The id is wrapped in CouponId after its presence check, the same way as the ids of the
      // next-period progress objects.
      return NextRankRule(
        id = CouponId(_id ?: missingField(reader, "id")),
        name = _name ?: missingField(reader, "name"),
        threshold = _threshold ?: missingField(reader, "threshold"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextRankRule) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id.value)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("threshold")
      IntAdapter.toJson(writer, customScalarAdapters, value.threshold)
    }
  }
}
