/*
 * Carries a cart's input as seven Apollo Optional fields: Absent leaves a field out of the
 * request, and Present sends its value, null included. Callers set attributes, lines, note and
 * buyerIdentity through the constructor, and only attributes defaults to Absent. The three fields
 * declared in the body have no parameter and stay Absent on every instance. equals, hashCode and
 * toString read the same seven fields, so instances built from equal arguments are equal and hash
 * alike.
 */
package storefront.schema

import com.apollographql.apollo.api.Optional.Absent as EmptyInput
import com.apollographql.apollo.api.Optional as InputValue

public class CartInput(
  public val attributes: InputValue<List<AttributeInput>?> = EmptyInput,
  public val lines: InputValue<List<CartLineInput>?>,
  public val note: InputValue<String?>,
  public val buyerIdentity: InputValue<CartBuyerIdentityInput?>
) {
  public val discountCodes: InputValue<List<String>?> = EmptyInput

  public val giftCardCodes: InputValue<List<String>?> = EmptyInput

  public val metafields: InputValue<List<CartInputMetafieldInput>?> = EmptyInput

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is CartInput) return false

    if (attributes != other.attributes) return false

    if (lines != other.lines) return false

    if (discountCodes != other.discountCodes) return false

    if (giftCardCodes != other.giftCardCodes) return false

    if (note != other.note) return false

    if (buyerIdentity != other.buyerIdentity) return false

    if (metafields != other.metafields) return false

    return true
  }

  /**
   * Folds each field's hash in as result * 31 + next, in the order equals checks them; Int
   * overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = attributes.hashCode()

    result = result * 31 + lines.hashCode()

    result = result * 31 + discountCodes.hashCode()

    result = result * 31 + giftCardCodes.hashCode()

    result = result * 31 + note.hashCode()

    result = result * 31 + buyerIdentity.hashCode()

    result = result * 31 + metafields.hashCode()

    return result
  }

  override fun toString(): String =
      "CartInput(attributes=$attributes, lines=$lines, discountCodes=$discountCodes, giftCardCodes=$giftCardCodes, note=$note, buyerIdentity=$buyerIdentity, metafields=$metafields)"
}
