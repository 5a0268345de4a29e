/*
 * Builds, as constant data, the selection tree for a query on the root "customer" field, which
 * reads the customer's id, email and displayName and picks the customer through the
 * "customerAccessToken" variable. Nothing is computed per call: Kotlin creates both lists once,
 * the first time the object is used, and callers only read customerSelections.
 */
package app.storefront3

import selectionhelpers.SelectionHelpers
import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import selectionhelpers.SelectionHelpers as TypeHelpers
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import selectionhelpers.SelectionHelpers as VariableHelpers

object CustomerSelections {

  /**
   * One list fills two places, the argument helper and the selections slot of the customer field.
   * email is the only entry left nullable, while id and displayName go through notNull.
   */
  private val customerFields: List<CompiledSelection> = listOf(

    CompiledField(
      "id",
      TypeHelpers.notNull(IdScalarType.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    CompiledField(
      "email",
      StringScalarType.type,
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    CompiledField(
      "displayName",
      TypeHelpers.notNull(StringScalarType.type, "displayName", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  val customerSelections: List<CompiledSelection> = listOf(
    CompiledField(
      "customer",
      CustomerType.type,
      null,
      emptyList(),
      SelectionHelpers.argumentsFor(
        QueryRootType.customerAccessToken,
        Optional.Present(VariableHelpers.variable(QueryRootType.customerAccessToken, "definition", "customerAccessToken")),
        "arguments",
        customerFields,
        "selections"
      ),
      customerFields
    )
  )
}
