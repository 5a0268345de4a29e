package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.StringType
import v4.i_2
import v4.j_2
import v4.l_2
import v4.p_2

/**
 * Selects id beside __typename, then the ProductWithoutStorefrontSelections fields grouped under
 * ShopifyProductWithoutStorefrontAPI. ProductTypeSelections is the same without id.
 */
internal object ProductFragmentSelections {
    // l_2.b marks a type as non-null
    val selections: List<p_2> =
        listOf(
            i_2(
                "__typename",
                l_2.b(StringType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            i_2(
                "id",
                l_2.b(IdType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            j_2(
                "ShopifyProductWithoutStorefrontAPI",
                listOf("ShopifyProductWithoutStorefrontAPI"),
                emptyList(),
                ProductWithoutStorefrontSelections.selections
            )
        )
}
