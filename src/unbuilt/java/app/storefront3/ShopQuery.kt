package app.storefront3

import app.graphql.selections.Field
import app.graphql.selections.Selection
import app.graphql.selections.list
import app.graphql.selections.notNull
import storefront.schema.Country
import storefront.schema.IdScalarType
import storefront.schema.ShopType

object ShopQuery {
    val shopFields: List<Selection> = run {
        val field1 = Field("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        // A non-null list of non-null Country values. It may be empty but never holds nulls.
        val field2 = Field("shipsToCountries", Country.type.notNull().list().notNull(), null, emptyList(), emptyList(), emptyList())
        val shop1 = Field("shop", ShopType.type.notNull(), null, emptyList(), emptyList(), listOf(field1, field2))
        return@run listOf(shop1)
    }

}
