package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.LogArguments
import shopify.schema.ShopifyVIPAppPointAddOrderPendingLogConnectionType
import shopify.schema.ShopifyVIPAppPointAddOrderPendingLogType
import shopify.schema.StringType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * Must stay declared above selections, because object properties initialize in textual order and a
 * later declaration would still be null when selections reads it. Each node selects __typename and
 * id, then the PendingLogSelections fields grouped under ShopifyVIPAppPointAddOrderPendingLog.
 */
internal object PendingPointLogsSelections {
    // l_2.b marks a type as non-null, l_2.a wraps it in a list
    private val nodeData: List<p_2> =
        listOf(
            i_2(
                "nodes",
                l_2.b(l_2.a(l_2.b(ShopifyVIPAppPointAddOrderPendingLogType.type))),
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
                    i_2(
                        "id",
                        l_2.b(IdType.type),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    ),
                    j_2(
                        "ShopifyVIPAppPointAddOrderPendingLog",
                        listOf("ShopifyVIPAppPointAddOrderPendingLog"),
                        emptyList(),
                        PendingLogSelections.selections
                    )
                )
            )
        )

    /**
     * pendingPointLogsFirst is paired with maxPageSize and the sort key with CREATED_AT, DESC, so
     * at most 200 logs come back, newest first.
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
                "pendingPointLogs",
                l_2.b(ShopifyVIPAppPointAddOrderPendingLogConnectionType.type),
                null,
                emptyList(),
                listOf(
                    g_2(
                        LogArguments.pendingPointLogsFirst,
                        J_2(maxPageSize)
                    ),
                    g_2(
                        LogArguments.pendingPointLogsSortKey,
                        J_2(mapOf("field" to "CREATED_AT", "direction" to "DESC"))
                    )
                ),
                nodeData
            )
        )

    /**
     * A const is inlined, which is why it can sit below selections. It is the same value
     * PointLogsSelections uses.
     */
    private const val maxPageSize = 200
}
