/*
 * Describes the fields a cart lookup reads, as one constant list of CompiledSelection values held
 * by a single object. One root field takes the cart id from a variable and nests three levels
 * down. It reads the cart totals, then each line, then, for product-variant lines only, the
 * variant's product id and tags. Nothing here runs logic, so every change to the query's shape is
 * a change to these nested constructor calls.
 */
package app.storefront3

import storefront.schema.BaseCartLineConnectionType
import storefront.schema.BaseCartLineType
import storefront.schema.CartType
import storefront.schema.IdScalarType
import storefront.schema.IntScalarType
import storefront.schema.MerchandiseType as MerchandiseUnionType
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
 * Holds no state besides the single list below, which Kotlin builds once when the object is first
 * accessed.
 */
object CartQuerySelections {
  /**
   * Each CompiledField passes, in order, the field name, its type, a null, an empty list, its
   * Argument list and its nested selections. The root argument reads the variable named exactly
   * "cartID", so a variables map keyed "cartId" would leave it unbound. The lines field is asked
   * with 100 and selects no cursor or page info, so only the one page of lines in the response is
   * read. merchandise selects __typename plus a branch matching only ProductVariant; a line whose
   * merchandise is any other type returns just __typename, without product id or tags.
   */
  val cartQuerySelections: List<CompiledSelection> = listOf(
      CompiledField(
          "cart",
          CartType.type,
          null,
          emptyList(),
          listOf(
              Argument(QueryRootType.idVariable, Optional.Present(CompiledVariable("cartID")))
          ),
          listOf(
              CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
              CompiledField("totalQuantity", TypeWrappers.b(IntScalarType.type), null, emptyList(), emptyList(), emptyList()),
              CompiledField(
                  "lines",
                  TypeWrappers.b(BaseCartLineConnectionType.type),
                  null,
                  emptyList(),
                  listOf(
                      Argument(CartType.linesFirstArgument, Optional.Present(100))
                  ),
                  listOf(
                      CompiledField(
                          "nodes",
                          TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(BaseCartLineType.type))),
                          null,
                          emptyList(),
                          emptyList(),
                          listOf(
                              CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                              CompiledField("quantity", TypeWrappers.b(IntScalarType.type), null, emptyList(), emptyList(), emptyList()),
                              CompiledField(
                                  "merchandise",
                                  TypeWrappers.b(MerchandiseUnionType.type),
                                  null,
                                  emptyList(),
                                  emptyList(),
                                  listOf(
                                      CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                      CompiledFragment(
                                          "ProductVariant",
                                          listOf("ProductVariant"),
                                          emptyList(),
                                          listOf(
                                              CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                              CompiledField(
                                                  "product",
                                                  TypeWrappers.b(ProductType.productType),
                                                  null,
                                                  emptyList(),
                                                  emptyList(),
                                                  listOf(
                                                      CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                                      CompiledField(
                                                          "tags",
                                                          TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(StringScalarType.type))),
                                                          null,
                                                          emptyList(),
                                                          emptyList(),
                                                          emptyList()
                                                      )
                                                  )
                                              )
                                          )
                                      )
                                  )
                              )
                          )
                      )
                  )
              )
          )
      )
  )
}
