package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.StringType
import shopify.schema.TypeKindType
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * These are the same four fields as OptionValuesSelections and SelectedOptionSelections. values is
 * non-null both as a list and for each string in it, though the list itself may still be empty.
 */
internal object MetafieldOptionSelections {
    // l_2.b marks a type as non-null, l_2.a wraps it in a list
    val selections: List<p_2> =
        listOf(
            i_2(
                "id",
                l_2.b(IdType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            i_2(
                "kind",
                l_2.b(TypeKindType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            i_2(
                "displayName",
                l_2.b(StringType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            i_2(
                "values",
                l_2.b(l_2.a(l_2.b(StringType.type))),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
}
