package app.garrerex

import app.graphql.adapter.GarrerexWebViewMutationAdapter
import app.graphql.selections.GarrerexWebViewMutationSelections
import app.schema.adapters.MobileAppMultipassRedirectURLCreateInput_InputAdapter
import shopify.schema.MobileAppMultipassRedirectURLCreateInput
import shopify.schema.MutationType

/**
 * Requests a multipass redirect URL. The only selected field is redirectURL.
 */
class GarrerexWebViewMutation(
  val input: MobileAppMultipassRedirectURLCreateInput,
) : v4.D_2 {
  // Operation name
  override fun f(): String = "GarrerexWebView"

  // Response adapter
  override fun b(): D.d_2 =
      v4.c_2.c(GarrerexWebViewMutationAdapter.Data)

  // Operation id
  override fun c(): String = "e7b20e6c3d2095bc4ad4fbfcda54176ec61acb56e4c2a437b120a70c75a7c8ef"

  // Operation document
  override fun d(): String =
      "mutation GarrerexWebView(${'$'}input: MobileAppMultipassRedirectURLCreateInput!) { mobileAppMultipassRedirectURLCreate(input: ${'$'}input) { redirectURL } }"

  // Writes the operation variables
  override fun e(writer: z4.f_2,
      customScalarAdapters: v4.r_2) {
    // The key must match the non-null $input variable in the document.
    writer.Z("input")
    // The input is written as a nested object by its generated adapter, not as a scalar.
    v4.c_2.c(MobileAppMultipassRedirectURLCreateInput_InputAdapter).v(writer,
        customScalarAdapters, input)
  }

  /**
   * Equality and hash delegate entirely to input, so they are only as precise as its equals and
   * hashCode.
   */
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
  override fun a(): v4.i_2 =
      v4.i_2("data", MutationType.type, null, emptyList(), emptyList(),
          GarrerexWebViewMutationSelections.selections)
}
