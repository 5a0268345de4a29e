package app.storefront3

import app.storefront2.ImageUrlSelections
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.NodeType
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

/** Node selections for a product variant: its product and its image. */
object NodeImageProductSelections {

  /**
   * Looks up a variant through node, using the productVariantShopifyAPIID variable. node can
   * resolve to any type. Only __typename sits outside the ProductVariant group, so check it before
   * reading id, product or image. The image URL fields come from the shared ImageUrlSelections,
   * and image uses the bare ImageType.
   */
  val selections = listOf(
    i_2("node", NodeType.type, null, emptyList(),
        listOf(g_2(QueryRootType.idVariableThree, J_2(q_2("productVariantShopifyAPIID")))),
        listOf<p_2>(
          i_2("__typename", o_2(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          j_2("ProductVariant", listOf("ProductVariant"), emptyList(),
              listOf(
                i_2("id", o_2(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                i_2("product", o_2(ProductType.type), null, emptyList(), emptyList(),
                    listOf(
                      i_2("id", o_2(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      i_2("title", o_2(StringScalarType.type), null, emptyList(), emptyList(), emptyList())
                    )),
                i_2("image", ImageType.type, null, emptyList(), emptyList(),
                    listOf<p_2>(
                      i_2("__typename", o_2(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      i_2("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
                      j_2("Image", listOf("Image"), emptyList(), ImageUrlSelections.selections)
                    ))
              ))
        ))
  )
}
