/*
 * Selects only __typename plus a fragment that applies ProductWithoutStorefrontSelections to
 * ShopifyProductWithoutStorefrontAPI, built with i_2, j_2 and l_2 from v4.
 */
package app.graphql.selections

import shopify.schema.StringType
import v4.i_2
import v4.j_2
import v4.l_2
import v4.p_2

/**
 * Unlike ProductFragmentSelections, no id is selected outside the fragment, so any id has to come
 * from ProductWithoutStorefrontSelections.
 */
internal object ProductTypeSelections {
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
            j_2(
                "ShopifyProductWithoutStorefrontAPI",
                listOf("ShopifyProductWithoutStorefrontAPI"),
                emptyList(),
                ProductWithoutStorefrontSelections.selections
            )
        )
}
