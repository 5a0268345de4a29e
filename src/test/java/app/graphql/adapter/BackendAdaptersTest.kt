/*
 * Tests generated adapters below the level of whole operations. Sub-adapters parse single JSON
 * objects through the Adapter.parses helper, and input adapters write objects through
 * writesObject. It covers storefront fragments, point and raffle sub-objects, and two backend
 * inputs, including how an unlisted enum value and absent optional fields are handled.
 */
package app.graphql.adapter

import adapters.MoneyFragmentAdapter
import adapters.SelectedOptionAdapter
import app.garrerex.parses
import app.garrerex.writesObject
import app.schema.adapters.GeneratedAdapter
import com.apollographql.apollo.api.Optional
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import shopify.schema.GenderField
import shopify.schema.UpdateShopifyCustomerProfileInput
import shopify.schema.UseShopifyMobileAppCouponTicketInput
import storefront.schema.CurrencyCode

/** Responses in the servers' shape parse into the models; inputs serialize as the servers expect. */
class BackendAdaptersTest {
  @Test
  fun storefrontFragmentsParse() {
    // amount is a decimal string and is not checked here; currencyCode becomes the enum value.
    val money = MoneyFragmentAdapter.parses("""{"__typename":"MoneyV2","amount":"1200.0","currencyCode":"JPY"}""")
    assertEquals(CurrencyCode.JPY, money.currencyCode)
    // A currency code the enum does not list, here XTS, does not fail parsing but maps to
    // UNKNOWN__.
    assertEquals(CurrencyCode.UNKNOWN__, MoneyFragmentAdapter.parses("""{"__typename":"MoneyV2","amount":"1","currencyCode":"XTS"}""").currencyCode)
    val option = SelectedOptionAdapter.parses("""{"__typename":"SelectedOption","id":"o1","value":"Red"}""")
    assertEquals("Red", option.value)
  }

  @Test
  fun pointAndRaffleSubAdaptersParse() {
    // Both log lists hold typed nodes told apart by __typename, and displayExpiredAt may be null.
    val point = PointsAccountAdapter.parses("""{"__typename":"ShopifyVIPAppPoint","id":"p","pointLogs":{"nodes":[{"__typename":
      "ShopifyVIPAppPointLogPlusOrder","id":"l1","title":"Order","point":30,"createdAt":"2026-01-02T00:00:00Z","displayExpiredAt":null,
      "isExpired":false}]},"pendingPointLogs":{"nodes":[{"__typename":"ShopifyVIPAppPointAddOrderPendingLog","id":"l2","title":"Pending",
      "point":5,"createdAt":"2026-01-03T00:00:00Z"}]}}""")
    assertEquals(30, point.pointLogs.nodes.single().point)
    // A pending log node is cast to app.garrerex.PointNode to reach its title.
    assertEquals("Pending", (point.pendingPointLogs.nodes.single() as app.garrerex.PointNode).title)

    // A null pointDiscountCode is accepted; customer is nullable, hence the !! below.
    val use = IdMobileVipAppsAdapter.parses("""{"id":"a","mobileApp":{"id":"m","customer":{"id":"c","approvedPoint":120,
      "pointDiscountCode":null}},"vipApp":{"id":"v","point":{"id":"p","setting":{"id":"s","usePointLimitPercentage":50}}}}""")
    assertEquals(120, use.mobileApp.customer!!.approvedPoint)
    assertEquals(50, use.vipApp.point.setting.usePointLimitPercentage)

    // The raffle path runs through mobileApp and product to the nullable
    // productRaffleCheckoutBefore.
    val raffle = MobileAppRefAdapter2.parses("""{"id":"a","mobileApp":{"id":"m","product":{"id":"pr","productRaffleCheckoutBefore":
      {"__typename":"MobileAppProductRaffleCheckoutBefore","id":"r","isApplied":true,"applicant":{"id":"ap",
      "productVariantShopifyAPIID":"gid://shopify/ProductVariant/1"},"sellingPlanShopifyAPIID":"sp","cartToApply":{"__typename":
      "MobileAppProductRaffleCheckoutBeforeCartToApply","id":"c","expiresAt":"2026-01-02T03:34:05Z","createdAt":"2026-01-02T03:04:05Z"}}}}}""")
    val before = raffle.mobileApp.product.productRaffleCheckoutBefore!!
    assertEquals("gid://shopify/ProductVariant/1", before.applicant!!.productVariantShopifyAPIID)
    // expiresAt is thirty minutes after createdAt and is compared as an Instant.
    assertEquals(Instant.parse("2026-01-02T03:34:05Z"), before.cartToApply!!.expiresAt)
  }

  @Test
  fun backendInputsSerializeWithTheSchemaFieldNames() {
    // A one-field input is written under its schema name couponTicketID.
    assertEquals("""{"couponTicketID":"t1"}""",
      GeneratedAdapter.couponTicketInputAdapter.writesObject(UseShopifyMobileAppCouponTicketInput("t1")))
    // Absent optional fields are left out; a present gender is sent as its raw value.
    assertEquals("""{"gender":"WOMAN"}""",
      GeneratedAdapter.updateShopifyCustomerProfileInputAdapter.writesObject(UpdateShopifyCustomerProfileInput(Optional.present(GenderField.WOMAN), Optional.absent())))
  }
}
