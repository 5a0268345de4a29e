/*
 * Describes one line to add to a cart. merchandiseId is a plain ID, so it is always sent, while
 * quantity and sellingPlanId are Optional and sellingPlanId defaults to Absent.
 */
package storefront.schema

import app.product.Id as ID
import com.apollographql.apollo.api.Optional.Absent as EmptyInput
import com.apollographql.apollo.api.Optional as InputValue

public class CartLineInput(
  public val quantity: InputValue<Int>,
  public val merchandiseId: ID,
  public val sellingPlanId: InputValue<ID?> = EmptyInput
) {
  /**
   * No constructor parameter sets attributes, so it is Absent on every instance and never tells
   * two lines apart in equals or hashCode.
   */
  public val attributes: InputValue<List<AttributeInput>?> = EmptyInput

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is CartLineInput) return false

    if (attributes != other.attributes) return false

    if (quantity != other.quantity) return false

    if (merchandiseId != other.merchandiseId) return false

    if (sellingPlanId != other.sellingPlanId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = attributes.hashCode()

    result = result * 31 + quantity.hashCode()

    result = result * 31 + merchandiseId.hashCode()

    result = result * 31 + sellingPlanId.hashCode()

    return result
  }

  override fun toString(): String =
      "CartLineInput(attributes=$attributes, quantity=$quantity, merchandiseId=$merchandiseId, sellingPlanId=$sellingPlanId)"
}
