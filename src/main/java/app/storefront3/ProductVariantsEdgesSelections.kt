package app.storefront3

import app.storefront2.MoneyV2Selections
import app.storefront2.ProductVariantSelections
import storefront.schema.IdScalarType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductPriceRangeType
import storefront.schema.ProductType
import storefront.schema.ProductVariantConnectionType
import storefront.schema.ProductVariantEdgeType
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

/** Product selections with its price ranges and its first variant, read through the edges of the connection. */
object ProductVariantsEdgesSelections {

  /**
   * This file reads the variable productId, with a lower-case d, while the sibling selections use
   * productID. Variable names are case-sensitive, so the operation must declare productId. Both
   * priceRange and compareAtPriceRange select only minVariantPrice, each with __typename beside
   * the shared MoneyV2Selections fields. Variants are limited to first 1, so edges holds at most
   * one entry. A product with no variants yields an empty edges list. The variant is read through
   * edges.node rather than nodes.
   */
  val selections = listOf(
    i_2("product", ProductType.type, null, emptyList(),
        listOf(g_2(QueryRootType.idVariableFour, J_2(q_2("productId")))),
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
          i_2("compareAtPriceRange", o_2(ProductPriceRangeType.type), null, emptyList(), emptyList(),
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
              listOf(g_2(ProductType.firstArgument4, J_2(1))),
              listOf(
                i_2("edges", listFieldDefinition(ProductVariantEdgeType.type), null, emptyList(), emptyList(),
                    listOf(
                      i_2("node", o_2(ProductVariantType.type), null, emptyList(), emptyList(),
                          listOf<p_2>(
                            i_2("__typename", o_2(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                            j_2("ProductVariant", listOf("ProductVariant"), emptyList(),
                                ProductVariantSelections.selections)
                          ))
                    ))
              ))
        ))
  )
}
