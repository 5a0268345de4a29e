/*
 * Builds the store finder's GraphQL operations: one query class that asks either for brands or,
 * with withStores, for a brand's stores in an area, and a mutation that takes a store out of the
 * customer's favourites. Each operation supplies its document text, its variables, an adapter that
 * keeps the answer as a raw map, and a compiled field tree that mirrors the document's selections,
 * so the text and the tree have to change together. StoreFinderQuery.Data turns the raw answer
 * into StoreFinderRow values, reading whichever connection the query asked for.
 */
package app.garrerex

import app.apollo.JsonDataAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** A store finder row: a brand, or a store with whether the customer keeps it as a favourite. */
data class StoreFinderRow(val id: String, val name: String, val imageUrl: String?, val isFavorite: Boolean)

/**
 * The store finder's brands (OfflineStoreBrands), or with [withStores] the stores of [brandID] in
 * [areaID] (OfflineStores): the app's offline store addon, each with the fields its page shows.
 */
data class StoreFinderQuery(val withStores: Boolean, val brandID: String? = null, val areaID: String? = null) : Query<StoreFinderQuery.Data> {
    /**
     * The id is the operation name, so the brands and stores variants get different ids.
     */
    override fun id(): String = name()

    override fun document(): String =
        "query ${name()}${if (withStores) "(\$brandID: ID, \$areaID: ID)" else ""} { viewer { id application { id mobileApp { id offlineStoreManagementAddon { id " +
            (if (withStores) "offlineStores(brandID: \$brandID, areaID: \$areaID) { nodes { id name image { id url } isFavorite } }" else "brands { nodes { id name image { id url } } }") +
            " } } } } }"

    override fun name(): String = if (withStores) "GarrerexOfflineStoresPage" else "GarrerexOfflineStoreBrandsPage"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // A null brandID or areaID is left out of the variables rather than written as null, so
        // that nullable ID variable stays unset. For the brands variant both are null and nothing
        // is written.
        brandID?.let { writer.name("brandID").value(it) }
        areaID?.let { writer.name("areaID").value(it) }
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField {
        // The connection field is named after the variant and, for stores only, binds its brandID
        // and areaID arguments to the variables of the same names. isFavorite is selected only on
        // stores, matching the document.
        val rows = CompiledField.Builder(if (withStores) "offlineStores" else "brands", ObjectType.Builder("Connection").build())
            .arguments(if (withStores) listOf("brandID", "areaID").map { CompiledArgument.Builder(CompiledArgumentDefinition.Builder(it).build()).value(CompiledVariable(it)).build() } else emptyList())
            .selections(
                listOf(
                    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull())
                        .selections(listOfNotNull(scalar("id"), scalar("name"), field("image", scalar("id"), scalar("url")), if (withStores) scalar("isFavorite") else null)).build(),
                ),
            ).build()
        return mobileAppRoot(field("offlineStoreManagementAddon", scalar("id"), rows))
    }

    data class Data(val json: Map<String, Any?>) : Query.Data {
        @Suppress("UNCHECKED_CAST")
        val rows: List<StoreFinderRow>
            get() {
                val mobileApp = mobileAppOf(json)
                // With no addon in the answer the finder gets no rows instead of failing.
                val addon = mobileApp["offlineStoreManagementAddon"] as Map<String, Any?>? ?: return emptyList()
                // Reads offlineStores when present, else brands, so one getter serves both
                // variants.
                val nodes = ((addon["offlineStores"] ?: addon["brands"]) as Map<String, Any?>)["nodes"] as List<Map<String, Any?>>
                // Brands carry no isFavorite, so the comparison with true makes it false for every
                // brand row. A row without an image gets a null imageUrl.
                return nodes.map { StoreFinderRow(it["id"] as String, it["name"] as String, (it["image"] as Map<String, Any?>?)?.get("url") as String?, it["isFavorite"] == true) }
            }
    }
}

/** Takes an offline store out of the customer's favourites (removeShopifyCustomerFavoriteOfflineStore), answering its favourite flag. */
data class RemoveFavoriteOfflineStoreMutation(val offlineStoreID: String) : Mutation<RemoveFavoriteOfflineStoreMutation.Data> {
    override fun id(): String = "RemoveShopifyCustomerFavoriteOfflineStore"

    override fun document(): String =
        "mutation RemoveShopifyCustomerFavoriteOfflineStore(\$input: RemoveShopifyCustomerFavoriteOfflineStoreInput!) { " +
            "removeShopifyCustomerFavoriteOfflineStore(input: \$input) { offlineStore { __typename id ...OfflineStoreFavoriteButtonFragment } } }  " +
            "fragment OfflineStoreFavoriteButtonFragment on ShopifyOfflineStore { id isFavorite }"

    override fun name(): String = "RemoveShopifyCustomerFavoriteOfflineStore"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The store id travels inside an input object, matching the non-null
        // RemoveShopifyCustomerFavoriteOfflineStoreInput variable that the document declares.
        writer.name("input").beginObject().name("offlineStoreID").value(offlineStoreID).endObject()
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build())
        .selections(listOf(field("removeShopifyCustomerFavoriteOfflineStore", field("offlineStore", scalar("__typename"), scalar("id"), scalar("isFavorite"))))).build()

    data class Data(val json: Map<String, Any?>) : Mutation.Data
}
