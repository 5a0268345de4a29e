package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object SelectedOptionType {
    /**
     * SelectedOption descriptor, with all three trailing arguments passed as emptyList().
     */
    val type = SchemaObjectType("SelectedOption", emptyList(), emptyList(), emptyList())
}
