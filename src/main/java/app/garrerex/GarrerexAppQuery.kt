/*
 * Defines an Apollo query with no variables that fetches the viewer's application and mobile app,
 * pulling in footer tabs and design settings through fragments. A client sends document() under
 * name() and id(). adapter() parses the response into FooterState, starting from the root field
 * that rootField() builds from GarrerexAppQuerySelections. The query holds no state, so every
 * instance is equal and all share one hash code.
 */
package app.garrerex

import app.announcement.query.GarrerexAppQuerySelections
import app.graphql.adapter.ViewerHolderAdapter as GarrerexAppQueryDataAdapter
import shopify.schema.QueryType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class GarrerexAppQuery : Query<FooterState> {
    override fun document(): String {
        // The operation and the fragment definitions it spreads travel in one string, so a field
        // added here must also be added to the selections and the response adapter. The alias
        // customer puts customerWithoutStorefrontAPI under the key customer, and merchantSection
        // items stop at the first 20.
        return "query GarrerexApp { viewer { id application { id mobileApp { __typename id mode isInstalled customer: customerWithoutStorefrontAPI { id legacyResourceID } ...ShopifyMobileAppFragment ...DesignFragment } } } }  fragment FooterTab on ShopifyDesignFooterTab { id titleEnglish titleJapanese page webNavigationBarItems { nodes { id title url } } designPage { id } resourcePage { id } collection { id shopifyAPIID } icon iconImageURL }  fragment ShopifyMobileAppFragment on ShopifyMobileApp { id footerTabs { nodes { __typename ...FooterTab } } }  fragment DesignFragment on ShopifyMobileApp { id design { id color { primaryColor } product { id taxesIncluded isDisplayVendor isDisplayChannelTalk isShowFavoriteButtonAtProductListPage isDisplayComparedAtPrice isDisplayLowStockAlert lowStockThreshold taxesIncluded imageRatio imageRatioWidth imageRatioHeight channelTalkDescription productVariant { id isDisplayImage } } memberCard { id memberIDProviderKind displayMessage isDisplayed isDisplayedCustomerPoint isDisplayedExpiresPoint isDisplayedCustomerRank isDisplayedFavorite displayedCustomerRankNameEnglish displayedCustomerRankNameJapanese } point { id pointUnitName pointUnitAbbreviation } customerProfile { id isDisplayBirthdate isDisplayGender } merchantSection { id items(first: 20) { nodes { id title link } } } cart { id isDisplayEstimatedOrderPointEnabled isDisplayReceipt isDisplayNoshi isDisplayNote checkoutAgreement { id markdown isDisplay } } login { id isDisplaySocialLogin } uiConfiguration { id orderReturnExternalURL isAvailableCountriesSelectEnabled isSearchBarDisplayed searchTypes } } designButton { id selectOptionsButtonNameJapanese selectOptionsButtonNameEnglish addToCartButtonTitleJapanese addToCartButtonTitleEnglish } designProductRecommendation { id recommendationTitleJapanese recommendationTitleEnglish } designSignup { id webSignupURL } }"
    }

    override fun id(): String {
        // Fixed operation id that Apollo can send to identify the operation, for example with
        // persisted queries.
        return "f4df90c873f9176596cc01c8962bc4382302c56ac1d6f095ff97476ce511243f"
    }

    override fun name(): String {
        return "GarrerexApp"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The document declares no variables, so nothing is written.
        return
    }

    override fun adapter(): ObjectAdapter<FooterState> {
        return GarrerexAppQueryDataAdapter.obj()
    }

    /**
     * Root field "data" over the query type with no arguments; child fields come from
     * GarrerexAppQuerySelections.
     */
    override fun rootField(): CompiledField {
        val type = QueryType.type
        val arguments = emptyList<Nothing>()
        val selections = GarrerexAppQuerySelections.selections
        return CompiledField("data", type, null, arguments, arguments, selections)
    }

    override fun equals(other: Any?): Boolean {
        // Any other instance of this class counts as equal, since the query carries no fields to
        // compare.
        return other != null && other.javaClass == GarrerexAppQuery::class.java
    }

    override fun hashCode(): Int {
        // A class-based constant keeps hashCode consistent with equals across all instances.
        return GarrerexAppQuery::class.hashCode()
    }
}
