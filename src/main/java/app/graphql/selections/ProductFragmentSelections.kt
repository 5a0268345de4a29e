package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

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
