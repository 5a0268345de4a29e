package app.storefront2

import app.graphql.model.Field
import app.graphql.model.InlineFragment
import app.graphql.model.Selection
import app.graphql.model.nonNullable
import storefront.schema.IdScalarType
import storefront.schema.StringScalarType

/**
 * __typename tells a reader which type came back. The card fields appear only when it is Product.
 * Any other type yields just __typename and id.
 */
object ProductReferenceSelections {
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
