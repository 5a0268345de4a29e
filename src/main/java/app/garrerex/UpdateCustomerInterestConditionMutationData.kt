/*
 * Holds the interest-condition update's answer: the condition's new enabled state, inside the
 * payload field the response nests it under.
 */
package app.garrerex

import com.apollographql.apollo.api.Mutation

/** Data of the UpdateCustomerInterestCondition mutation. */
data class UpdateCustomerInterestConditionMutationData(
  val updateShopifySegmentCustomerInterestCondition: UpdateShopifySegmentCustomerInterestCondition,
) : Mutation.Data {
  data class UpdateShopifySegmentCustomerInterestCondition(
    val segmentCustomerInterestCondition: IsEnabledResult,
  )
}
