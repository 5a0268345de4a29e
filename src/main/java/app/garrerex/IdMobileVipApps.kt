package app.garrerex

/**
 * The application of the cart's point-use settings, read by IdMobileVipAppsAdapter: the mobile
 * app with the customer's points ([MobileApp5]) and the VIP app's point settings ([IdPoint]).
 */
data class IdMobileVipApps(
  val id: String,
  val mobileApp: MobileApp5,
  val vipApp: IdPoint,
)

/** vipApp { id point { ... } }, read by IdPointAdapter. */
data class IdPoint(
  val id: String,
  val point: Point,
)

/** point { id setting { id usePointLimitPercentage } }, read by SettingAdapter2. */
data class Point(
  val id: String,
  val setting: Setting2,
)
