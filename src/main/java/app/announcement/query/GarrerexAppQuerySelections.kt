/*
 * Declares the compiled field tree of the GarrerexApp query, innermost first, so each private list
 * exists before its parent reads it. Below viewer and application, the mobile app's selections mix
 * plain fields, one aliased object and two inline fragments on ShopifyMobileApp. Those fragments
 * take their selections from FooterTabsSelections and StorefrontSelections.
 */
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
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

/**
 * Selection tree of the GarrerexApp query: the mobile app's mode, installation, the customer's
 * legacy id (under the alias "customer"), its footer tabs (ShopifyMobileAppFragment =
 * FooterTabsSelections) and its design (DesignFragment = StorefrontSelections). Object properties
 * initialize in textual order, so each list is declared above the list that embeds it.
 */
object GarrerexAppQuerySelections {

    private val customer: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("legacyResourceID", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * __typename comes first so the fragments' type condition can be checked against the object;
     * both fragments list ShopifyMobileApp as their only possible type, so their fields join the
     * mobile app's own. customerWithoutStorefrontAPI arrives under the response key "customer", so
     * a reader must look it up by that alias; it is the only field in this list not wrapped with
     * TypeWrappers.b.
     */
    private val mobileApp: List<CompiledSelection> = listOf(
        CompiledField("__typename", TypeWrappers.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("mode", TypeWrappers.b(Mode.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("isInstalled", TypeWrappers.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("customerWithoutStorefrontAPI", CustomerType.type, "customer", emptyList(), emptyList(), customer),
        CompiledFragment("ShopifyMobileApp", listOf("ShopifyMobileApp"), emptyList(), FooterTabsSelections.selections),
        CompiledFragment("ShopifyMobileApp", listOf("ShopifyMobileApp"), emptyList(), StorefrontSelections.rootFields)
    )

    private val application: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("mobileApp", TypeWrappers.b(ShopifyMobileAppType.type), null, emptyList(), emptyList(), mobileApp)
    )

    private val viewer: List<CompiledField> = listOf(
        CompiledField("id", TypeWrappers.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
        CompiledField("application", TypeWrappers.b(ApplicationType.type), null, emptyList(), emptyList(), application)
    )

    /**
     * The public root holds only viewer, and the private lists above are reachable only through
     * it.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField("viewer", TypeWrappers.b(ViewerType.type), null, emptyList(), emptyList(), viewer)
    )
}
