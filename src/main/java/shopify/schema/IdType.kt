package shopify.schema

import com.apollographql.apollo.api.CustomScalarType

/**
 * The app backend's `ID` scalar.
 */
public object IdType {
  public val type: CustomScalarType = CustomScalarType("ID", "app.coupon.CouponId")

  /** The callers written against R8's Java form name the type `INSTANCE`. */
  val INSTANCE get() = type
}
