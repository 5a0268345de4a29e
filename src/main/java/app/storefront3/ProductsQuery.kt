package app.storefront3

import app.storefront2.ProductCardSelections
import storefront.schema.BooleanScalarType
import storefront.schema.PageInfoType
import storefront.schema.ProductConnectionType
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
 * One page of products: "first" sets the page size, "query" filters, and "after" is the cursor to
 * continue from. Each node gets the shared product-card fields. To load the next page, pass
 * pageInfo.endCursor back as "after" while hasNextPage is true.
 */
public object ProductsQuery {
  // Fields take (name, type, alias, condition, arguments, selections);
  // fragments take (typeCondition, possibleTypes, condition, selections).
  private val __productsSelections: List<p_2> = listOf(
      i_2(
          "nodes",
          l_2.b(l_2.a(l_2.b(ProductType.type))),
          null,
          emptyList(),
          emptyList(),
          listOf(
              i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(),
                  emptyList()),
              j_2("Product", listOf("Product"), emptyList(), ProductCardSelections.cardFields)
          )
      ),
      i_2(
          "pageInfo",
          l_2.b(PageInfoType.type),
          null,
          emptyList(),
          emptyList(),
          listOf(
              i_2("endCursor", StringScalarType.type, null, emptyList(), emptyList(),
                  emptyList()),
              i_2("hasNextPage", l_2.b(BooleanScalarType.type), null, emptyList(), emptyList(),
                  emptyList())
          )
      )
  )

  private val __products: List<p_2> = listOf(
      i_2(
          "products",
          l_2.b(ProductConnectionType.type),
          null,
          emptyList(),
          listOf(
              g_2(QueryRootType.afterVariable, J_2(q_2("after"))),
              g_2(QueryRootType.firstVariable, J_2(q_2("first"))),
              g_2(QueryRootType.queryVariable, J_2(q_2("query")))
          ),
          __productsSelections
      )
  )

  @JvmField
  val selections: List<p_2> = __products
}
