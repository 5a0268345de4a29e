/*
 * Builds, as read-only lists, the GraphQL selection a product card reads from a Product: plain
 * scalar fields, a resized featured image, two aliased metafields, both bounds of the price range
 * and compare-at price range, and fields merged in from ProductImageSelections2. The smaller
 * private lists are nested as sub-selections of fields in cardFields, so a request descends from
 * cardFields through fields such as priceRange or featuredImage down to the leaf lists. Each price
 * bound pulls its money fields through a fragment on MoneyV2 that reuses
 * MoneySelections.selections. cardFields is the one list built here for outside use, and root and
 * selections hand back that same instance. Nothing here sends a request; the lists only describe
 * what is asked for and how the response is shaped.
 */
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
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import app.storefront2.MoneyV2Selections as MoneySelections

/**
 * Kotlin initializes an object's properties in declaration order on first access, so every private
 * list must stay above cardFields; moved below it, a list would still be null when cardFields is
 * built and the field using it would carry null as its sub-selection.
 */
object ProductCardSelections {
    // Featured image, with the url transformed to a 500x500 WEBP
    private val featuredImage: List<CompiledField> = listOf(
        CompiledField("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "url",
            TypeWrappers.b(UrlScalarType.type),
            null,
            emptyList(),
            listOf(
                Argument(
                    ImageType.transform,
                    Optional.Present(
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
        CompiledField("width", IntScalarType.type, null, emptyList(), emptyList(), emptyList()),
        CompiledField("height", IntScalarType.type, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Sub-selection for the metafield aliased productSaleTypeMetafield in cardFields; it asks for
     * the same two fields as badges, so both metafield aliases come back in one shape.
     */
    private val productSaleTypeMetafield: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("value", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * __typename sits beside a fragment whose type condition is MoneyV2, so the response carries
     * the concrete type name against which the fragment's fields, taken from
     * MoneySelections.selections, are matched to the object.
     */
    private val priceRangeMinVariantPrice: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("MoneyV2", listOf("MoneyV2"), emptyList(), MoneySelections.selections),
    )

    /**
     * Same content as priceRangeMinVariantPrice and as both compareAtPriceRange lists; a change
     * meant for every price has to be made in all four.
     */
    private val priceRangeMaxVariantPrice: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("MoneyV2", listOf("MoneyV2"), emptyList(), MoneySelections.selections),
    )

    /**
     * Each bound gets its own sub-selection list even though the lists match, keeping one list per
     * nested field.
     */
    private val priceRange: List<CompiledField> = listOf(
        CompiledField("minVariantPrice", TypeWrappers.b(MoneyV2Type.type), null, emptyList(), emptyList(), priceRangeMinVariantPrice),
        CompiledField("maxVariantPrice", TypeWrappers.b(MoneyV2Type.type), null, emptyList(), emptyList(), priceRangeMaxVariantPrice),
    )

    /**
     * Used for the lower bound of compareAtPriceRange; identical to the priceRange lists.
     */
    private val compareAtPriceRangeMinVariantPrice: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("MoneyV2", listOf("MoneyV2"), emptyList(), MoneySelections.selections),
    )

    private val compareAtPriceRangeMaxVariantPrice: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("MoneyV2", listOf("MoneyV2"), emptyList(), MoneySelections.selections),
    )

    /**
     * Mirrors priceRange field for field, so the two ranges arrive in the same shape and can be
     * read by the same code.
     */
    private val compareAtPriceRange: List<CompiledField> = listOf(
        CompiledField("minVariantPrice", TypeWrappers.b(MoneyV2Type.type), null, emptyList(), emptyList(), compareAtPriceRangeMinVariantPrice),
        CompiledField("maxVariantPrice", TypeWrappers.b(MoneyV2Type.type), null, emptyList(), emptyList(), compareAtPriceRangeMaxVariantPrice),
    )

    /**
     * Sub-selection for the metafield aliased badges, keyed product_badges; ProductSelections
     * requests the same key and namespace with the same two fields.
     */
    private val badges: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("value", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * List order sets the order of fields in the request. The two metafield entries share the
     * field name metafield, so each has a distinct alias in the third argument and its own key and
     * namespace arguments, as GraphQL needs when one field is asked twice with different
     * arguments. Fields from the Product fragment built on ProductImageSelections2 are merged with
     * these under GraphQL's rules for fields with the same response name.
     */
    val cardFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("vendor", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("title", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("availableForSale", TypeWrappers.b(BooleanScalarType.type), null, emptyList(), emptyList(), emptyList()),
        // [String!]!
        CompiledField("tags", TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(StringScalarType.type))), null, emptyList(), emptyList(), emptyList()),
        CompiledField("featuredImage", ImageType.type, null, emptyList(), emptyList(), featuredImage),
        CompiledField(
            "metafield",
            MetafieldType.type,
            "productSaleTypeMetafield",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, Optional.Present("productSaleType")),
                Argument(ProductType.namespaceArgument, Optional.Present("garrerex-mobile")),
            ),
            productSaleTypeMetafield,
        ),
        CompiledField("priceRange", TypeWrappers.b(ProductPriceRangeType.type), null, emptyList(), emptyList(), priceRange),
        CompiledField("compareAtPriceRange", TypeWrappers.b(ProductPriceRangeType.type), null, emptyList(), emptyList(), compareAtPriceRange),
        CompiledFragment("Product", listOf("Product"), emptyList(), ProductImageSelections2.selections),
        CompiledField(
            "metafield",
            MetafieldType.type,
            "badges",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, Optional.Present("product_badges")),
                Argument(ProductType.namespaceArgument, Optional.Present("garrerex-mobile")),
            ),
            badges,
        ),
    )

    /** The names the query objects give [cardFields]. */
    val root: List<CompiledSelection> get() = cardFields

    /**
     * A getter that returns cardFields itself, so root, selections and cardFields are one and the
     * same list and callers get no copy.
     */
    val selections: List<CompiledSelection> get() = cardFields
}
