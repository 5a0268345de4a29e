package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The checkout agreement text of the app design.
 */
public object CheckoutAgreementType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignCartCheckoutAgreement").build()
}
