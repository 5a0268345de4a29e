package app.storefront3

import app.storefront2.CustomerSelections as QueryRootBodySelections
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2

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
