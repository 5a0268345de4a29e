/*
 * Builds, once, the compiled selections that CartLineSelections uses as the body of its
 * BaseCartLine fragment. The whole tree is a single nested listOf expression assigned in init. The
 * one shared piece is metafieldSelections, which is built first and used for both the arguments
 * and the sub-selections of the product metafield. The first read of selections runs init, which
 * reads MoneyV2Selections, imported as CartLineEstimatedCostSelections, for both prices. The
 * fields here overlap those that CartLineSelections asks for directly, and GraphQL merges
 * same-named fields on the same object, so each cart line still yields one id, quantity and
 * merchandise.
 */
package app.storefront2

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
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import app.storefront2.MoneyV2Selections as CartLineEstimatedCostSelections

/**
 * Fragment selections for a cart line, applied through CartLineSelections to CartLine and
 * ComponentizableCartLine. It asks for id, quantity and merchandise. Under merchandise, a
 * ProductVariant fragment asks for title, availableForSale, product, image, compareAtPrice and
 * price. Under product it asks for id, title, vendor, productType and one metafield. image asks
 * only for id and url. compareAtPrice and price each select __typename plus the MoneyV2 fragment
 * from CartLineEstimatedCostSelections.selections. compareAtPrice names its possible type with
 * listOf("MoneyV2"); price uses SelectionHelpers.possibleTypes. Both resolve to the single type
 * MoneyV2.
 */
object ProductVariantSelections {
    @JvmField
    val selections: List<CompiledSelection>

    /**
     * The list asks for the metafield's id and value. It is declared ahead of selections because
     * the metafield entry nested under product reads it twice. Using the same instance means one
     * edit changes the argument-side list and the returned fields together.
     */
    init {
        // Shared by the metafield arguments check and its selections
        val metafieldSelections = listOf<CompiledField>(
                CompiledField(
                    "id",
                    CoreUtils.checkAndGetValue(IdScalarType.type, "id", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledField(
                    "value",
                    CoreUtils.checkAndGetValue(StringScalarType.type, "value", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
            )
        // The product metafield is the only field here with arguments or an alias. Its key and
        // namespace come from ProductType.keyArgument and ProductType.namespaceArgument, each
        // paired with a fixed string through SelectionHelpers.fieldArguments. Several fields pass
        // their type without going through CoreUtils.checkAndGetValue or
        // SelectionHelpers.fieldDefinition: quantity (through TypeWrappers.b), merchandise, image,
        // image's id, compareAtPrice and the metafield. The two helpers run for every other field
        // while init builds the list. Any exception they throw therefore surfaces on first access
        // as an ExceptionInInitializerError, and the object stays unusable afterwards.
        selections = listOf<CompiledField>(
                CompiledField(
                    "id",
                    CoreUtils.checkAndGetValue(IdScalarType.type, "id", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledField(
                    "quantity",
                    TypeWrappers.b(IntScalarType.type),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                CompiledField(
                    "merchandise",
                    TypeWrappers.b(MerchandiseType.type),
                    null,
                    emptyList(),
                    emptyList(),
                    listOf<CompiledSelection>(
                            CompiledField(
                                "__typename",
                                CoreUtils.checkAndGetValue(
                                    StringScalarType.type,
                                    "__typename",
                                    "name",
                                    "type"
                                ),
                                null,
                                emptyList(),
                                emptyList(),
                                emptyList(),
                            ),
                            CompiledFragment(
                                "ProductVariant",
                                SelectionHelpers.possibleTypes(
                                    "ProductVariant",
                                    "ProductVariant",
                                    "typeCondition",
                                    "possibleTypes"
                                ),
                                emptyList(),
                                listOf<CompiledField>(
                                        CompiledField(
                                            "title",
                                            CoreUtils.checkAndGetValue(
                                                StringScalarType.type,
                                                "title",
                                                "name",
                                                "type"
                                            ),
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            emptyList(),
                                        ),
                                        CompiledField(
                                            "availableForSale",
                                            CoreUtils.checkAndGetValue(
                                                BooleanScalarType.type,
                                                "availableForSale",
                                                "name",
                                                "type"
                                            ),
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            emptyList(),
                                        ),
                                        CompiledField(
                                            "product",
                                            SelectionHelpers.fieldDefinition(
                                                ProductType.productType,
                                                "product",
                                                "name",
                                                "type"
                                            ),
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            listOf<CompiledField>(
                                                    CompiledField(
                                                        "id",
                                                        CoreUtils.checkAndGetValue(
                                                            IdScalarType.type,
                                                            "id",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        emptyList(),
                                                        emptyList(),
                                                        emptyList(),
                                                    ),
                                                    CompiledField(
                                                        "title",
                                                        CoreUtils.checkAndGetValue(
                                                            StringScalarType.type,
                                                            "title",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        emptyList(),
                                                        emptyList(),
                                                        emptyList(),
                                                    ),
                                                    CompiledField(
                                                        "vendor",
                                                        CoreUtils.checkAndGetValue(
                                                            StringScalarType.type,
                                                            "vendor",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        emptyList(),
                                                        emptyList(),
                                                        emptyList(),
                                                    ),
                                                    CompiledField(
                                                        "metafield",
                                                        MetafieldType.type,
                                                        "badges",
                                                        emptyList(),
                                                        SelectionHelpers.argumentsWithSelections(
                                                            arrayOf<CompiledArgument>(
                                                                Argument(
                                                                    ProductType.keyArgument,
                                                                    SelectionHelpers.fieldArguments(
                                                                        ProductType.keyArgument,
                                                                        "definition",
                                                                        "product_badges"
                                                                    )
                                                                ),
                                                                Argument(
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
                                                    CompiledField(
                                                        "productType",
                                                        CoreUtils.checkAndGetValue(
                                                            StringScalarType.type,
                                                            "productType",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        emptyList(),
                                                        emptyList(),
                                                        emptyList(),
                                                    ),
                                                ),
                                        ),
                                        CompiledField(
                                            "image",
                                            ImageType.type,
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            listOf<CompiledField>(
                                                    CompiledField(
                                                        "id",
                                                        IdScalarType.type,
                                                        null,
                                                        emptyList(),
                                                        emptyList(),
                                                        emptyList(),
                                                    ),
                                                    CompiledField(
                                                        "url",
                                                        CoreUtils.checkAndGetValue(
                                                            UrlScalarType.type,
                                                            "url",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        emptyList(),
                                                        emptyList(),
                                                        emptyList(),
                                                    ),
                                                ),
                                        ),
                                        CompiledField(
                                            "compareAtPrice",
                                            MoneyV2Type.type,
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            listOf<CompiledSelection>(
                                                    CompiledField(
                                                        "__typename",
                                                        CoreUtils.checkAndGetValue(
                                                            StringScalarType.type,
                                                            "__typename",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        emptyList(),
                                                        emptyList(),
                                                        emptyList(),
                                                    ),
                                                    CompiledFragment(
                                                        "MoneyV2",
                                                        listOf("MoneyV2"),
                                                        emptyList(),
                                                        CartLineEstimatedCostSelections.selections
                                                    ),
                                                ),
                                        ),
                                        CompiledField(
                                            "price",
                                            SelectionHelpers.fieldDefinition(
                                                MoneyV2Type.type,
                                                "price",
                                                "name",
                                                "type"
                                            ),
                                            null,
                                            emptyList(),
                                            emptyList(),
                                            listOf<CompiledSelection>(
                                                    CompiledField(
                                                        "__typename",
                                                        CoreUtils.checkAndGetValue(
                                                            StringScalarType.type,
                                                            "__typename",
                                                            "name",
                                                            "type"
                                                        ),
                                                        null,
                                                        emptyList(),
                                                        emptyList(),
                                                        emptyList(),
                                                    ),
                                                    CompiledFragment(
                                                        "MoneyV2",
                                                        SelectionHelpers.possibleTypes(
                                                            "MoneyV2",
                                                            "MoneyV2",
                                                            "typeCondition",
                                                            "possibleTypes"
                                                        ),
                                                        emptyList(),
                                                        CartLineEstimatedCostSelections.selections
                                                    ),
                                                ),
                                        ),
                                    ),
                            ),
                        ),
                ),
            )
    }
}
