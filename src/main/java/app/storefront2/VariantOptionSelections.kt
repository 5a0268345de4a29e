/*
 * Selects a product variant's id, whether it is available for sale, and its selected options as
 * name and value pairs, with every field declared non-null.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledField as Field
import selectionhelpers.list
import selectionhelpers.nonNullable
import storefront.schema.BooleanScalarType
import storefront.schema.IdScalarType
import storefront.schema.SelectedOptionType
import storefront.schema.StringScalarType

object VariantOptionSelections {
    /**
     * selectedOptions uses nonNullable.list.nonNullable, so neither the list nor any option in it
     * is declared nullable, though the list may still be empty. CartLineSelections2 selects the
     * same name and value pair in its own nested copy. The two copies are independent, so a change
     * to one must be repeated in the other if both should match.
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
            "availableForSale",
            BooleanScalarType.type.nonNullable,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "selectedOptions",
            SelectedOptionType.type.nonNullable.list.nonNullable,
            null,
            emptyList(),
            emptyList(),
            listOf(
                Field(
                    "name",
                    StringScalarType.type.nonNullable,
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
