package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.ShopifyCollectionType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * Fields for a collection entry: its own id, then id, shopifyAPIID and title of the nested
 * collection. "collection" is the only field here not wrapped in TypeWrappers.b, so by the note below it
 * may be null, while its three fields may not.
 */
internal object CollectionSelections {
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
                "collection",
                ShopifyCollectionType.type,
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
                        "shopifyAPIID",
                        TypeWrappers.b(StringType.type),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    ),
                    CompiledField(
                        "title",
                        TypeWrappers.b(StringType.type),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    )
                )
            )
        )
}
