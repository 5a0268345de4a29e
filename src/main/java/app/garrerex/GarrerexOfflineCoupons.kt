package app.garrerex

import com.apollographql.apollo.api.Query

/** Models of [OfflineCouponsQuery]. */
object GarrerexOfflineCoupons {
  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  data class Viewer(
    val id: String,
    val application: Application,
  )

  data class Application(
    val id: String,
    val mobileApp: MobileApp,
  )

  /** customer is absent when the query is sent with getCouponsFlag false. */
  data class MobileApp(
    val id: String,
    val customer: Customer?,
  )

  data class Customer(
    val id: String,
    val couponTickets: CouponTickets,
  )

  data class CouponTickets(
    val nodes: List<AvailabilityNode>,
  )
}
