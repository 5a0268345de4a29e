/*
 * Holds the address book's query and its three mutations. Each keeps the server's answer as the
 * raw map inside its Data and reads fields from it through getters on every access. The mutations
 * share the userErrors helper, which digs customerUserErrors out of the payload named by the
 * caller. They also share two string constants that put the user-error selection and its fragment
 * definition into each request text. The compiled selections for each operation come from a
 * separate selections object, apart from the text in document().
 */
package app.storefront3

import adapters.EdgeNodesAdapter
import app.apollo.JsonDataAdapter
import app.storefront3.CustomerAccessTokenCreateOperation.UserError
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.obj
import graphql.adapters.CompositeAdapter
import storefront.schema.MailingAddressInput
import storefront.schema.MutationType
import storefront.schema.QueryRootType

/* The address book's storefront operations, on the first commit's selections. */

/** A payload's customer user errors (the field's [name] in the answer). */
@Suppress("UNCHECKED_CAST")
internal fun userErrors(json: Map<String, Any?>, name: String): List<UserError> =
    ((json[name] as Map<String, Any?>?)?.get("customerUserErrors") as List<Map<String, Any?>>?).orEmpty()
        .map { UserError(it["field"] as List<String>?, it["message"] as String) }

/**
 * This is spliced inside each mutation's payload selection. It spreads the DisplayableError
 * fragment, so any document that uses it must also append DISPLAYABLE_ERROR.
 */
private const val USER_ERRORS = "customerUserErrors { __typename ...DisplayableError }"
/**
 * The leading spaces let it be concatenated straight after the operation's closing brace.
 */
private const val DISPLAYABLE_ERROR = "  fragment DisplayableError on DisplayableError { field message }"

/** The customer's addresses (first 20, each as its formatted lines) and which is the default; on CustomerQuery's selections. */
class CustomerAddressesQuery(val customerAccessToken: String) : Query<CustomerAddressesQuery.Data> {
    override fun id(): String = "CustomerAddresses"

    /**
     * The request asks for only the first 20 addresses, so a customer with more gets just those.
     */
    override fun document(): String =
        "query CustomerAddresses(\$customerAccessToken: String!) { customer(customerAccessToken: \$customerAccessToken) { id defaultAddress { id } " +
            "addresses(first: 20) { nodes { id formatted(withName: true) } } } }"

    override fun name(): String = "CustomerAddresses"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("customerAccessToken")
        writer.value(customerAccessToken)
    }

    /**
     * JsonDataAdapter is given ::Data to build from the answer and { it.json } to recover the map
     * from a Data.
     */
    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    /**
     * The compiled selections come from CustomerQuery.customerFields, not from this class's
     * document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootType.type).selections(CustomerQuery.customerFields).build()

    /**
     * Two queries compare equal when their tokens match, and hashCode uses the same field, so
     * repeated queries for one customer are equal.
     */
    override fun equals(other: Any?): Boolean = other is CustomerAddressesQuery && other.customerAccessToken == customerAccessToken

    override fun hashCode(): Int = customerAccessToken.hashCode()

    /** An address: its id and formatted lines. */
    data class Address(val id: String, val lines: List<String>)

    /**
     * addresses passes the addresses object to EdgeNodesAdapter through MapJsonReader and turns
     * each node into an Address from its id and formatted. A node {"id":"a","formatted":["x","y"]}
     * becomes Address("a", ["x","y"]). A missing customer or addresses object gives an empty list.
     */
    data class Data(val json: Map<String, Any?>) : Query.Data {
        @Suppress("UNCHECKED_CAST")
        private val customer: Map<String, Any?>? get() = json["customer"] as Map<String, Any?>?

        @Suppress("UNCHECKED_CAST")
        val addresses: List<Address>
            get() = (customer?.get("addresses") as Map<String, Any?>?)?.let { EdgeNodesAdapter.obj().fromJson(MapJsonReader(it), CustomScalarAdapters.Empty).nodes }.orEmpty()
                .map { Address(it.id, it.formatted) }

        // Null when the customer is null or has no default address.
        @Suppress("UNCHECKED_CAST")
        val defaultAddressId: String? get() = (customer?.get("defaultAddress") as Map<String, Any?>?)?.get("id") as String?
    }
}

/** Adds an address to the customer's book; on CustomerAddressCreateMutation's selections. */
class CustomerAddressCreateOperation(val address: MailingAddressInput, val customerAccessToken: String) : Mutation<CustomerAddressCreateOperation.Data> {
    override fun id(): String = "CustomerAddressCreate"

    /**
     * The new address comes back with the same id and formatted fields that CustomerAddressesQuery
     * reads.
     */
    override fun document(): String =
        "mutation CustomerAddressCreate(\$address: MailingAddressInput!, \$customerAccessToken: String!) { customerAddressCreate(address: \$address, customerAccessToken: \$customerAccessToken) { " +
            "customerAddress { id formatted(withName: true) } $USER_ERRORS } }$DISPLAYABLE_ERROR"

    override fun name(): String = "CustomerAddressCreate"

    /**
     * Each variable's value must directly follow its name. The two pairs may come in either order
     * within the JSON object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("address")
        CompositeAdapter.addressAdapter.obj().toJson(writer, customScalarAdapters, address)
        writer.name("customerAccessToken")
        writer.value(customerAccessToken)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    /**
     * Data exposes only the user errors; the returned address stays inside json.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CustomerAddressCreateMutation.selections).build()

    data class Data(val json: Map<String, Any?>) : Mutation.Data {
        // Gives an empty list, not null, when the payload or its error list is absent, because
        // userErrors falls back to orEmpty().
        val userErrors: List<UserError> get() = userErrors(json, "customerAddressCreate")
    }
}

/** Removes an address from the customer's book; on CustomerAddressDeleteSelections. */
class CustomerAddressDeleteOperation(val addressId: String, val customerAccessToken: String) : Mutation<CustomerAddressDeleteOperation.Data> {
    override fun id(): String = "CustomerAddressDelete"

    /**
     * The GraphQL argument is named id, while the variable is named addressId.
     */
    override fun document(): String =
        "mutation CustomerAddressDelete(\$customerAccessToken: String!, \$addressId: ID!) { customerAddressDelete(customerAccessToken: \$customerAccessToken, id: \$addressId) { " +
            "$USER_ERRORS } }$DISPLAYABLE_ERROR"

    override fun name(): String = "CustomerAddressDelete"

    /**
     * These variable names must match the ones declared in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("customerAccessToken")
        writer.value(customerAccessToken)
        writer.name("addressId")
        writer.value(addressId)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CustomerAddressDeleteSelections.customerAddressDeleteSelections).build()

    data class Data(val json: Map<String, Any?>) : Mutation.Data {
        // An empty list means no user error was reported, or the payload was missing.
        val userErrors: List<UserError> get() = userErrors(json, "customerAddressDelete")
    }
}

/** Makes an address the customer's default; on CustomerDefaultAddressUpdateSelections. */
class CustomerDefaultAddressUpdateOperation(val addressId: String, val customerAccessToken: String) : Mutation<CustomerDefaultAddressUpdateOperation.Data> {
    override fun id(): String = "CustomerDefaultAddressUpdate"

    /**
     * The request selects the customer's default address and first 20 addresses again, with the
     * same fields as CustomerAddressesQuery, so the answer carries the updated book.
     */
    override fun document(): String =
        "mutation CustomerDefaultAddressUpdate(\$addressId: ID!, \$customerAccessToken: String!) { customerDefaultAddressUpdate(addressId: \$addressId, customerAccessToken: \$customerAccessToken) { " +
            "customer { id defaultAddress { id } addresses(first: 20) { nodes { id formatted(withName: true) } } } $USER_ERRORS } }$DISPLAYABLE_ERROR"

    override fun name(): String = "CustomerDefaultAddressUpdate"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("addressId")
        writer.value(addressId)
        writer.name("customerAccessToken")
        writer.value(customerAccessToken)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CustomerDefaultAddressUpdateSelections.customerDefaultAddressUpdateSelections).build()

    data class Data(val json: Map<String, Any?>) : Mutation.Data {
        // The error list is read from the customerDefaultAddressUpdate payload; the returned
        // customer stays inside json.
        val userErrors: List<UserError> get() = userErrors(json, "customerDefaultAddressUpdate")
    }
}
