package shopify.schema

import Cb.ArgumentDefinition
import com.google.android.gms.internal.measurement.F0_2
import v4.SchemaObjectType

/**
 * All three type lists are empty, and the argument definitions are kept as separate properties.
 */
object ShopifyAppReleasedDesignCollectionGroupType {
    val type = SchemaObjectType(
        "ShopifyAppReleasedDesignCollectionGroup",
        emptyList(),
        emptyList(),
        emptyList(),
    )

    /**
     * Each argument repeats its own name as the first and third strings.
     */
    val firstArgument: ArgumentDefinition = F0_2.t("first", "name", "first")

    val afterArgument: ArgumentDefinition = F0_2.t("after", "name", "after")

    val orderByArgument: ArgumentDefinition = F0_2.t("orderBy", "name", "orderBy")
}
