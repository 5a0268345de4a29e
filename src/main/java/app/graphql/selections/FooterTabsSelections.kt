package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.ShopifyDesignFooterTabConnectionType
import shopify.schema.ShopifyDesignFooterTabType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * Must stay declared above selections, because object properties initialize in textual order. Each
 * footer tab node selects __typename plus the NavigationSelections fields grouped under
 * ShopifyDesignFooterTab. Unlike the log selections, there is no separate id here.
 */
internal object FooterTabsSelections {
    // l_2.b marks a type as non-null, l_2.a wraps it in a list
    private val nodesData: List<p_2> =
        listOf(
            i_2(
                "nodes",
                l_2.b(l_2.a(l_2.b(ShopifyDesignFooterTabType.type))),
                null,
                emptyList(),
                emptyList(),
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
                        "ShopifyDesignFooterTab",
                        listOf("ShopifyDesignFooterTab"),
                        emptyList(),
                        NavigationSelections.selections
                    )
                )
            )
        )

    /**
     * footerTabs gets an empty argument list, unlike pointLogs and pendingPointLogs. No page size
     * or sort order is sent, so the server's defaults apply.
     */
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
                "footerTabs",
                l_2.b(ShopifyDesignFooterTabConnectionType.type),
                null,
                emptyList(),
                emptyList(),
                nodesData
            )
        )
}
