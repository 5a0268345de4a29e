/*
 * Selects a product's __typename and id, then applies ProductWithoutStorefrontSelections through a
 * fragment whose only possible type is ShopifyProductWithoutStorefrontAPI. The __typename field is
 * what allows a result to be matched against that type.
 */
package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * ProductTypeSelections applies the same fragment to the same type, but selects no id and is built
 * with i_2, j_2 and l_2 from v4 instead of the Apollo classes used here.
 */
internal object ProductFragmentSelections {
    // TypeWrappers.b marks a type as non-null
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "__typename",
                TypeWrappers.b(StringType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "id",
                TypeWrappers.b(IdType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "ShopifyProductWithoutStorefrontAPI",
                listOf("ShopifyProductWithoutStorefrontAPI"),
                emptyList(),
                ProductWithoutStorefrontSelections.selections
            )
        )
}
