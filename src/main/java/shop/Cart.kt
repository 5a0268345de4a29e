package shop

import adapters.MoneyFragmentAdapter
import app.graphql.models.MoneyFragment
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.obj

/**
 * The cart a checkout is tracked with (app/cart/CheckoutEventListener, Purchase in EventTracker):
 * the storefront cart as the cart page holds it (the cart mutations' cart fields), read as the
 * tracker reads it.
 */
@Suppress("UNCHECKED_CAST")
class Cart(private val json: Map<String, Any?>) {
    /** What the checkout charges; the cart's fields carry the subtotal as its total. */
    val cost: Cost get() = Cost(money((json["cost"] as Map<String, Any?>)["subtotalAmount"]))

    fun lines(): Lines = Lines(((json["lines"] as Map<String, Any?>?)?.get("nodes") as List<Map<String, Any?>>?).orEmpty().map(::Line))

    /** The raffles the cart applies to: a storefront cart applies to none. */
    fun raffles(): List<Raffle> = emptyList()

    class Cost(val totalAmount: MoneyFragment)

    class Lines(private val items: List<Line>) {
        fun items(): List<Line> = items
    }

    class Line(private val json: Map<String, Any?>) {
        fun merchandise(): Any = CartProduct(json["merchandise"] as Map<String, Any?>)
    }

    class Raffle(private val id: String, private val selected: Boolean) {
        fun id(): String = id

        fun isSelected(): Boolean = selected
    }

    private fun money(json: Any?): MoneyFragment = MoneyFragmentAdapter.obj().fromJson(MapJsonReader(json as Map<String, Any?>), CustomScalarAdapters.Empty)
}

/** A cart line's product variant. */
@Suppress("UNCHECKED_CAST")
class CartProduct(private val json: Map<String, Any?>) {
    /** The raffle the line was won in: storefront cart lines carry none. */
    fun raffle(): String? = null

    fun product(): Product = Product(json["product"] as Map<String, Any?>)
}

class Product(private val json: Map<String, Any?>) {
    fun id(): String = json["id"] as String

    fun getTitle(): String = json["title"] as String

    fun vendor(): String = json["vendor"] as String

    fun productType(): String = json["productType"] as String
}
