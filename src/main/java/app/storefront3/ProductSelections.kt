/*
 * Declares the selections for fetching one product through the root "product" field, chosen by the
 * "productID" variable. The product reads __typename, id and a fragment on Product, and that
 * fragment's selections are taken unchanged from ProductMediaSelections.mediaFields.
 */
package app.storefront3

import app.storefront2.ProductMediaSelections
import selectionhelpers.SelectionHelpers
import storefront.schema.IdScalarType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import selectionhelpers.SelectionHelpers as TypeHelpers
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import selectionhelpers.SelectionHelpers as VariableHelpers

object ProductSelections {

  /**
   * __typename sits beside the Product fragment so that the response reports the concrete type the
   * fragment's "Product" condition is checked against. The fragment adds no fields of its own, so
   * editing mediaFields changes what this query reads.
   */
  private val productFields: List<CompiledSelection> = listOf(

    CompiledField(
      "__typename",
      TypeHelpers.notNull(StringScalarType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    CompiledField(
      "id",
      TypeHelpers.notNull(IdScalarType.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    CompiledFragment(
      "Product",
      SelectionHelpers.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductMediaSelections.mediaFields
    )
  )

  val productSelections: List<CompiledSelection> = listOf(
    CompiledField(
      "product",
      ProductType.type,
      null,
      emptyList(),
      SelectionHelpers.argumentsFor(
        QueryRootType.productId,
        Optional.Present(VariableHelpers.variable(QueryRootType.productId, "definition", "productID")),
        "arguments",
        productFields,
        "selections"
      ),
      productFields
    )
  )
}
