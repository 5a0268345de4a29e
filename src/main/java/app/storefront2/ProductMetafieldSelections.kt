/*
 * Selects a product's id and two metafields read through the same schema field, which differ only
 * in their aliases associatedProductsTitle and associatedProductsList and in their key arguments.
 * Both use the namespace string also used in CustomerSelections.
 */
package app.storefront2

import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import selectionhelpers.nonNullable
import storefront.schema.IdScalarType
import storefront.schema.MetafieldType
import storefront.schema.ProductType
import storefront.schema.StringScalarType

/**
 * Holds one constant selection list; the two metafield entries are read back under their alias
 * names, not under metafield.
 */
object ProductMetafieldSelections {
    /**
     * The aliases are required: two fields named metafield with different arguments at one level
     * would share the response key metafield, which GraphQL validation rejects as a conflict. Each
     * metafield is nullable, so either alias may come back null without affecting the other. When
     * one is present, its id and value are declared non-null.
     */
    val selections: List<Field> = listOf(
        Field(
            "id",
            IdScalarType.type.nonNullable,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "associatedProductsTitle",
            emptyList(),
            listOf(
                Argument(
                    ProductType.keyArgument,
                    FieldArguments("associated_products_title")
                ),
                Argument(
                    ProductType.namespaceArgument,
                    FieldArguments("garrerex-mobile")
                )
            ),
            listOf(
                Field(
                    "id",
                    IdScalarType.type.nonNullable,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                Field(
                    "value",
                    StringScalarType.type.nonNullable,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                )
            )
        ),
        Field(
            "metafield",
            MetafieldType.type,
            "associatedProductsList",
            emptyList(),
            listOf(
                Argument(
                    ProductType.keyArgument,
                    FieldArguments("associated_products_list")
                ),
                Argument(
                    ProductType.namespaceArgument,
                    FieldArguments("garrerex-mobile")
                )
            ),
            listOf(
                Field(
                    "id",
                    IdScalarType.type.nonNullable,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                ),
                Field(
                    "value",
                    StringScalarType.type.nonNullable,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList()
                )
            )
        )
    )
}
