package app.garrerex

import app.announcement.query.GarrerexResourcePageSelections
import app.scalar.CouponId
import D.d_2
import shopify.schema.QueryType
import v4.M_2
import v4.c_2
import v4.i_2
import v4.r_2
import z4.f_2

/**
 * Equality and hashing cover resourcePageID only, so two queries for the same page compare equal.
 */
data class GarrerexResourcePageQuery(val resourcePageID: String) : M_2 {
    override fun c() = "96aa8034415cedc265898b3c60d61bf5c1f96f38a02993f975d8578a183638e0"

    /**
     * Block nodes of a type outside the five matched kinds return only __typename. The banner kind
     * is fixed to RESOURCE_PAGE, not passed as a variable.
     */
    override fun d() = "query GarrerexResourcePageQuery(\$resourcePageID: ID!) { viewer { id application { id mobileApp { id pageInformationBanner(kind: RESOURCE_PAGE) { __typename ...PageInformationBannerFragment } resourcePage(id: \$resourcePageID) { id name blocks { nodes { __typename ...GarrerexResourcePageBlockFragment } } } } } } }  fragment PageInformationBannerFragment on MobileAppPageInformationBanner { id text url backgroundColor fontColor }  fragment ResourcePageBlockDesignPageFragment on MobileAppResourcePageBlockDesignPage { id title designPage { id } image { id url } }  fragment ResourcePageBlockShopifyCollectionFragment on MobileAppResourcePageBlockShopifyCollection { id title collectionWithoutStorefrontAPI { id shopifyAPIID } image { id url } }  fragment ResourcePageBlockResourcePageFragment on MobileAppResourcePageBlockResourcePage { id title resourcePage { id } image { id url } }  fragment ResourcePageBlockWebFragment on MobileAppResourcePageBlockWeb { id title url image { id url } }  fragment ResourcePageBlockOfflineStoreFragment on MobileAppResourcePageBlockOfflineStore { id title brand { id } area { id } image { id url } analyticsKey }  fragment GarrerexResourcePageBlockFragment on MobileAppResourcePageBlock { __typename ... on MobileAppResourcePageBlockDesignPage { __typename ...ResourcePageBlockDesignPageFragment } ... on MobileAppResourcePageBlockShopifyCollection { __typename ...ResourcePageBlockShopifyCollectionFragment } ... on MobileAppResourcePageBlockResourcePage { __typename ...ResourcePageBlockResourcePageFragment } ... on MobileAppResourcePageBlockWeb { __typename ...ResourcePageBlockWebFragment } ... on MobileAppResourcePageBlockOfflineStore { __typename ...ResourcePageBlockOfflineStoreFragment } }"

    /**
     * Must stay equal to the operation name declared in d().
     */
    override fun f() = "GarrerexResourcePageQuery"

    override fun e(writer: f_2, customScalarAdapters: r_2) {
        // This key must match $resourcePageID in d(), and the name is written before its value.
        writer.Z("resourcePageID")
        writer.u(resourcePageID)
    }

    override fun b(): d_2<ViewerRootData> = c_2.c(ViewerRootData_ResponseAdapter.ViewerRootData)

    override fun a() = i_2("data", QueryType.type, null, emptyList(), emptyList(), GarrerexResourcePageSelections.viewer)

    /**
     * The id goes through CouponId here rather than being printed as the raw string.
     */
    override fun toString() = "GarrerexResourcePageQuery(resourcePageID=${CouponId(resourcePageID)})"
}
