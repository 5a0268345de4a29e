/*
 * Converts the wrapper object holding one required productRaffle field and passes the nested
 * object to ProductRaffleAdapter in both directions. The wrapper is built only if productRaffle
 * was found before the loop ended.
 */
package app.graphql.adapter

import app.graphql.model.ProductRaffle
import app.graphql.model.RaffleWrapper
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object RaffleWrapperAdapter : Adapter<RaffleWrapper> {
  val RESPONSE_NAMES = listOf("productRaffle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RaffleWrapper {
    var productRaffle: ProductRaffle? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> productRaffle = ProductRaffleAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent productRaffle throws through missingField, so this adapter never builds a
    // RaffleWrapper with a null raffle.
    return RaffleWrapper(
      productRaffle = productRaffle ?: missingField(reader, "productRaffle")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RaffleWrapper) {
    writer.name("productRaffle")
    ProductRaffleAdapter.obj().toJson(writer, customScalarAdapters, value.productRaffle)
  }
}
