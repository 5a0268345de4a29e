/*
 * Implements an Apollo Mutation by hand. document() holds the operation text, serializeVariables
 * writes its two variables, adapter() turns the response into a map, and rootField() takes its
 * selection tree from RestockNotificationMutation.
 */
package app.announcement.query

import app.apollo.JsonDataAdapter
import app.schema.adapters.GeneratedAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import shopify.schema.MobileAppProductRestockPushNotificationRequestCreateInput
import shopify.schema.MutationType

/**
 * The backend's restock request for a product's variant (the customer is told when it is back),
 * on the first commit's RestockNotificationMutation selections: the product, with whether the
 * variant [productVariantShopifyAPIID] (the input's, unless given) is requested now.
 */
class RestockRequestCreateOperation(
    val input: MobileAppProductRestockPushNotificationRequestCreateInput,
    val productVariantShopifyAPIID: String = input.productVariantShopifyAPIID,
) : Mutation<RestockRequestCreateOperation.Data> {
    /**
     * id() and name() return the same string, the operation name used in the text below.
     */
    override fun id(): String = "MobileAppProductRestockPushNotificationRequestCreate"

    /**
     * Both variables are declared non-null. isProductRestockPushNotificationRequested receives the
     * separate $productVariantShopifyAPIID, not the variant id inside input.
     */
    override fun document(): String =
        "mutation MobileAppProductRestockPushNotificationRequestCreate(\$input: MobileAppProductRestockPushNotificationRequestCreateInput!, " +
            "\$productVariantShopifyAPIID: String!) { mobileAppProductRestockPushNotificationRequestCreate(input: \$input) { productWithoutStorefrontAPI { " +
            "id isProductRestockPushNotificationRequested(productVariantShopifyAPIID: \$productVariantShopifyAPIID) } } }"

    override fun name(): String = "MobileAppProductRestockPushNotificationRequestCreate"

    /**
     * Writes the variables under exactly the names the document declares, input first;
     * withDefaultValues is not consulted. Example: built with only an input whose variant id is V,
     * both the input object and productVariantShopifyAPIID carry V. Passing a second id makes the
     * returned flag describe that variant instead.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        GeneratedAdapter.productAdapter.obj().toJson(writer, customScalarAdapters, input)
        writer.name("productVariantShopifyAPIID").value(productVariantShopifyAPIID)
    }

    /**
     * Data keeps the response as a map built by JsonDataAdapter, with no typed fields, so readers
     * must know the response shape from document().
     */
    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(RestockNotificationMutation.selections).build()

    data class Data(val json: Map<String, Any?>) : Mutation.Data
}
