package shopify.schema

import Cb.u_2
import com.google.android.gms.internal.measurement.F0_2
import v4.F_2

object OfflineStoreManagementAddonType {
    /**
     * Each value here repeats its name as the first and third values to F0_2.t.
     */
    public val brandIdArgument: u_2 = F0_2.t("brandID", "name", "brandID")

    public val areaIdArgument: u_2 = F0_2.t("areaID", "name", "areaID")

    /**
     * Built from the same three values as brandIdArgument.
     */
    public val brandIdField: u_2 = F0_2.t("brandID", "name", "brandID")

    public val type: F_2 = F_2(
        "ShopifyOfflineStoreManagementAddon",
        listOf(),
        listOf(),
        listOf()
    )
}
