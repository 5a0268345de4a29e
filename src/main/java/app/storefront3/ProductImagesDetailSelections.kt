/*
 * Describes the product detail lookup: one product fetched by the productID variable, with its
 * text fields, HTML description, lowest variant price and an image list. The price amount's fields
 * come from MoneyV2Selections through a MoneyV2 fragment, so they are set in that list, not here.
 * Images are read through the connection's edges, and each edge holds one image node with a
 * transformed URL. The whole tree is a single list, built once when the object is first used.
 */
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
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import selectionhelpers.listFieldDefinition

/** Product detail selections with its description, minimum price and up to 40 image URLs. */
object ProductImagesDetailSelections {

  /**
   * Only product itself is nullable at the top. Under it, every field is wrapped in
   * CompiledNotNullType except the image id and edges, so a present product is expected to carry
   * all of them. The images argument passed through ProductType.firstArgument is 40, and neither
   * pageInfo nor a cursor is selected. A product with, say, 55 images therefore shows only its
   * first 40, and this tree cannot request the rest. Each node's url uses the same literal
   * transform as the featured image: at most 1500 by 1500 pixels, scale 1, WEBP.
   */
  val selections = listOf(
    CompiledField("product", ProductType.type, null, emptyList(),
        listOf(Argument(QueryRootType.idVariableFour, Optional.Present(CompiledVariable("productID")))),
        listOf(
          CompiledField("id", CompiledNotNullType(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
          CompiledField("title", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          CompiledField("vendor", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          CompiledField("productType", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          CompiledField("descriptionHtml", CompiledNotNullType(HtmlScalarType.type), null, emptyList(), emptyList(), emptyList()),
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
          CompiledField("images", CompiledNotNullType(ImageConnectionType.type), null, emptyList(),
              listOf(Argument(ProductType.firstArgument, Optional.Present(40))),
              listOf(
                CompiledField("edges", listFieldDefinition(ImageEdgeType.type), null, emptyList(), emptyList(),
                    listOf(
                      CompiledField("node", CompiledNotNullType(ImageType.type), null, emptyList(), emptyList(),
                          listOf(
                            CompiledField("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
                            CompiledField("url", CompiledNotNullType(ImageUrlType.type), null, emptyList(),
                                listOf(
                                  Argument(ImageType.transform,
                                      Optional.Present(mapOf(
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
