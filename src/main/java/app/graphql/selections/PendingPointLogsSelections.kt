/*
 * Describes fetching an object's id and its pendingPointLogs connection, requested with two
 * arguments: 200 as pendingPointLogsFirst and a sort on CREATED_AT in DESC direction. Each
 * returned node brings __typename and id, and the rest of its fields come from
 * PendingLogSelections through a fragment whose only possible type is
 * ShopifyVIPAppPointAddOrderPendingLog. Unlike PointLogsSelections, the arguments are written
 * inline rather than kept in a separate list.
 */
package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.LogArguments
import shopify.schema.ShopifyVIPAppPointAddOrderPendingLogConnectionType
import shopify.schema.ShopifyVIPAppPointAddOrderPendingLogType
import shopify.schema.StringType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * Object properties initialize top to bottom, and selections reads nodeData while it is being
 * built, so this must be declared first; moved below selections, the nodes field would get a null
 * child list.
 */
internal object PendingPointLogsSelections {
    // TypeWrappers.b marks a type as non-null, TypeWrappers.a wraps it in a list
    private val nodeData: List<CompiledSelection> =
        listOf(
            CompiledField(
                "nodes",
                TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(ShopifyVIPAppPointAddOrderPendingLogType.type))),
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
                    CompiledField(
                        "id",
                        TypeWrappers.b(IdType.type),
                        null,
                        emptyList(),
                        emptyList(),
                        emptyList()
                    ),
                    CompiledFragment(
                        "ShopifyVIPAppPointAddOrderPendingLog",
                        listOf("ShopifyVIPAppPointAddOrderPendingLog"),
                        emptyList(),
                        PendingLogSelections.selections
                    )
                )
            )
        )

    /**
     * The fifth argument of pendingPointLogs carries the connection arguments and the sixth the
     * node selections. The sort value is a map of plain strings, so a misspelt field or direction
     * is not caught at compile time.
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
                "pendingPointLogs",
                TypeWrappers.b(ShopifyVIPAppPointAddOrderPendingLogConnectionType.type),
                null,
                emptyList(),
                listOf(
                    Argument(
                        LogArguments.pendingPointLogsFirst,
                        Optional.Present(maxPageSize)
                    ),
                    Argument(
                        LogArguments.pendingPointLogsSortKey,
                        Optional.Present(mapOf("field" to "CREATED_AT", "direction" to "DESC"))
                    )
                ),
                nodeData
            )
        )

    /**
     * Declared below selections, yet it is already 200 when selections is built, because a const
     * val is a compile-time constant inlined where it is used; a plain val here would still read 0
     * at that point.
     */
    private const val maxPageSize = 200
}
