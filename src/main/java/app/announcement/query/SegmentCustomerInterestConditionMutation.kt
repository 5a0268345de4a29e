/*
 * Describes the selection of a mutation that updates a segment customer-interest condition from
 * the input variable and reads back its id and isEnabled flag.
 */
package app.announcement.query

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.MutationType
import shopify.schema.ShopifySegmentCustomerInterestConditionType
import shopify.schema.UpdateSegmentCustomerInterestConditionPayloadType

/**
 * Selections of the UpdateCustomerInterestCondition mutation.
 */
public object SegmentCustomerInterestConditionMutation {
  /**
   * Only id and isEnabled are read back, both non-null; any other field of the condition is left
   * out of the response.
   */
  private val segmentCustomerInterestCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "isEnabled", type = BooleanType.type.notNull()).build()
  )

  private val updateShopifySegmentCustomerInterestCondition: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "segmentCustomerInterestCondition", type = ShopifySegmentCustomerInterestConditionType.type.notNull())
      .selections(segmentCustomerInterestCondition).build()
  )

  /**
   * The root field and its payload are non-null, and the single argument is MutationType's input
   * argument bound to $input.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "updateShopifySegmentCustomerInterestCondition",
        type = UpdateSegmentCustomerInterestConditionPayloadType.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(MutationType.updateShopifySegmentCustomerInterestConditionInput)
        .value(CompiledVariable("input")).build()))
      .selections(updateShopifySegmentCustomerInterestCondition).build()
  )
}
