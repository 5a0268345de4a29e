/*
 * Defines the selection tree for a paged product list. The products field takes the after, first
 * and query variables and returns product nodes, each read through
 * ProductCardSelections.cardFields, plus page info. The selected pageInfo fields support cursor
 * paging: a caller passes the returned endCursor as after on the next request, and repeats while
 * hasNextPage is true.
 */
package app.storefront3

import app.storefront2.ProductCardSelections
import storefront.schema.BooleanScalarType
import storefront.schema.PageInfoType
import storefront.schema.ProductConnectionType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * __productsSelections is the connection body. Each node also selects __typename, so the parser
 * can match it to the Product fragment before reading the card fields.
 */
public object ProductsQuery {
  // Fields take (name, type, alias, condition, arguments, selections);
  // fragments take (typeCondition, possibleTypes, condition, selections).
  private val __productsSelections: List<CompiledSelection> = listOf(
      CompiledField(
          "nodes",
          TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(ProductType.type))),
          null,
          emptyList(),
          emptyList(),
          listOf(
              CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(),
                  emptyList()),
              CompiledFragment("Product", listOf("Product"), emptyList(), ProductCardSelections.cardFields)
          )
      ),
      CompiledField(
          "pageInfo",
          TypeWrappers.b(PageInfoType.type),
          null,
          emptyList(),
          emptyList(),
          listOf(
              CompiledField("endCursor", StringScalarType.type, null, emptyList(), emptyList(),
                  emptyList()),
              CompiledField("hasNextPage", TypeWrappers.b(BooleanScalarType.type), null, emptyList(), emptyList(),
                  emptyList())
          )
      )
  )

  /**
   * All three arguments come from variables, so paging and filtering change per request without
   * touching this tree. For example, first=20 with no after gives the first twenty products, and
   * setting after to that page's endCursor gives the next twenty.
   */
  private val __products: List<CompiledSelection> = listOf(
      CompiledField(
          "products",
          TypeWrappers.b(ProductConnectionType.type),
          null,
          emptyList(),
          listOf(
              Argument(QueryRootType.afterVariable, Optional.Present(CompiledVariable("after"))),
              Argument(QueryRootType.firstVariable, Optional.Present(CompiledVariable("first"))),
              Argument(QueryRootType.queryVariable, Optional.Present(CompiledVariable("query")))
          ),
          __productsSelections
      )
  )

  /**
   * Static field with no getter for Java callers, holding the __products list. It is kept after
   * that property so initialization order fills it first.
   */
  @JvmField
  val selections: List<CompiledSelection> = __products
}
