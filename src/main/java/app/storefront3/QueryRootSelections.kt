/*
 * Reads the query root's __typename and, in a branch matching only QueryRoot, the fields of
 * app.storefront2.CustomerSelections, imported under the alias QueryRootBodySelections, so editing
 * that list changes this selection.
 */
package app.storefront3

import app.storefront2.CustomerSelections as QueryRootBodySelections
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection

object QueryRootSelections {
  val queryRootSelections: List<CompiledSelection> = listOf(
      CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
      CompiledFragment(
          "QueryRoot",
          listOf("QueryRoot"),
          emptyList(),
          QueryRootBodySelections.selections
      )
  )
}
