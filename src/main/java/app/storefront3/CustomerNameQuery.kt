/*
 * Reads the account page's customer with a hand-written DataAdapter. fromJson reads the whole data
 * object with AnyAdapter and casts the customer map into Customer. toJson rebuilds that map for
 * AnyAdapter to write. rootField() lists the same five fields as document() and marks __typename,
 * id and displayName as non-null, in line with the non-null casts in fromJson.
 */
package app.storefront3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType

/**
 * The logged-in customer as the account page greets them: customer(customerAccessToken:) with
 * its id and names; the storefront answers null for a token that is not in force.
 */
class CustomerNameQuery(val customerAccessToken: String) : Query<CustomerNameQuery.Data> {
    override fun id(): String = "CustomerName"

    override fun document(): String =
        "query CustomerName(\$customerAccessToken: String!) { customer(customerAccessToken: \$customerAccessToken) { __typename id firstName lastName displayName } }"

    override fun name(): String = "CustomerName"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("customerAccessToken")
        writer.value(customerAccessToken)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    /**
     * The argument takes its value from the customerAccessToken variable, so each token gets its
     * own cached customer field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootType.type).selections(
        listOf(
            CompiledField.Builder("customer", CustomerType.type)
                .arguments(listOf(CompiledArgument.Builder(QueryRootType.customerAccessToken).value(CompiledVariable("customerAccessToken")).build()))
                .selections(
                    listOf(
                        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
                        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
                        CompiledField.Builder("firstName", StringScalarType.type).build(),
                        CompiledField.Builder("lastName", StringScalarType.type).build(),
                        CompiledField.Builder("displayName", StringScalarType.type.notNull()).build(),
                    ),
                ).build(),
        ),
    ).build()

    data class Data(val customer: Customer?) : Query.Data

    /**
     * firstName and lastName may be null, while id and displayName are declared non-null in
     * rootField().
     */
    data class Customer(val id: String, val firstName: String?, val lastName: String?, val displayName: String)

    /** Reads the answer as JSON values and writes it back the same way (the cache normalizes it from there). */
    private object DataAdapter : Adapter<Data> {
        /**
         * The cast from Any? to a generic map can't be checked at run time.
         */
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // A null customer becomes Data(null). Otherwise id and displayName are cast to
            // non-null String and throw if absent.
            val customer = (AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)["customer"] as Map<String, Any?>?
            return Data(customer?.let { Customer(it["id"] as String, it["firstName"] as String?, it["lastName"] as String?, it["displayName"] as String) })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // __typename is written as the constant Customer, because Customer does not keep the
            // value it read.
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("customer" to value.customer?.let {
                mapOf("__typename" to "Customer", "id" to it.id, "firstName" to it.firstName, "lastName" to it.lastName, "displayName" to it.displayName)
            }))
        }
    }
}
