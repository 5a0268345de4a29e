/*
 * Defines the GarrerexOfflineStorePage GraphQL query for Apollo, which fetches one node by id. The
 * offlineStoreID is written as the $offlineStoreID variable. The response is read into NodeData by
 * NodeAdapter, which is imported here under this query's own adapter name. The document, name and
 * id are constants in the companion.
 */
package app.garrerex

import com.apollographql.apollo.api.Adapter
import app.announcement.query.GarrerexOfflineStorePageQuerySelections
import app.graphql.adapter.NodeAdapter as GarrerexOfflineStorePageQueryDataAdapter
import app.coupon.CouponId as NodeId
import shopify.schema.QueryType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

data class GarrerexOfflineStorePageQuery(
    val offlineStoreID: NodeId
) : Query<NodeData> {

    /**
     * The root is "data" on the query type, with no alias, conditions or arguments; its child
     * fields come from GarrerexOfflineStorePageQuerySelections.root.
     */
    override fun rootField(): CompiledField {
        return CompiledField(
            "data",
            QueryType.type,
            null,
            emptyList(),
            emptyList(),
            GarrerexOfflineStorePageQuerySelections.root
        )
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<NodeData> = GarrerexOfflineStorePageQueryDataAdapter.obj()

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes offlineStoreID.value directly as the variable's value, not as a nested object.
        writer.name("offlineStoreID")
        writer.value(offlineStoreID.value)
    }

    companion object {

        /**
         * Returned by id(); Apollo can send this id instead of the full document when persisted
         * queries are in use.
         */
        val OPERATION_ID: String =
            "fa85f1b379e39f70bea1689521fe0a477d1016bc1827808fcfae1a8b33b179b9"

        /**
         * Returned by name(), and matches the operation name written in OPERATION_DOCUMENT.
         */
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
