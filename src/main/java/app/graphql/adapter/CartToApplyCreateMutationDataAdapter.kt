/*
 * Reads and writes the data object of the cart-to-apply creation mutation. Its single required
 * field holds a raffle wrapper decoded by RaffleWrapperAdapter. obj() handles the nested object's
 * braces, and this adapter's own braces are left to its caller.
 */
package app.graphql.adapter

import app.garrerex.CartToApplyCreateMutationData
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Root data adapter of app.garrerex.CartToApplyCreateMutation.
 */
object CartToApplyCreateMutationDataAdapter : Adapter<CartToApplyCreateMutationData> {
  val RESPONSE_NAMES: List<String> = listOf("mobileAppProductRaffleCheckoutBeforeCartToApplyCreate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartToApplyCreateMutationData {
    var mobileAppProductRaffleCheckoutBeforeCartToApplyCreate: app.graphql.model.RaffleWrapper? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mobileAppProductRaffleCheckoutBeforeCartToApplyCreate = RaffleWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The model takes a non-null wrapper, so an absent field is not tolerated and missingField
    // throws with the field's name.
    return CartToApplyCreateMutationData(
      mobileAppProductRaffleCheckoutBeforeCartToApplyCreate = mobileAppProductRaffleCheckoutBeforeCartToApplyCreate ?: missingField(reader, "mobileAppProductRaffleCheckoutBeforeCartToApplyCreate"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartToApplyCreateMutationData) {
    writer.name("mobileAppProductRaffleCheckoutBeforeCartToApplyCreate")
    RaffleWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.mobileAppProductRaffleCheckoutBeforeCartToApplyCreate)
  }
}
