/*
 * Builds two Apollo mutations that add or remove a favourite product, and a query that lists the
 * customer's favourites. Both mutations get their document and cache field tree from documentOf
 * and rootFieldOf, so they differ only in operation name, field name and input type. Responses are
 * not mapped to typed models: JsonDataAdapter keeps the raw response map in FavoriteProductData or
 * FavoriteProductsQuery.Data, and productIds walks that map each time it is read.
 */
package app.garrerex

import app.apollo.JsonDataAdapter
import app.schema.adapters.GeneratedAdapter
import backend.ProductQuery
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
import com.apollographql.apollo.api.obj
import shopify.schema.IdType
import shopify.schema.MutationType
import shopify.schema.StringType
import shopify.schema.ShopifyProductIdInput
import shopify.schema.ShopifyProductInput

/**
 * The backend's favourite-product mutations for the logged-in customer (addShopifyCustomerFavoriteProduct,
 * removeShopifyCustomerFavoriteProduct): each answers with the product's favourite button, which
 * the normalized cache writes over the product page's.
 */
class AddFavoriteMutation(val input: ShopifyProductInput) : Mutation<FavoriteProductData> {
    /**
     * The id is the operation name itself, the same string that name() returns.
     */
    override fun id(): String = "AddShopifyCustomerFavoriteProduct"

    /**
     * The three arguments fill the operation name, the mutation field and the declared type of
     * $input.
     */
    override fun document(): String = documentOf("AddShopifyCustomerFavoriteProduct", "addShopifyCustomerFavoriteProduct", "ShopifyProductInput")

    override fun name(): String = "AddShopifyCustomerFavoriteProduct"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name must match $input in the document built by documentOf.
        writer.name("input")
        // The input object is written through the generated input adapter, wrapped by obj() as an
        // object adapter.
        GeneratedAdapter.shopifyProductAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * JsonDataAdapter gets the constructor to wrap the response map and { it.json } to take the
     * map back out of a FavoriteProductData.
     */
    override fun adapter(): Adapter<FavoriteProductData> = JsonDataAdapter(::FavoriteProductData) { it.json }

    /**
     * The payload type name must match the schema type that the field returns.
     */
    override fun rootField(): CompiledField = rootFieldOf("addShopifyCustomerFavoriteProduct", "AddShopifyCustomerFavoriteProductPayload")
}

/**
 * Same shape as AddFavoriteMutation, except that its input names only the product's id.
 */
class RemoveFavoriteMutation(val input: ShopifyProductIdInput) : Mutation<FavoriteProductData> {
    override fun id(): String = "RemoveShopifyCustomerFavoriteProduct"

    override fun document(): String = documentOf("RemoveShopifyCustomerFavoriteProduct", "removeShopifyCustomerFavoriteProduct", "ShopifyProductIdInput")

    override fun name(): String = "RemoveShopifyCustomerFavoriteProduct"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // Uses the id-input adapter, matching the ShopifyProductIdInput declared in its document.
        GeneratedAdapter.shopifyProductIdAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<FavoriteProductData> = JsonDataAdapter(::FavoriteProductData) { it.json }

    override fun rootField(): CompiledField = rootFieldOf("removeShopifyCustomerFavoriteProduct", "RemoveShopifyCustomerFavoriteProductPayload")
}

/** Either mutation's answer as it came: { <mutation> { shopifyProduct { ...GarrerexProductFavoriteButton } } }. */
data class FavoriteProductData(val json: Map<String, Any?>) : Mutation.Data

/**
 * For the add mutation the result is "mutation AddShopifyCustomerFavoriteProduct($input:
 * ShopifyProductInput!) { addShopifyCustomerFavoriteProduct(input: $input) { shopifyProduct {
 * __typename id ...GarrerexProductFavoriteButton } } }" followed by the fragment. The fragment
 * text has to be appended because the document spreads it by name.
 */
private fun documentOf(operation: String, field: String, inputType: String) =
    "mutation $operation(\$input: $inputType!) { $field(input: \$input) { shopifyProduct { __typename id ...GarrerexProductFavoriteButton } } }  " +
        ProductQuery.FAVORITE_BUTTON_FRAGMENT

/**
 * Mirrors documentOf for the cache: data of the Mutation type, then the field with its input
 * argument bound to the input variable, then shopifyProduct with the favourite-button type and
 * fields. The payload type is built from its name alone.
 */
private fun rootFieldOf(field: String, payloadType: String): CompiledField = CompiledField.Builder("data", MutationType.type).selections(
    listOf(
        CompiledField.Builder(field, ObjectType.Builder(payloadType).build())
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("input")).build()))
            .selections(listOf(CompiledField.Builder("shopifyProduct", ProductQuery.FAVORITE_BUTTON_TYPE).selections(ProductQuery.FAVORITE_BUTTON_FIELDS).build()))
            .build(),
    ),
).build()

/**
 * The logged-in customer's favourite products (viewer.application.mobileApp.customer's
 * favoriteShopifyProducts, the one added last first): their storefront ids. The customer is null
 * for a guest.
 */
object FavoriteProductsQuery : Query<FavoriteProductsQuery.Data> {
    override fun id(): String = "FavoriteProducts"

    override fun document(): String =
        "query FavoriteProducts { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI { id favoriteShopifyProducts { id shopifyAPIID } } } } } }"

    override fun name(): String = "FavoriteProducts"

    // No variables, so nothing is written.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    // The local field helper always puts id first, then the given sub-fields. With list = true it
    // wraps the type as a non-null list of non-null objects: favoriteShopifyProducts becomes
    // [ShopifyProductWithoutStorefrontAPI!]! selecting id and shopifyAPIID.
    override fun rootField(): CompiledField {
        fun field(name: String, type: String, vararg selections: CompiledField, alias: String? = null, list: Boolean = false) =
            CompiledField.Builder(name, ObjectType.Builder(type).build().let { if (list) it.notNull().list().notNull() else it }).alias(alias)
                .selections(listOf(CompiledField.Builder("id", IdType.type).build(), *selections)).build()
        val products = field("favoriteShopifyProducts", "ShopifyProductWithoutStorefrontAPI", CompiledField.Builder("shopifyAPIID", StringType.type).build(), list = true)
        // The alias must match the document's customer: alias, because productIds reads the key
        // "customer".
        val customer = field("customerWithoutStorefrontAPI", "ShopifyCustomerWithoutStorefrontAPI", products, alias = "customer")
        // The tree nests viewer, application, mobileApp and customer as the document does; the
        // root type is built by the name Query.
        return CompiledField.Builder("data", ObjectType.Builder("Query").build())
            .selections(listOf(field("viewer", "User", field("application", "Application", field("mobileApp", "ShopifyMobileApp", customer))))).build()
    }

    data class Data(val json: Map<String, Any?>) : Query.Data {
        /** The favourites' storefront product ids, or null for a guest. */
        @Suppress("UNCHECKED_CAST")
        val productIds: List<String>?
            get() {
                // The customer is looked up in the map that mobileAppOf returns for this response.
                val mobileApp = mobileAppOf(json)
                // A guest gives null rather than an empty list, so callers can tell a guest from a
                // customer with no favourites. For example, customer {favoriteShopifyProducts:
                // [{id: "a", shopifyAPIID: "p1"}]} gives ["p1"]. The casts throw if the map is not
                // shaped as the document selects.
                return (mobileApp["customer"] as Map<String, Any?>?)?.let { customer ->
                    (customer["favoriteShopifyProducts"] as List<Map<String, Any?>>).map { it["shopifyAPIID"] as String }
                }
            }
    }
}
