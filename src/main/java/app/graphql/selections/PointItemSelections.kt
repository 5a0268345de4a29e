package app.graphql.selections

import shopify.schema.BooleanType
import shopify.schema.DateTimeType
import shopify.schema.IdType
import shopify.schema.NumberType
import shopify.schema.StringType
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * These fields are shared by all 22 point log subtypes listed in PointLogsSelections.
 * displayExpiredAt is the only field not wrapped in TypeWrappers.b, so readers must handle it being null,
 * while isExpired is always present.
 */
internal object PointItemSelections {
    // TypeWrappers.b marks a type as non-null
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
                "title",
                TypeWrappers.b(StringType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "point",
                TypeWrappers.b(NumberType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "createdAt",
                TypeWrappers.b(DateTimeType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "displayExpiredAt",
                DateTimeType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "isExpired",
                TypeWrappers.b(BooleanType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
}
