package app.storefront2

import storefront.schema.BooleanScalarType
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.IntScalarType
import storefront.schema.MetafieldType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductPriceRangeType
import storefront.schema.ProductType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import app.storefront2.MoneyV2Selections as MoneySelections

/**
 * Selection set for a product card. The featured image is capped at 500 by 500 and requested as
 * WEBP.
 */
object ProductCardSelections {
    // Featured image, with the url transformed to a 500x500 WEBP
    private val featuredImage: List<i_2> = listOf(
        i_2("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
        i_2(
            "url",
            l_2.b(UrlScalarType.type),
            null,
            emptyList(),
            listOf(
                g_2(
                    ImageType.transform,
                    J_2(
                        mapOf(
                            "maxWidth" to 500,
                            "maxHeight" to 500,
                            "scale" to 1,
                            "preferredContentType" to "WEBP",
                        ),
                    ),
                ),
            ),
            emptyList(),
        ),
        i_2("width", IntScalarType.type, null, emptyList(), emptyList(), emptyList()),
        i_2("height", IntScalarType.type, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * The sale-type metafield's key is camelCase, unlike the snake_case keys beside it. Keys must
     * match the stored metafield exactly.
     */
    private val productSaleTypeMetafield: List<i_2> = listOf(
        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("value", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Selecting __typename next to the MoneyV2 spread gives the decoder the concrete type name.
     * The min, max and compare-at lists are identical but separate, so a change must be made in
     * all four.
     */
    private val priceRangeMinVariantPrice: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        j_2("MoneyV2", listOf("MoneyV2"), emptyList(), MoneySelections.selections),
    )

    private val priceRangeMaxVariantPrice: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        j_2("MoneyV2", listOf("MoneyV2"), emptyList(), MoneySelections.selections),
    )

    /**
     * Cheapest and dearest variant prices. A product whose variants all cost the same has equal
     * min and max.
     */
    private val priceRange: List<i_2> = listOf(
        i_2("minVariantPrice", l_2.b(MoneyV2Type.type), null, emptyList(), emptyList(), priceRangeMinVariantPrice),
        i_2("maxVariantPrice", l_2.b(MoneyV2Type.type), null, emptyList(), emptyList(), priceRangeMaxVariantPrice),
    )

    private val compareAtPriceRangeMinVariantPrice: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        j_2("MoneyV2", listOf("MoneyV2"), emptyList(), MoneySelections.selections),
    )

    private val compareAtPriceRangeMaxVariantPrice: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        j_2("MoneyV2", listOf("MoneyV2"), emptyList(), MoneySelections.selections),
    )

    /**
     * Same shape as priceRange, read from the compare-at prices. It is kept as its own lists so it
     * can diverge from priceRange without affecting it.
     */
    private val compareAtPriceRange: List<i_2> = listOf(
        i_2("minVariantPrice", l_2.b(MoneyV2Type.type), null, emptyList(), emptyList(), compareAtPriceRangeMinVariantPrice),
        i_2("maxVariantPrice", l_2.b(MoneyV2Type.type), null, emptyList(), emptyList(), compareAtPriceRangeMaxVariantPrice),
    )

    /**
     * Matches the badges fields in ProductSelections but is a separate list. Edit both to keep
     * card and detail badges alike.
     */
    private val badges: List<i_2> = listOf(
        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("value", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Like ProductSelections, the two metafield entries differ only in key and carry distinct
     * names. Their names must never collide.
     */
    val cardFields: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("vendor", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("title", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("availableForSale", l_2.b(BooleanScalarType.type), null, emptyList(), emptyList(), emptyList()),
        // [String!]!
        i_2("tags", l_2.b(l_2.a(l_2.b(StringScalarType.type))), null, emptyList(), emptyList(), emptyList()),
        i_2("featuredImage", ImageType.type, null, emptyList(), emptyList(), featuredImage),
        i_2(
            "metafield",
            MetafieldType.type,
            "productSaleTypeMetafield",
            emptyList(),
            listOf(
                g_2(ProductType.keyArgument, J_2("productSaleType")),
                g_2(ProductType.namespaceArgument, J_2("garrerex-mobile")),
            ),
            productSaleTypeMetafield,
        ),
        i_2("priceRange", l_2.b(ProductPriceRangeType.type), null, emptyList(), emptyList(), priceRange),
        i_2("compareAtPriceRange", l_2.b(ProductPriceRangeType.type), null, emptyList(), emptyList(), compareAtPriceRange),
        j_2("Product", listOf("Product"), emptyList(), ProductImageSelections2.selections),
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
    )

    /** The names the query objects give [cardFields]. */
    val root: List<p_2> get() = cardFields

    val selections: List<p_2> get() = cardFields
}
