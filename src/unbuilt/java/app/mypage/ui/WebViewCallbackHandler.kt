/*
 * Dispatches on a `kind` fixed at construction to one of many unrelated one-argument callbacks.
 * Each callback casts its untyped input to the type it expects, so a mismatched input throws
 * ClassCastException. Several kinds do nothing and return Unit. Others rebuild or configure
 * WebView state, pass a Context and a key string to helper calls, turn GraphQL responses into
 * user-error results, or take part in JSON serialization. Any kind not listed returns true.
 */
package app.mypage.ui

import android.content.Context
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import app.graphql.BasketResponse
import app.graphql.CartResponse
import app.graphql.OrderResponse
import app.graphql.PassTickets
import app.graphql.PriceResponse
import app.graphql.ReviewResponse
import app.graphql.ShippingResponse
import app.graphql.UserErrors
import app.graphql.fragment.ResultItem
import app.logging.LoggerHolder
import app.product.ui.ProductMapper
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement

internal class WebViewCallbackHandler(
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                // Rebuilds a WebViewState from a map under the keys pagetitle, lastloaded and
                // bundle. A missing key or null value leaves that field null, while a value of the
                // wrong type throws.
                val src = input as Map<String, Any?>
                return WebViewState(WebViewDefaults).apply {
                    title.value = src["pagetitle"] as String?
                    url.value = src["lastloaded"] as String?
                    bundle = src["bundle"] as Bundle?
                }
            }
            3 -> {
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                return Unit
            }
            6 -> {
                val origin = input as WebView
                // Enables cookies, including third-party cookies for this view, logs both
                // settings, and then flushes the cookie store to persistent storage.
                with(CookieManager.getInstance()) {
                    setAcceptCookie(true)
                    setAcceptThirdPartyCookies(origin, true)
                    LoggerHolder.logger.log("accept cookies : ${acceptCookie()}")
                    LoggerHolder.logger.log("third party cookies : ${acceptThirdPartyCookies(origin)}")
                    flush()
                }
                origin.settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
                // Only this kind scrolls to the top. Kind 28 applies the same cookie and settings
                // changes without scrolling.
                origin.scrollTo(0, 0)
                return Unit
            }
            7 -> {
                val origin = input as Context
                // Kinds 7, 8 and 9 each pass the Context with a different key string through the
                // same two helper calls and return the result unchanged.
                val reuse = ab.w_2.c(p2.l_2.a(origin, "storefront-cart-id"))
                val result = reuse
                return result
            }
            8 -> {
                val origin = input as Context
                val reuse = ab.w_2.c(
                    p2.l_2.a(
                        origin,
                        "storefront-localization-country"
                    )
                )
                val result = reuse
                return result
            }
            9 -> {
                val origin = input as Context
                val reuse = ab.w_2.c(p2.l_2.a(origin, "storefront-data"))
                val result = reuse
                return result
            }
            10 -> {
                val payload = input as BasketResponse?
                val list = payload?.data?.items?.map { it as? ResultItem }
                return ProductMapper.mapUserErrors(list)
            }
            11 -> {
                return Unit
            }
            12 -> {
                return Unit
            }
            13 -> {
                val payload = input as CartResponse?
                val list = payload?.data?.items?.map { it as? ResultItem }
                return ProductMapper.mapUserErrors(list)
            }
            14 -> {
                return Unit
            }
            15 -> {
                val payload = input as PassTickets?
                val list = payload?.data?.items?.map { it as? ResultItem }
                return ProductMapper.mapUserErrors(list)
            }
            16 -> {
                val payload = input as UserErrors?
                val list = payload?.data?.items?.map { it as? ResultItem }
                return ProductMapper.mapUserErrors(list)
            }
            17 -> {
                val builder = input as ClassSerialDescriptorBuilder
                // Declares the five JsonElement subtypes as elements of a class descriptor. Each
                // element is non-optional, has no annotations, and gets its descriptor from the
                // helper calls using a distinct integer argument.
                builder.element("JsonPrimitive", Wb.p_2(R4.l1_2(10)), emptyList(), false)
                builder.element("JsonNull", Wb.p_2(R4.l1_2(11)), emptyList(), false)
                builder.element("JsonLiteral", Wb.p_2(R4.l1_2(12)), emptyList(), false)
                builder.element("JsonObject", Wb.p_2(R4.l1_2(13)), emptyList(), false)
                builder.element("JsonArray", Wb.p_2(R4.l1_2(14)), emptyList(), false)
                return Unit
            }
            18 -> {
                // Formats one map entry: the helper first writes the key into the builder, then a
                // colon and the value's string form are appended.
                val entry = input as Map.Entry<String, JsonElement>
                val key = entry.key
                val value = entry.value
                val builder = StringBuilder()
                Xb.z_2.a(key, builder)
                val line = builder.append(':').append(value).toString()
                return line
            }
            19 -> {
                // Kinds 19 and 20 make the same call and differ only in the second argument.
                B4.q_2.e(input as u4.b_2, B4.i_2.NetworkOnly)
                return Unit
            }
            20 -> {
                B4.q_2.e(input as u4.b_2, B4.i_2.CacheAndNetwork)
                return Unit
            }
            21 -> {
                val payload = input as PriceResponse?
                val list = payload?.data?.items?.map { it as? ResultItem }
                return ProductMapper.mapUserErrors(list)
            }
            22 -> {
                // Returns the input unchanged.
                return input
            }
            23 -> {
                return Unit
            }
            24 -> {
                val payload = input as ShippingResponse?
                val list = payload?.data?.items?.map { it as? ResultItem }
                return ProductMapper.mapUserErrors(list)
            }
            25 -> {
                (input as M3.P_2).b = true
                return Unit
            }
            26 -> {
                val payload = input as OrderResponse?
                val list = payload?.data?.items?.map { it as? ResultItem }
                return ProductMapper.mapUserErrors(list)
            }
            27 -> {
                val payload = input as ReviewResponse?
                val list = payload?.data?.items?.map { it as? ResultItem }
                return ProductMapper.mapUserErrors(list)
            }
            28 -> {
                val origin = input as WebView
                with(CookieManager.getInstance()) {
                    setAcceptCookie(true)
                    setAcceptThirdPartyCookies(origin, true)
                    LoggerHolder.logger.log("accept cookies : ${acceptCookie()}")
                    LoggerHolder.logger.log("third party cookies : ${acceptThirdPartyCookies(origin)}")
                    flush()
                }
                origin.settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                }
                return Unit
            }
            else -> {
                // A kind outside 0 to 28 returns true rather than failing.
                return true
            }
        }
    }
}
