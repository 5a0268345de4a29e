package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.UrlType
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * All four policy links use UrlType without TypeWrappers.b, so each may be null independently of the
 * others. Only id is always present.
 */
internal object LegalPolicySelections {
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
                "termsOfUse",
                UrlType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "privacyPolicy",
                UrlType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "specifiedCommercialTransactionAct",
                UrlType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "personalDataProtectionPolicy",
                UrlType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
}
