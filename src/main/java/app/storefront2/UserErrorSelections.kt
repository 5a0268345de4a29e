/*
 * Selects the two fields of a user error: message, declared non-null, and field, a list of
 * non-null strings that may itself be null because no outer nonNullable wraps it.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledField as Field
import selectionhelpers.list
import selectionhelpers.nonNullable
import storefront.schema.StringScalarType

object UserErrorSelections {
    val selections: List<Field> = listOf(
        Field(
            "field",
            StringScalarType.type.nonNullable.list,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        Field(
            "message",
            StringScalarType.type.nonNullable,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
