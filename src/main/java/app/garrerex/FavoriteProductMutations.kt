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
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import shopify.schema.MutationType
import shopify.schema.ShopifyProductIdInput
import shopify.schema.ShopifyProductInput

/**
 * The backend's favourite-product mutations for the logged-in customer (addShopifyCustomerFavoriteProduct,
 * removeShopifyCustomerFavoriteProduct): each answers with the product's favourite button, which
 * the normalized cache writes over the product page's.
 */
class AddFavoriteMutation(val input: ShopifyProductInput) : Mutation<FavoriteProductData> {
    override fun id(): String = "AddShopifyCustomerFavoriteProduct"

    override fun document(): String = documentOf("AddShopifyCustomerFavoriteProduct", "addShopifyCustomerFavoriteProduct", "ShopifyProductInput")

    override fun name(): String = "AddShopifyCustomerFavoriteProduct"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        GeneratedAdapter.shopifyProductAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<FavoriteProductData> = JsonDataAdapter(::FavoriteProductData) { it.json }

    override fun rootField(): CompiledField = rootFieldOf("addShopifyCustomerFavoriteProduct", "AddShopifyCustomerFavoriteProductPayload")
}

class RemoveFavoriteMutation(val input: ShopifyProductIdInput) : Mutation<FavoriteProductData> {
    override fun id(): String = "RemoveShopifyCustomerFavoriteProduct"

    override fun document(): String = documentOf("RemoveShopifyCustomerFavoriteProduct", "removeShopifyCustomerFavoriteProduct", "ShopifyProductIdInput")

    override fun name(): String = "RemoveShopifyCustomerFavoriteProduct"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        GeneratedAdapter.shopifyProductIdAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<FavoriteProductData> = JsonDataAdapter(::FavoriteProductData) { it.json }

    override fun rootField(): CompiledField = rootFieldOf("removeShopifyCustomerFavoriteProduct", "RemoveShopifyCustomerFavoriteProductPayload")
}

/** Either mutation's answer as it came: { <mutation> { shopifyProduct { ...GarrerexProductFavoriteButton } } }. */
data class FavoriteProductData(val json: Map<String, Any?>) : Mutation.Data

private fun documentOf(operation: String, field: String, inputType: String) =
    "mutation $operation(\$input: $inputType!) { $field(input: \$input) { shopifyProduct { __typename id ...GarrerexProductFavoriteButton } } }  " +
        ProductQuery.FAVORITE_BUTTON_FRAGMENT

private fun rootFieldOf(field: String, payloadType: String): CompiledField = CompiledField.Builder("data", MutationType.type).selections(
    listOf(
        CompiledField.Builder(field, ObjectType.Builder(payloadType).build())
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("input")).build()))
            .selections(listOf(CompiledField.Builder("shopifyProduct", ProductQuery.FAVORITE_BUTTON_TYPE).selections(ProductQuery.FAVORITE_BUTTON_FIELDS).build()))
            .build(),
    ),
).build()
