package app.storefront3

import app.storefront2.MoneyV2Selections
import storefront.schema.HtmlScalarType
import storefront.schema.IdScalarType
import storefront.schema.ImageConnectionType
import storefront.schema.ImageEdgeType
import storefront.schema.ImageType
import storefront.schema.UrlScalarType as ImageUrlType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductPriceRangeType
import storefront.schema.ProductType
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

/** Product detail selections with its description, minimum price and up to 40 image URLs. */
object ProductImagesDetailSelections {

  /**
   * Detail selections for one product, fetched by the productID variable. descriptionHtml is typed
   * as HtmlScalarType, not plain text. Images stop at the first 40, with no pageInfo or cursor, so
   * a product with more images returns only those 40. The images argument is
   * ProductType.firstArgument, not the firstArgument4 used for variants. Each URL must fit a 1500
   * by 1500 box at scale 1. For example, a 1000 by 4000 original comes back at most 375 by 1500.
   */
  val selections = listOf(
    i_2("product", ProductType.type, null, emptyList(),
        listOf(g_2(QueryRootType.idVariableFour, J_2(q_2("productID")))),
        listOf(
          i_2("id", o_2(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
          i_2("title", o_2(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          i_2("vendor", o_2(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          i_2("productType", o_2(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          i_2("descriptionHtml", o_2(HtmlScalarType.type), null, emptyList(), emptyList(), emptyList()),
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
          i_2("images", o_2(ImageConnectionType.type), null, emptyList(),
              listOf(g_2(ProductType.firstArgument, J_2(40))),
              listOf(
                i_2("edges", listFieldDefinition(ImageEdgeType.type), null, emptyList(), emptyList(),
                    listOf(
                      i_2("node", o_2(ImageType.type), null, emptyList(), emptyList(),
                          listOf(
                            i_2("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
                            i_2("url", o_2(ImageUrlType.type), null, emptyList(),
                                listOf(
                                  g_2(ImageType.transform,
                                      J_2(mapOf(
                                        "maxWidth" to 1500,
                                        "maxHeight" to 1500,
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
