/*
 * Describes one GraphQL mutation to the Apollo client. It supplies a fixed operation id, the query
 * text and the operation name, and writes its single input variable to JSON. It names the adapter
 * that reads the response into AddShopifyCustomerFavoriteOfflineStoreData. rootField ties the
 * response to the mutation type and to the selection set in
 * AddShopifyCustomerFavoriteOfflineStoreSelections.root. Two instances are equal when their inputs
 * are equal.
 */
package app.garrerex

import app.graphql.adapter.AddFavoriteOfflineStoreAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation as GraphQLMutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.operations.AddShopifyCustomerFavoriteOfflineStoreSelections
import app.schema.adapters.GeneratedAdapter
import shopify.schema.AddShopifyCustomerFavoriteOfflineStoreInput
import shopify.schema.MutationType

class AddShopifyCustomerFavoriteOfflineStoreMutation(
  val input: AddShopifyCustomerFavoriteOfflineStoreInput
) : GraphQLMutation<AddShopifyCustomerFavoriteOfflineStoreData> {
  /**
   * The same fixed string is returned for every instance, whatever the input holds.
   */
  override fun id(): String =
      "5b2e8617c127a5f0d2dbcdaf071ccd370de6969620ad5f927aadfee0a769d579"

  /**
   * ${'$'} puts a literal dollar sign into the Kotlin string, so the server receives $input as the
   * variable name. The response asks for the store's __typename and id, and through the fragment
   * also its isFavorite flag.
   */
  override fun document(): String =
      "mutation AddShopifyCustomerFavoriteOfflineStore(${'$'}input: AddShopifyCustomerFavoriteOfflineStoreInput!) { addShopifyCustomerFavoriteOfflineStore(input: ${'$'}input) { offlineStore { __typename id ...OfflineStoreFavoriteButtonFragment } } }  fragment OfflineStoreFavoriteButtonFragment on ShopifyOfflineStore { id isFavorite }"

  override fun name(): String = "AddShopifyCustomerFavoriteOfflineStore"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Writes the key input and then its value; the name must come before the value, so these two
    // calls cannot swap places.
    writer.name("input")
    GeneratedAdapter.offlineStoreIdAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<AddShopifyCustomerFavoriteOfflineStoreData> =
      AddFavoriteOfflineStoreAdapter.obj()

  override fun rootField(): CompiledField {
    // Root "data" field of the mutation type, without condition or arguments
    return CompiledField(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        AddShopifyCustomerFavoriteOfflineStoreSelections.root
    )
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddShopifyCustomerFavoriteOfflineStoreMutation) return false
    if (input != other.input) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = input.hashCode()
    return result
  }

  override fun toString(): String {
    return "AddShopifyCustomerFavoriteOfflineStoreMutation(input=$input)"
  }
}
