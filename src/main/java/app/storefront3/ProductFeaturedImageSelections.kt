package app.storefront3

import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.UrlScalarType as ImageUrlType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledNotNullType as o_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/** Product selections with its featured image URL. */
object ProductFeaturedImageSelections {

  /**
   * Fetches one product by the productID variable. The featured image URL must fit a 1500 by 1500
   * box at scale 1. For example, a 3000 by 2000 original comes back at most 1500 by 1000. WEBP is
   * only a preferred format.
   */
  val selections = listOf(
    i_2("product", ProductType.type, null, emptyList(),
        listOf(g_2(QueryRootType.idVariableFour, J_2(q_2("productID")))),
        listOf(
          i_2("id", o_2(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
          i_2("title", o_2(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          i_2("featuredImage", ImageType.type, null, emptyList(), emptyList(),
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
  )
}
