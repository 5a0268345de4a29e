/*
 * Tests the raffle mutations and the lose-result page query. Each builds an operation from a
 * schema input and checks that the variables JSON uses the schema's field names in constructor
 * order. It then parses a response through parsesAndCaches, or through parses alone where the
 * cache cannot hold the shape. Results are read down their nested payload paths: the applicant and
 * raffle after applying, the cart's expiry after creating it, the push registration flag, the
 * loser result's applicant, and the offline payment setting after pickup.
 */
package app.garrerex

import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import shopify.schema.ApplyShopifyProductRaffleInput
import shopify.schema.MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput
import shopify.schema.PickupShopifyProductRaffleOfflinePaymentProductInput
import shopify.schema.RegisterShopifyRaffleOpenPushNotificationInput

/** The raffle operations parse the backend's responses and send their inputs as the schema names them. */
class RaffleOperationsTest {
  @Test
  fun applyCartToApplyAndOpenPushMutations() {
    // The two constructor arguments become productRaffleID and productVariantShopifyAPIID, in that
    // order, as the exact string comparison requires.
    val apply = ApplyShopifyProductRaffleMutation(ApplyShopifyProductRaffleInput("ProductRaffle:1", "gid://shopify/ProductVariant/7"))
    assertEquals("""{"input":{"productRaffleID":"ProductRaffle:1","productVariantShopifyAPIID":"gid://shopify/ProductVariant/7"}}""",
      apply.variablesJson())
    // RaffleApplicant:3 appears both as the payload's applicant and inside
    // productRaffle.applicant, and both copies must read back equal from the cache.
    val applied = apply.parsesAndCaches("""{"data":{"applyShopifyProductRaffleByShopifyAPIID":{"raffleApplicant":{
      "id":"RaffleApplicant:3","productWithoutStorefrontAPI":{"id":"Product:1","shopifyAPIID":"gid://shopify/Product/1"},
      "productRaffle":{"id":"ProductRaffle:1","isApplied":true,"applicant":{"id":"RaffleApplicant:3","productVariantShopifyAPIID":"gid://shopify/ProductVariant/7"}}}}}}""")
      .applyShopifyProductRaffleByShopifyAPIID.raffleApplicant
    assertEquals(true, applied.productRaffle.isApplied)
    // applicant is nullable in the model, so !! asserts it was present.
    assertEquals("gid://shopify/ProductVariant/7", applied.productRaffle.applicant!!.productVariantShopifyAPIID)

    val cart = CartToApplyCreateMutation(MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput("gid://shopify/Cart/c1", "ProductRaffle:1"))
    // The arguments are sent as cartShopifyAPIID, then productRaffleID.
    assertEquals("""{"input":{"cartShopifyAPIID":"gid://shopify/Cart/c1","productRaffleID":"ProductRaffle:1"}}""", cart.variablesJson())
    // createdAt and expiresAt are thirty minutes apart; only expiresAt is checked, as an Instant.
    val toApply = cart.parsesAndCaches("""{"data":{"mobileAppProductRaffleCheckoutBeforeCartToApplyCreate":{"productRaffle":{"id":"ProductRaffle:1",
      "cartToApply":{"id":"CartToApply:1","createdAt":"2026-03-01T10:00:00Z","expiresAt":"2026-03-01T10:30:00Z"}}}}}""")
      .mobileAppProductRaffleCheckoutBeforeCartToApplyCreate.productRaffle.cartToApply!!
    assertEquals(Instant.parse("2026-03-01T10:30:00Z"), toApply.expiresAt)

    val push = RegisterShopifyRaffleOpenPushNotificationMutation(RegisterShopifyRaffleOpenPushNotificationInput("ProductRaffle:2"))
    assertEquals("""{"input":{"productRaffleID":"ProductRaffle:2"}}""", push.variablesJson())
    // Only isRegisteredOpenPushNotification is asserted on the returned raffle.
    assertEquals(true, push.parsesAndCaches("""{"data":{"registerShopifyRaffleOpenPushNotification":{"productRaffle":
      {"id":"ProductRaffle:2","isRegisteredOpenPushNotification":true}}}}""")
      .registerShopifyRaffleOpenPushNotification.productRaffle.isRegisteredOpenPushNotification)
  }

  @Test
  fun losePageReadsTheLoserResultsApplicant() {
    // This query takes a plain string id rather than a CouponId and sends it as
    // shopifyRaffleLoserResultId.
    val lose = GarrerexProductRaffleResultLosePageQuery("LoserResult:9")
    assertEquals("""{"shopifyRaffleLoserResultId":"LoserResult:9"}""", lose.variablesJson())
    // The ShopifyRaffleLoserResult typename fills the onShopifyRaffleLoserResult fragment, whose
    // applicant is read without a null check.
    assertEquals("gid://shopify/ProductVariant/7", lose.parsesAndCaches("""{"data":{"node":{"__typename":"ShopifyRaffleLoserResult",
      "id":"LoserResult:9","applicant":{"id":"RaffleApplicant:3","productVariantShopifyAPIID":"gid://shopify/ProductVariant/7"}}}}""")
      .node.onShopifyRaffleLoserResult!!.applicant.productVariantShopifyAPIID)
  }

  @Test
  fun pickupReadsTheOfflineSettingOnlyForThatType() {
    // (Not through the cache for another setting type: PaymentSelections declares the field with the offline type.)
    val pickup = PickupShopifyProductRaffleOfflinePaymentProductMutation(PickupShopifyProductRaffleOfflinePaymentProductInput("WinnerResult:5"))
    // The winner result id is sent as offlinePaymentWinnerResultID.
    assertEquals("""{"input":{"offlinePaymentWinnerResultID":"WinnerResult:5"}}""", pickup.variablesJson())
    // result splices a payment setting into an otherwise fixed response. It parses through
    // parsesAndCaches by default or through parses when cached is false, choosing between the two
    // extension functions by reference.
    fun result(setting: String, cached: Boolean = true) = (if (cached) pickup::parsesAndCaches else pickup::parses)("""{"data":{"pickupShopifyProductRaffleOfflinePaymentProduct":{"offlinePaymentWinnerResult":{
      "__typename":"ShopifyRaffleOfflinePaymentWinnerResult","id":"WinnerResult:5","isPickedUp":true,
      "applicant":{"id":"RaffleApplicant:4","productVariantShopifyAPIID":"gid://shopify/ProductVariant/8","product":{"id":"Product:2"}},
      "paymentMethodSetting":$setting}}}}""").pickupShopifyProductRaffleOfflinePaymentProduct.offlinePaymentWinnerResult
    // With the offline setting typename, the offline fragment is filled, including both pickup
    // dates and the location.
    val offline = result("""{"__typename":"ShopifyRafflePaymentMethodOfflineSetting","id":"Setting:1","isPickupWindowOpen":false,
      "pickupStartDate":"2026-04-01T01:00:00Z","pickupEndDate":"2026-04-07T09:00:00Z","locationURL":"https://maps.example.com/?q=store"}""")
    assertEquals(true, offline.isPickedUp)
    assertEquals("Product:2", offline.applicant.product.id)
    // locationURL is a wrapped value, read through .value.
    assertEquals("https://maps.example.com/?q=store", offline.paymentMethodSetting.onShopifyRafflePaymentMethodOfflineSetting!!.locationURL.value)
    // An online setting typename leaves the offline fragment null; this one is parsed without the
    // cache, as the comment above explains.
    assertNull(result("""{"__typename":"ShopifyRafflePaymentMethodOnlineSetting","id":"Setting:2"}""", false)
      .paymentMethodSetting.onShopifyRafflePaymentMethodOfflineSetting)
  }
}
