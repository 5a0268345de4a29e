/*
 * Lists the fields fetched for a metafield option: id, kind, displayName and values, each wrapped
 * in TypeWrappers.b. OptionValuesSelections and SelectedOptionSelections use the same four names
 * and nesting, and OptionNameSelections adds optionName to them, so a change of shape here may
 * need the same change there.
 */
package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.StringType
import shopify.schema.TypeKindType
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * values is wrapped b(a(b(...))): the outer b covers the list and the inner b covers each string,
 * so a value-less option arrives as an empty list, not as null.
 */
internal object MetafieldOptionSelections {
    // TypeWrappers.b marks a type as non-null, TypeWrappers.a wraps it in a list
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "id",
                TypeWrappers.b(IdType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "kind",
                TypeWrappers.b(TypeKindType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "displayName",
                TypeWrappers.b(StringType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "values",
                TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(StringType.type))),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
}
