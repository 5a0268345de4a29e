/*
 * Returns, on each invoke, one value chosen by caseIndex from a fixed table. The values are
 * kotlinx serializers for singleton route objects and for a sealed filter hierarchy, descriptors
 * of the JSON element serializers, Compose animation specs, a WebView state, a Compose string
 * state and an OkHttp client builder. Nothing is cached, so every constructing case yields a new
 * object, and a caller wanting one shared value must keep the first result. Some cases throw, and
 * any index outside the table gets an OkHttp builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.navigation

import com.google.accompanist.web.WebContent.NavigatorOnly as InitialWebViewContent
import com.google.accompanist.web.WebViewState
import app.product.ProductFilterAvailable
import app.product.Price
import app.product.ProductType
import app.product.ProductVendor
import app.product.Tag
import app.product.VariantOption
import app.product.TextPair
import app.product.ProductFilterAvailableSerializer
import app.product.ProductFilterPriceSerializer
import app.product.ProductTypeSerializer
import app.product.ProductVendorSerializer
import app.product.TagSerializer
import app.product.VariantOptionSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import okhttp3.OkHttpClient
// The route objects are Java singletons: their names stand for their INSTANCE here.
import app.navigation.ShopifyCustomerLoginKey.INSTANCE as ShopifyCustomerLoginKey
import app.navigation.ShopifyCustomerOrdersKey.INSTANCE as ShopifyCustomerOrdersKey
import app.navigation.ShopifyCustomerResetPasswordKey.INSTANCE as ShopifyCustomerResetPasswordKey
import app.navigation.ShopifyCustomerSetPasswordKey.INSTANCE as ShopifyCustomerSetPasswordKey
import app.navigation.ShopifyCustomerSignUpKey.INSTANCE as ShopifyCustomerSignUpKey
import app.navigation.ShopifyPointLogKey.INSTANCE as ShopifyPointLogKey
import app.navigation.StartRoute.INSTANCE as StartRoute

// Lazily produced values, picked by caseIndex.
internal class NavItemFactory(private val caseIndex: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            // Cases 0 to 6 wrap a singleton route in ObjectSerializer with its serial name and no
            // class annotations. The object is written as an empty structure, and decoding returns
            // that same instance, so identity checks on routes keep holding.
            0 -> {
                ObjectSerializer(
                    "com.garrerex.android.components.NavItem.ShopifyCustomerLogin",
                    ShopifyCustomerLoginKey,
                    emptyArray()
                )
            }

            1 -> {
                ObjectSerializer(
                    "com.garrerex.android.components.NavItem.ShopifyCustomerOrders",
                    ShopifyCustomerOrdersKey,
                    emptyArray()
                )
            }

            2 -> {
                ObjectSerializer(
                    "com.garrerex.android.components.NavItem.ShopifyCustomerResetPassword",
                    ShopifyCustomerResetPasswordKey,
                    emptyArray()
                )
            }

            3 -> {
                ObjectSerializer(
                    "com.garrerex.android.components.NavItem.ShopifyCustomerSetPassword",
                    ShopifyCustomerSetPasswordKey,
                    emptyArray()
                )
            }

            4 -> {
                ObjectSerializer(
                    "com.garrerex.android.components.NavItem.ShopifyCustomerSignUp",
                    ShopifyCustomerSignUpKey,
                    emptyArray()
                )
            }

            5 -> {
                ObjectSerializer(
                    "com.garrerex.android.components.NavItem.ShopifyPointLog",
                    ShopifyPointLogKey,
                    emptyArray()
                )
            }

            6 -> {
                ObjectSerializer(
                    "com.garrerex.android.components.NavItem.Start",
                    StartRoute,
                    emptyArray()
                )
            }

            7 -> {
            }

            8 -> {
                // error throws IllegalStateException with this message, so whoever invokes case 8
                // gets an exception rather than a value.
                error("No Back Dispatcher provided")
            }

            9 -> {
                WebViewState(InitialWebViewContent)
            }

            10 -> {
                // Cases 10 to 14 return only the SerialDescriptor of each JSON element serializer,
                // not the serializer itself.
                JsonPrimitiveSerializer.descriptor
            }

            11 -> {
                JsonNullSerializer.descriptor
            }

            12 -> {
                JsonLiteralSerializer.descriptor
            }

            13 -> {
                JsonObjectSerializer.descriptor
            }

            14 -> {
                JsonArraySerializer.descriptor
            }

            15 -> {
                // A default client is built first and its builder is returned, so the caller
                // starts from default settings and must call build() to get a client.
                OkHttpClient().newBuilder()
            }

            16 -> null
            17 -> {
                // The six subclasses and six serializers are paired by position:
                // ProductFilterAvailable goes with ProductFilterAvailableSerializer, Price with
                // ProductFilterPriceSerializer, and so on. The library rejects arrays of different
                // lengths, and the trailing empty array means no class annotations.
                SealedClassSerializer(
                    "com.garrerex.android.components.page.collection.ProductFilterWrapper",
                    TextPair::class,
                    arrayOf(
                        ProductFilterAvailable::class,
                        Price::class,
                        ProductType::class,
                        ProductVendor::class,
                        Tag::class,
                        VariantOption::class
                    ),
                    arrayOf(
                        ProductFilterAvailableSerializer,
                        ProductFilterPriceSerializer,
                        ProductTypeSerializer,
                        ProductVendorSerializer,
                        TagSerializer,
                        VariantOptionSerializer
                    ),
                    emptyArray()
                )
            }

            18 -> {
                // Each iteration waits 200 ms and then animates for 600 ms, 800 ms in all.
                // RepeatMode.Reverse runs every second iteration backward, so the value swings
                // back and forth.
                infiniteRepeatable<Float>(
                    tween(
                        600,
                        200,
                    ), RepeatMode.Reverse
                )
            }

            19 -> {
                // Here each iteration lasts 200 + 1700 = 1900 ms, and RepeatMode.Restart jumps
                // back to the start value before the next iteration instead of reversing.
                infiniteRepeatable<Float>(
                    tween(
                        1700,
                        200,
                    ), RepeatMode.Restart
                )
            }

            20 -> {
            }

            21 -> {
                // An R8-merged library lambda that builds a no-arg object of an obfuscated class
                // (Na.e_2, a library class that cannot be identified). No app code reaches it.
                error("unidentified library lambda")
            }

            22 -> {
                // Under structural equality, writing a string equal to the current one is not a
                // change, so readers are neither notified nor recomposed.
                mutableStateOf("", structuralEqualityPolicy())
            }

            23 -> {
            }

            24 -> {
            }

            else -> {
                // Any caseIndex above 24 or below 0, for example 25 or -1, lands here and gets the
                // same builder as case 15.
                OkHttpClient().newBuilder()
            }
        }
    }
}
