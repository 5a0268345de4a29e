/*
 * Builds a fixed GraphQL selection tree that looks up a node by a variable id. When that node is a
 * product variant, the tree reads the variant's id, its parent product's id and title, and its
 * optional image. The image's URL fields come from ImageUrlSelections, so editing that list also
 * changes what this tree asks for.
 */
package app.storefront3

import app.storefront2.ImageUrlSelections
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.NodeType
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

/** Node selections for a product variant: its product and its image. */
object NodeImageProductSelections {

  /**
   * Selecting __typename beside the ProductVariant fragment lets a reader tell which branch
   * applied. If the id resolves to any other node type, only __typename comes back and none of the
   * variant fields do. The image field uses the bare ImageType while product is wrapped in
   * CompiledNotNullType, so a variant without an image yields null for image rather than breaking
   * the required product shape.
   */
  val selections = listOf(
    CompiledField("node", NodeType.type, null, emptyList(),
        listOf(Argument(QueryRootType.idVariableThree, Optional.Present(CompiledVariable("productVariantShopifyAPIID")))),
        listOf<CompiledSelection>(
          CompiledField("__typename", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          CompiledFragment("ProductVariant", listOf("ProductVariant"), emptyList(),
              listOf(
                CompiledField("id", CompiledNotNullType(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("product", CompiledNotNullType(ProductType.type), null, emptyList(), emptyList(),
                    listOf(
                      CompiledField("id", CompiledNotNullType(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledField("title", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList())
                    )),
                CompiledField("image", ImageType.type, null, emptyList(), emptyList(),
                    listOf<CompiledSelection>(
                      CompiledField("__typename", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledField("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
                      CompiledFragment("Image", listOf("Image"), emptyList(), ImageUrlSelections.selections)
                    ))
              ))
        ))
  )
}
