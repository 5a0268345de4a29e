/*
 * Describes a viewer query that reaches the app customer and selects two rank reflection timings,
 * immediate and next period, each with earned-point and purchase-price progress. Each timing list
 * selects only ids on its two progress fields, then adds two fragments on the same concrete type
 * that fill in the rest. The response merges these into one object per field. Two of the four
 * fragments are defined here and two are borrowed from RankSelections and RankProgressSelections,
 * so edits to those lists change this query.
 */
package app.announcement.query

import app.graphql.selections.RankProgressSelections
import app.graphql.selections.RankSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import shopify.schema.ApplicationType
import shopify.schema.BooleanType
import shopify.schema.CustomerType
import shopify.schema.DateTimeType
import shopify.schema.IdType
import shopify.schema.NextRankRuleType
import shopify.schema.NumberType
import shopify.schema.ProgressEarnedPointType
import shopify.schema.ProgressPurchasePriceType
import shopify.schema.RankReflectionTimingImmediateType
import shopify.schema.RankReflectionTimingNextPeriodType
import shopify.schema.ShopifyMobileAppType
import shopify.schema.ShopifyVIPAppCustomerRankDecisionPeriodType
import shopify.schema.StringType
import shopify.schema.ViewerType

/**
 * Selections of GarrerexCustomerProgramPageQuery: the customer's rank reflection timings with the
 * four progress fragments (the immediate earned-point one is RankSelections, the next-period
 * purchase-price one RankProgressSelections).
 */
public object ViewerVipRankReflectionQuery {
  /**
   * Serves fields that need only id and name: the current rule, and the rankRule of the
   * earned-point progress. Unlike nextRankRule, it has no threshold.
   */
  private val rankRule: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = StringType.type.notNull()).build()
  )

  /**
   * Same as rankRule plus threshold. Every field that embeds this list is nullable.
   */
  private val nextRankRule: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "threshold", type = NumberType.type.notNull()).build()
  )

  /**
   * start and end are both non-null whenever a decision period is present.
   */
  private val rankDecisionPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "start", type = DateTimeType.type.notNull()).build(),
    CompiledField.Builder(name = "end", type = DateTimeType.type.notNull()).build()
  )

  /**
   * Used at the timing level so each progress field has its id selected even when the matching
   * fragment does not apply. The fragments add the remaining fields under the same response key.
   */
  private val idOnly: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build()
  )

  /**
   * Purchase-price progress for the immediate timing. It has three non-null numbers, a nullable
   * next rule, a nullable decision period and a non-null month-specified flag.
   */
  private val immediateProgressPurchasePrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "purchasePrice", type = NumberType.type.notNull()).build(),
    CompiledField.Builder(name = "purchasePriceIncludingPending", type = NumberType.type.notNull()).build(),
    CompiledField.Builder(name = "purchasePriceToNextRank", type = NumberType.type.notNull()).build(),
    CompiledField.Builder(name = "nextRankRule", type = NextRankRuleType.type).selections(nextRankRule).build(),
    CompiledField.Builder(name = "rankDecisionPeriod", type = ShopifyVIPAppCustomerRankDecisionPeriodType.type)
      .selections(rankDecisionPeriod).build(),
    CompiledField.Builder(name = "isRankDecisionPeriodMonthSpecified", type = BooleanType.type.notNull()).build()
  )

  /** fragment RankReflectionTimingImmediatePurchasePriceFragment */
  private val immediatePurchasePriceFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "currentRankRule", type = NextRankRuleType.type.notNull()).selections(rankRule).build(),
    CompiledField.Builder(name = "progressPurchasePrice", type = ProgressPurchasePriceType.type)
      .selections(immediateProgressPurchasePrice).build()
  )

  /**
   * Earned-point progress for the next-period timing. Compared with the purchase-price list above,
   * rankDecisionPeriod is non-null here, and rankRule and rankReflectionDate are added, while
   * there is no month-specified flag.
   */
  private val nextPeriodProgressEarnedPoint: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "earnedPoint", type = NumberType.type.notNull()).build(),
    CompiledField.Builder(name = "earnedPointIncludingPending", type = NumberType.type.notNull()).build(),
    CompiledField.Builder(name = "earnedPointToNextRank", type = NumberType.type.notNull()).build(),
    CompiledField.Builder(name = "rankRule", type = NextRankRuleType.type.notNull()).selections(rankRule).build(),
    CompiledField.Builder(name = "nextRankRule", type = NextRankRuleType.type).selections(nextRankRule).build(),
    CompiledField.Builder(name = "rankDecisionPeriod", type = ShopifyVIPAppCustomerRankDecisionPeriodType.type.notNull())
      .selections(rankDecisionPeriod).build(),
    CompiledField.Builder(name = "rankReflectionDate", type = DateTimeType.type.notNull()).build()
  )

  /** fragment RankReflectionTimingNextPeriodEarnedPointFragment */
  private val nextPeriodEarnedPointFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "currentRankRule", type = NextRankRuleType.type.notNull()).selections(rankRule).build(),
    CompiledField.Builder(name = "progressEarnedPoint", type = ProgressEarnedPointType.type)
      .selections(nextPeriodProgressEarnedPoint).build()
  )

  /**
   * Example: when the immediate timing's __typename is
   * ShopifyVIPAppCustomerRankReflectionTimingImmediate, both fragments apply, and their fields
   * from RankSelections and immediatePurchasePriceFragment are added to the id-only progress
   * selections. For any other typename, only __typename, id and the two progress ids remain.
   */
  private val rankReflectionTimingImmediate: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "progressEarnedPoint", type = ProgressEarnedPointType.type).selections(idOnly).build(),
    CompiledField.Builder(name = "progressPurchasePrice", type = ProgressPurchasePriceType.type).selections(idOnly).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyVIPAppCustomerRankReflectionTimingImmediate",
        possibleTypes = listOf("ShopifyVIPAppCustomerRankReflectionTimingImmediate"))
      .selections(RankSelections.selections).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyVIPAppCustomerRankReflectionTimingImmediate",
        possibleTypes = listOf("ShopifyVIPAppCustomerRankReflectionTimingImmediate"))
      .selections(immediatePurchasePriceFragment).build()
  )

  /**
   * Mirrors the immediate list with the fragment sources swapped. The earned-point fields come
   * from the fragment defined here, and the purchase-price side comes from RankProgressSelections,
   * read through its fields member rather than selections.
   */
  private val rankReflectionTimingNextPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "progressEarnedPoint", type = ProgressEarnedPointType.type).selections(idOnly).build(),
    CompiledField.Builder(name = "progressPurchasePrice", type = ProgressPurchasePriceType.type).selections(idOnly).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyVIPAppCustomerRankReflectionTimingNextPeriod",
        possibleTypes = listOf("ShopifyVIPAppCustomerRankReflectionTimingNextPeriod"))
      .selections(nextPeriodEarnedPointFragment).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyVIPAppCustomerRankReflectionTimingNextPeriod",
        possibleTypes = listOf("ShopifyVIPAppCustomerRankReflectionTimingNextPeriod"))
      .selections(RankProgressSelections.fields).build()
  )

  /**
   * Both timing fields are nullable, so a response may hold either, both or neither, and each must
   * be checked separately.
   */
  private val customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "rankReflectionTimingImmediate", type = RankReflectionTimingImmediateType.type)
      .selections(rankReflectionTimingImmediate).build(),
    CompiledField.Builder(name = "rankReflectionTimingNextPeriod", type = RankReflectionTimingNextPeriodType.type)
      .selections(rankReflectionTimingNextPeriod).build()
  )

  /**
   * customerWithoutStorefrontAPI is aliased to customer, so the response key is customer and code
   * reading the result must use that key. The field is nullable; when it is null, both timings are
   * absent.
   */
  private val mobileApp: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "customerWithoutStorefrontAPI", type = CustomerType.type).alias("customer")
      .selections(customer).build()
  )

  private val application: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "mobileApp", type = ShopifyMobileAppType.type.notNull()).selections(mobileApp).build()
  )

  private val viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "application", type = ApplicationType.type.notNull()).selections(application).build()
  )

  /**
   * The only public member: the viewer root through which every list above is reached. No field in
   * this file takes an argument.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "viewer", type = ViewerType.type.notNull()).selections(viewer).build()
  )
}
