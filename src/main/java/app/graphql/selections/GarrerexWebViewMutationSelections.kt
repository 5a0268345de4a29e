/*
 * Builds the mutation's tree with CompiledField's constructor rather than its Builder, passing
 * values by position: name, type, a null, empty lists, and finally the argument list and child
 * selections.
 */
package app.graphql.selections

import shopify.schema.MobileAppMultipassRedirectUrlCreatePayloadType
import shopify.schema.MutationType
import shopify.schema.UrlType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Selection tree of the GarrerexWebView mutation:
 * mobileAppMultipassRedirectURLCreate(input: $input) { redirectURL }.
 */
object GarrerexWebViewMutationSelections {

    /**
     * UrlType.type is not wrapped in notNull, so redirectURL may be null in the response.
     */
    private val mobileAppMultipassRedirectURLCreate: List<CompiledField> = listOf(
        CompiledField("redirectURL", UrlType.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The single argument binds the mutation's input to the $input variable, wrapped in
     * Optional.Present to mark it as given.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            "mobileAppMultipassRedirectURLCreate",
            TypeWrappers.b(MobileAppMultipassRedirectUrlCreatePayloadType.type),
            null,
            emptyList(),
            listOf(Argument(MutationType.multipassRedirectUrlCreateInput, Optional.Present(CompiledVariable("input")))),
            mobileAppMultipassRedirectURLCreate
        )
    )
}
