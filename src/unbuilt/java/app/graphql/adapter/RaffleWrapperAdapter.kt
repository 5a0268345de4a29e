package app.graphql.adapter

import app.graphql.model.ProductRaffle
import app.graphql.model.RaffleWrapper
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

object RaffleWrapperAdapter : a_2<RaffleWrapper> {
  /**
   * Only index 0 is handled, and any other index ends the loop.
   */
  val RESPONSE_NAMES = listOf("productRaffle")

  override fun w(reader: e_2, customScalarAdapters: r_2): RaffleWrapper {
    var productRaffle: ProductRaffle? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> productRaffle = c_2.c(ProductRaffleAdapter).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // productRaffle is required, so if it is absent its name goes to x7_2.b. Its own cartToApply
    // may still be null.
    return RaffleWrapper(
      productRaffle = productRaffle ?: x7_2.b(reader, "productRaffle")
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: RaffleWrapper) {
    writer.Z("productRaffle")
    c_2.c(ProductRaffleAdapter).v(writer, customScalarAdapters, value.productRaffle)
  }
}
