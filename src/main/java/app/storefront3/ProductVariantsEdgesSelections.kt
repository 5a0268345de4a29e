/*
 * Describes a product lookup by the productId variable that returns the product's id, title, two
 * price ranges and one variant. Both price ranges read only their minimum variant price, each
 * through the same MoneyV2 fragment, so a change to MoneyV2Selections reaches both. The variant's
 * own fields come from ProductVariantSelections inside a ProductVariant fragment, reached through
 * the edges and node of the variants connection.
 */
package app.storefront3

import app.storefront2.MoneyV2Selections
import app.storefront2.ProductVariantSelections
import storefront.schema.IdScalarType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductPriceRangeType
import storefront.schema.ProductType
import storefront.schema.ProductVariantConnectionType
import storefront.schema.ProductVariantEdgeType
import storefront.schema.ProductVariantType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import selectionhelpers.listFieldDefinition

/** Product selections with its price ranges and its first variant, read through the edges of the connection. */
object ProductVariantsEdgesSelections {

  /**
   * The variable here is productId with a lowercase d, while the other product selections in this
   * package use productID. GraphQL variable names are case-sensitive, so an operation built on
   * this tree must declare productId exactly. The compareAtPriceRange block repeats the priceRange
   * block, so each yields its own minVariantPrice object with __typename and the MoneyV2 fields.
   * The variants argument is 1, so edges asks for at most one entry, and a caller wanting the
   * first variant reads the node of the first edge. A product with no variants leaves no edge to
   * read.
   */
  val selections = listOf(
    CompiledField("product", ProductType.type, null, emptyList(),
        listOf(Argument(QueryRootType.idVariableFour, Optional.Present(CompiledVariable("productId")))),
        listOf(
          CompiledField("id", CompiledNotNullType(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
          CompiledField("title", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
          CompiledField("priceRange", CompiledNotNullType(ProductPriceRangeType.type), null, emptyList(), emptyList(),
              listOf(
                CompiledField("minVariantPrice", CompiledNotNullType(MoneyV2Type.type), null, emptyList(), emptyList(),
                    listOf<CompiledSelection>(
                      CompiledField("__typename", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledFragment("MoneyV2", listOf("MoneyV2"), emptyList(), MoneyV2Selections.selections)
                    )
                )
              )
          ),
          CompiledField("compareAtPriceRange", CompiledNotNullType(ProductPriceRangeType.type), null, emptyList(), emptyList(),
              listOf(
                CompiledField("minVariantPrice", CompiledNotNullType(MoneyV2Type.type), null, emptyList(), emptyList(),
                    listOf<CompiledSelection>(
                      CompiledField("__typename", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                      CompiledFragment("MoneyV2", listOf("MoneyV2"), emptyList(), MoneyV2Selections.selections)
                    )
                )
              )
          ),
          CompiledField("variants", CompiledNotNullType(ProductVariantConnectionType.type), null, emptyList(),
              listOf(Argument(ProductType.firstArgument4, Optional.Present(1))),
              listOf(
                CompiledField("edges", listFieldDefinition(ProductVariantEdgeType.type), null, emptyList(), emptyList(),
                    listOf(
                      CompiledField("node", CompiledNotNullType(ProductVariantType.type), null, emptyList(), emptyList(),
                          listOf<CompiledSelection>(
                            CompiledField("__typename", CompiledNotNullType(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
                            CompiledFragment("ProductVariant", listOf("ProductVariant"), emptyList(),
                                ProductVariantSelections.selections)
                          ))
                    ))
              ))
        ))
  )
}
