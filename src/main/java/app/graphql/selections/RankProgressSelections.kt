/*
 * Declares a fixed Apollo selection tree for a customer's rank standing. It selects the current
 * rank rule and, under progressPurchasePrice, the purchase amounts, the rank rule, the next rank
 * rule with its threshold, and the rank decision period with its start and end. It also selects a
 * rankReflectionDate. There is no __typename and no fragment, so the tree describes a single
 * object shape with no type-dependent fields. The list is built once, when the object is first
 * accessed, and the same instance is returned afterwards.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as FieldTypeSupport
import shopify.schema.DateTimeType
import shopify.schema.IdType
import shopify.schema.NextRankRuleType
import shopify.schema.NumberType
import shopify.schema.ProgressPurchasePriceType
import shopify.schema.ShopifyVIPAppCustomerRankDecisionPeriodType
import shopify.schema.StringType
import selectionhelpers.SelectionHelpers as SelectionSupport
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers

// Compiled selection set for the customer's current rank and purchase progress.
object RankProgressSelections {
    /**
     * Rank rules are selected with the same id and name pair under currentRankRule, rankRule and
     * nextRankRule, and only nextRankRule adds threshold. Each of these lists is a separate
     * literal, so editing one leaves the others unchanged. progressPurchasePrice and nextRankRule
     * take their schema type directly, while currentRankRule, rankRule and rankDecisionPeriod go
     * through notNullObject. purchasePriceIncludingPending is typed through TypeWrappers.b rather
     * than notNullScalar like purchasePrice and purchasePriceToNextRank. start, end and
     * rankReflectionDate all use DateTimeType wrapped by notNullScalar.
     */
    val fields: List<CompiledField> = listOf(
        CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "currentRankRule",
            SelectionSupport.notNullObject(NextRankRuleType.type, "currentRankRule", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            listOf(
                CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                CompiledField("name", FieldTypeSupport.notNullScalar(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            )
        ),
        CompiledField(
            "progressPurchasePrice",
            ProgressPurchasePriceType.type,
            null,
            emptyList(),
            emptyList(),
            listOf(
                CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                CompiledField("purchasePrice", FieldTypeSupport.notNullScalar(NumberType.type, "purchasePrice", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                CompiledField("purchasePriceIncludingPending", TypeWrappers.b(NumberType.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("purchasePriceToNextRank", FieldTypeSupport.notNullScalar(NumberType.type, "purchasePriceToNextRank", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                CompiledField(
                    "rankRule",
                    SelectionSupport.notNullObject(NextRankRuleType.type, "rankRule", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("name", FieldTypeSupport.notNullScalar(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                    )
                ),
                CompiledField(
                    "nextRankRule",
                    NextRankRuleType.type,
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("name", FieldTypeSupport.notNullScalar(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("threshold", FieldTypeSupport.notNullScalar(NumberType.type, "threshold", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                    )
                ),
                CompiledField(
                    "rankDecisionPeriod",
                    SelectionSupport.notNullObject(ShopifyVIPAppCustomerRankDecisionPeriodType.type, "rankDecisionPeriod", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        CompiledField("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("start", FieldTypeSupport.notNullScalar(DateTimeType.type, "start", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("end", FieldTypeSupport.notNullScalar(DateTimeType.type, "end", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                    )
                ),
                CompiledField("rankReflectionDate", FieldTypeSupport.notNullScalar(DateTimeType.type, "rankReflectionDate", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            )
        ),
    )
}
