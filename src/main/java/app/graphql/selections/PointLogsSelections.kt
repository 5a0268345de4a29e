/*
 * Describes fetching an object's id and its pointLogs connection, passing 200 as pointLogsFirst
 * and a sort on CREATED_AT in DESC direction. Each node brings __typename and id, plus the shared
 * point fields from PointItemSelections through one fragment that lists 22 concrete point log
 * types, eleven Minus and eleven Plus. The parts are built as separate properties (nodesData,
 * maxPageSize and connectionArguments) and then combined in selections, so their order of
 * declaration matters.
 */
package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.LogArguments
import shopify.schema.ShopifyVIPAppPointLogConnectionType
import shopify.schema.ShopifyVIPAppPointLogType
import shopify.schema.StringType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * The fragment's type condition is ShopifyVIPAppPointLog, while its possible-type list names only
 * concrete subtypes. A node whose __typename is outside these 22 still gets __typename and id from
 * the fields above, but the PointItemSelections fields inside the fragment do not apply to it.
 * Fetching __typename is what lets each node be matched against this list.
 */
internal object PointLogsSelections {
    // TypeWrappers.b marks a type as non-null, TypeWrappers.a wraps it in a list
    private val nodesData: List<CompiledSelection> =
        listOf(
            CompiledField(
                "nodes",
                TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(ShopifyVIPAppPointLogType.type))),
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
     * connectionArguments reads this value. Because it is const, it is inlined at each use, so its
     * position does not change the value passed.
     */
    private const val maxPageSize = 200

    /**
     * Kept as a separate list and passed as the fifth argument of pointLogs, the slot for field
     * arguments. The sort map uses plain strings, so a misspelt field or direction is not caught
     * at compile time. It must be declared before selections, which reads it during
     * initialization.
     */
    private val connectionArguments: List<CompiledArgument> =
        listOf(
            Argument(
                LogArguments.pointLogsFirst,
                Optional.Present(maxPageSize)
            ),
            Argument(
                LogArguments.pointLogsSortKey,
                Optional.Present(mapOf("field" to "CREATED_AT", "direction" to "DESC"))
            )
        )

    /**
     * Built last because it reads nodesData and connectionArguments. Object properties run top to
     * bottom, so if this were placed above either of them, it would see null for that list.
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
                "pointLogs",
                TypeWrappers.b(ShopifyVIPAppPointLogConnectionType.type),
                null,
                emptyList(),
                connectionArguments,
                nodesData
            )
        )
}
