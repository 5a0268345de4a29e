/*
 * Wraps the password-reset mutation, with the email as its only variable. DataAdapter reads the
 * data object with AnyAdapter, then reads the payload map again through MapJsonReader with
 * UserErrorsAdapter. It copies each error into the UserError class defined by the log-in
 * operation, so both mutations hand callers the same error type. Its toJson writes those errors
 * back as plain maps.
 */
package app.storefront3

import adapters.UserErrorsAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.obj
import storefront.schema.MutationType

/**
 * The storefront's password reset: customerRecover(email: $email) sends the customer a reset
 * mail; its customer user errors (an unknown email) are the only answer. Its selections are
 * [CustomerRecoverSelections]'.
 */
class CustomerRecoverOperation(val email: String) : Mutation<CustomerRecoverOperation.Data> {
    override fun id(): String = "CustomerRecover"

    override fun document(): String =
        "mutation CustomerRecover(\$email: String!) { customerRecover(email: \$email) { customerUserErrors { __typename ...DisplayableError } } }  " +
            "fragment DisplayableError on DisplayableError { field message }"

    override fun name(): String = "CustomerRecover"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("email")
        writer.value(email)
    }

    override fun adapter(): Adapter<Data> = DataAdapter

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(CustomerRecoverSelections.customerRecoverSelections).build()

    /**
     * Null when the server answers customerRecover with null.
     */
    data class Data(val customerRecover: Payload?) : Mutation.Data

    /**
     * An empty list means the storefront reported no error.
     */
    data class Payload(val customerUserErrors: List<CustomerAccessTokenCreateOperation.UserError>)

    /** Reads the answer as JSON values and writes it back the same way (the cache normalizes it from there). */
    private object DataAdapter : Adapter<Data> {
        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // The payload map is read again by UserErrorsAdapter through MapJsonReader, not cast
            // field by field.
            val payload = (AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)["customerRecover"] as Map<String, Any?>?
            return Data(payload?.let { p ->
                Payload(UserErrorsAdapter.obj().fromJson(MapJsonReader(p), customScalarAdapters).customerUserErrors.map {
                    // Only field and message are carried over into the log-in operation's
                    // UserError.
                    CustomerAccessTokenCreateOperation.UserError(it.field, it.message)
                })
            })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            // Each error is written with __typename CustomerUserError, and a null payload is
            // written as customerRecover: null.
            AnyAdapter.toJson(writer, customScalarAdapters, mapOf("customerRecover" to value.customerRecover?.let { p ->
                mapOf("customerUserErrors" to p.customerUserErrors.map { mapOf("__typename" to "CustomerUserError", "field" to it.field, "message" to it.message) })
            }))
        }
    }
}
