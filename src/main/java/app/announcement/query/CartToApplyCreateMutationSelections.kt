/*
 * Builds, leaves first, the selection tree that the CartToApplyCreate mutation answers with. Each
 * list is declared before the one that embeds it, because Kotlin initializes object properties in
 * the order they are written.
 */
package app.announcement.query

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import shopify.schema.DateTimeType
import shopify.schema.IdType
import shopify.schema.MobileAppProductRaffleCheckoutBeforeCartToApplyCreatePayload
import shopify.schema.MobileAppProductRaffleCheckoutBeforeCartToApplyType
import shopify.schema.MobileAppProductRaffleCheckoutBeforeType
import shopify.schema.MutationType

/**
 * Selections of the CartToApplyCreate mutation: the raffle's cart-to-apply with its lifetime.
 */
public object CartToApplyCreateMutationSelections {
  /**
   * The cart-to-apply's id with its createdAt and expiresAt timestamps, all three non-null.
   */
  private val cartToApply: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "createdAt", type = DateTimeType.type.notNull()).build(),
    CompiledField.Builder(name = "expiresAt", type = DateTimeType.type.notNull()).build()
  )

  /**
   * cartToApply has no notNull(), so a response may carry a raffle with no cart-to-apply, while
   * the raffle's id is always present.
   */
  private val productRaffle: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "cartToApply", type = MobileAppProductRaffleCheckoutBeforeCartToApplyType.type)
      .selections(cartToApply).build()
  )

  /**
   * The payload exposes only the raffle; the new cart-to-apply is read through it.
   */
  private val mobileAppProductRaffleCheckoutBeforeCartToApplyCreate: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "productRaffle", type = MobileAppProductRaffleCheckoutBeforeType.type.notNull())
      .selections(productRaffle).build()
  )

  /**
   * The mutation's only root field; its single argument reads the $input variable, and its payload
   * is non-null.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "mobileAppProductRaffleCheckoutBeforeCartToApplyCreate",
        type = MobileAppProductRaffleCheckoutBeforeCartToApplyCreatePayload.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(MutationType.mobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput)
        .value(CompiledVariable("input")).build()))
      .selections(mobileAppProductRaffleCheckoutBeforeCartToApplyCreate).build()
  )
}
