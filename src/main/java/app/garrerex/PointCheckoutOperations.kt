/*
 * Holds the two point checkout operations: a query that reads the cart's point settings and a
 * mutation that turns points into a cart discount code. Both give document text, variables written
 * by serializeVariables, an adapter that keeps the answer as a raw map, and a compiled field tree
 * for the same selection. The query's Data reads values out of that map with casts on each access,
 * while the mutation's Data hands the payload map to CustomerAdapter through a MapJsonReader. The
 * mutation's field name lives in one constant that the document, the tree and the payload reader
 * all use.
 */
package app.garrerex

import app.apollo.JsonDataAdapter
import app.graphql.adapter.CustomerAdapter
import app.graphql.selections.PointCheckoutSelections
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
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.obj
import shopify.schema.IdType
import shopify.schema.MutationType
import shopify.schema.NumberType
import shopify.schema.PointDiscountCodeType
import shopify.schema.StringType

/**
 * The cart's point settings (the backend's viewer.application on the first commit's
 * PointCheckoutSelections): whether points can pay at checkout, the logged-in customer's approved
 * points and point discount code, and whether checkout needs an account.
 */
object PointCheckoutQuery : Query<PointCheckoutQuery.Data> {
    override fun id(): String = "PointCheckout"

    override fun document(): String =
        "query PointCheckout { viewer { id application { __typename id vipApp { id point { id setting { id isUsePointCheckoutEnabled } } } " +
            "mobileApp { id customer: customerWithoutStorefrontAPI { id approvedPoint pointDiscountCode { id point } } " +
            "checkout { id setting { id checkoutCustomerAccountCondition } } } ... on Application { id } } } }"

    override fun name(): String = "PointCheckout"

    /**
     * The PointCheckout document declares no variables, so there are none to write.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(
        listOf(
            CompiledField.Builder("viewer", ObjectType.Builder("User").build()).selections(
                listOf(
                    CompiledField.Builder("id", IdType.type).build(),
                    CompiledField.Builder("application", ObjectType.Builder("Application").build()).selections(PointCheckoutSelections.fields).build(),
                ),
            ).build(),
        ),
    ).build()

    /** The answer as it came; [mobileApp]'s customer is null for a guest. */
    @Suppress("UNCHECKED_CAST")
    data class Data(val json: Map<String, Any?>) : Query.Data {
        // Every getter here recomputes its value from json on each call. viewer and application
        // are cast as non-null, so an answer without them throws here.
        private val application: Map<String, Any?> get() = (json["viewer"] as Map<String, Any?>)["application"] as Map<String, Any?>
        val mobileApp: Map<String, Any?> get() = application["mobileApp"] as Map<String, Any?>
        val isUsePointCheckoutEnabled: Boolean
            get() = (((application["vipApp"] as Map<String, Any?>?)?.get("point") as Map<String, Any?>?)?.get("setting") as Map<String, Any?>?)
                ?.get("isUsePointCheckoutEnabled") == true
        val customer: Map<String, Any?>? get() = mobileApp["customer"] as Map<String, Any?>?
        val checkoutCustomerAccountCondition: String?
            get() = ((mobileApp["checkout"] as Map<String, Any?>)["setting"] as Map<String, Any?>)["checkoutCustomerAccountCondition"] as String?
    }
}

/**
 * Turns [point] of the logged-in customer's points into a discount code for the cart
 * (createShopifyCartDiscountCodeByPointWithUsePointLimitPercentage); the answer is the first
 * commit's CustomerData, read by its CustomerAdapter.
 */
class CreatePointDiscountCodeMutation(val point: Int) : Mutation<CreatePointDiscountCodeMutation.Data> {
    override fun id(): String = "CreateShopifyCartDiscountCodeByPoint"

    override fun document(): String =
        "mutation CreateShopifyCartDiscountCodeByPoint(\$input: CreateShopifyCartDiscountCodeByPointInput!) { " +
            "$FIELD(input: \$input) { customer { id pointDiscountCode { id code point } } } }"

    override fun name(): String = "CreateShopifyCartDiscountCodeByPoint"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The point count is written as a JSON number inside the input object.
        writer.name("input").beginObject().name("point").value(point).endObject()
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(
        listOf(
            CompiledField.Builder(FIELD, ObjectType.Builder("CreateShopifyCartDiscountCodeByPointWithUsePointLimitPercentagePayload").build())
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build()).value(CompiledVariable("input")).build()))
                .selections(
                    listOf(
                        CompiledField.Builder("customer", ObjectType.Builder("ShopifyCustomerWithoutStorefrontAPI").build()).selections(
                            listOf(
                                CompiledField.Builder("id", IdType.type).build(),
                                CompiledField.Builder("pointDiscountCode", PointDiscountCodeType.type).selections(
                                    listOf(CompiledField.Builder("id", IdType.type).build(), CompiledField.Builder("code", StringType.type).build(), CompiledField.Builder("point", NumberType.type).build()),
                                ).build(),
                            ),
                        ).build(),
                    ),
                ).build(),
        ),
    ).build()

    /**
     * The payload is decoded again on each access. The map under FIELD is wrapped in a
     * MapJsonReader and parsed by CustomerAdapter with no custom scalar adapters, so a missing
     * payload throws at the cast.
     */
    data class Data(val json: Map<String, Any?>) : Mutation.Data {
        /** The customer with the new code, as the first commit's CustomerAdapter reads the payload. */
        @Suppress("UNCHECKED_CAST")
        val payload: CustomerData get() = CustomerAdapter.obj().fromJson(MapJsonReader(json[FIELD] as Map<String, Any?>), CustomScalarAdapters.Empty)
    }

    private companion object {
        /**
         * The document, the compiled tree and Data all use this one name, so the response key read
         * back always matches the field that was asked for.
         */
        const val FIELD = "createShopifyCartDiscountCodeByPointWithUsePointLimitPercentage"
    }
}
