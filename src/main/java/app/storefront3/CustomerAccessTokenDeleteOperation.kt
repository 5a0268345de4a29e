/*
 * Wraps the log-out mutation, sending the token as a plain string variable. rootField() builds the
 * compiled selection inline, and the customerAccessToken argument takes its value from the
 * variable of the same name. DataAdapter reads the answer with AnyAdapter and reduces it to the
 * one deletedAccessToken string. Its toJson writes that single field back under the same payload
 * key.
 */
package app.storefront3

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import storefront.schema.MutationType
import storefront.schema.StringScalarType

/** The storefront's log-out: customerAccessTokenDelete revokes the customer's access token. */
class CustomerAccessTokenDeleteOperation(val customerAccessToken: String) : Mutation<CustomerAccessTokenDeleteOperation.Data> {
    override fun id(): String = "CustomerAccessTokenDelete"

    override fun document(): String =
        "mutation CustomerAccessTokenDelete(\$customerAccessToken: String!) { customerAccessTokenDelete(customerAccessToken: \$customerAccessToken) { deletedAccessToken } }"

    override fun name(): String = "CustomerAccessTokenDelete"

    /**
     * The variable name here must be the one that document() declares and that CompiledVariable
     * refers to in rootField().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("customerAccessToken")
        writer.value(customerAccessToken)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    /**
     * The argument's value is the variable, so the field's cache entry depends on the token that
     * was sent.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(
        listOf(
            CompiledField.Builder("customerAccessTokenDelete", ObjectType.Builder("CustomerAccessTokenDeletePayload").build())
                .arguments(listOf(CompiledArgument.Builder(MutationType.customerAccessToken).value(CompiledVariable("customerAccessToken")).build()))
                .selections(listOf(CompiledField.Builder("deletedAccessToken", StringScalarType.type).build()))
                .build(),
        ),
    ).build()

    /** The token revoked, null when the storefront did not hold it. */
    data class Data(val deletedAccessToken: String?) : Mutation.Data

    private object DataAdapter : Adapter<Data> {
        /**
         * The cast from Any? to a generic map can't be checked at run time.
         */
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // A null payload, or one without deletedAccessToken, gives Data(null), the same result
            // as a token the storefront did not hold.
            val payload = (AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)["customerAccessTokenDelete"] as Map<String, Any?>?
            return Data(payload?.get("deletedAccessToken") as String?)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // The payload map is always written, so a null token comes back as an object with a
            // null deletedAccessToken rather than a null payload.
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("customerAccessTokenDelete" to mapOf("deletedAccessToken" to value.deletedAccessToken)))
        }
    }
}
