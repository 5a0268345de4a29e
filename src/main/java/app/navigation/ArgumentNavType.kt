package app.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import app.coupon.CouponId
import app.product.Id
import app.product.ProductQueryCondition
import app.product.TextPair as ProductFilter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// Navigation argument stored as URI-encoded JSON; kind selects the argument's type.
class ArgumentNavType : NavType<Any?> {
    /**
     * kind 0–1 maps to CouponId, 2–3 to Id, 4 to ProductQueryCondition, and any other value to a
     * list of ProductFilter. parseValue and serializeAsValue must use the same mapping.
     */
    val kind: Int
    val format: Json

    constructor(format: Json, kind: Int) : super(false) {
        this.kind = kind
        this.format = format
    }

    // Variant that allows null values; the flag only selects this constructor.
    constructor(format: Json, kind: Int, isNullableAllowed: Boolean) : super(true) {
        this.kind = kind
        this.format = format
    }

    /**
     * A missing key yields null without parsing.
     */
    override fun get(bundle: Bundle, key: String): Any? {
        val string = bundle.getString(key)
        // put() stores the URI-encoded form, so the bundle's copy is decoded before it is parsed.
        return if (string != null) parseValue(Uri.decode(string)) else null
    }

    override fun parseValue(value: String): Any? {
        // Navigation hands over the route's value already URI-decoded (a second decode would
        // break a '%' in the JSON). A nullable kind's null travels as "null".
        val decoded: String = value
        if (isNullableAllowed && decoded == "null") return null
        return when (kind) {
            0, 1 -> format.decodeFromString(CouponId.serializer(), decoded)
            2, 3 -> format.decodeFromString(Id.serializer(), decoded)
            4 -> format.decodeFromString(ProductQueryCondition.serializer(), decoded)
            else -> format.decodeFromString(ListSerializer(ProductFilter.serializer()), decoded)
        }
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        bundle.putString(key, serializeAsValue(value))
    }

    @Suppress("UNCHECKED_CAST")
    override fun serializeAsValue(value: Any?): String {
        if (value == null) return "null"
        val serializer: KSerializer<*> = when (kind) {
            0, 1 -> CouponId.serializer()
            2, 3 -> Id.serializer()
            4 -> ProductQueryCondition.serializer()
            else -> ListSerializer(ProductFilter.serializer())
        }
        // The JSON is URI-encoded so it can sit inside a route string. parseValue reverses this.
        return Uri.encode(format.encodeToString(serializer as KSerializer<Any>, value))
    }
}
