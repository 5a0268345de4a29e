/*
 * Describes one product lookup, keyed by the productID variable, that returns the product's id,
 * title and a single featured image URL. The URL's size and format come from a constant transform
 * argument written into the tree, not from a variable.
 */
package app.storefront3

import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.UrlScalarType as ImageUrlType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledVariable

/** Product selections with its featured image URL. */
object ProductFeaturedImageSelections {

  /**
   * Both product and featuredImage use the bare types, so an unknown id gives a null product, and
   * a product with no featured image gives a null featuredImage. The url field is non-null only
   * inside an image that exists. The transform map holds literals, so every request built from
   * this tree asks for the same bounds: up to 1500 by 1500 pixels at scale 1, as WEBP. A different
   * size means editing these numbers here.
   */
  val selections = listOf(
    CompiledField("product", ProductType.type, null, emptyList(),
        listOf(Argument(QueryRootType.idVariableFour, Optional.Present(CompiledVariable("productID")))),
        listOf(
          CompiledField("id", CompiledNotNullType(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
          CompiledField("title", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          CompiledField("featuredImage", ImageType.type, null, emptyList(), emptyList(),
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
  )
}
