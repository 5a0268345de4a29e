/*
 * Checks the storefront GraphQL adapters in both directions. Response JSON for a cart, a cart
 * attributes update, a single cart line and customer user errors is handed to parses through the
 * generated adapters. Cart, cart line and product filter inputs are written with writesObject
 * through CompositeAdapter and compared as exact JSON strings. All JSON is inline, so no server is
 * involved. The write checks pin down field order, the omission of absent Optional fields, and the
 * explicit null written for Optional.Present(null).
 */
package adapters

import app.garrerex.parses
import app.garrerex.writesObject
import app.product.Id
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.buildJsonString
import com.apollographql.apollo.api.json.jsonReader
import graphql.adapters.CompositeAdapter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import storefront.schema.CartBuyerIdentityInput
import storefront.schema.CartInput
import storefront.schema.CartLineInput
import storefront.schema.CartLineUpdateInput
import storefront.schema.Country
import storefront.schema.CurrencyCode
import storefront.schema.EnumScalar
import storefront.schema.PriceRangeFilter
import storefront.schema.ProductFilter
import storefront.schema.VariantOptionFilter

/** Storefront cart responses in the stand-in server's shape parse; storefront inputs serialize as the schema names them. */
class StorefrontAdaptersTest {
  /**
   * The cart JSON holds more than the assertions read (image, quantityAvailable, note,
   * totalQuantity), so the whole object has to parse, not just the asserted paths.
   */
  @Test
  fun cartResponsesParse() {
    // data.cartCreate.cart of the server's answer to the Cart fragment
    val cart = CartAdapter.parses("""{"__typename":"Cart","id":"gid://shopify/Cart/1","lines":{"nodes":[{"__typename":"CartLine",
      "id":"gid://shopify/CartLine/2","quantity":2,"merchandise":{"__typename":"ProductVariant","title":"M","availableForSale":true,
      "product":{"id":"gid://shopify/Product/4","title":"Denim Straight Jeans","vendor":"Indigo Works","badges":{"id":"gid://shopify/Metafield/42","value":"[]"},"productType":"Trousers"},
      "image":{"id":"gid://shopify/ProductImage/4","url":"http://localhost/images/darkGray-product-4.png"},"compareAtPrice":null,
      "price":{"__typename":"MoneyV2","amount":"9900.0","currencyCode":"JPY"},"id":"gid://shopify/ProductVariant/11","quantityAvailable":7}}]},
      "cost":{"totalTaxAmount":{"__typename":"MoneyV2","amount":"1800.0","currencyCode":"JPY"},"subtotalAmount":{"__typename":"MoneyV2","amount":"19800.0","currencyCode":"JPY"}},
      "totalQuantity":2,"attributes":[{"key":"noshi"}],"note":"gift","checkoutUrl":"http://localhost/checkout?cart=gid://shopify/Cart/1","discountCodes":[{"applicable":false,"code":"X"}]}""")
    // single also fails the test unless exactly one line came back.
    val line = cart.lines.nodes.single()
    assertEquals("gid://shopify/ProductVariant/11", line.merchandise.id)
    assertEquals("Indigo Works", line.merchandise.product.vendor)
    // badges is nullable, and its value stays the raw text "[]" rather than a parsed list.
    assertEquals("[]", line.merchandise.product.badges!!.value)
    // A JSON null compareAtPrice reads as Kotlin null.
    assertNull(line.merchandise.compareAtPrice)
    assertEquals(CurrencyCode.JPY, line.merchandise.price.currencyCode)
    // Amounts stay strings, so "19800.0" is compared as text with no number formatting.
    assertEquals("19800.0", cart.cost.subtotalAmount.amount)
    // The attribute has only a key in the JSON and still parses.
    assertEquals(listOf("noshi"), cart.attributes.map { it.key })
    // urlString returns the URL's text unchanged, query string included.
    assertEquals("http://localhost/checkout?cart=gid://shopify/Cart/1", cart.checkoutUrl.urlString)
    assertEquals(false, cart.discountCodes.single().applicable)

    // This payload has a null attribute value and a user error whose field is a path, so both must
    // be accepted.
    val attributes = CartAttributesUpdateAdapter.parses("""{"cartAttributesUpdate":{"cart":{"id":"gid://shopify/Cart/1",
      "attributes":[{"key":"receipt","value":null}]},"userErrors":[{"__typename":"CartUserError","field":["attributes","0"],"message":"Too long"}]}}""")
    assertEquals("receipt", attributes.cartAttributesUpdate!!.cart!!.attributes.single().key)
    // The path arrives as a list of strings, and the index "0" stays a string.
    assertEquals(listOf("attributes", "0"), attributes.cartAttributesUpdate!!.userErrors.single().field)

    // This line has product tags but no title, price or image, so it is read by a different
    // adapter from the lines nested in the cart.
    val queried = CartLineDataAdapter.parses("""{"id":"gid://shopify/CartLine/2","quantity":1,"merchandise":{"__typename":"ProductVariant",
      "id":"gid://shopify/ProductVariant/11","product":{"id":"gid://shopify/Product/4","tags":["denim"]}}}""")
    assertEquals(listOf("denim"), queried.merchandise.product.tags)

    // field is null here, which the customer error adapter must accept.
    val recover = UserErrorsAdapter.parses("""{"customerUserErrors":[{"__typename":"CustomerUserError","field":null,"message":"Unidentified customer"}]}""")
    assertEquals("Unidentified customer", recover.customerUserErrors.single().message)
  }

  /**
   * Expected strings are compared whole, so they fix field order as well as which fields appear.
   */
  @Test
  fun storefrontInputsSerializeWithTheSchemaFieldNamesAndLeaveAbsentOnesOut() {
    // Positional arguments: quantity first, then merchandiseId.
    val line = CartLineInput(Optional.present(2), Id("gid://shopify/ProductVariant/11"))
    // With customerAccessToken absent, buyerIdentity is written with countryCode only, and
    // Country.JP is written as the string "JP".
    val identity = CartBuyerIdentityInput(countryCode = Optional.present(Country.JP), customerAccessToken = Optional.absent())
    // Fields not passed to CartInput default to absent and do not appear in the output.
    assertEquals("""{"lines":[{"quantity":2,"merchandiseId":"gid://shopify/ProductVariant/11"}],"note":"gift","buyerIdentity":{"countryCode":"JP"}}""",
      CompositeAdapter.cartInputAdapter.writesObject(CartInput(lines = Optional.present(listOf(line)), note = Optional.present("gift"), buyerIdentity = Optional.present(identity))))
    // Optional.Present(null) is not absent: the quantity key is written with a null value.
    assertEquals("""{"id":"gid://shopify/CartLine/2","quantity":null}""",
      CompositeAdapter.cartLineUpdateAdapter.writesObject(CartLineUpdateInput(Id("gid://shopify/CartLine/2"), Optional.Present(null))))
    // An optional storefront ID goes through the storefront ID scalar adapter.
    assertEquals("""{"quantity":1,"merchandiseId":"gid://shopify/ProductVariant/11","sellingPlanId":"gid://shopify/SellingPlan/3"}""",
      CompositeAdapter.cartLineAdapter.writesObject(CartLineInput(Optional.present(1), Id("gid://shopify/ProductVariant/11"), Optional.present(Id("gid://shopify/SellingPlan/3")))))

    // min is present as 1000.0 and max is present as null, so both keys appear, and the Double
    // keeps its decimal point.
    val filter = ProductFilter(available = Optional.present(true), variantOption = Optional.present(VariantOptionFilter("Size", "M")),
      price = Optional.present(PriceRangeFilter(Optional.Present(1000.0), Optional.Present(null))))
    assertEquals("""{"available":true,"variantOption":{"name":"Size","value":"M"},"price":{"min":1000.0,"max":null}}""",
      CompositeAdapter.productFilterAdapter.writesObject(filter))
    // With no arguments the filter writes an empty object, so every field defaults to absent.
    assertEquals("{}", CompositeAdapter.productFilterAdapter.writesObject(ProductFilter()))

    // ProductCollectionSortKeys is written and read as its raw value; an unknown one reads as UNKNOWN__.
    assertEquals("\"PRICE\"", buildJsonString { CompositeAdapter.enumScalarAdapter.toJson(this, CustomScalarAdapters.Empty, EnumScalar.PRICE) })
    // The reader is built over a buffer holding a JSON string literal, quotes included.
    assertEquals(EnumScalar.UNKNOWN__, CompositeAdapter.enumScalarAdapter.fromJson(Buffer().writeUtf8("\"NEWEST\"").jsonReader(), CustomScalarAdapters.Empty))
  }
}
