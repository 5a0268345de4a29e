package app.garrerex

/**
 * vipApp { id point { id setting { id isUsePointCheckoutEnabled } } } of the point checkout
 * selection (PointCheckoutSelections; Application3.vipApp).
 */
data class PointCheckoutVipApp(
  val id: String,
  val point: Point2,
)

/** point.setting of [PointCheckoutVipApp]: whether points can be used at checkout. */
data class PointSetting(
  val id: String,
  val isUsePointCheckoutEnabled: Boolean,
)

/**
 * mobileApp { id customer: customerWithoutStorefrontAPI { ... } checkout { id setting { ... } } }
 * of the point checkout selection (Application3.mobileApp); customer is null for a guest.
 */
data class PointCheckoutMobileApp(
  val id: String,
  val customer: Customer2?,
  val checkout: Checkout,
)
