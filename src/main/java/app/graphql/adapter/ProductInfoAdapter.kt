/*
 * Reads and writes a product's raffle checkout state as three nested adapters. ProductInfoAdapter
 * hands productRaffleCheckoutBefore to ProductRaffleCheckoutBeforeAdapter, which hands applicant
 * to IdProductVariantAdapter and cartToApply to RaffleCartToApplyAdapter. Each fromJson reads only
 * the fields inside the braces; callers wrap it with obj(), which opens and closes the JSON
 * object, and with nullable() where the field may be null. Required fields throw through
 * missingField after the loop, while optional ones stay null. The ids of the product and the
 * raffle entry become CouponId on read and are unwrapped with .value on write.
 */
package app.graphql.adapter

import app.adapter.IsoStringAdapter
import app.coupon.CouponId
import app.garrerex.Applicant2
import app.garrerex.CartToApply
import app.garrerex.Product2
import app.garrerex.ProductRaffleCheckoutBefore
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlinx.datetime.Instant

/**
 * product { id productRaffleCheckoutBefore { ... } } of the raffle checkout-before query
 * (MobileAppRef2.product); productRaffleCheckoutBefore is null for a product without a raffle.
 */
object ProductInfoAdapter : Adapter<Product2> {
  /**
   * selectName returns the field's position in this list, and the when branches below match that
   * number, so reordering the names without the branches would put values in the wrong variables.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "productRaffleCheckoutBefore")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product2 {
    var id: String? = null
    var productRaffleCheckoutBefore: ProductRaffleCheckoutBefore? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into null, and an absent field also leaves this null, so
        // neither case fails here.
        1 -> productRaffleCheckoutBefore = ProductRaffleCheckoutBeforeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id throws before the object is built; a present one is wrapped in CouponId.
    return Product2(
      id = CouponId(id ?: missingField(reader, "id")),
      productRaffleCheckoutBefore = productRaffleCheckoutBefore,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product2) {
    writer.name("id")
    // Writes the raw string inside CouponId, the same form fromJson read.
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id.value)
    writer.name("productRaffleCheckoutBefore")
    ProductRaffleCheckoutBeforeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productRaffleCheckoutBefore)
  }
}

/**
 * productRaffleCheckoutBefore { __typename id isApplied applicant { id productVariantShopifyAPIID }
 * sellingPlanShopifyAPIID cartToApply { __typename id expiresAt createdAt } }: the customer's
 * entry and the cart to apply with, each null until there is one.
 */
object ProductRaffleCheckoutBeforeAdapter : Adapter<ProductRaffleCheckoutBefore> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isApplied", "applicant", "sellingPlanShopifyAPIID", "cartToApply")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductRaffleCheckoutBefore {
    var __typename: String? = null
    var id: String? = null
    var isApplied: Boolean? = null
    var applicant: Applicant2? = null
    var sellingPlanShopifyAPIID: String? = null
    var cartToApply: CartToApply? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        2 -> isApplied = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // applicant stays null both when the server sends null and when the field is absent.
        3 -> applicant = IdProductVariantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> sellingPlanShopifyAPIID = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> cartToApply = RaffleCartToApplyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Four fields are required and two are optional. For example, a response without cartToApply
    // gives cartToApply = null, while one without isApplied throws from missingField.
    return ProductRaffleCheckoutBefore(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = CouponId(id ?: missingField(reader, "id")),
      isApplied = isApplied ?: missingField(reader, "isApplied"),
      applicant = applicant,
      sellingPlanShopifyAPIID = sellingPlanShopifyAPIID ?: missingField(reader, "sellingPlanShopifyAPIID"),
      cartToApply = cartToApply,
    )
  }

  /**
   * Writes all six fields in RESPONSE_NAMES order; nullable() writes a null applicant or
   * cartToApply as JSON null rather than leaving the field out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductRaffleCheckoutBefore) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id.value)
    writer.name("isApplied")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isApplied)
    writer.name("applicant")
    IdProductVariantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.applicant)
    writer.name("sellingPlanShopifyAPIID")
    StringAdapter.toJson(writer, customScalarAdapters, value.sellingPlanShopifyAPIID)
    writer.name("cartToApply")
    RaffleCartToApplyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cartToApply)
  }
}

/** cartToApply { __typename id expiresAt createdAt } of [ProductRaffleCheckoutBeforeAdapter]. */
object RaffleCartToApplyAdapter : Adapter<CartToApply> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "expiresAt", "createdAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartToApply {
    var __typename: String? = null
    var id: String? = null
    var expiresAt: Instant? = null
    var createdAt: Instant? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        // Both timestamps go through IsoStringAdapter, giving an Instant on read; toJson passes
        // that Instant back to the same adapter.
        2 -> expiresAt = IsoStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> createdAt = IsoStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required. Unlike the adapters above, this one keeps id as a plain String
    // and stores __typename in a property named typename.
    return CartToApply(
      typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      expiresAt = expiresAt ?: missingField(reader, "expiresAt"),
      createdAt = createdAt ?: missingField(reader, "createdAt"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartToApply) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("expiresAt")
    IsoStringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    writer.name("createdAt")
    IsoStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
  }
}
