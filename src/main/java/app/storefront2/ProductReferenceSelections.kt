/*
 * Selects a node's __typename and id for whatever type it has, and adds the product card fields
 * from ProductCardSelections.cardFields only when the node is a Product.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import selectionhelpers.nonNullable
import storefront.schema.IdScalarType
import storefront.schema.StringScalarType

object ProductReferenceSelections {
    /**
     * Typed as List<Selection> rather than List<Field> because an InlineFragment sits at the top
     * level of this list.
     */
    val selections: List<Selection> = listOf(
        Field(
            "__typename",
            StringScalarType.type.nonNullable,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "id",
            IdScalarType.type.nonNullable,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        InlineFragment(
            "Product",
            listOf("Product"),
            emptyList(),
            ProductCardSelections.cardFields
        )
    )
}
