/*
 * Selection tree for a product search: the search root field returns one page of results as nodes,
 * plus pageInfo for cursor paging. Results are limited to products in two ways, by the fixed types
 * argument and by the Product fragment on each node. The tree is built once, leaf lists first,
 * inside run.
 */
package app.storefront3

import app.storefront2.ProductCardSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import storefront.schema.BooleanScalarType
import storefront.schema.PageInfoType
import storefront.schema.QueryRootType
import storefront.schema.SearchResultItemConnectionType
import storefront.schema.SearchResultItemType
import storefront.schema.StringScalarType

object SearchProductsQuery {
  @JvmField
  val selections: List<CompiledSelection> = run {
    // Each node is a search result whose concrete type is given by __typename. The Product
    // fragment's ProductCardSelections fields apply only when that name is Product.
    val nodesSelections = listOf(
      CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
      CompiledFragment.Builder("Product", listOf("Product"))
        .selections(ProductCardSelections.selections)
        .build()
    )

    // To page, pass endCursor back as the after variable while hasNextPage is true. Example: first
    // = 20 with after = null gives results 1 to 20, and then after = that page's endCursor gives
    // results 21 to 40.
    val pageInfoSelections = listOf(
      CompiledField.Builder("endCursor", StringScalarType.type).build(),
      CompiledField.Builder("hasNextPage", BooleanScalarType.type.notNull()).build()
    )

    // search is non-null, and so are its nodes list, every item in it, and pageInfo.
    val searchSelections = listOf(
      CompiledField.Builder("nodes", SearchResultItemType.type.notNull().list().notNull())
        .selections(nodesSelections)
        .build(),
      CompiledField.Builder("pageInfo", PageInfoType.type.notNull())
        .selections(pageInfoSelections)
        .build()
    )

    // after, first and query come from variables, while types is the fixed list ["PRODUCT"], so no
    // caller can widen the search to other result types.
    listOf(
      CompiledField.Builder("search", SearchResultItemConnectionType.type.notNull())
        .arguments(
          listOf(
            CompiledArgument.Builder(QueryRootType.afterVariableTwo)
              .value(CompiledVariable("after"))
              .build(),
            CompiledArgument.Builder(QueryRootType.firstVariableTwo)
              .value(CompiledVariable("first"))
              .build(),
            CompiledArgument.Builder(QueryRootType.queryVariableTwo)
              .value(CompiledVariable("query"))
              .build(),
            CompiledArgument.Builder(QueryRootType.typesVariable)
              .value(listOf("PRODUCT"))
              .build()
          )
        )
        .selections(searchSelections)
        .build()
    )
  }
}
