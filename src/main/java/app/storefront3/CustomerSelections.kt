package app.storefront3

import selectionhelpers.SelectionHelpers
import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import selectionhelpers.SelectionHelpers as TypeHelpers
import com.apollographql.apollo.api.Optional.Present as J_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import selectionhelpers.SelectionHelpers as VariableHelpers

object CustomerSelections {

  /**
   * email is the only field here passed without a TypeHelpers.notNull wrapper, unlike id and
   * displayName.
   */
  private val customerFields: List<p_2> = listOf(

    i_2(
      "id",
      TypeHelpers.notNull(IdScalarType.type, "id", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    i_2(
      "email",
      StringScalarType.type,
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    i_2(
      "displayName",
      TypeHelpers.notNull(StringScalarType.type, "displayName", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList()
    )
  )

  /**
   * The customerAccessToken variable selects the customer. The same customerFields list goes both
   * to argumentsFor and to the last argument, so one edit changes both.
   */
  val customerSelections: List<p_2> = listOf(
    i_2(
      "customer",
      CustomerType.type,
      null,
      emptyList(),
      SelectionHelpers.argumentsFor(
        QueryRootType.customerAccessToken,
        J_2(VariableHelpers.variable(QueryRootType.customerAccessToken, "definition", "customerAccessToken")),
        "arguments",
        customerFields,
        "selections"
      ),
      customerFields
    )
  )
}
