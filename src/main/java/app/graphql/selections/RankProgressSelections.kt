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
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.TypeWrappers as l_2

// Compiled selection set for the customer's current rank and purchase progress.
object RankProgressSelections {
    /**
     * Unlike the mobile-app and checkout sets, this list has no "__typename" and no
     * Application-conditioned entry, so every field applies to whatever object it is read from.
     * "currentRankRule" and "progressPurchasePrice.rankRule" select the same id and name pair on
     * the same rule type. Keep the two in step if a field is added to one. "progressPurchasePrice"
     * and "nextRankRule" use the bare type, so either may be null. Code reading "threshold" or
     * "purchasePriceToNextRank" must first check that its parent is present. "rankDecisionPeriod"
     * and its "start" and "end" values are non-null whenever "progressPurchasePrice" is present,
     * and so is "rankReflectionDate". A missing value there makes the response invalid rather than
     * leaving one field empty.
     */
    val fields: List<i_2> = listOf(
        i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "currentRankRule",
            SelectionSupport.notNullObject(NextRankRuleType.type, "currentRankRule", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            listOf(
                i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                i_2("name", FieldTypeSupport.notNullScalar(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            )
        ),
        i_2(
            "progressPurchasePrice",
            ProgressPurchasePriceType.type,
            null,
            emptyList(),
            emptyList(),
            listOf(
                i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                i_2("purchasePrice", FieldTypeSupport.notNullScalar(NumberType.type, "purchasePrice", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                i_2("purchasePriceIncludingPending", l_2.b(NumberType.type), null, emptyList(), emptyList(), emptyList()),
                i_2("purchasePriceToNextRank", FieldTypeSupport.notNullScalar(NumberType.type, "purchasePriceToNextRank", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                i_2(
                    "rankRule",
                    SelectionSupport.notNullObject(NextRankRuleType.type, "rankRule", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        i_2("name", FieldTypeSupport.notNullScalar(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                    )
                ),
                i_2(
                    "nextRankRule",
                    NextRankRuleType.type,
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        i_2("name", FieldTypeSupport.notNullScalar(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        i_2("threshold", FieldTypeSupport.notNullScalar(NumberType.type, "threshold", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                    )
                ),
                i_2(
                    "rankDecisionPeriod",
                    SelectionSupport.notNullObject(ShopifyVIPAppCustomerRankDecisionPeriodType.type, "rankDecisionPeriod", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf(
                        i_2("id", FieldTypeSupport.notNullScalar(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        i_2("start", FieldTypeSupport.notNullScalar(DateTimeType.type, "start", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                        i_2("end", FieldTypeSupport.notNullScalar(DateTimeType.type, "end", "name", "type"), null, emptyList(), emptyList(), emptyList()),
                    )
                ),
                i_2("rankReflectionDate", FieldTypeSupport.notNullScalar(DateTimeType.type, "rankReflectionDate", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            )
        ),
    )
}
