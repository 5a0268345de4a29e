/*
 * Builds, as a static Apollo selection tree, the shape of a query that fetches one product by the
 * productID variable. The tree covers the product's scalar fields, its price range, up to 250
 * variants with their own fields, and a metafield under a fixed key and namespace. Each money
 * object and each variant node requests __typename and spreads a shared fragment from
 * app.storefront2, so those shapes are defined once and reused. The page size, the image transform
 * and the metafield keys are literals rather than variables, so changing them means editing this
 * tree.
 */
package app.storefront3

import app.storefront2.MoneyV2Selections
import app.storefront2.ProductVariantSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import storefront.schema.BooleanScalarType
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.MetafieldType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductPriceRangeType
import storefront.schema.ProductType
import storefront.schema.ProductVariantConnectionType
import storefront.schema.ProductVariantType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType

// Compiled GraphQL selections of the product query.
object ProductSelections2 {
    /**
     * The product field has no notNull, so an unknown id yields null rather than an error. The
     * variants field is limited by first = 250 and selects no cursor or page info, so a product
     * with more variants returns only its first 250. Variant nodes list id, title and
     * availableForSale themselves and also spread ProductVariantSelections; under GraphQL merging
     * rules, matching fields with equal arguments merge into one. The image url is requested as
     * WEBP, at most 500 wide, at scale 1. The aliases place the metafield values under the
     * response keys productVariantBadges and sizeChartHTML, and both are null when missing.
     */
    val productSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "product",
            type = ProductType.productType
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryRootType.idVariableFour)
                    .value(CompiledVariable("productID"))
                    .build()
            )
        ).selections(
            listOf(
                CompiledField.Builder(
                    name = "id",
                    type = IdScalarType.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "title",
                    type = StringScalarType.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "tags",
                    type = StringScalarType.type.notNull().list().notNull()
                ).build(),
                CompiledField.Builder(
                    name = "availableForSale",
                    type = BooleanScalarType.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "priceRange",
                    type = ProductPriceRangeType.type.notNull()
                ).selections(
                    listOf(
                        CompiledField.Builder(
                            name = "maxVariantPrice",
                            type = MoneyV2Type.type.notNull()
                        ).selections(
                            listOf(
                                CompiledField.Builder(
                                    name = "__typename",
                                    type = StringScalarType.type.notNull()
                                ).build(),
                                CompiledFragment.Builder(
                                    typeCondition = "MoneyV2",
                                    possibleTypes = listOf("MoneyV2")
                                ).selections(MoneyV2Selections.selections).build()
                            )
                        ).build(),
                        CompiledField.Builder(
                            name = "minVariantPrice",
                            type = MoneyV2Type.type.notNull()
                        ).selections(
                            listOf(
                                CompiledField.Builder(
                                    name = "__typename",
                                    type = StringScalarType.type.notNull()
                                ).build(),
                                CompiledFragment.Builder(
                                    typeCondition = "MoneyV2",
                                    possibleTypes = listOf("MoneyV2")
                                ).selections(MoneyV2Selections.selections).build()
                            )
                        ).build()
                    )
                ).build(),
                CompiledField.Builder(
                    name = "variants",
                    type = ProductVariantConnectionType.type.notNull()
                ).arguments(
                    listOf(
                        CompiledArgument.Builder(ProductType.firstArgument4)
                            .value(250)
                            .build()
                    )
                ).selections(
                    listOf(
                        CompiledField.Builder(
                            name = "nodes",
                            type = ProductVariantType.type.notNull().list().notNull()
                        ).selections(
                            listOf(
                                CompiledField.Builder(
                                    name = "__typename",
                                    type = StringScalarType.type.notNull()
                                ).build(),
                                CompiledField.Builder(
                                    name = "id",
                                    type = IdScalarType.type.notNull()
                                ).build(),
                                CompiledField.Builder(
                                    name = "title",
                                    type = StringScalarType.type.notNull()
                                ).build(),
                                CompiledField.Builder(
                                    name = "availableForSale",
                                    type = BooleanScalarType.type.notNull()
                                ).build(),
                                CompiledField.Builder(
                                    name = "product",
                                    type = ProductType.productType.notNull()
                                ).selections(
                                    listOf(
                                        CompiledField.Builder(
                                            name = "id",
                                            type = IdScalarType.type.notNull()
                                        ).build(),
                                        CompiledField.Builder(
                                            name = "title",
                                            type = StringScalarType.type.notNull()
                                        ).build()
                                    )
                                ).build(),
                                CompiledField.Builder(
                                    name = "price",
                                    type = MoneyV2Type.type.notNull()
                                ).selections(
                                    listOf(
                                        CompiledField.Builder(
                                            name = "__typename",
                                            type = StringScalarType.type.notNull()
                                        ).build(),
                                        CompiledFragment.Builder(
                                            typeCondition = "MoneyV2",
                                            possibleTypes = listOf("MoneyV2")
                                        ).selections(MoneyV2Selections.selections).build()
                                    )
                                ).build(),
                                CompiledField.Builder(
                                    name = "compareAtPrice",
                                    type = MoneyV2Type.type
                                ).selections(
                                    listOf(
                                        CompiledField.Builder(
                                            name = "__typename",
                                            type = StringScalarType.type.notNull()
                                        ).build(),
                                        CompiledFragment.Builder(
                                            typeCondition = "MoneyV2",
                                            possibleTypes = listOf("MoneyV2")
                                        ).selections(MoneyV2Selections.selections).build()
                                    )
                                ).build(),
                                CompiledField.Builder(
                                    name = "image",
                                    type = ImageType.type
                                ).selections(
                                    listOf(
                                        CompiledField.Builder(
                                            name = "id",
                                            type = IdScalarType.type
                                        ).build(),
                                        CompiledField.Builder(
                                            name = "url",
                                            type = UrlScalarType.type.notNull()
                                        ).arguments(
                                            listOf(
                                                CompiledArgument.Builder(ImageType.transform)
                                                    .value(
                                                        mapOf(
                                                            "maxWidth" to 500,
                                                            "scale" to 1,
                                                            "preferredContentType" to "WEBP"
                                                        )
                                                    )
                                                    .build()
                                            )
                                        ).build()
                                    )
                                ).build(),
                                CompiledField.Builder(
                                    name = "metafield",
                                    type = MetafieldType.type
                                ).alias("productVariantBadges")
                                    .arguments(
                                        listOf(
                                            CompiledArgument.Builder(ProductVariantType.keyVariable)
                                                .value("product_variant_badges")
                                                .build(),
                                            CompiledArgument.Builder(ProductVariantType.namespaceVariable)
                                                .value("garrerex-mobile")
                                                .build()
                                        )
                                    ).selections(
                                        listOf(
                                            CompiledField.Builder(
                                                name = "id",
                                                type = IdScalarType.type.notNull()
                                            ).build(),
                                            CompiledField.Builder(
                                                name = "value",
                                                type = StringScalarType.type.notNull()
                                            ).build()
                                        )
                                    ).build(),
                                CompiledFragment.Builder(
                                    typeCondition = "ProductVariant",
                                    possibleTypes = listOf("ProductVariant")
                                ).selections(ProductVariantSelections.selections).build()
                            )
                        ).build()
                    )
                ).build(),
                CompiledField.Builder(
                    name = "metafield",
                    type = MetafieldType.type
                ).alias("sizeChartHTML")
                    .arguments(
                        listOf(
                            CompiledArgument.Builder(ProductType.keyArgument)
                                .value("sizechart_html")
                                .build(),
                            CompiledArgument.Builder(ProductType.namespaceArgument)
                                .value("garrerex-mobile")
                                .build()
                        )
                    ).selections(
                        listOf(
                            CompiledField.Builder(
                                name = "id",
                                type = IdScalarType.type.notNull()
                            ).build(),
                            CompiledField.Builder(
                                name = "value",
                                type = StringScalarType.type.notNull()
                            ).build()
                        )
                    ).build()
            )
        ).build()
    )
}
