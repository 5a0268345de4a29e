/*
 * Defines three hand-written Apollo operations for the settings screens: a mutation that requests
 * or cancels account deletion, a query for the customer's interest segments, and a storefront
 * localization query. Each one sends its document as a plain string and reads the response through
 * JsonDataAdapter into a Data that holds the raw JSON map. Typed values are taken out of that map
 * by getters on each access, using casts that throw when a required key is absent or has another
 * type. Each rootField rebuilds the document's selection tree as CompiledFields, so the two must
 * be changed together.
 */
package app.garrerex

import adapters.CountryAdapter
import app.apollo.JsonDataAdapter
import app.storefront3.LocalizationSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import storefront.schema.QueryRootType

/**
 * The customer's account deletion request: requestDeleteShopifyCustomer ([cancel] false, answering
 * the first commit's RequestDeleteCustomerFragment) or cancelRequestDeleteShopifyCustomer.
 */
data class DeleteRequestMutation(val customerShopifyAPIID: String, val cancel: Boolean) : Mutation<DeleteRequestMutation.Data> {
    /**
     * This is fixed per instance, and name(), document() and rootField() all derive from it, so
     * the two variants differ only in this field name.
     */
    private val field = if (cancel) "cancelRequestDeleteShopifyCustomer" else "requestDeleteShopifyCustomer"

    override fun id(): String = name()

    /**
     * The input type name is built from the operation name, so cancel = true declares $input:
     * CancelRequestDeleteShopifyCustomerInput!.
     */
    override fun document(): String =
        "mutation ${name()}(\$input: ${name()}Input!) { $field(input: \$input) { customerWithoutStorefrontAPI { id shopifyAPIID customerDeleteRequest { id } } } }"

    /**
     * Only the first letter is upper-cased, so cancel = false gives RequestDeleteShopifyCustomer
     * and cancel = true gives CancelRequestDeleteShopifyCustomer; id() returns the same string.
     */
    override fun name(): String = field.replaceFirstChar(Char::uppercase)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes {"input": {"customerShopifyAPIID": ...}} by hand; $input is the only variable the
        // document declares.
        writer.name("input").beginObject().name("customerShopifyAPIID").value(customerShopifyAPIID).endObject()
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).selections(
        listOf(field(field, field("customerWithoutStorefrontAPI", scalar("id"), scalar("shopifyAPIID"), field("customerDeleteRequest", scalar("id"))))),
    ).build()

    data class Data(val json: Map<String, Any?>) : Mutation.Data
}

/** An interest segment the customer can follow (ShopifySegmentCustomerInterestCondition, the first commit's PointRuleSelections). */
data class InterestCondition(val id: String, val name: String, val isEnabled: Boolean)

/** The logged-in customer's interest segments (none for a guest), as the notification settings list them. */
object InterestConditionsQuery : Query<InterestConditionsQuery.Data> {
    override fun id(): String = "GarrerexNotificationSettingPage"

    /**
     * Aliases customerWithoutStorefrontAPI as customer, so the response key that Data reads back
     * is "customer".
     */
    override fun document(): String =
        "query GarrerexNotificationSettingPage { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI { id " +
            "segmentCustomerInterestConditions { nodes { id rule { id name } isEnabled } } } } } } }"

    override fun name(): String = "GarrerexNotificationSettingPage"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField {
        // nodes is typed as a non-null list of non-null conditions, which matches how Data treats
        // each element as a present map.
        val nodes = CompiledField.Builder("nodes", ObjectType.Builder("ShopifySegmentCustomerInterestCondition").build().notNull().list().notNull())
            .selections(listOf(scalar("id"), field("rule", scalar("id"), scalar("name")), scalar("isEnabled"))).build()
        // alias("customer") keeps the compiled field's response name equal to the alias in the
        // document.
        val customer = CompiledField.Builder("customerWithoutStorefrontAPI", ObjectType.Builder("ShopifyCustomerWithoutStorefrontAPI").build()).alias("customer")
            .selections(listOf(scalar("id"), field("segmentCustomerInterestConditions", nodes))).build()
        return mobileAppRoot(customer)
    }

    data class Data(val json: Map<String, Any?>) : Query.Data {
        @Suppress("UNCHECKED_CAST")
        val conditions: List<InterestCondition>
            get() {
                val mobileApp = mobileAppOf(json)
                // Safe casts at each level mean that a null customer or a missing connection
                // yields an empty list. Each node must still hold id, rule.name and isEnabled with
                // these types, or the hard casts throw. For example, {id: "c1", rule: {name:
                // "Sneakers"}, isEnabled: true} becomes InterestCondition("c1", "Sneakers", true).
                val nodes = ((mobileApp["customer"] as Map<String, Any?>?)?.get("segmentCustomerInterestConditions") as Map<String, Any?>?)?.get("nodes") as List<Map<String, Any?>>?
                return nodes.orEmpty().map { InterestCondition(it["id"] as String, (it["rule"] as Map<String, Any?>)["name"] as String, it["isEnabled"] as Boolean) }
            }
    }
}

/** A country the shop sells to, with its currency. */
data class ShopCountry(val isoCode: String, val name: String, val currency: String)

/** The storefront's localization (the first commit's LocalizationSelections): the countries and languages it offers. */
object LocalizationQuery : Query<LocalizationQuery.Data> {
    override fun id(): String = "Localization"

    override fun document(): String =
        "query Localization { localization { availableLanguages { isoCode name } availableCountries { currency { isoCode name symbol } " +
            "availableLanguages { isoCode name } isoCode name } country { currency { isoCode name symbol } isoCode name } language { isoCode name } } }"

    override fun name(): String = "Localization"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) = Unit

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootType.type).selections(LocalizationSelections.localizationSelections).build()

    data class Data(val json: Map<String, Any?>) : Query.Data {
        // This is cast without a null check, so both getters below throw if the response has no
        // localization object.
        @Suppress("UNCHECKED_CAST")
        private val localization: Map<String, Any?> get() = json["localization"] as Map<String, Any?>

        // Each country map is read again as JSON through CountryAdapter for its ISO code and name,
        // while the currency code comes straight from the raw map. For example, isoCode JP, name
        // Japan and currency { isoCode JPY } give ShopCountry("JP", "Japan", "JPY").
        @Suppress("UNCHECKED_CAST")
        val countries: List<ShopCountry>
            get() = (localization["availableCountries"] as List<Map<String, Any?>>)
                .map { country ->
                    CountryAdapter.obj().fromJson(MapJsonReader(country), CustomScalarAdapters.Empty)
                        .let { ShopCountry(it.isoCode.rawValue, it.name, (country["currency"] as Map<String, Any?>)["isoCode"] as String) }
                }

        /** The languages' ISO codes and names. */
        @Suppress("UNCHECKED_CAST")
        val languages: List<Pair<String, String>>
            get() = (localization["availableLanguages"] as List<Map<String, Any?>>).map { it["isoCode"] as String to it["name"] as String }
    }
}
