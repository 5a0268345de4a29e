package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A discount code bought with points.
 */
public object PointDiscountCodeType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppPointDiscountCode").build()
}
