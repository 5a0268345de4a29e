package app.storefront3

import storefront.schema.BaseCartLineConnectionType
import storefront.schema.BaseCartLineType
import storefront.schema.CartType
import storefront.schema.IdScalarType
import storefront.schema.IntScalarType
import storefront.schema.MerchandiseType as MerchandiseUnionType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * Selections for the cart query, looked up by the "cartID" argument. It reads the cart id,
 * totalQuantity and the lines with their merchandise.
 */
object CartQuerySelections {
  /**
   * lines is capped at first 100, and no page info is selected. A cart with 120 lines returns only
   * 100 nodes, so code walking the nodes sees part of the cart. Merchandise is a union. __typename
   * is read for every line, but id, product id and tags come back only when the member is
   * ProductVariant. Any other member type yields __typename alone, so product must be treated as
   * absent there. tags is a list of strings and can be empty.
   */
  val cartQuerySelections: List<p_2> = listOf(
      i_2(
          "cart",
          CartType.type,
          null,
          emptyList(),
          listOf(
              g_2(QueryRootType.idVariable, J_2(q_2("cartID")))
          ),
          listOf(
              i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
              i_2("totalQuantity", l_2.b(IntScalarType.type), null, emptyList(), emptyList(), emptyList()),
              i_2(
                  "lines",
                  l_2.b(BaseCartLineConnectionType.type),
                  null,
                  emptyList(),
                  listOf(
                      g_2(CartType.linesFirstArgument, J_2(100))
                  ),
                  listOf(
                      i_2(
                          "nodes",
                          l_2.b(l_2.a(l_2.b(BaseCartLineType.type))),
                          null,
                          emptyList(),
                          emptyList(),
                          listOf(
                              i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                              i_2("quantity", l_2.b(IntScalarType.type), null, emptyList(), emptyList(), emptyList()),
                              i_2(
                                  "merchandise",
                                  l_2.b(MerchandiseUnionType.type),
                                  null,
                                  emptyList(),
                                  emptyList(),
                                  listOf(
                                      i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                      j_2(
                                          "ProductVariant",
                                          listOf("ProductVariant"),
                                          emptyList(),
                                          listOf(
                                              i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                              i_2(
                                                  "product",
                                                  l_2.b(ProductType.productType),
                                                  null,
                                                  emptyList(),
                                                  emptyList(),
                                                  listOf(
                                                      i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                                      i_2(
                                                          "tags",
                                                          l_2.b(l_2.a(l_2.b(StringScalarType.type))),
                                                          null,
                                                          emptyList(),
                                                          emptyList(),
                                                          emptyList()
                                                      )
                                                  )
                                              )
                                          )
                                      )
                                  )
                              )
                          )
                      )
                  )
              )
          )
      )
  )
}
