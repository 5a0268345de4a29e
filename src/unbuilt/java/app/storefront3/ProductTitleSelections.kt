/*
 * Declares the selections for a product's title, fetched through the "productID" variable. The
 * product reads __typename, id and title, plus two Product fragments whose selections come from
 * ProductTitleFragment and ProductTitleFragmentTwo.
 */
package app.storefront3

import app.storefront2.ProductTitleFragment
import app.storefront2.ProductTitleFragmentTwo
import selectionhelpers.SelectionHelpers
import storefront.schema.IdScalarType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import typehelpers.TypeHelpers
import v4.J_2
import v4.i_2
import v4.j_2
import v4.p_2
import variablehelpers.VariableHelpers

object ProductTitleSelections {

  /**
   * __typename, id and title are all wrapped with notNull. Both fragments carry the same "Product"
   * condition, so any fields they add are read from the same product object as title.
   */
  private val productFields: List<p_2> = listOf(

    i_2(
      "__typename",
      TypeHelpers.notNull(StringScalarType.type, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    i_2(
      "id",
      TypeHelpers.notNull(IdScalarType.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    i_2(
      "title",
      TypeHelpers.notNull(StringScalarType.type, "title", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    j_2(
      "Product",
      SelectionHelpers.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductTitleFragment.selections
    ),

    j_2(
      "Product",
      SelectionHelpers.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductTitleFragmentTwo.selections
    )

  )

  /**
   * productFields must stay declared above this property, because Kotlin initializes object
   * properties in declaration order.
   */
  val productTitleSelections: List<p_2> = listOf(
    i_2(
      "product",
      ProductType.type,
      null,
      emptyList(),
      SelectionHelpers.argumentsFor(
        QueryRootType.productId,
        J_2(VariableHelpers.variable(QueryRootType.productId, "definition", "productID")),
        "arguments",
        productFields,
        "selections"
      ),
      productFields
    )
  )

}
