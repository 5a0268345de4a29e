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
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import com.apollographql.apollo.api.CompiledNotNullType as o_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2
import selectionhelpers.listFieldDefinition

/** Product selections with its minimum price and up to 250 variants, each with its image. */
object ProductVariantsImageSelections {

  /**
   * Selections for one product, fetched by the productID variable. GraphQL variable names are
   * case-sensitive, so the operation must declare productID exactly. Variants stop at the first
   * 250. No pageInfo or cursor is selected, so any further variants cannot be paged from this
   * result. Each variant's image URL is limited by width only: maxWidth 500 at scale 1 keeps it at
   * most 500 px wide, and its height is unbounded. The image, its id and its altText use the bare
   * types, while url is wrapped in o_2.
   */
  val selections = listOf(
    i_2("product", ProductType.type, null, emptyList(),
        listOf(g_2(QueryRootType.idVariableFour, J_2(q_2("productID")))),
        listOf(
          i_2("id", o_2(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
          i_2("title", o_2(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          i_2("priceRange", o_2(ProductPriceRangeType.type), null, emptyList(), emptyList(),
              listOf(
                i_2("minVariantPrice", o_2(MoneyV2Type.type), null, emptyList(), emptyList(),
                    listOf<p_2>(
                      i_2("__typename", o_2(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      j_2("MoneyV2", listOf("MoneyV2"), emptyList(), MoneyV2Selections.selections)
                    )
                )
              )
          ),
          i_2("variants", o_2(ProductVariantConnectionType.type), null, emptyList(),
              listOf(g_2(ProductType.firstArgument4, J_2(250))),
              listOf(
                i_2("nodes", listFieldDefinition(ProductVariantType.type), null, emptyList(), emptyList(),
                    listOf<p_2>(
                      i_2("__typename", o_2(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      j_2("ProductVariant", listOf("ProductVariant"), emptyList(),
                          ProductVariantSelections.selections),
                      i_2("id", o_2(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      i_2("title", o_2(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      i_2("image", ImageType.type, null, emptyList(), emptyList(),
                          listOf(
                            i_2("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
                            i_2("altText", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
                            i_2("url", o_2(ImageUrlType.type), null, emptyList(),
                                listOf(
                                  g_2(ImageType.transform,
                                      J_2(mapOf(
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
