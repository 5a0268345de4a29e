package shopify.schema

import Cb.u_2
import com.google.android.gms.internal.measurement.F0_2
import v4.F_2

public object ShopifyProductWithoutStorefrontApiType {
    /**
     * The name is passed as the first and third values, both in the all-caps API spelling.
     */
    public val productVariantShopifyApiIdArgument: u_2 =
            F0_2.t("productVariantShopifyAPIID", "name", "productVariantShopifyAPIID")

    /**
     * Only the second list holds NodeType.type.
     */
    public val type: F_2 = F_2(
        "ShopifyProductWithoutStorefrontAPI",
        listOf(),
        listOf(NodeType.type),
        listOf()
    )
}
