package app.graphql.selections

import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.ShopifySegmentCustomerInterestRuleType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * Fields for a point rule: its id, the nested rule's id and name, and isEnabled. Every field, the
 * nested rule object included, is wrapped in TypeWrappers.b, so none of them is expected to be null.
 */
internal object PointRuleSelections {
    // TypeWrappers.b marks a type as non-null
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "id",
                TypeWrappers.b(IdType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "rule",
                TypeWrappers.b(ShopifySegmentCustomerInterestRuleType.type),
                null,
                emptyList(),
                emptyList(),
                listOf(
                    CompiledField(
                        "id",
                        TypeWrappers.b(IdType.type),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    ),
                    CompiledField(
                        "name",
                        TypeWrappers.b(StringType.type),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    )
                )
            ),
            CompiledField(
                "isEnabled",
                TypeWrappers.b(BooleanType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
}
