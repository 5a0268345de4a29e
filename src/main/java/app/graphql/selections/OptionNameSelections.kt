package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.StringType
import shopify.schema.TypeKindType
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * These are the same fields as OptionValuesSelections plus optionName, placed between displayName
 * and values. All five are wrapped in TypeWrappers.b, and values is non-null as a list and for each entry.
 */
internal object OptionNameSelections {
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
                "optionName",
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
