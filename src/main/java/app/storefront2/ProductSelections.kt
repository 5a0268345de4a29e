package app.storefront2

import storefront.schema.BooleanScalarType
import storefront.schema.IdScalarType
import storefront.schema.MetafieldType
import storefront.schema.ProductType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * Selection set for a full product read. The callout and badges lists below repeat the card's
 * badges fields but are separate lists, so editing one never changes the other.
 */
object ProductSelections {
    // Fields read from the "callout" metafield
    private val callout: List<i_2> = listOf(
        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("value", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
    )

    // Fields read from the "badges" metafield
    private val badges: List<i_2> = listOf(
        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("value", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Both metafield entries select the same field with different key arguments. GraphQL rejects
     * that under one response name, so each carries its own name, callout or badges, and these
     * must stay distinct.
     */
    val productFields: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("title", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("vendor", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        // [String!]!
        i_2("tags", l_2.b(l_2.a(l_2.b(StringScalarType.type))), null, emptyList(), emptyList(), emptyList()),
        i_2("availableForSale", l_2.b(BooleanScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2(
            "metafield",
            MetafieldType.type,
            "callout",
            emptyList(),
            listOf(
                g_2(ProductType.keyArgument, J_2("product_callout")),
                g_2(ProductType.namespaceArgument, J_2("garrerex-mobile")),
            ),
            callout,
        ),
        i_2(
            "metafield",
            MetafieldType.type,
            "badges",
            emptyList(),
            listOf(
                g_2(ProductType.keyArgument, J_2("product_badges")),
                g_2(ProductType.namespaceArgument, J_2("garrerex-mobile")),
            ),
            badges,
        ),
        j_2("Product", listOf("Product"), emptyList(), ProductTagSelections.selections),
        j_2("Product", listOf("Product"), emptyList(), ProductImageSelections2.selections),
    )
}
