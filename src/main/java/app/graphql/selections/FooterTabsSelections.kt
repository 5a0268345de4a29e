/*
 * Describes which fields to fetch for an object with footer tabs: its id, and a footerTabs
 * connection whose nodes each bring __typename plus the fields of NavigationSelections through a
 * fragment on ShopifyDesignFooterTab. The nested nodesData list is built first and then passed to
 * footerTabs as the sixth argument, the slot that holds child selections.
 */
package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.ShopifyDesignFooterTabConnectionType
import shopify.schema.ShopifyDesignFooterTabType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * nodes is wrapped b, a, b, so TypeWrappers.b applies both to the list and to each tab inside it.
 * __typename is fetched beside the fragment so that each node's concrete type can be matched
 * against the fragment's type list, which here holds only ShopifyDesignFooterTab.
 */
internal object FooterTabsSelections {
    // TypeWrappers.b marks a type as non-null, TypeWrappers.a wraps it in a list
    private val nodesData: List<CompiledSelection> =
        listOf(
            CompiledField(
                "nodes",
                TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(ShopifyDesignFooterTabType.type))),
                null,
                emptyList(),
                emptyList(),
                listOf(
                    CompiledField(
                        "__typename",
                        TypeWrappers.b(StringType.type),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    ),
                    CompiledFragment(
                        "ShopifyDesignFooterTab",
                        listOf("ShopifyDesignFooterTab"),
                        emptyList(),
                        NavigationSelections.selections
                    )
                )
            )
        )

    /**
     * Object properties initialize top to bottom, so this must stay below nodesData; above it,
     * footerTabs would be built while nodesData is still null.
     */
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
                "footerTabs",
                TypeWrappers.b(ShopifyDesignFooterTabConnectionType.type),
                null,
                emptyList(),
                emptyList(),
                nodesData
            )
        )
}
