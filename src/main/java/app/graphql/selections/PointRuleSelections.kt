package app.graphql.selections

import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.ShopifySegmentCustomerInterestRuleType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * Fields for a point rule: its id, the nested rule's id and name, and isEnabled. Every field, the
 * nested rule object included, is wrapped in l_2.b, so none of them is expected to be null.
 */
internal object PointRuleSelections {
    // l_2.b marks a type as non-null
    val selections: List<p_2> =
        listOf(
            i_2(
                "id",
                l_2.b(IdType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            i_2(
                "rule",
                l_2.b(ShopifySegmentCustomerInterestRuleType.type),
                null,
                emptyList(),
                emptyList(),
                listOf(
                    i_2(
                        "id",
                        l_2.b(IdType.type),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    ),
                    i_2(
                        "name",
                        l_2.b(StringType.type),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    )
                )
            ),
            i_2(
                "isEnabled",
                l_2.b(BooleanType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
}
