package storefront.schema

import collections.AbsentValue
import collections.ListFactory
import com.google.android.gms.internal.measurement.F0_2
import v4.SchemaInterface
import v4.SchemaObjectType

object ProductVariantType {
    val namespaceVariable = F0_2.t("namespace", "name", "namespace")

    val keyVariable = F0_2.t("key", "name", "key")

    /**
     * The third argument holds two entries, HasMetafieldsType.type and then NodeType.type, where
     * the other types here pass one or none.
     */
    val type =
        SchemaObjectType(
            "ProductVariant",
            AbsentValue,
            ListFactory.listOf(arrayOf<SchemaInterface>(HasMetafieldsType.type, NodeType.type)),
            AbsentValue,
        )
}
