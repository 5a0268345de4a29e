/*
 * Schema handle for the Mutation root type, together with one argument definition per mutation
 * field, each named input and built with no type or default.
 */
package shopify.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The app backend's mutation root.
 */
public object MutationType {
  /**
   * All these definitions share the name input but are separate objects. A selection uses the one
   * for its own field, as the raffle push-notification selections use
   * registerShopifyRaffleOpenPushNotificationInput.
   */
  public val restockRequestCreateInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

  public val multipassRedirectUrlCreateInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

  /**
   * The root type sits among the argument definitions. None of these values refers to another, so
   * their order here only sets initialization order.
   */
  public val type: ObjectType = ObjectType.Builder(name = "Mutation").build()

  public val addShopifyCustomerFavoriteOfflineStoreInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

  public val applyShopifyProductRaffleByShopifyAPIIDInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

  public val mobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

  public val pickupShopifyProductRaffleOfflinePaymentProductInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

  public val registerShopifyRaffleOpenPushNotificationInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

  public val mobileAppQRCodePromotionScanInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

  public val updateShopifySegmentCustomerInterestConditionInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

  public val setFirebasePushTokenInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
}
