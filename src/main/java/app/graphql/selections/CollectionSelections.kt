package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.ShopifyCollectionType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * Fields for a collection entry: its own id, then id, shopifyAPIID and title of the nested
 * collection. "collection" is the only field here not wrapped in l_2.b, so by the note below it
 * may be null, while its three fields may not.
 */
internal object CollectionSelections {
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
                "collection",
                ShopifyCollectionType.type,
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
                        "shopifyAPIID",
                        l_2.b(StringType.type),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    ),
                    i_2(
                        "title",
                        l_2.b(StringType.type),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    )
                )
            )
        )
}
