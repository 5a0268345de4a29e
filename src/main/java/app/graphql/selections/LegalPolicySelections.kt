package app.graphql.selections

import shopify.schema.IdType
import shopify.schema.UrlType
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * All four policy links use UrlType without l_2.b, so each may be null independently of the
 * others. Only id is always present.
 */
internal object LegalPolicySelections {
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
                "termsOfUse",
                UrlType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            i_2(
                "privacyPolicy",
                UrlType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            i_2(
                "specifiedCommercialTransactionAct",
                UrlType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            i_2(
                "personalDataProtectionPolicy",
                UrlType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
}
