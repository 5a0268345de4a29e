package app.garrerex

import D.d_2
import app.announcement.query.GarrerexOfflineStorePageQuerySelections
import app.graphql.adapter.GarrerexOfflineStorePageQueryDataAdapter
import app.scalar.NodeId
import shopify.schema.QueryType
import v4.M_2
import v4.c_2
import v4.i_2
import v4.r_2
import z4.f_2

data class GarrerexOfflineStorePageQuery(
    val offlineStoreID: NodeId
) : M_2 {

    override fun a(): i_2 {
        return i_2(
            "data",
            QueryType.type,
            null,
            emptyList(),
            emptyList(),
            GarrerexOfflineStorePageQuerySelections.root
        )
    }

    override fun d(): String = OPERATION_DOCUMENT

    override fun b(): d_2 = c_2.c(GarrerexOfflineStorePageQueryDataAdapter)

    override fun f(): String = OPERATION_NAME

    override fun c(): String = OPERATION_ID

    override fun e(writer: f_2, customScalarAdapters: r_2) {
        // The key must match $offlineStoreID in OPERATION_DOCUMENT, declared there as a non-null
        // ID; only the raw value of the NodeId is written.
        writer.Z("offlineStoreID")
        writer.u(offlineStoreID.value)
    }

    companion object {

        val OPERATION_ID: String =
            "fa85f1b379e39f70bea1689521fe0a477d1016bc1827808fcfae1a8b33b179b9"

        val OPERATION_NAME: String = "GarrerexOfflineStorePage"

        /**
         * node can resolve to any type, so name and both fragments come back only for a
         * ShopifyOfflineStore. GarrerexOfflineStoreBrandFragment is included because
         * GarrerexOfflineStoreFragment spreads it.
         */
        val OPERATION_DOCUMENT: String =
            "query GarrerexOfflineStorePage(\$offlineStoreID: ID!) { node(id: \$offlineStoreID) { __typename id ... on ShopifyOfflineStore { __typename id name ...GarrerexOfflineStoreFragment ...OfflineStoreFavoriteButtonFragment } } }  fragment GarrerexOfflineStoreBrandFragment on ShopifyOfflineStoreBrand { id name image { id url } }  fragment GarrerexOfflineStoreFragment on ShopifyOfflineStore { id name image { id url } brands { nodes { __typename id ...GarrerexOfflineStoreBrandFragment } } phone zip address googleMapURL officeHour url1 url2 }  fragment OfflineStoreFavoriteButtonFragment on ShopifyOfflineStore { id isFavorite }"
    }
}
