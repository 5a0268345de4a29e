package app.storefront3

import fragments.QueryRootBodySelections
import storefront.schema.StringScalarType
import v4.i_2
import v4.j_2
import v4.l_2
import v4.p_2

/**
 * __typename is read beside a branch matching only QueryRoot, which takes its fields from
 * QueryRootBodySelections.
 */
object QueryRootSelections {
  val queryRootSelections: List<p_2> = listOf(
      i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
      j_2(
          "QueryRoot",
          listOf("QueryRoot"),
          emptyList(),
          QueryRootBodySelections.selections
      )
  )
}
