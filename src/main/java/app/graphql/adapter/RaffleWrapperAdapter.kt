package app.graphql.adapter

import app.graphql.model.ProductRaffle
import app.graphql.model.RaffleWrapper
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as r_2
import com.apollographql.apollo.api.json.JsonReader as e_2
import com.apollographql.apollo.api.json.JsonWriter as f_2
import com.apollographql.apollo.api.missingField

object RaffleWrapperAdapter : a_2<RaffleWrapper> {
  /**
   * Only index 0 is handled, and any other index ends the loop.
   */
  val RESPONSE_NAMES = listOf("productRaffle")

  override fun fromJson(reader: e_2, customScalarAdapters: r_2): RaffleWrapper {
    var productRaffle: ProductRaffle? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> productRaffle = ProductRaffleAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // productRaffle is required, so if it is absent its name goes to x7_2.b. Its own cartToApply
    // may still be null.
    return RaffleWrapper(
      productRaffle = productRaffle ?: missingField(reader, "productRaffle")
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: r_2, value: RaffleWrapper) {
    writer.name("productRaffle")
    ProductRaffleAdapter.obj().toJson(writer, customScalarAdapters, value.productRaffle)
  }
}
