/*
 * Declares, as a tree of CompiledSelection lists, the fields the offline coupons query asks for:
 * viewer → application → mobileApp → customer → couponTickets → nodes, with each node expanded
 * through the coupon ticket fragment. The lists are built leaf first, because each private val
 * passes the one declared above it to selections(). Putting a use before its declaration would
 * hand null over during object initialization. Only root is public. notNull() marks required
 * fields, and fields without it may come back null.
 */
package app.garrerex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import shopify.schema.ApplicationType
import shopify.schema.BooleanType
import shopify.schema.CustomerType
import shopify.schema.DateTimeType
import shopify.schema.IdType
import shopify.schema.ImageResourceType
import shopify.schema.ShopifyMobileAppCouponTicketConnectionType
import shopify.schema.ShopifyMobileAppCouponTicketType
import shopify.schema.ShopifyMobileAppType
import shopify.schema.StringType
import shopify.schema.UrlType
import shopify.schema.ViewerType

/**
 * Selections of OfflineCouponsQuery: the customer's 50 newest coupon tickets, asked for only
 * when getCouponsFlag is true.
 */
public object OfflineCouponsSelections {
  /**
   * The coupon image, with a required id and url. usedAt and expiresAt in the fragment below lack
   * notNull(), so they may be null, while availableAt never is.
   */
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "url", type = UrlType.type.notNull()).build()
  )

  /** fragment GarrerexOfflineCouponFragment on ShopifyMobileAppCouponTicket */
  private val garrerexOfflineCouponFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "usedAt", type = DateTimeType.type).build(),
    CompiledField.Builder(name = "title", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "description", type = StringType.type.notNull()).build(),
    CompiledField.Builder(name = "isAvailable", type = BooleanType.type.notNull()).build(),
    CompiledField.Builder(name = "image", type = ImageResourceType.type.notNull()).selections(image).build(),
    CompiledField.Builder(name = "isExpired", type = BooleanType.type.notNull()).build(),
    CompiledField.Builder(name = "availableAt", type = DateTimeType.type.notNull()).build(),
    CompiledField.Builder(name = "expiresAt", type = DateTimeType.type).build()
  )

  /**
   * __typename is requested alongside the fragment so the response names each node's type. The
   * fragment's fields apply only when that type is ShopifyMobileAppCouponTicket.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "ShopifyMobileAppCouponTicket", possibleTypes = listOf("ShopifyMobileAppCouponTicket"))
      .selections(garrerexOfflineCouponFragment).build()
  )

  /**
   * list().notNull() on a notNull() element type means a non-null list of non-null tickets; an
   * empty list is still allowed.
   */
  private val couponTickets: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "nodes", type = ShopifyMobileAppCouponTicketType.type.notNull().list().notNull())
      .selections(nodes).build()
  )

  /**
   * The arguments ask for first = 50 with orderBy {direction: DESC, field: PUBLISH_TIME}, so at
   * most 50 tickets come back, sorted descending on that field. A customer with 3 tickets gets all
   * 3.
   */
  private val customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "couponTickets", type = ShopifyMobileAppCouponTicketConnectionType.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder(CustomerType.couponTicketsFirst).value(50).build(),
        CompiledArgument.Builder(CustomerType.couponTicketsOrderBy)
          .value(mapOf("direction" to "DESC", "field" to "PUBLISH_TIME")).build()
      ))
      .selections(couponTickets).build()
  )

  /**
   * CompiledCondition("getCouponsFlag", false) is a non-inverted include condition, so customer is
   * requested only when getCouponsFlag is true. With false the response has no customer at all.
   * The field is aliased, making "customer" its response key, and it is nullable.
   */
  private val mobileApp: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "customerWithoutStorefrontAPI", type = CustomerType.type)
      .alias("customer")
      .condition(listOf(CompiledCondition("getCouponsFlag", false)))
      .selections(customer).build()
  )

  private val application: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "mobileApp", type = ShopifyMobileAppType.type.notNull()).selections(mobileApp).build()
  )

  private val viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
    CompiledField.Builder(name = "application", type = ApplicationType.type.notNull()).selections(application).build()
  )

  /**
   * root is the only public member: the selection tree starts at the required viewer field.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "viewer", type = ViewerType.type.notNull()).selections(viewer).build()
  )
}
