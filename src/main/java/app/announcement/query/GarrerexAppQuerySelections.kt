package app.announcement.query

import app.graphql.selections.FooterTabsSelections
import app.graphql.selections.StorefrontSelections
import shopify.schema.ApplicationType
import shopify.schema.BooleanType
import shopify.schema.CustomerType
import shopify.schema.IdType
import shopify.schema.Mode
import shopify.schema.ShopifyMobileAppType
import shopify.schema.StringType
import shopify.schema.ViewerType
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

/**
 * Selection tree of the GarrerexApp query: the mobile app's mode, installation, the customer's
 * legacy id (under the alias "customer"), its footer tabs (ShopifyMobileAppFragment =
 * FooterTabsSelections) and its design (DesignFragment = StorefrontSelections). Object properties
 * initialize in textual order, so each list is declared above the list that embeds it.
 */
object GarrerexAppQuerySelections {

    private val customer: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("legacyResourceID", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList())
    )

    private val mobileApp: List<p_2> = listOf(
        i_2("__typename", l_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("mode", l_2.b(Mode.type), null, emptyList(), emptyList(), emptyList()),
        i_2("isInstalled", l_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("customerWithoutStorefrontAPI", CustomerType.type, "customer", emptyList(), emptyList(), customer),
        j_2("ShopifyMobileApp", listOf("ShopifyMobileApp"), emptyList(), FooterTabsSelections.selections),
        j_2("ShopifyMobileApp", listOf("ShopifyMobileApp"), emptyList(), StorefrontSelections.rootFields)
    )

    private val application: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("mobileApp", l_2.b(ShopifyMobileAppType.type), null, emptyList(), emptyList(), mobileApp)
    )

    private val viewer: List<i_2> = listOf(
        i_2("id", l_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        i_2("application", l_2.b(ApplicationType.type), null, emptyList(), emptyList(), application)
    )

    val selections: List<p_2> = listOf(
        i_2("viewer", l_2.b(ViewerType.type), null, emptyList(), emptyList(), viewer)
    )
}
