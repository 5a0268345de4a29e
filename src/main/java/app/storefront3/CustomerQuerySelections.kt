/*
 * Describes a lookup of the customer given by the "customerAccessToken" variable, reading the
 * customer id and one metafield's id and value.
 */
package app.storefront3

import storefront.schema.CustomerType
import storefront.schema.IdScalarType
import storefront.schema.MetafieldType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object CustomerQuerySelections {
  /**
   * The metafield is picked by two fixed strings, key "customer_code" and namespace "omni_hub".
   * These are passed as literals rather than variables, so reading another metafield means editing
   * them here. customerType and MetafieldType are used without TypeWrappers.b, unlike every id and
   * value field.
   */
  val customerQuerySelections: List<CompiledSelection> = listOf(
      CompiledField(
          "customer",
          CustomerType.customerType,
          null,
          emptyList(),
          listOf(
              Argument(QueryRootType.tokenVariable, Optional.Present(CompiledVariable("customerAccessToken")))
          ),
          listOf(
              CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
              CompiledField(
                  "metafield",
                  MetafieldType.type,
                  null,
                  emptyList(),
                  listOf(
                      Argument(CustomerType.keyArgument, Optional.Present("customer_code")),
                      Argument(CustomerType.namespaceArgument, Optional.Present("omni_hub"))
                  ),
                  listOf(
                      CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledField("value", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList())
                  )
              )
          )
      )
  )
}
