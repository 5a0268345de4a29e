package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.StringType
import shopify.schema.TypeKindType
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * These are the same fields as OptionValuesSelections plus optionName, placed between displayName
 * and values. All five are wrapped in l_2.b, and values is non-null as a list and for each entry.
 */
internal object OptionNameSelections {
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
                "optionName",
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
