package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.LogArguments
import shopify.schema.ShopifyVIPAppPointLogConnectionType
import shopify.schema.ShopifyVIPAppPointLogType
import shopify.schema.StringType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledArgument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * Must stay declared above selections, because object properties initialize in textual order. Each
 * node selects __typename and id, then the PointItemSelections fields grouped under
 * ShopifyVIPAppPointLog with its 22 concrete names: 11 Minus and 11 Plus, sorted by name.
 */
internal object PointLogsSelections {
    // l_2.b marks a type as non-null, l_2.a wraps it in a list
    private val nodesData: List<p_2> =
        listOf(
            i_2(
                "nodes",
                l_2.b(l_2.a(l_2.b(ShopifyVIPAppPointLogType.type))),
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
                        "ShopifyVIPAppPointLog",
                        listOf(
                            "ShopifyVIPAppPointLogMinusExpired",
                            "ShopifyVIPAppPointLogMinusFlowActionUsePoint",
                            "ShopifyVIPAppPointLogMinusMerchant",
                            "ShopifyVIPAppPointLogMinusMerchantAdminMobile",
                            "ShopifyVIPAppPointLogMinusOrderCancel",
                            "ShopifyVIPAppPointLogMinusOrderPOSUsePoint",
                            "ShopifyVIPAppPointLogMinusOrderPointDiscountCode",
                            "ShopifyVIPAppPointLogMinusOrderPointGiftCard",
                            "ShopifyVIPAppPointLogMinusOrderRefund",
                            "ShopifyVIPAppPointLogMinusOrderUsePoint",
                            "ShopifyVIPAppPointLogMinusReward",
                            "ShopifyVIPAppPointLogPlusBirthday",
                            "ShopifyVIPAppPointLogPlusFlowActionAddPoint",
                            "ShopifyVIPAppPointLogPlusMerchant",
                            "ShopifyVIPAppPointLogPlusMerchantAdminMobile",
                            "ShopifyVIPAppPointLogPlusOrder",
                            "ShopifyVIPAppPointLogPlusOrderPointDiscountCodeCancel",
                            "ShopifyVIPAppPointLogPlusOrderPointGiftCardCancel",
                            "ShopifyVIPAppPointLogPlusOrderSubtotalAdminMobile",
                            "ShopifyVIPAppPointLogPlusOrderUsePointCancel",
                            "ShopifyVIPAppPointLogPlusSignUp",
                            "ShopifyVIPAppPointLogPlusTransfer"
                        ),
                        emptyList(),
                        PointItemSelections.selections
                    )
                )
            )
        )

    /**
     * This is the same page size as PendingPointLogsSelections, so one response holds at most 200
     * point logs.
     */
    private const val maxPageSize = 200

    /**
     * Declared after the const and before selections so that it is initialized before selections
     * reads it. It sends both the count and the CREATED_AT descending sort. Without the sort
     * entry, which 200 logs come back is left to the server.
     */
    private val connectionArguments: List<g_2> =
        listOf(
            g_2(
                LogArguments.pointLogsFirst,
                J_2(maxPageSize)
            ),
            g_2(
                LogArguments.pointLogsSortKey,
                J_2(mapOf("field" to "CREATED_AT", "direction" to "DESC"))
            )
        )

    /**
     * Top-level fields: id, then the pointLogs connection, carrying connectionArguments and the
     * node fields above.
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
                "pointLogs",
                l_2.b(ShopifyVIPAppPointLogConnectionType.type),
                null,
                emptyList(),
                connectionArguments,
                nodesData
            )
        )
}
