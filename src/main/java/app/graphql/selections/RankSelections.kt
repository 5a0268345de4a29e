package app.graphql.selections

import selectionhelpers.SelectionHelpers as FieldTypes
import shopify.schema.BooleanType
import shopify.schema.DateTimeType
import shopify.schema.IdType
import shopify.schema.NextRankRuleType
import shopify.schema.NumberType
import shopify.schema.ProgressEarnedPointType
import shopify.schema.ShopifyVIPAppCustomerRankDecisionPeriodType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.SelectionHelpers

/**
 * currentRankRule is required and selects only id and name from NextRankRuleType, so its threshold
 * is never fetched. threshold is read only from nextRankRule.
 */
object RankSelections {
  /**
   * progressEarnedPoint is nullable. Inside it, nextRankRule and rankDecisionPeriod are also
   * nullable, while the three point numbers and isRankDecisionPeriodMonthSpecified are required. A
   * result can therefore hold point totals with no next rule or period. Once a period is present,
   * both start and end are required.
   */
  val selections = listOf(
    i_2(
      "id",
      FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    i_2(
      "currentRankRule",
      SelectionHelpers.notNullObject(NextRankRuleType.type, "currentRankRule", "name", "type"),
      null, emptyList(), emptyList(),
      listOf(
        i_2(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        i_2(
          "name",
          FieldTypes.notNullScalar(StringType.type, "name", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        )
      )
    ),
    i_2(
      "progressEarnedPoint",
      ProgressEarnedPointType.type,
      null, emptyList(), emptyList(),
      listOf(
        i_2(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        i_2(
          "earnedPoint",
          FieldTypes.notNullScalar(NumberType.type, "earnedPoint", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        i_2(
          "earnedPointIncludingPending",
          FieldTypes.notNullScalar(NumberType.type, "earnedPointIncludingPending", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        i_2(
          "earnedPointToNextRank",
          FieldTypes.notNullScalar(NumberType.type, "earnedPointToNextRank", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        i_2(
          "nextRankRule",
          NextRankRuleType.type,
          null, emptyList(), emptyList(),
          listOf(
            i_2(
              "id",
              FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            i_2(
              "name",
              FieldTypes.notNullScalar(StringType.type, "name", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            i_2(
              "threshold",
              FieldTypes.notNullScalar(NumberType.type, "threshold", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            )
          )
        ),
        i_2(
          "rankDecisionPeriod",
          ShopifyVIPAppCustomerRankDecisionPeriodType.type,
          null, emptyList(), emptyList(),
          listOf(
            i_2(
              "id",
              FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            i_2(
              "start",
              FieldTypes.notNullScalar(DateTimeType.type, "start", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            i_2(
              "end",
              FieldTypes.notNullScalar(DateTimeType.type, "end", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            )
          )
        ),
        i_2(
          "isRankDecisionPeriodMonthSpecified",
          FieldTypes.notNullScalar(BooleanType.type, "isRankDecisionPeriodMonthSpecified", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        )
      )
    )
  )
}
