package app.storefront3

import app.storefront2.MoneyV2Selections
import app.storefront2.ProductVariantSelections
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.UrlScalarType as ImageUrlType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductPriceRangeType
import storefront.schema.ProductType
import storefront.schema.ProductVariantConnectionType
import storefront.schema.ProductVariantType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import selectionhelpers.listFieldDefinition

/** Product selections with its minimum price and up to 250 variants, each with its image. */
object ProductVariantsImageSelections {

  /**
   * Selections for one product, fetched by the productID variable. GraphQL variable names are
   * case-sensitive, so the operation must declare productID exactly. Variants stop at the first
   * 250. No pageInfo or cursor is selected, so any further variants cannot be paged from this
   * result. Each variant's image URL is limited by width only: maxWidth 500 at scale 1 keeps it at
   * most 500 px wide, and its height is unbounded. The image, its id and its altText use the bare
   * types, while url is wrapped in CompiledNotNullType.
   */
  val selections = listOf(
    CompiledField("product", ProductType.type, null, emptyList(),
        listOf(Argument(QueryRootType.idVariableFour, Optional.Present(CompiledVariable("productID")))),
        listOf(
          CompiledField("id", CompiledNotNullType(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
          CompiledField("title", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          CompiledField("priceRange", CompiledNotNullType(ProductPriceRangeType.type), null, emptyList(), emptyList(),
              listOf(
                CompiledField("minVariantPrice", CompiledNotNullType(MoneyV2Type.type), null, emptyList(), emptyList(),
                    listOf<CompiledSelection>(
                      CompiledField("__typename", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledFragment("MoneyV2", listOf("MoneyV2"), emptyList(), MoneyV2Selections.selections)
                    )
                )
              )
          ),
          CompiledField("variants", CompiledNotNullType(ProductVariantConnectionType.type), null, emptyList(),
              listOf(Argument(ProductType.firstArgument4, Optional.Present(250))),
              listOf(
                CompiledField("nodes", listFieldDefinition(ProductVariantType.type), null, emptyList(), emptyList(),
                    listOf<CompiledSelection>(
                      CompiledField("__typename", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledFragment("ProductVariant", listOf("ProductVariant"), emptyList(),
                          ProductVariantSelections.selections),
                      CompiledField("id", CompiledNotNullType(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledField("title", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledField("image", ImageType.type, null, emptyList(), emptyList(),
                          listOf(
                            CompiledField("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
                            CompiledField("altText", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                            CompiledField("url", CompiledNotNullType(ImageUrlType.type), null, emptyList(),
                                listOf(
                                  Argument(ImageType.transform,
                                      Optional.Present(mapOf(
                                        "maxWidth" to 500,
                                        "scale" to 1,
                                        "preferredContentType" to "WEBP")))
                                ),
                                emptyList())
                          ))
                    ))
              ))
        ))
  )
}
