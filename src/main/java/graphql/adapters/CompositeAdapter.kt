/*
 * Serializes storefront GraphQL input objects to JSON and parses two enum types, using one adapter
 * class whose integer index picks the type it handles. toJson casts the value to that type and
 * writes its fields. For each optional field it checks the Optional wrapper to decide whether the
 * field appears at all. Nested inputs are written by recursing into other shared instances from
 * the companion object, wrapped in Apollo's obj(), list(), nullable() and present() combinators.
 * fromJson reads only the enum indexes and rejects every other index. The generic helper at the
 * end lets an instance be combined with those wrappers.
 */
package graphql.adapters

import app.graphql.selections.AdapterUtils as CoreUtils
import app.apollo.ScalarAdapter as PurchaseSheetRenderer
import app.product.Id as ID
import storefront.schema.AttributeInput
import storefront.schema.CartBuyerIdentityInput
import storefront.schema.CartInput
import storefront.schema.CartLineInput
import storefront.schema.CartInputMetafieldInput
import storefront.schema.CartLineUpdateInput
import storefront.schema.Country
import storefront.schema.CustomerAccessTokenCreateInput
import storefront.schema.CustomerCreateInput
import storefront.schema.CustomerUpdateInput
import storefront.schema.EnumScalar
import storefront.schema.MailingAddressInput
import storefront.schema.PriceRangeFilter
import storefront.schema.ProductFilter
import storefront.schema.SelectedOptionInput
import storefront.schema.VariantOptionFilter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Writes the storefront input types and reads the enum types; [index] selects the type. */
class CompositeAdapter(
    private val index: Int,
) : Adapter<Any> {
    /**
     * Casts value to the type chosen by index, then writes it. A value of the wrong type throws
     * ClassCastException at that cast, before anything is written. Object branches emit only
     * name/value pairs and never begin or end an object. The caller must open the JSON object
     * first and close it afterwards, as the obj() wrappers used for nested inputs do. The enum
     * branches 7 and 15 instead write a single bare string with no field name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (index) {
            // Both fields are required, so they are written without any presence check, key before
            // value; the order of writes is the order of fields in the JSON.
            0 -> {
                val input = value as AttributeInput
                writer.name("key")
                StringAdapter.toJson(writer, customScalarAdapters, input.key)
                writer.name("value")
                StringAdapter.toJson(writer, customScalarAdapters, input.value)
            }

            1 -> {
                val input = value as CartBuyerIdentityInput
                // Every optional field follows one rule. Optional.Absent writes nothing, so the
                // field is left out entirely. Optional.Present(null) writes the name followed by a
                // JSON null. For example, email = Present(null) with phone = Absent produces only
                // "email": null. present() unwraps the Optional before the inner adapter writes
                // the contained value.
                if (input.email is Optional.Present) {
                    writer.name("email")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.email)
                }
                if (input.phone is Optional.Present) {
                    writer.name("phone")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.phone)
                }
                if (input.companyLocationId is Optional.Present) {
                    writer.name("companyLocationId")
                    // companyLocationId goes through the scalar adapter's ANY adapter made
                    // nullable, so a Present(null) id writes an explicit null.
                    PurchaseSheetRenderer.ANY.nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.companyLocationId
                    )
                }
                if (input.countryCode is Optional.Present) {
                    writer.name("countryCode")
                    // countryCode is written by index 7 of this same class, which writes the
                    // enum's rawValue as a plain string, so no obj() wrapper appears in this
                    // chain.
                    countryAdapter.typed<Country>().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.countryCode
                    )
                }
                if (input.customerAccessToken is Optional.Present) {
                    writer.name("customerAccessToken")
                    NullableStringAdapter.present().toJson(
                        writer,
                        customScalarAdapters,
                        input.customerAccessToken
                    )
                }
                if (input.deliveryAddressPreferences is Optional.Present) {
                    writer.name("deliveryAddressPreferences")
                    // list() writes a JSON array, and obj() opens and closes an object around each
                    // element, which the element branch (index 11) does not do itself. The list as
                    // a whole may be null, but obj() is not made nullable, so elements are written
                    // as objects.
                    deliveryAddressAdapter.typed<Nothing>().obj().list().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.deliveryAddressPreferences
                    )
                }
                if (input.preferences is Optional.Present) {
                    writer.name("preferences")
                    // preferences is one nested object rather than a list, so obj() is used
                    // without list().
                    preferencesAdapter.typed<Nothing>().obj().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.preferences
                    )
                }
            }

            2 -> {
                // No value of this input type can be passed; any value fails here.
                if (value != null) throw ClassCastException()
                writer.name("key")
                throw NullPointerException()
            }

            3 -> {
                val input = value as CartInput
                if (input.attributes is Optional.Present) {
                    writer.name("attributes")
                    // Each attribute element is written by branch 0 inside its own object. For
                    // example, two attributes produce an array of two objects, each holding key
                    // and value.
                    attributeAdapter.typed<AttributeInput>().obj().list().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.attributes
                    )
                }
                if (input.lines is Optional.Present) {
                    writer.name("lines")
                    cartLineAdapter.typed<CartLineInput>().obj().list().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.lines
                    )
                }
                if (input.discountCodes is Optional.Present) {
                    writer.name("discountCodes")
                    // List elements go through StringAdapter rather than the nullable one. The
                    // list itself may be absent or null, but each entry is written as a plain
                    // string.
                    StringAdapter.list().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.discountCodes
                    )
                }
                if (input.giftCardCodes is Optional.Present) {
                    writer.name("giftCardCodes")
                    StringAdapter.list().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.giftCardCodes
                    )
                }
                if (input.note is Optional.Present) {
                    writer.name("note")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.note)
                }
                if (input.buyerIdentity is Optional.Present) {
                    writer.name("buyerIdentity")
                    // buyerIdentity nests branch 1 of this class, so that branch's
                    // absent-versus-null rules apply again inside the cart object.
                    buyerIdentityAdapter.typed<CartBuyerIdentityInput>().obj().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.buyerIdentity
                    )
                }
                if (input.metafields is Optional.Present) {
                    writer.name("metafields")
                    metafieldAdapter.typed<CartInputMetafieldInput>().obj().list().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.metafields
                    )
                }
            }

            4 -> {
                // Fields are written in the order checked below, with the required merchandiseId
                // between quantity and sellingPlanId.
                val input = value as CartLineInput
                if (input.attributes is Optional.Present) {
                    writer.name("attributes")
                    attributeAdapter.typed<AttributeInput>().obj().list().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.attributes
                    )
                }
                if (input.quantity is Optional.Present) {
                    writer.name("quantity")
                    // quantity uses the non-nullable IntAdapter under present(). The field may be
                    // left absent, but when present it must hold an Int. The update input below
                    // differs on this point.
                    IntAdapter.present().toJson(writer, customScalarAdapters, input.quantity)
                }
                writer.name("merchandiseId")
                // merchandiseId is required, so it is written with no Optional check. Its value
                // string is handed to writeString.
                PurchaseSheetRenderer.writeString(writer, customScalarAdapters, input.merchandiseId.value)
                if (input.sellingPlanId is Optional.Present) {
                    writer.name("sellingPlanId")
                    PurchaseSheetRenderer.ANY.nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.sellingPlanId
                    )
                }
            }

            5 -> {
                val input = value as CartLineUpdateInput
                writer.name("id")
                // id is required and is the first name written for a line update. Every other
                // field of this input is optional.
                PurchaseSheetRenderer.writeString(writer, customScalarAdapters, input.id.value)
                if (input.quantity is Optional.Present) {
                    writer.name("quantity")
                    // Unlike the line input above, quantity here goes through NullableIntAdapter,
                    // so Present(null) writes an explicit null instead of failing.
                    NullableIntAdapter.present().toJson(writer, customScalarAdapters, input.quantity)
                }
                if (input.merchandiseId is Optional.Present) {
                    writer.name("merchandiseId")
                    // In the update input, merchandiseId is optional and nullable, so it follows
                    // the same Present check as the other fields.
                    PurchaseSheetRenderer.ANY.nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.merchandiseId
                    )
                }
                if (input.attributes is Optional.Present) {
                    writer.name("attributes")
                    // attributes again reuses branch 0 for each element, exactly as in the cart
                    // and cart line inputs.
                    attributeAdapter.typed<AttributeInput>().obj().list().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.attributes
                    )
                }
                if (input.sellingPlanId is Optional.Present) {
                    writer.name("sellingPlanId")
                    PurchaseSheetRenderer.ANY.nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.sellingPlanId
                    )
                }
            }

            6 -> {
                CoreUtils.throwIfNonNull(value)
                throw NullPointerException()
            }

            7 -> {
                val input = value as Country
                // An enum is written as a bare JSON string with no field name. A Country whose
                // rawValue is "CA" writes just "CA", which becomes the value of whatever name the
                // enclosing branch wrote.
                writer.value(input.rawValue)
            }

            8 -> {
                val input = value as CustomerAccessTokenCreateInput
                // Both credentials are required strings, so neither is checked for presence; email
                // is written before password.
                writer.name("email")
                StringAdapter.toJson(writer, customScalarAdapters, input.email)
                writer.name("password")
                StringAdapter.toJson(writer, customScalarAdapters, input.password)
            }

            9 -> {
                val input = value as CustomerCreateInput
                if (input.firstName is Optional.Present) {
                    writer.name("firstName")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.firstName)
                }
                if (input.lastName is Optional.Present) {
                    writer.name("lastName")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.lastName)
                }
                // email and password are required here and are written unconditionally, between
                // the optional name fields and acceptsMarketing.
                writer.name("email")
                StringAdapter.toJson(writer, customScalarAdapters, input.email)
                writer.name("password")
                StringAdapter.toJson(writer, customScalarAdapters, input.password)
                if (input.acceptsMarketing is Optional.Present) {
                    writer.name("acceptsMarketing")
                    // acceptsMarketing uses the nullable Boolean adapter, so Present(null) writes
                    // null and Absent omits the field.
                    NullableBooleanAdapter.present().toJson(
                        writer,
                        customScalarAdapters,
                        input.acceptsMarketing
                    )
                }
            }

            10 -> {
                // Every field of this input is optional. If all of them are Absent, no names are
                // written and the caller's object wrapper yields an empty object.
                val input = value as CustomerUpdateInput
                if (input.firstName is Optional.Present) {
                    writer.name("firstName")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.firstName)
                }
                if (input.lastName is Optional.Present) {
                    writer.name("lastName")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.lastName)
                }
                if (input.email is Optional.Present) {
                    writer.name("email")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.email)
                }
                if (input.phone is Optional.Present) {
                    writer.name("phone")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.phone)
                }
                if (input.password is Optional.Present) {
                    writer.name("password")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.password)
                }
                if (input.acceptsMarketing is Optional.Present) {
                    writer.name("acceptsMarketing")
                    NullableBooleanAdapter.present().toJson(
                        writer,
                        customScalarAdapters,
                        input.acceptsMarketing
                    )
                }
            }

            11 -> {
                CoreUtils.throwIfNonNull(value)
                throw NullPointerException()
            }

            12 -> {
                // All ten address fields are optional nullable strings, each written only when
                // Present, in the order below. country is a free string here, not the Country enum
                // of branch 7.
                val input = value as MailingAddressInput
                if (input.address1 is Optional.Present) {
                    writer.name("address1")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.address1)
                }
                if (input.address2 is Optional.Present) {
                    writer.name("address2")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.address2)
                }
                if (input.city is Optional.Present) {
                    writer.name("city")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.city)
                }
                if (input.company is Optional.Present) {
                    writer.name("company")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.company)
                }
                if (input.country is Optional.Present) {
                    writer.name("country")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.country)
                }
                if (input.firstName is Optional.Present) {
                    writer.name("firstName")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.firstName)
                }
                if (input.lastName is Optional.Present) {
                    writer.name("lastName")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.lastName)
                }
                if (input.phone is Optional.Present) {
                    writer.name("phone")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.phone)
                }
                if (input.province is Optional.Present) {
                    writer.name("province")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.province)
                }
                if (input.zip is Optional.Present) {
                    writer.name("zip")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.zip)
                }
            }

            13 -> {
                // No value of this input type can be passed; any value fails here.
                if (value != null) throw ClassCastException()
                writer.name("namespace")
                throw NullPointerException()
            }

            14 -> {
                val input = value as PriceRangeFilter
                // The two bounds are independent; either may be absent or explicitly null. For
                // example, min = Present(10.0) with max = Absent writes only "min": 10.0.
                if (input.min is Optional.Present) {
                    writer.name("min")
                    NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, input.min)
                }
                if (input.max is Optional.Present) {
                    writer.name("max")
                    NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, input.max)
                }
            }

            15 -> {
                val input = value as EnumScalar
                // Same bare-string form as branch 7: only the rawValue is written, with no field
                // name.
                writer.value(input.rawValue)
            }

            16 -> {
                val input = value as ProductFilter
                if (input.available is Optional.Present) {
                    writer.name("available")
                    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, input.available)
                }
                if (input.variantOption is Optional.Present) {
                    writer.name("variantOption")
                    // variantOption nests the final else branch, which writes the filter's name
                    // and value.
                    variantOptionAdapter.typed<VariantOptionFilter>().obj().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.variantOption
                    )
                }
                if (input.productType is Optional.Present) {
                    writer.name("productType")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.productType)
                }
                if (input.productVendor is Optional.Present) {
                    writer.name("productVendor")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.productVendor)
                }
                if (input.price is Optional.Present) {
                    writer.name("price")
                    // price nests branch 14, so the range bounds follow that branch's presence
                    // rules.
                    priceRangeAdapter.typed<PriceRangeFilter>().obj().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.price
                    )
                }
                if (input.productMetafield is Optional.Present) {
                    writer.name("productMetafield")
                    metafieldFilterAdapter.typed<Nothing>().obj().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.productMetafield
                    )
                }
                if (input.variantMetafield is Optional.Present) {
                    writer.name("variantMetafield")
                    metafieldFilterAdapter.typed<Nothing>().obj().nullable().present().toJson(
                        writer,
                        customScalarAdapters,
                        input.variantMetafield
                    )
                }
                if (input.tag is Optional.Present) {
                    writer.name("tag")
                    // tag is the last field written; like the other string filters it may be
                    // absent or explicitly null.
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.tag)
                }
            }

            17 -> {
                val input = value as SelectedOptionInput
                // name and value are both required strings, written unconditionally in that order.
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, input.name)
                writer.name("value")
                StringAdapter.toJson(writer, customScalarAdapters, input.value)
            }

            else -> {
                // Every index not matched above lands here, including 18 and any negative index.
                // Such an adapter must be given a VariantOptionFilter, or this cast throws.
                val input = value as VariantOptionFilter
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, input.name)
                writer.name("value")
                StringAdapter.toJson(writer, customScalarAdapters, input.value)
            }
        }
    }

    /**
     * Reads back only the two enum indexes, 7 and 15. Every input-type index throws
     * IllegalStateException from error(), since those types are only ever written.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return when (index) {
            0 -> error("Input type used in output position")
            1 -> error("Input type used in output position")
            2 -> error("Input type used in output position")
            3 -> error("Input type used in output position")
            4 -> error("Input type used in output position")
            5 -> error("Input type used in output position")
            6 -> error("Input type used in output position")
            7 -> {
                // nextString() returns a nullable String, and the !! turns a JSON null token into
                // a NullPointerException. A nullable enum therefore has to be handled by a
                // nullable() wrapper before this branch runs.
                val rawValue = reader.nextString()!!
                Country.safeValueOf(rawValue)
            }

            8 -> error("Input type used in output position")
            9 -> error("Input type used in output position")
            10 -> error("Input type used in output position")
            11 -> error("Input type used in output position")
            12 -> error("Input type used in output position")
            13 -> error("Input type used in output position")
            14 -> error("Input type used in output position")
            15 -> {
                val rawValue = reader.nextString()!!
                // Unrecognized strings do not fail: any raw value that matches no entry in
                // knownValues maps to UNKNOWN__. The search is linear, and the first entry with an
                // equal rawValue wins.
                EnumScalar.knownValues.find { it.rawValue == rawValue }
                    ?: EnumScalar.UNKNOWN__
            }

            16 -> error("Input type used in output position")
            17 -> error("Input type used in output position")
            else -> error("Input type used in output position")
        }
    }

    /**
     * Shared instances, one per index. Each number must match its branch in both toJson and
     * fromJson. Nested branches refer to these instances by name, so renumbering one means
     * changing both when expressions and this list together.
     */
    companion object {
        val attributeAdapter = CompositeAdapter(0)
        val buyerIdentityAdapter = CompositeAdapter(1)
        val metafieldAdapter = CompositeAdapter(2)
        val cartInputAdapter = CompositeAdapter(3)
        val cartLineAdapter = CompositeAdapter(4)
        val cartLineUpdateAdapter = CompositeAdapter(5)
        val preferencesAdapter = CompositeAdapter(6)
        val countryAdapter = CompositeAdapter(7)
        val credentialsAdapter = CompositeAdapter(8)
        val customerCreateAdapter = CompositeAdapter(9)
        val customerUpdateAdapter = CompositeAdapter(10)
        val deliveryAddressAdapter = CompositeAdapter(11)
        val addressAdapter = CompositeAdapter(12)
        val metafieldFilterAdapter = CompositeAdapter(13)
        val priceRangeAdapter = CompositeAdapter(14)
        val enumScalarAdapter = CompositeAdapter(15)
        val productFilterAdapter = CompositeAdapter(16)
        val selectedOptionAdapter = CompositeAdapter(17)
        /**
         * Index 18 has no explicit branch; it reaches the else branch in both toJson and fromJson.
         */
        val variantOptionAdapter = CompositeAdapter(18)
    }
}

/** This adapter as the adapter of the one input type its index writes. */
@Suppress("UNCHECKED_CAST")
private fun <T> Adapter<*>.typed(): Adapter<T> = this as Adapter<T>
