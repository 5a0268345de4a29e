/*
 * Describes the selection of a mutation that takes the input variable and returns an
 * offline-payment winner result. Beyond __typename and id, its fields come from PaymentSelections.
 */
package app.announcement.query

import app.graphql.selections.PaymentSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import shopify.schema.IdType
import shopify.schema.MutationType
import shopify.schema.PickupShopifyProductRaffleOfflinePaymentProductPayloadType
import shopify.schema.ShopifyRaffleOfflinePaymentWinnerResultType
import shopify.schema.StringType

/**
 * Selections of the PickupShopifyProductRaffleOfflinePaymentProduct mutation: the winner result
 * with the OfflinePaymentWinnerFragment fields (PaymentSelections).
 */
public object PickupShopifyProductRaffleOfflinePaymentProductMutationSelections {
  /**
   * __typename and id are selected at this level regardless of what PaymentSelections contains, so
   * the result keeps both even if that shared list changes. The fragment applies only to
   * ShopifyRaffleOfflinePaymentWinnerResult.
   */
  private val offlinePaymentWinnerResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyRaffleOfflinePaymentWinnerResult",
        possibleTypes = listOf("ShopifyRaffleOfflinePaymentWinnerResult"))
      .selections(PaymentSelections.selections).build()
  )

  /**
   * The payload selects nothing but the winner result, which is declared non-null.
   */
  private val pickupShopifyProductRaffleOfflinePaymentProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "offlinePaymentWinnerResult", type = ShopifyRaffleOfflinePaymentWinnerResultType.type.notNull())
      .selections(offlinePaymentWinnerResult).build()
  )

  /**
   * Root field of the mutation. Its argument is MutationType's input argument bound to $input, and
   * the payload is non-null.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "pickupShopifyProductRaffleOfflinePaymentProduct",
        type = PickupShopifyProductRaffleOfflinePaymentProductPayloadType.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(MutationType.pickupShopifyProductRaffleOfflinePaymentProductInput)
        .value(CompiledVariable("input")).build()))
      .selections(pickupShopifyProductRaffleOfflinePaymentProduct).build()
  )
}
