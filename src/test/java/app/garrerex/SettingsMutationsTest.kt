/*
 * Tests the notification-interest and push-token mutations: each checks its input's field names in
 * the variables and reads one field back from a cached response.
 */
package app.garrerex

import org.junit.Assert.assertEquals
import org.junit.Test
import shopify.schema.TokenInput
import shopify.schema.UpdateShopifySegmentCustomerInterestConditionInput

/** The settings mutations (notification interests, push token) round-trip with the backend's shapes. */
class SettingsMutationsTest {
  @Test
  fun interestConditionAndPushToken() {
    val interest = UpdateCustomerInterestConditionMutation(UpdateShopifySegmentCustomerInterestConditionInput("InterestCondition:1", true))
    // The condition id comes first and the flag is sent as isEnabled.
    assertEquals("""{"input":{"segmentCustomerInterestConditionID":"InterestCondition:1","isEnabled":true}}""", interest.variablesJson())
    assertEquals(true, interest.parsesAndCaches("""{"data":{"updateShopifySegmentCustomerInterestCondition":
      {"segmentCustomerInterestCondition":{"id":"InterestCondition:1","isEnabled":true}}}}""")
      .updateShopifySegmentCustomerInterestCondition.segmentCustomerInterestCondition.isEnabled)

    // The token string is sent inside input and is expected back unchanged in the payload.
    val token = SetFirebasePushTokenOperation(TokenInput("fcm-token-1"))
    assertEquals("""{"input":{"token":"fcm-token-1"}}""", token.variablesJson())
    assertEquals("fcm-token-1", token.parsesAndCaches("""{"data":{"setFirebasePushToken":{"token":"fcm-token-1"}}}""")
      .setFirebasePushToken.token)
  }
}
