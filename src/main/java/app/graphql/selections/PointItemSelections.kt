package app.graphql.selections

import shopify.schema.BooleanType
import shopify.schema.DateTimeType
import shopify.schema.IdType
import shopify.schema.NumberType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * These fields are shared by all 22 point log subtypes listed in PointLogsSelections.
 * displayExpiredAt is the only field not wrapped in l_2.b, so readers must handle it being null,
 * while isExpired is always present.
 */
internal object PointItemSelections {
    // l_2.b marks a type as non-null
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
                "title",
                l_2.b(StringType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            i_2(
                "point",
                l_2.b(NumberType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            i_2(
                "createdAt",
                l_2.b(DateTimeType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            i_2(
                "displayExpiredAt",
                DateTimeType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            i_2(
                "isExpired",
                l_2.b(BooleanType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
}
