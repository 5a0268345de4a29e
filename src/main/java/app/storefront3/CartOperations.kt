/*
 * Builds the storefront's cart requests by hand as Apollo operations, one for each cart mutation
 * plus the cart page's query. Each class pairs a GraphQL document string with a serializeVariables
 * that writes variables named as the document declares them. It also has an adapter that keeps the
 * answer as a raw map, and a rootField of compiled selections. Each mutation's answer is read as a
 * payload map under its own field; userErrorOf turns that payload's userErrors into an
 * ApiException, and lineEvent turns one of its cart lines into an analytics event. Most of the
 * cart documents share CART_FIELDS and USER_ERRORS, so the cart comes back in one shape after each
 * change.
 */
package app.storefront3

import app.apollo.JsonDataAdapter
import app.customer.ApiException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import storefront.schema.CartType
import storefront.schema.Country
import storefront.schema.LanguageCode
import storefront.schema.MutationType
import storefront.schema.QueryRootType

/**
 * The storefront's cartCreate with one line (for the logged-in customer whose token is given, in
 * the shopper's country), on the first commit's CartCreateMutation selections: the cart and the
 * user errors.
 */
class CartCreateOperation(
    val line: CartLinesAddOperation.Line,
    val customerAccessToken: String?,
    val country: Country,
    val language: LanguageCode,
) : Mutation<CartCreateOperation.Data> {
    /**
     * id() and name() give the same string. name() is sent as the operation name, which must match
     * the operation declared in document().
     */
    override fun id(): String = "CartCreate"

    /**
     * The cart selection here writes out most of CART_FIELDS inline, and its userErrors matches
     * USER_ERRORS. A change to the cart's fields must be made in both places to keep cartCreate's
     * cart the same shape as the other mutations' carts.
     */
    override fun document(): String =
        "mutation CartCreate(\$input: CartInput!, \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { " +
            "cartCreate(input: \$input) { cart { __typename id ... on Cart { __typename id lines(first: 100) { nodes { __typename ... on BaseCartLine { " +
            "__typename id quantity ... on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { title availableForSale product { " +
            "id title vendor badges: metafield(key: \"product_badges\", namespace: \"garrerex-mobile\") { id value } productType } image { id url } " +
            "compareAtPrice { __typename ... on MoneyV2 { amount currencyCode } } price { __typename ... on MoneyV2 { amount currencyCode } } } } } " +
            "merchandise { __typename ... on ProductVariant { __typename id title quantityAvailable ... on ProductVariant { id price { __typename ... on " +
            "MoneyV2 { amount currencyCode } } product { id title vendor productType } } } } } } } cost { totalTaxAmount { __typename ... on MoneyV2 { " +
            "amount currencyCode } } subtotalAmount { __typename ... on MoneyV2 { amount currencyCode } } } totalQuantity attributes { key } note " +
            "checkoutUrl discountCodes { applicable code } ... on Cart { id lines(first: 100) { nodes { id quantity merchandise { __typename ... on " +
            "ProductVariant { id price { __typename ... on MoneyV2 { amount currencyCode } } product { id } selectedOptions { name value } } } } } } } } " +
            "userErrors { __typename ... on DisplayableError { field message } } }" + " }"

    override fun name(): String = "CartCreate"

    /**
     * Writes the input object: a lines array holding the single line, then buyerIdentity. The
     * customer's token goes into buyerIdentity only when one is given, so a guest's cart gets a
     * buyerIdentity with only countryCode.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input").beginObject()
        writer.name("lines").beginArray()
        line.write(writer)
        writer.endArray()
        writer.name("buyerIdentity").beginObject()
        customerAccessToken?.let { writer.name("customerAccessToken").value(it) }
        writer.name("countryCode").value(country.rawValue)
        // The two endObject calls close buyerIdentity and then input, so the country and language
        // written below land at the variables' top level.
        writer.endObject()
        writer.endObject()
        // The country is written twice: once as the buyer's countryCode inside input, and once as
        // the variable that the document's @inContext directive reads.
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }

    /**
     * Builds Data from the answer's map and gives that same map back through json, so the answer
     * is never turned into typed models.
     */
    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    /**
     * The selections come from compiled code, not from document(), so a field added to the
     * document string alone is not described here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CartCreateMutation.query).build()

    /** The answer as it came: [payload] is cartCreate's { cart, userErrors }. */
    data class Data(val json: Map<String, Any?>) : Mutation.Data {
        // The cast needs cartCreate to be present in the answer; a null there fails in this getter
        // instead of giving null.
        @Suppress("UNCHECKED_CAST")
        val payload: Map<String, Any?> get() = json["cartCreate"] as Map<String, Any?>
    }
}

/** The storefront's cartLinesAdd of one line to the cart [cartId], on the first commit's CartLinesAddMutation selections. */
class CartLinesAddOperation(
    val cartId: String,
    val line: Line,
    val country: Country,
    val language: LanguageCode,
) : Mutation<CartLinesAddOperation.Data> {
    /** A cart line's input: [quantity] of the variant [merchandiseId], in its [deliveryGroup] (an attribute) when it has one. */
    class Line(val merchandiseId: String, val quantity: Int, val deliveryGroup: String?) {
        /**
         * Writes one CartLineInput object. For example, Line(id, 2, "express") writes
         * merchandiseId, quantity 2 and attributes [{key: "deliveryGroup", value: "express"}].
         */
        fun write(writer: JsonWriter) {
            writer.beginObject().name("merchandiseId").value(merchandiseId).name("quantity").value(quantity)
            // The attributes array is written only for a non-null group. addCartLines turns an
            // empty group into null, so from there an empty string never reaches this branch.
            if (deliveryGroup != null) {
                writer.name("attributes").beginArray().beginObject().name("key").value("deliveryGroup").name("value").value(deliveryGroup).endObject().endArray()
            }
            writer.endObject()
        }
    }

    override fun id(): String = "CartLinesAdd"

    /**
     * The document wraps the single $line in a list literal, so each call adds exactly one line.
     */
    override fun document(): String =
        "mutation CartLinesAdd(\$cartID: ID!, \$line: CartLineInput!, \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { " +
            "cartLinesAdd(cartId: \$cartID, lines: [\$line]) { cart { $CART_FIELDS } $USER_ERRORS } }"

    override fun name(): String = "CartLinesAdd"

    /**
     * The variable names must match the document's declarations, including case: it is cartID
     * here, while some other cart documents use cartId.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartID").value(cartId)
        writer.name("line")
        line.write(writer)
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    /**
     * CartPageQuery takes its own cart selections from this list, so the first entry here must
     * stay the cartLinesAdd field with a child named cart.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CartLinesAddMutation.selections).build()

    /** The answer as it came: [payload] is cartLinesAdd's { cart, userErrors }. */
    data class Data(val json: Map<String, Any?>) : Mutation.Data {
        // As with cartCreate, a missing cartLinesAdd object fails this cast instead of giving
        // null.
        @Suppress("UNCHECKED_CAST")
        val payload: Map<String, Any?> get() = json["cartLinesAdd"] as Map<String, Any?>
    }
}

/** A line's new quantity (cartLinesUpdate, on the first commit's CartLinesUpdateMutation selections). */
class CartLinesUpdateOperation(val cartId: String, val lineId: String, val quantity: Int) : Mutation<CartPayloadData> {
    override fun id(): String = "CartLinesUpdate"

    override fun document(): String =
        "mutation CartLinesUpdate(\$cartId: ID!, \$line: CartLineUpdateInput!) { cartLinesUpdate(cartId: \$cartId, lines: [\$line]) { cart { $CART_FIELDS } $USER_ERRORS } }"

    override fun name(): String = "CartLinesUpdate"

    /**
     * lineId is the cart line's id, not the variant's. The quantity is written as given, including
     * 0.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartId").value(cartId)
        writer.name("line").beginObject().name("id").value(lineId).name("quantity").value(quantity).endObject()
    }

    /**
     * CartPayloadData is given the answer's field name, cartLinesUpdate, to find its payload. That
     * name must match the mutation field in the document.
     */
    override fun adapter(): Adapter<CartPayloadData> = JsonDataAdapter({ CartPayloadData(it, "cartLinesUpdate") }) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CartLinesUpdateMutation.selections).build()
}

/** A line's removal (cartLinesRemove, on the first commit's CartLinesRemoveMutation selections). */
class CartLinesRemoveOperation(val cartId: String, val lineId: String) : Mutation<CartPayloadData> {
    override fun id(): String = "CartLinesRemove"

    /**
     * The document builds lineIds from the one $lineID, so each call removes a single line.
     */
    override fun document(): String =
        "mutation CartLinesRemove(\$cartID: ID!, \$lineID: ID!) { cartLinesRemove(cartId: \$cartID, lineIds: [\$lineID]) { cart { $CART_FIELDS } $USER_ERRORS } }"

    override fun name(): String = "CartLinesRemove"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartID").value(cartId)
        writer.name("lineID").value(lineId)
    }

    override fun adapter(): Adapter<CartPayloadData> = JsonDataAdapter({ CartPayloadData(it, "cartLinesRemove") }) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CartLinesRemoveMutation.selections).build()
}

/** The cart's note (cartNoteUpdate, on the first commit's CartNoteUpdateMutation selections). */
class CartNoteUpdateOperation(val cartId: String, val note: String) : Mutation<CartPayloadData> {
    override fun id(): String = "CartNoteUpdate"

    /**
     * The answer's cart carries only its id and note, not CART_FIELDS, so this payload's cart has
     * no lines or cost to read.
     */
    override fun document(): String =
        "mutation CartNoteUpdate(\$cartId: ID!, \$note: String!) { cartNoteUpdate(cartId: \$cartId, note: \$note) { cart { id note } $USER_ERRORS } }"

    override fun name(): String = "CartNoteUpdate"

    /**
     * The note is written as given, so an empty string is sent as a value rather than left out.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartId").value(cartId)
        writer.name("note").value(note)
    }

    override fun adapter(): Adapter<CartPayloadData> = JsonDataAdapter({ CartPayloadData(it, "cartNoteUpdate") }) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CartNoteUpdateMutation.selections).build()
}

/** The cart's attributes [attributes] (key to value; cartAttributesUpdate, on the first commit's CartAttributesUpdateMutation selections). */
class CartAttributesUpdateOperation(val cartId: String, val attributes: Map<String, String>) : Mutation<CartPayloadData> {
    override fun id(): String = "CartAttributesUpdate"

    /**
     * The answer's cart carries only its id and its attributes' keys and values.
     */
    override fun document(): String =
        "mutation CartAttributesUpdate(\$attributes: [AttributeInput!]!, \$cartID: ID!) { cartAttributesUpdate(attributes: \$attributes, cartId: \$cartID) { " +
            "cart { id attributes { key value } } $USER_ERRORS } }"

    override fun name(): String = "CartAttributesUpdate"

    /**
     * Writes one key/value object for each map entry, in the map's iteration order. Map keys are
     * unique, so no key is sent twice, and an empty map sends an empty array. For example,
     * mapOf("gift" to "yes") writes [{key: "gift", value: "yes"}].
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("attributes").beginArray()
        attributes.forEach { (key, value) -> writer.beginObject().name("key").value(key).name("value").value(value).endObject() }
        writer.endArray()
        writer.name("cartID").value(cartId)
    }

    override fun adapter(): Adapter<CartPayloadData> = JsonDataAdapter({ CartPayloadData(it, "cartAttributesUpdate") }) { it.json }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(CartAttributesUpdateMutation.selections).build()
}

/** A discount code for the cart (cartDiscountCodesUpdate, on the first commit's CartDiscountCodesUpdateSelections). */
class CartDiscountCodesUpdateOperation(val cartId: String, val discountCode: String) : Mutation<CartPayloadData> {
    override fun id(): String = "CartDiscountCodesUpdate"

    /**
     * The document builds discountCodes from the single $discountCode, so one code is sent in a
     * one-element list.
     */
    override fun document(): String =
        "mutation CartDiscountCodesUpdate(\$cartId: ID!, \$discountCode: String!) { cartDiscountCodesUpdate(cartId: \$cartId, discountCodes: [\$discountCode]) { " +
            "cart { $CART_FIELDS } $USER_ERRORS } }"

    override fun name(): String = "CartDiscountCodesUpdate"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartId").value(cartId)
        writer.name("discountCode").value(discountCode)
    }

    override fun adapter(): Adapter<CartPayloadData> = JsonDataAdapter({ CartPayloadData(it, "cartDiscountCodesUpdate") }) { it.json }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type).selections(CartDiscountCodesUpdateSelections.cartDiscountCodesUpdateSelections).build()
}

/** A cart mutation's answer as it came: [payload] is its { cart, userErrors } under [mutationField]. */
data class CartPayloadData(val json: Map<String, Any?>, val mutationField: String) : Mutation.Data {
    /**
     * One class serves several mutations and is told its field at construction. With a
     * mutationField not present in the answer, json gives null and the non-null cast fails.
     */
    @Suppress("UNCHECKED_CAST")
    val payload: Map<String, Any?> get() = json[mutationField] as Map<String, Any?>
}

/**
 * The cart page's cart (cart(id:)), with the fields the cart mutations answer with (their cart
 * selections, CartLinesAddMutation's), in the shopper's country and language.
 */
class CartPageQuery(val cartId: String, val country: Country, val language: LanguageCode) : Query<CartPageQuery.Data> {
    override fun id(): String = "CartPage"

    /**
     * Selects the same CART_FIELDS the cart mutations answer with, so the cart page reads one cart
     * shape whether the cart came from this query or from a change.
     */
    override fun document(): String =
        "query CartPage(\$cartID: ID!, \$country: CountryCode, \$language: LanguageCode) @inContext(country: \$country, language: \$language) { " +
            "cart(id: \$cartID) { $CART_FIELDS } }"

    override fun name(): String = "CartPage"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("cartID").value(cartId)
        writer.name("country").value(country.rawValue)
        writer.name("language").value(language.rawValue)
    }

    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data) { it.json }

    /**
     * Builds the cart field with its id argument bound to the $cartID variable, and takes its
     * selections from CartLinesAddMutation. The first entry of that list is taken as the
     * cartLinesAdd field, and its child named cart holds the cart's selections. If that entry is
     * not a CompiledField, if any child is not a CompiledField, or if no child is named cart, a
     * cast or first() throws when this is called.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootType.type).selections(
        listOf(
            CompiledField.Builder("cart", CartType.type)
                .arguments(listOf(CompiledArgument.Builder(QueryRootType.idVariable).value(CompiledVariable("cartID")).build()))
                .selections(((CartLinesAddMutation.selections[0] as CompiledField).selections.first { (it as CompiledField).name == "cart" } as CompiledField).selections)
                .build(),
        ),
    ).build()

    /**
     * Two queries are equal when the cart id, country and language all match. hashCode hashes a
     * list of the same three values, so equal queries hash alike.
     */
    override fun equals(other: Any?): Boolean = other is CartPageQuery && other.cartId == cartId && other.country == country && other.language == language

    override fun hashCode(): Int = listOf(cartId, country, language).hashCode()

    /** The answer as it came; [cart] is null for a cart the storefront does not know. */
    data class Data(val json: Map<String, Any?>) : Query.Data {
        @Suppress("UNCHECKED_CAST")
        val cart: Map<String, Any?>? get() = json["cart"] as Map<String, Any?>?
    }
}

/** A cart mutation's [payload]'s first user error as an exception, or null when it took the change. */
@Suppress("UNCHECKED_CAST")
fun userErrorOf(payload: Map<String, Any?>): ApiException? = (payload["userErrors"] as List<Map<String, Any?>>).firstOrNull()?.let { error ->
    ApiException((error["field"] as List<*>?).orEmpty().joinToString("."), error["message"] as String)
}

/**
 * A cart [line]'s product (id, title, vendor, product type) and the price of [quantity] of its
 * variant, in the order the cart's analytics events ([event]: AddToCart, RemoveFromCart) take them.
 */
@Suppress("UNCHECKED_CAST")
fun <T> lineEvent(line: Map<String, Any?>, quantity: Int, event: (String, String, String, String, Double, String) -> T): T {
    // Each cast needs the line's merchandise to carry a product and a price, which the merchandise
    // selection in CART_FIELDS supplies.
    val variant = line["merchandise"] as Map<String, Any?>
    val product = variant["product"] as Map<String, Any?>
    val price = variant["price"] as Map<String, Any?>
    // The value is the unit amount, parsed from its string, times the quantity: an amount of
    // "12.50" with quantity 3 gives 37.5. The arguments go in the order product id, title, vendor,
    // product type, value and currency code, and the event's constructor must take them in that
    // order.
    return event(
        product["id"] as String, product["title"] as String, product["vendor"] as String, product["productType"] as String,
        (price["amount"] as String).toDouble() * quantity, price["currencyCode"] as String,
    )
}

/** The cart's fields every cart mutation answers with (their cart selections). */
private const val CART_FIELDS =
            "__typename ... on Cart { __typename id lines(first: 100) { nodes { __typename ... on BaseCartLine { __typename id quantity ... on " +
            "BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { title availableForSale product { id title vendor " +
            "badges: metafield(key: \"product_badges\", namespace: \"garrerex-mobile\") { id value } productType } image { id url } compareAtPrice " +
            "{ __typename ... on MoneyV2 { amount currencyCode } } price { __typename ... on MoneyV2 { amount currencyCode } } } } } " +
            "merchandise { __typename ... on ProductVariant { __typename id title quantityAvailable ... on ProductVariant { id price { " +
            "__typename ... on MoneyV2 { amount currencyCode } } product { id title vendor productType } } } } } } } cost { totalTaxAmount { " +
            "__typename ... on MoneyV2 { amount currencyCode } } subtotalAmount { __typename ... on MoneyV2 { amount currencyCode } } } " +
            "totalQuantity attributes { key } note checkoutUrl discountCodes { applicable code } ... on Cart { id lines(first: 100) { nodes { " +
            "id quantity merchandise { __typename ... on ProductVariant { id price { __typename ... on MoneyV2 { amount currencyCode } } " +
            "product { id } selectedOptions { name value } } } } } } }"

/**
 * Every cart mutation document except cartCreate's includes this fragment. userErrorOf reads only
 * the first error it returns.
 */
private const val USER_ERRORS = "userErrors { __typename ... on DisplayableError { field message } }"
