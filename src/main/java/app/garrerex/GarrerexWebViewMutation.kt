/*
 * Describes a GraphQL mutation that asks the server to create a multipass redirect URL for the
 * mobile app and reads back only redirectURL, parsing it through
 * MobileAppMultipassRedirectUrlCreateAdapter into MultipassRedirectUrlCreateData. The caller
 * supplies one MobileAppMultipassRedirectURLCreateInput, which serializeVariables writes as the
 * single input variable and which alone decides equality, hashing and toString.
 */
package app.garrerex

import app.graphql.adapter.MobileAppMultipassRedirectUrlCreateAdapter
import app.graphql.selections.GarrerexWebViewMutationSelections
import app.schema.adapters.GeneratedAdapter.Companion.returnToAdapter as MobileAppMultipassRedirectURLCreateInput_InputAdapter
import shopify.schema.MobileAppMultipassRedirectURLCreateInput
import shopify.schema.MutationType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class GarrerexWebViewMutation(
  val input: MobileAppMultipassRedirectURLCreateInput,
) : Mutation<MultipassRedirectUrlCreateData> {
  // Operation name
  override fun name(): String = "GarrerexWebView"

  // Response adapter
  override fun adapter(): ObjectAdapter<MultipassRedirectUrlCreateData> =
      MobileAppMultipassRedirectUrlCreateAdapter.obj()

  // Operation id
  override fun id(): String = "e7b20e6c3d2095bc4ad4fbfcda54176ec61acb56e4c2a437b120a70c75a7c8ef"

  // Operation document
  override fun document(): String =
      "mutation GarrerexWebView(${'$'}input: MobileAppMultipassRedirectURLCreateInput!) { mobileAppMultipassRedirectURLCreate(input: ${'$'}input) { redirectURL } }"

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The input is serialized through the adapter imported under the alias
    // MobileAppMultipassRedirectURLCreateInput_InputAdapter; obj() wraps it so its fields are
    // written inside a JSON object, and customScalarAdapters is passed along for any custom
    // scalars within the input.
    writer.name("input")
    MobileAppMultipassRedirectURLCreateInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, input)
  }

  override fun equals(other: Any?): Boolean {
    return (other is GarrerexWebViewMutation) && (input == other.input)
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String {
    return "GarrerexWebViewMutation(input=$input)"
  }

  // Root field of the response
  override fun rootField(): CompiledField =
      CompiledField("data", MutationType.type, null, emptyList(), emptyList(),
          GarrerexWebViewMutationSelections.selections)
}
