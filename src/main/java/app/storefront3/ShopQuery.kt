/*
 * Builds, once when the object is first accessed, the static selection tree for a query with no
 * arguments that reads the shop's id and the countries it ships to.
 */
package app.storefront3

import com.apollographql.apollo.api.CompiledField as Field
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import storefront.schema.Country
import storefront.schema.IdScalarType
import storefront.schema.ShopType

object ShopQuery {
    val shopFields: List<Selection> = run {
        val field1 = Field("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        // This is a non-null list of non-null Country values.
        val field2 = Field("shipsToCountries", Country.type.notNull().list().notNull(), null, emptyList(), emptyList(), emptyList())
        val shop1 = Field("shop", ShopType.type.notNull(), null, emptyList(), emptyList(), listOf(field1, field2))
        return@run listOf(shop1)
    }

}
