package app.storefront2

import app.util.AbsentValue as I_2
import app.util.ListFactory as w_2
import app.util.ListFactory as x_2
import selectionhelpers.SelectionHelpers as CoreUtils
import selectionhelpers.SelectionHelpers
import storefront.schema.BooleanScalarType
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.IntScalarType
import storefront.schema.MerchandiseType
import storefront.schema.MetafieldType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledArgument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import app.storefront2.MoneyV2Selections as CartLineEstimatedCostSelections

/**
 * Fragment selections for a cart line, applied through CartLineSelections to CartLine and
 * ComponentizableCartLine. It asks for id, quantity and merchandise. Under merchandise, a
 * ProductVariant fragment asks for title, availableForSale, product, image, compareAtPrice and
 * price. Under product it asks for id, title, vendor, productType and one metafield. image asks
 * only for id and url. compareAtPrice and price each select __typename plus the MoneyV2 fragment
 * from CartLineEstimatedCostSelections.selections. compareAtPrice names its possible type with
 * w_2.c("MoneyV2"); price uses SelectionHelpers.possibleTypes. Both resolve to the single type
 * MoneyV2.
 */
object ProductVariantSelections {
    /**
     * Read as a static field by CartLineSelections when it builds the BaseCartLine fragment.
     */
    @JvmField
    val selections: List<p_2>

    /**
     * Initialisation reads CartLineEstimatedCostSelections.selections three times, so that object
     * is built first and must not read ProductVariantSelections during its own init.
     * metafieldSelections is built before the main list because the product metafield uses it
     * twice. It is passed once to the argument helper and once as the field's own selections.
     * Adding a field to it therefore changes both places together.
     */
    init {
        // Shared by the metafield arguments check and its selections
        val metafieldSelections = x_2.k(
            arrayOf<i_2>(
                i_2(
                    "id",
                    CoreUtils.checkAndGetValue(IdScalarType.type, "id", "name", "type"),
                    null,
                    I_2.a,
                    I_2.a,
                    I_2.a,
                ),
                i_2(
                    "value",
                    CoreUtils.checkAndGetValue(StringScalarType.type, "value", "name", "type"),
                    null,
                    I_2.a,
                    I_2.a,
                    I_2.a,
                ),
            )
        )
        // The product metafield is the only field here given a third value, "badges"; every other
        // field passes null in that slot. Its arguments are built from ProductType.keyArgument and
        // ProductType.namespaceArgument, with the key set to "product_badges". Only the id and
        // value of that metafield are requested. A product without such a metafield yields no
        // value for it, while the other product fields still arrive. quantity and merchandise here
        // overlap the same fields selected directly in CartLineSelections. Both sides merge into
        // one response value, so they must keep the same arguments. image, compareAtPrice and the
        // quantity type are passed without CoreUtils.checkAndGetValue, unlike their neighbours.
        selections = x_2.k(
            arrayOf<i_2>(
                i_2(
                    "id",
                    CoreUtils.checkAndGetValue(IdScalarType.type, "id", "name", "type"),
                    null,
                    I_2.a,
                    I_2.a,
                    I_2.a,
                ),
                i_2(
                    "quantity",
                    l_2.b(IntScalarType.type),
                    null,
                    I_2.a,
                    I_2.a,
                    I_2.a,
                ),
                i_2(
                    "merchandise",
                    l_2.b(MerchandiseType.type),
                    null,
                    I_2.a,
                    I_2.a,
                    x_2.k(
                        arrayOf<p_2>(
                            i_2(
                                "__typename",
                                CoreUtils.checkAndGetValue(
                                    StringScalarType.type,
                                    "__typename",
                                    "name",
                                    "type"
                                ),
                                null,
                                I_2.a,
                                I_2.a,
                                I_2.a,
                            ),
                            j_2(
                                "ProductVariant",
                                SelectionHelpers.possibleTypes(
                                    "ProductVariant",
                                    "ProductVariant",
                                    "typeCondition",
                                    "possibleTypes"
                                ),
                                I_2.a,
                                x_2.k(
                                    arrayOf<i_2>(
                                        i_2(
                                            "title",
                                            CoreUtils.checkAndGetValue(
                                                StringScalarType.type,
                                                "title",
                                                "name",
                                                "type"
                                            ),
                                            null,
                                            I_2.a,
                                            I_2.a,
                                            I_2.a,
                                        ),
                                        i_2(
                                            "availableForSale",
                                            CoreUtils.checkAndGetValue(
                                                BooleanScalarType.type,
                                                "availableForSale",
                                                "name",
                                                "type"
                                            ),
                                            null,
                                            I_2.a,
                                            I_2.a,
                                            I_2.a,
                                        ),
                                        i_2(
                                            "product",
                                            SelectionHelpers.fieldDefinition(
                                                ProductType.productType,
                                                "product",
                                                "name",
                                                "type"
                                            ),
                                            null,
                                            I_2.a,
                                            I_2.a,
                                            x_2.k(
                                                arrayOf<i_2>(
                                                    i_2(
                                                        "id",
                                                        CoreUtils.checkAndGetValue(
                                                            IdScalarType.type,
                                                            "id",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        I_2.a,
                                                        I_2.a,
                                                        I_2.a,
                                                    ),
                                                    i_2(
                                                        "title",
                                                        CoreUtils.checkAndGetValue(
                                                            StringScalarType.type,
                                                            "title",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        I_2.a,
                                                        I_2.a,
                                                        I_2.a,
                                                    ),
                                                    i_2(
                                                        "vendor",
                                                        CoreUtils.checkAndGetValue(
                                                            StringScalarType.type,
                                                            "vendor",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        I_2.a,
                                                        I_2.a,
                                                        I_2.a,
                                                    ),
                                                    i_2(
                                                        "metafield",
                                                        MetafieldType.type,
                                                        "badges",
                                                        I_2.a,
                                                        SelectionHelpers.argumentsWithSelections(
                                                            arrayOf<g_2>(
                                                                g_2(
                                                                    ProductType.keyArgument,
                                                                    SelectionHelpers.fieldArguments(
                                                                        ProductType.keyArgument,
                                                                        "definition",
                                                                        "product_badges"
                                                                    )
                                                                ),
                                                                g_2(
                                                                    ProductType.namespaceArgument,
                                                                    SelectionHelpers.fieldArguments(
                                                                        ProductType.namespaceArgument,
                                                                        "definition",
                                                                        "garrerex-mobile"
                                                                    )
                                                                ),
                                                            ), "arguments", metafieldSelections, "selections"
                                                        ),
                                                        metafieldSelections,
                                                    ),
                                                    i_2(
                                                        "productType",
                                                        CoreUtils.checkAndGetValue(
                                                            StringScalarType.type,
                                                            "productType",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        I_2.a,
                                                        I_2.a,
                                                        I_2.a,
                                                    ),
                                                )
                                            ),
                                        ),
                                        i_2(
                                            "image",
                                            ImageType.type,
                                            null,
                                            I_2.a,
                                            I_2.a,
                                            x_2.k(
                                                arrayOf<i_2>(
                                                    i_2(
                                                        "id",
                                                        IdScalarType.type,
                                                        null,
                                                        I_2.a,
                                                        I_2.a,
                                                        I_2.a,
                                                    ),
                                                    i_2(
                                                        "url",
                                                        CoreUtils.checkAndGetValue(
                                                            UrlScalarType.type,
                                                            "url",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        I_2.a,
                                                        I_2.a,
                                                        I_2.a,
                                                    ),
                                                )
                                            ),
                                        ),
                                        i_2(
                                            "compareAtPrice",
                                            MoneyV2Type.type,
                                            null,
                                            I_2.a,
                                            I_2.a,
                                            x_2.k(
                                                arrayOf<p_2>(
                                                    i_2(
                                                        "__typename",
                                                        CoreUtils.checkAndGetValue(
                                                            StringScalarType.type,
                                                            "__typename",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        I_2.a,
                                                        I_2.a,
                                                        I_2.a,
                                                    ),
                                                    j_2(
                                                        "MoneyV2",
                                                        w_2.c("MoneyV2"),
                                                        I_2.a,
                                                        CartLineEstimatedCostSelections.selections
                                                    ),
                                                )
                                            ),
                                        ),
                                        i_2(
                                            "price",
                                            SelectionHelpers.fieldDefinition(
                                                MoneyV2Type.type,
                                                "price",
                                                "name",
                                                "type"
                                            ),
                                            null,
                                            I_2.a,
                                            I_2.a,
                                            x_2.k(
                                                arrayOf<p_2>(
                                                    i_2(
                                                        "__typename",
                                                        CoreUtils.checkAndGetValue(
                                                            StringScalarType.type,
                                                            "__typename",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        I_2.a,
                                                        I_2.a,
                                                        I_2.a,
                                                    ),
                                                    j_2(
                                                        "MoneyV2",
                                                        SelectionHelpers.possibleTypes(
                                                            "MoneyV2",
                                                            "MoneyV2",
                                                            "typeCondition",
                                                            "possibleTypes"
                                                        ),
                                                        I_2.a,
                                                        CartLineEstimatedCostSelections.selections
                                                    ),
                                                )
                                            ),
                                        ),
                                    )
                                ),
                            ),
                        )
                    ),
                ),
            )
        )
    }
}
