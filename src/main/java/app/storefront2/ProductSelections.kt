/*
 * Lists the GraphQL fields read for a product's detail: id, title, vendor, tags and availability,
 * two aliased metafields for callout and badges, and two fragments on Product that merge in the
 * selections of ProductTagSelections and ProductImageSelections2. productFields is the single
 * public list, and the private lists serve as its sub-selections.
 */
package app.storefront2

import storefront.schema.BooleanScalarType
import storefront.schema.IdScalarType
import storefront.schema.MetafieldType
import storefront.schema.ProductType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * callout and badges must stay declared above productFields, which reads them while the object
 * initializes its properties in order.
 */
object ProductSelections {
    // Fields read from the "callout" metafield
    private val callout: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("value", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
    )

    // Fields read from the "badges" metafield
    private val badges: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("value", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Both metafield entries use the field name metafield with different key arguments, so each
     * carries its own alias, callout or badges, and the response holds them under those names. The
     * two fragments both have the type condition Product, so their fields apply whenever the
     * object's __typename is Product.
     */
    val productFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("title", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("vendor", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
        // [String!]!
        CompiledField("tags", TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(StringScalarType.type))), null, emptyList(), emptyList(), emptyList()),
        CompiledField("availableForSale", TypeWrappers.b(BooleanScalarType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField(
            "metafield",
            MetafieldType.type,
            "callout",
            emptyList(),
            listOf(
                Argument(ProductType.keyArgument, Optional.Present("product_callout")),
                Argument(ProductType.namespaceArgument, Optional.Present("garrerex-mobile")),
            ),
            callout,
        ),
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
        CompiledFragment("Product", listOf("Product"), emptyList(), ProductTagSelections.selections),
        CompiledFragment("Product", listOf("Product"), emptyList(), ProductImageSelections2.selections),
    )
}
