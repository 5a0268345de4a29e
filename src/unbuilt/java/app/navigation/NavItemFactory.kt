@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.navigation

import app.mypage.ui.InitialWebViewContent
import app.mypage.ui.WebViewState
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

// Lazily produced values, picked by caseIndex.
internal class NavItemFactory(private val caseIndex: Int) : () -> Any? {
    /**
     * Each case returns its own value. Cases 0 to 6 build a new ObjectSerializer on every call.
     */
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Serial names here must match those used when the objects were encoded. Renaming
                // one breaks decoding of values written under the old name.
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
                // caseIndex 8 always throws IllegalStateException and never returns.
                error("No Back Dispatcher provided")
            }

            9 -> {
                WebViewState(InitialWebViewContent)
            }

            10 -> {
                Wb.C_2.b
            }

            11 -> {
                Wb.v_2.b
            }

            12 -> {
                Wb.s_2.b
            }

            13 -> {
                Wb.z_2.b
            }

            14 -> {
                Wb.g_2.b
            }

            15 -> {
                Zb.z_2(Zb.y_2())
            }

            // Case 16 yields null, so callers must accept a null result.
            16 -> null
            17 -> {
                // Subclasses pair with serializers by position. Both arrays must keep the same
                // order and length, or a class is encoded with another class's serializer.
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
                W.d_2.p(
                    W.d_2.s(
                        600,
                        200,
                        null,
                        4
                    ), 2, 4
                )
            }

            19 -> {
                W.d_2.p(
                    W.d_2.s(
                        1700,
                        200,
                        null,
                        4
                    ), 1, 4
                )
            }

            20 -> {
            }

            21 -> {
                Na.e_2()
            }

            22 -> {
                x0.d_2.O("", x0.O_2.f)
            }

            23 -> {
            }

            24 -> {
            }

            else -> {
                // Any index above 24, or a negative one, gets the same value as case 15.
                Zb.z_2(Zb.y_2())
            }
        }
    }
}
