package app.graphql.selections

import shopify.schema.MobileAppMultipassRedirectUrlCreatePayloadType
import shopify.schema.MutationType
import shopify.schema.UrlType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * Selection tree of the GarrerexWebView mutation:
 * mobileAppMultipassRedirectURLCreate(input: $input) { redirectURL }.
 */
object GarrerexWebViewMutationSelections {

    private val mobileAppMultipassRedirectURLCreate: List<i_2> = listOf(
        i_2("redirectURL", UrlType.type, null, emptyList(), emptyList(), emptyList())
    )

    val selections: List<p_2> = listOf(
        i_2(
            "mobileAppMultipassRedirectURLCreate",
            l_2.b(MobileAppMultipassRedirectUrlCreatePayloadType.type),
            null,
            emptyList(),
            listOf(g_2(MutationType.multipassRedirectUrlCreateInput, J_2(q_2("input")))),
            mobileAppMultipassRedirectURLCreate
        )
    )
}
