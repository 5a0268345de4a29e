/*
 * Serializes GraphQL input objects and two enums through one Apollo adapter class whose integer
 * kind picks the type to handle. toJson casts the value to the type tied to that kind and writes
 * its fields by name in a fixed order, skipping optional fields that are absent. fromJson decodes
 * only the two enum kinds, 12 and 19, and throws for every other kind, since input objects are
 * never read from a response. The companion holds one shared instance per kind, and kinds 20 and
 * 22 call back into it for the gender and profile adapters, so the kind number, not the field
 * name, decides what gets serialized.
 */
package app.schema.adapters

import shopify.schema.ApplyShopifyProductRaffleInput
import shopify.schema.CancelRequestDeleteShopifyCustomerInput
import shopify.schema.CustomerIdInput
import shopify.schema.CustomerInput
import shopify.schema.CustomerSettingsInput
import shopify.schema.GenderField
import shopify.schema.LoginShopifyCustomerInput
import shopify.schema.MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput
import shopify.schema.MobileAppProductRestockPushNotificationRequestCreateInput
import shopify.schema.MobileAppProductRestockPushNotificationRequestDeleteInput
import shopify.schema.MobileAppQRCodePromotionScanInput
import shopify.schema.OfflinePaymentStatus
import shopify.schema.AddShopifyCustomerFavoriteOfflineStoreInput as OfflineStoreInput
import shopify.schema.PickupShopifyProductRaffleOfflinePaymentProductInput
import shopify.schema.PointInput
import shopify.schema.RegisterShopifyRaffleOpenPushNotificationInput
import shopify.schema.RemoveShopifyCustomerFavoriteOfflineStoreInput
import shopify.schema.MobileAppMultipassRedirectURLCreateInput as ReturnToInput
import shopify.schema.ShopifyProductIdInput
import shopify.schema.ShopifyProductInput
import shopify.schema.TokenInput
import shopify.schema.UpdateShopifyCustomerProfileInput
import shopify.schema.UpdateShopifySegmentCustomerInterestConditionInput
import shopify.schema.UseShopifyMobileAppCouponTicketInput
import app.graphql.selections.AdapterUtils
import app.adapter.IsoStringAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// kind selects which input type or enum this adapter serializes
class GeneratedAdapter(val kind: Int) : ResponseAdapter<Any?> {

    /**
     * The when expression is the return value, so each enum branch yields the decoded constant
     * directly and no branch falls through.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? = when (kind) {
        12 -> {
            // The raw string is read first and matched afterwards, so reading always consumes
            // exactly one JSON value whether or not it matches a constant.
            val raw = AdapterUtils.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // A raw string that matches no rawValue in knownValues falls back to UNKNOWN__ instead
            // of failing, so an unrecognised status still decodes.
            OfflinePaymentStatus.knownValues.firstOrNull { it.rawValue == raw } ?: OfflinePaymentStatus.UNKNOWN__
        }
        19 -> {
            val raw = AdapterUtils.readRawString(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // Same fallback as kind 12: a string matching no known GenderField rawValue becomes
            // GenderField.UNKNOWN__.
            GenderField.knownValues.firstOrNull { it.rawValue == raw } ?: GenderField.UNKNOWN__
        }
        else -> throw AdapterUtils.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * Input-object branches write only name/value pairs and never open or close an object, so the
     * enclosing braces must come from the caller, for example an obj() wrapper. A value of the
     * wrong type fails at the as cast before anything is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        when (kind) {
            0 -> {
                val obj = value as OfflineStoreInput
                writer.name("offlineStoreID")
                writer.value(obj.offlineStoreID)
            }
            1 -> {
                val obj = value as ShopifyProductIdInput
                writer.name("shopifyProductID")
                writer.value(obj.shopifyProductID)
            }
            2 -> {
                val obj = value as ApplyShopifyProductRaffleInput
                writer.name("productRaffleID")
                writer.value(obj.productRaffleID)
                writer.name("productVariantShopifyAPIID")
                // Non-null string fields go through StringAdapter, while ID-like fields such as
                // productRaffleID use writer.value, whose overload is chosen by the field's
                // declared type.
                StringAdapter.toJson(writer, customScalarAdapters, obj.productVariantShopifyAPIID)
            }
            3 -> {
                val obj = value as CancelRequestDeleteShopifyCustomerInput
                writer.name("customerShopifyAPIID")
                StringAdapter.toJson(writer, customScalarAdapters, obj.customerShopifyAPIID)
            }
            4 -> {
                val obj = value as PointInput
                writer.name("point")
                // point and subtotal are written as numbers through DoubleAdapter, point first,
                // matching the field order of the input type.
                DoubleAdapter.toJson(writer, customScalarAdapters, obj.point)
                writer.name("subtotal")
                DoubleAdapter.toJson(writer, customScalarAdapters, obj.subtotal)
            }
            5 -> {
                val obj = value as LoginShopifyCustomerInput
                writer.name("customerAccessToken")
                StringAdapter.toJson(writer, customScalarAdapters, obj.customerAccessToken)
                writer.name("customerShopifyAPIID")
                StringAdapter.toJson(writer, customScalarAdapters, obj.customerShopifyAPIID)
            }
            6 -> {
                // This input type has no instances, so every value is rejected before anything is written
                if (value != null) throw ClassCastException()
                throw NullPointerException()
            }
            7 -> {
                val obj = value as ReturnToInput
                writer.name("returnTo")
                // The field is named returnTo, but the written value is the inner value of
                // obj.url, not the url wrapper object.
                writer.value(obj.url.value)
            }
            8 -> {
                val obj = value as MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput
                writer.name("cartShopifyAPIID")
                StringAdapter.toJson(writer, customScalarAdapters, obj.cartShopifyAPIID)
                writer.name("productRaffleID")
                writer.value(obj.productRaffleID)
            }
            9 -> {
                val obj = value as MobileAppProductRestockPushNotificationRequestCreateInput
                writer.name("productShopifyAPIID")
                StringAdapter.toJson(writer, customScalarAdapters, obj.productShopifyAPIID)
                writer.name("productVariantShopifyAPIID")
                StringAdapter.toJson(writer, customScalarAdapters, obj.productVariantShopifyAPIID)
            }
            10 -> {
                val obj = value as MobileAppProductRestockPushNotificationRequestDeleteInput
                writer.name("productShopifyAPIID")
                StringAdapter.toJson(writer, customScalarAdapters, obj.productShopifyAPIID)
                writer.name("productVariantShopifyAPIID")
                StringAdapter.toJson(writer, customScalarAdapters, obj.productVariantShopifyAPIID)
            }
            11 -> {
                val obj = value as MobileAppQRCodePromotionScanInput
                writer.name("shortID")
                StringAdapter.toJson(writer, customScalarAdapters, obj.shortID)
            }
            12 -> {
                // Enum kinds write a bare value with no name, because the caller has already
                // written the field name, as in the gender field of kinds 20 and 22.
                val obj = value as OfflinePaymentStatus
                writer.value(obj.rawValue)
            }
            13 -> {
                val obj = value as PickupShopifyProductRaffleOfflinePaymentProductInput
                writer.name("offlinePaymentWinnerResultID")
                writer.value(obj.offlinePaymentWinnerResultID)
            }
            14 -> {
                val obj = value as RegisterShopifyRaffleOpenPushNotificationInput
                writer.name("productRaffleID")
                writer.value(obj.productRaffleID)
            }
            15 -> {
                val obj = value as RemoveShopifyCustomerFavoriteOfflineStoreInput
                writer.name("offlineStoreID")
                writer.value(obj.offlineStoreID)
            }
            16 -> {
                val obj = value as ShopifyProductInput
                writer.name("shopifyProductID")
                writer.value(obj.shopifyProductID)
            }
            17 -> {
                val obj = value as CustomerIdInput
                writer.name("customerShopifyAPIID")
                StringAdapter.toJson(writer, customScalarAdapters, obj.customerShopifyAPIID)
            }
            18 -> {
                val obj = value as TokenInput
                writer.name("token")
                StringAdapter.toJson(writer, customScalarAdapters, obj.token)
            }
            19 -> {
                val obj = value as GenderField
                writer.value(obj.rawValue)
            }
            20 -> {
                val obj = value as CustomerInput
                writer.name("customerAccessToken")
                StringAdapter.toJson(writer, customScalarAdapters, obj.customerAccessToken)
                writer.name("customerShopifyAPIID")
                StringAdapter.toJson(writer, customScalarAdapters, obj.customerShopifyAPIID)
                // FieldArguments is Optional.Present, so an Absent field is left out of the JSON
                // entirely. Present(null) still writes the name followed by null through
                // nullable(), which keeps "not sent" distinct from "cleared".
                if (obj.gender is FieldArguments) {
                    // genderEnumAdapter is cast to a non-null Any adapter because nullable() needs
                    // a non-null type parameter. present() unwraps the Optional, and kind 19 then
                    // writes the enum's rawValue.
                    writer.name("gender")
                    (genderEnumAdapter as ResponseAdapter<Any>).nullable().present().toJson(writer, customScalarAdapters, obj.gender as FieldArguments<Any?>)
                }
                if (obj.birthdate is FieldArguments) {
                    writer.name("birthdate")
                    // The birthdate goes through IsoStringAdapter wrapped in nullable and present,
                    // so the same absent-versus-null rule applies as for gender.
                    IsoStringAdapter.nullable().present().toJson(writer, customScalarAdapters, obj.birthdate)
                }
                if (obj.customProfiles is FieldArguments) {
                    writer.name("customProfiles")
                    // Each list element is handed to kind 6 inside obj(), which adds braces around
                    // it. The list is wrapped in nullable() and present(), so a Present(null) list
                    // writes null.
                    customerProfileAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, obj.customProfiles as FieldArguments<List<Any?>?>)
                }
            }
            21 -> {
                val obj = value as CustomerSettingsInput
                writer.name("isEnabled")
                // The required isEnabled flag is written unconditionally as a JSON boolean.
                BooleanAdapter.toJson(writer, customScalarAdapters, obj.isEnabled)
            }
            22 -> {
                val obj = value as UpdateShopifyCustomerProfileInput
                // The same three optional fields as kind 20 are used here, but there are no
                // required token or ID fields, so an input with every field Absent writes no
                // fields at all.
                if (obj.gender is FieldArguments) {
                    writer.name("gender")
                    (genderEnumAdapter as ResponseAdapter<Any>).nullable().present().toJson(writer, customScalarAdapters, obj.gender as FieldArguments<Any?>)
                }
                if (obj.birthdate is FieldArguments) {
                    writer.name("birthdate")
                    IsoStringAdapter.nullable().present().toJson(writer, customScalarAdapters, obj.birthdate)
                }
                if (obj.customProfiles is FieldArguments) {
                    writer.name("customProfiles")
                    customerProfileAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, obj.customProfiles as FieldArguments<List<Any?>?>)
                }
            }
            23 -> {
                val obj = value as UpdateShopifySegmentCustomerInterestConditionInput
                writer.name("segmentCustomerInterestConditionID")
                // The condition ID is written before the flag, and both fields are required, so
                // this kind always writes exactly two fields.
                writer.value(obj.segmentCustomerInterestConditionID)
                writer.name("isEnabled")
                BooleanAdapter.toJson(writer, customScalarAdapters, obj.isEnabled)
            }
            else -> {
                val obj = value as UseShopifyMobileAppCouponTicketInput
                writer.name("couponTicketID")
                writer.value(obj.couponTicketID)
            }
        }
    }

    /**
     * Instances hold nothing but kind, so one shared instance per kind serves every caller and
     * carries no per-request state.
     */
    companion object {
        val offlineStoreIdAdapter = GeneratedAdapter(0)
        val shopifyProductIdAdapter = GeneratedAdapter(1)
        val productRaffleIdAdapter = GeneratedAdapter(2)
        val customerShopifyIdAdapter = GeneratedAdapter(3)
        val pointAdapter = GeneratedAdapter(4)
        val customerAccessTokenAdapter = GeneratedAdapter(5)
        /**
         * Kind 6 is the element adapter for customProfiles in kinds 20 and 22.
         */
        val customerProfileAdapter = GeneratedAdapter(6)
        val returnToAdapter = GeneratedAdapter(7)
        val cartAdapter = GeneratedAdapter(8)
        val productAdapter = GeneratedAdapter(9)
        val productVariantAdapter = GeneratedAdapter(10)
        /**
         * Kind 11 serializes MobileAppQRCodePromotionScanInput, which has the single shortID
         * field.
         */
        val qrCodePromotionScanInputAdapter = GeneratedAdapter(11)
        /**
         * Kind 12 serves OfflinePaymentStatus both ways: it writes rawValue, and it reads values
         * back with the UNKNOWN__ fallback.
         */
        val paymentResultAdapter = GeneratedAdapter(12)
        val pickupOfflinePaymentProductInputAdapter = GeneratedAdapter(13)
        val raffleProductAdapter = GeneratedAdapter(14)
        /** The name RegisterShopifyRaffleOpenPushNotificationMutation gives kind 14. */
        val RegisterShopifyRaffleOpenPushNotificationInput = raffleProductAdapter
        val offlineStoreAdapter = GeneratedAdapter(15)
        val shopifyProductAdapter = GeneratedAdapter(16)
        val customerIdAdapter = GeneratedAdapter(17)
        val tokenAdapter = GeneratedAdapter(18)
        /**
         * Kind 19 is used directly and also from inside kinds 20 and 22, so changing its output
         * changes all three.
         */
        val genderEnumAdapter = GeneratedAdapter(19)
        val customerInputAdapter = GeneratedAdapter(20)
        val customerSettingsAdapter = GeneratedAdapter(21)
        val updateShopifyCustomerProfileInputAdapter = GeneratedAdapter(22)
        /**
         * Kind 23 serializes UpdateShopifySegmentCustomerInterestConditionInput, not the shortID
         * input, which belongs to kind 11. The alias below points at this same instance.
         */
        val shortIdInputAdapter = GeneratedAdapter(23)
        /** The name UpdateCustomerInterestConditionMutation gives kind 23. */
        val customerInterestConditionInputAdapter = shortIdInputAdapter
        /**
         * Kind 24 has no branch of its own and is handled by the else branch of toJson.
         */
        val couponTicketInputAdapter = GeneratedAdapter(24)
    }
}
