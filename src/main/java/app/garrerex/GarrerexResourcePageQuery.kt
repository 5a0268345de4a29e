/*
 * Describes the resource-page query. The caller supplies a page id, and serializeVariables writes
 * it as the document's only variable. The server returns the mobile app's resource-page
 * information banner plus that page's name and blocks. Each block node carries __typename, so the
 * response adapter can pick one of five block fragments when building ViewerRootData. rootField
 * gives the compiled viewer selection used by the normalized cache.
 */
package app.garrerex

import app.announcement.query.GarrerexResourcePageSelections
import app.coupon.CouponId
import com.apollographql.apollo.api.ObjectAdapter
import shopify.schema.QueryType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

data class GarrerexResourcePageQuery(val resourcePageID: String) : Query<ViewerRootData> {
    override fun id() = "96aa8034415cedc265898b3c60d61bf5c1f96f38a02993f975d8578a183638e0"

    /**
     * Each block in blocks.nodes matches at most one inline fragment by its concrete type: design
     * page, Shopify collection, nested resource page, web link or offline store. A block of any
     * other type comes back with only __typename.
     */
    override fun document() = "query GarrerexResourcePageQuery(\$resourcePageID: ID!) { viewer { id application { id mobileApp { id pageInformationBanner(kind: RESOURCE_PAGE) { __typename ...PageInformationBannerFragment } resourcePage(id: \$resourcePageID) { id name blocks { nodes { __typename ...GarrerexResourcePageBlockFragment } } } } } } }  fragment PageInformationBannerFragment on MobileAppPageInformationBanner { id text url backgroundColor fontColor }  fragment ResourcePageBlockDesignPageFragment on MobileAppResourcePageBlockDesignPage { id title designPage { id } image { id url } }  fragment ResourcePageBlockShopifyCollectionFragment on MobileAppResourcePageBlockShopifyCollection { id title collectionWithoutStorefrontAPI { id shopifyAPIID } image { id url } }  fragment ResourcePageBlockResourcePageFragment on MobileAppResourcePageBlockResourcePage { id title resourcePage { id } image { id url } }  fragment ResourcePageBlockWebFragment on MobileAppResourcePageBlockWeb { id title url image { id url } }  fragment ResourcePageBlockOfflineStoreFragment on MobileAppResourcePageBlockOfflineStore { id title brand { id } area { id } image { id url } analyticsKey }  fragment GarrerexResourcePageBlockFragment on MobileAppResourcePageBlock { __typename ... on MobileAppResourcePageBlockDesignPage { __typename ...ResourcePageBlockDesignPageFragment } ... on MobileAppResourcePageBlockShopifyCollection { __typename ...ResourcePageBlockShopifyCollectionFragment } ... on MobileAppResourcePageBlockResourcePage { __typename ...ResourcePageBlockResourcePageFragment } ... on MobileAppResourcePageBlockWeb { __typename ...ResourcePageBlockWebFragment } ... on MobileAppResourcePageBlockOfflineStore { __typename ...ResourcePageBlockOfflineStoreFragment } }"

    override fun name() = "GarrerexResourcePageQuery"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name must match $resourcePageID in the document, and the ID! type there makes the
        // value required.
        writer.name("resourcePageID")
        writer.value(resourcePageID)
    }

    override fun adapter(): ObjectAdapter<ViewerRootData> = ViewerRootData_ResponseAdapter.ViewerRootData.obj()

    override fun rootField() = CompiledField("data", QueryType.type, null, emptyList(), emptyList(), GarrerexResourcePageSelections.viewer)

    /**
     * Prints the id through CouponId instead of as the raw string.
     */
    override fun toString() = "GarrerexResourcePageQuery(resourcePageID=${CouponId(resourcePageID)})"
}
