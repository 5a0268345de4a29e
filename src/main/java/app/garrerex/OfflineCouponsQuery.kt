/*
 * Defines the Apollo query that fetches the viewer's mobile-app coupon tickets, with one Boolean
 * variable deciding whether the customer branch is requested at all. The runtime sends document()
 * and id(), writes the variable through serializeVariables(), and parses the returned data object
 * into GarrerexOfflineCoupons.Data with adapter(). rootField() gives the same selection tree in
 * compiled form.
 */
package app.garrerex

import app.garrerex.adapter.OfflineCouponsDataAdapter
import app.garrerex.selections.OfflineCouponsSelections
import shopify.schema.QueryType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Queries operation for [GarrerexOfflineCoupons]
 */
public data class OfflineCouponsQuery(
  public val getCouponsFlag: Boolean,
) : Query<GarrerexOfflineCoupons.Data> {
  public override fun id(): String =
      "200cae7c51090f6057f119bfc7a9d84e089812cedc421437468cb83d3f7103a2"

  public override fun document(): String =
      "query GarrerexOfflineCoupons(${'$'}getCouponsFlag: Boolean!) { viewer { id application { id mobileApp { id customer: customerWithoutStorefrontAPI @include(if: ${'$'}getCouponsFlag) { id couponTickets(first: 50, orderBy: { direction: DESC field: PUBLISH_TIME } ) { nodes { __typename ...GarrerexOfflineCouponFragment } } } } } } }  fragment GarrerexOfflineCouponFragment on ShopifyMobileAppCouponTicket { id usedAt title description isAvailable image { id url } isExpired availableAt expiresAt }"

  public override fun name(): String = "GarrerexOfflineCoupons"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    writer.name("getCouponsFlag")
    // The value goes through BooleanAdapter so that it matches the Boolean! type the document
    // declares.
    BooleanAdapter.toJson(writer, customScalarAdapters, getCouponsFlag)
  }

  public override fun adapter(): Adapter<GarrerexOfflineCoupons.Data> = OfflineCouponsDataAdapter.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type,
  )
    .selections(selections = OfflineCouponsSelections.root)
    .build()

  public override fun toString(): String = "GarrerexOfflineCouponsQuery(getCouponsFlag=$getCouponsFlag)"
}
