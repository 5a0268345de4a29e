/*
 * Describes a change to an existing cart line, found by its id. equals and hashCode start with id
 * and then walk the four Optional fields in declaration order.
 */
package storefront.schema

import app.product.Id as ID
import com.apollographql.apollo.api.Optional.Absent as EmptyInput
import com.apollographql.apollo.api.Optional as InputValue
import com.apollographql.apollo.api.Optional.Present as PresentInput

public class CartLineUpdateInput(
  public val id: ID,
  quantity: PresentInput<Int?>
) {
  /**
   * Widened from Present to Optional. The parameter type rules out Absent, so quantity is always
   * sent, though Present(null) still sends null.
   */
  public val quantity: InputValue<Int?> = quantity

  /**
   * Like attributes and sellingPlanId, this is fixed to Absent with no parameter, so only id and
   * quantity can differ between instances.
   */
  public val merchandiseId: InputValue<ID?> = EmptyInput

  public val attributes: InputValue<List<AttributeInput>?> = EmptyInput

  public val sellingPlanId: InputValue<ID?> = EmptyInput

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is CartLineUpdateInput) return false

    if (id != other.id) return false

    if (quantity != other.quantity) return false

    if (merchandiseId != other.merchandiseId) return false

    if (attributes != other.attributes) return false

    if (sellingPlanId != other.sellingPlanId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()

    result = result * 31 + quantity.hashCode()

    result = result * 31 + merchandiseId.hashCode()

    result = result * 31 + attributes.hashCode()

    result = result * 31 + sellingPlanId.hashCode()

    return result
  }

  override fun toString(): String =
      "CartLineUpdateInput(id=$id, quantity=$quantity, merchandiseId=$merchandiseId, attributes=$attributes, sellingPlanId=$sellingPlanId)"
}
