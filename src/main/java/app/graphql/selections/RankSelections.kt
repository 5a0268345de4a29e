/*
 * Declares the Apollo compiled selection set for a rank record: an id, the current rank rule's id
 * and name, and a progressEarnedPoint object. That object carries the earned point figures, the
 * next rank rule, and the rank decision period with its start and end times. It also carries a
 * flag on whether that period is month specified. The whole tree is static data, built once when
 * RankSelections is first accessed.
 */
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
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.SelectionHelpers

/**
 * currentRankRule and nextRankRule are both typed NextRankRuleType, but they select different
 * fields. Only nextRankRule asks for threshold, so code reading the current rule gets no threshold
 * from this selection. Getting one means adding the field to currentRankRule's inner list.
 */
object RankSelections {
  /**
   * progressEarnedPoint, and the nextRankRule and rankDecisionPeriod inside it, pass their schema
   * type directly instead of through a notNull helper, unlike currentRankRule and the scalars.
   * earnedPoint, earnedPointIncludingPending, earnedPointToNextRank and threshold all use
   * NumberType, and start and end use DateTimeType. The boolean isRankDecisionPeriodMonthSpecified
   * sits beside the period rather than inside it.
   */
  val selections = listOf(
    CompiledField(
      "id",
      FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "currentRankRule",
      SelectionHelpers.notNullObject(NextRankRuleType.type, "currentRankRule", "name", "type"),
      null, emptyList(), emptyList(),
      listOf(
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "name",
          FieldTypes.notNullScalar(StringType.type, "name", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        )
      )
    ),
    CompiledField(
      "progressEarnedPoint",
      ProgressEarnedPointType.type,
      null, emptyList(), emptyList(),
      listOf(
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "earnedPoint",
          FieldTypes.notNullScalar(NumberType.type, "earnedPoint", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "earnedPointIncludingPending",
          FieldTypes.notNullScalar(NumberType.type, "earnedPointIncludingPending", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "earnedPointToNextRank",
          FieldTypes.notNullScalar(NumberType.type, "earnedPointToNextRank", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "nextRankRule",
          NextRankRuleType.type,
          null, emptyList(), emptyList(),
          listOf(
            CompiledField(
              "id",
              FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            CompiledField(
              "name",
              FieldTypes.notNullScalar(StringType.type, "name", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            CompiledField(
              "threshold",
              FieldTypes.notNullScalar(NumberType.type, "threshold", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            )
          )
        ),
        CompiledField(
          "rankDecisionPeriod",
          ShopifyVIPAppCustomerRankDecisionPeriodType.type,
          null, emptyList(), emptyList(),
          listOf(
            CompiledField(
              "id",
              FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            CompiledField(
              "start",
              FieldTypes.notNullScalar(DateTimeType.type, "start", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            ),
            CompiledField(
              "end",
              FieldTypes.notNullScalar(DateTimeType.type, "end", "name", "type"),
              null, emptyList(), emptyList(), emptyList()
            )
          )
        ),
        CompiledField(
          "isRankDecisionPeriodMonthSpecified",
          FieldTypes.notNullScalar(BooleanType.type, "isRankDecisionPeriodMonthSpecified", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        )
      )
    )
  )
}
