/*
 * Describes the selection tree for a single-product detail request. It covers the product chosen
 * by the productID variable, its summary fields and price range, option data through a shared
 * Product fragment, the one variant matching the selectedOptions variable, and a size-chart
 * metafield. Data enters only through those two variables, at the top and inner levels, and every
 * other argument in the tree is a literal. Price-range, variant price and compare-at price all
 * reuse MoneyV2Selections. Variant fields also come through VariantOptionSelections, imported as
 * VariantSelections, so changes to those shared sets alter this query's response shape as well.
 */
package app.storefront3

import app.storefront2.MoneyV2Selections
import app.storefront2.ProductOptionsSelections
import app.storefront2.VariantOptionSelections as VariantSelections
import storefront.schema.BooleanScalarType
import storefront.schema.IdScalarType
import storefront.schema.ImageType
import storefront.schema.IntScalarType
import storefront.schema.MetafieldType
import storefront.schema.MoneyV2Type
import storefront.schema.ProductPriceRangeType
import storefront.schema.ProductType
import storefront.schema.ProductVariantType
import storefront.schema.QueryRootType
import storefront.schema.SelectedOptionType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import com.apollographql.apollo.api.Optional
import selectionhelpers.Argument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import selectionhelpers.TypeWrappers
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * __productDetailSelections is the body placed under product. variantBySelectedOptions passes the
 * whole selectedOptions variable as its one argument, so which variant comes back depends entirely
 * on the option set the caller supplies. The image url argument is a literal map of maxWidth 500,
 * scale 1 and preferred content type WEBP, sent identically on every request, so another image
 * size means editing this map. The metafield is aliased sizeChartHTML, so its id and value arrive
 * under that key rather than metafield, and its key and namespace arguments are fixed literals as
 * well.
 */
public object ProductWithVariantsQuery {
  // Fields take (name, type, alias, condition, arguments, selections);
  // fragments take (typeCondition, possibleTypes, condition, selections).
  private val __productDetailSelections: List<CompiledSelection> = listOf(
      CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
      CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
      CompiledField("title", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
      CompiledField("tags", TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(StringScalarType.type))), null, emptyList(), emptyList(),
          emptyList()),
      CompiledField("availableForSale", TypeWrappers.b(BooleanScalarType.type), null, emptyList(), emptyList(),
          emptyList()),
      CompiledField(
          "priceRange",
          TypeWrappers.b(ProductPriceRangeType.type),
          null,
          emptyList(),
          emptyList(),
          listOf(
              CompiledField(
                  "maxVariantPrice",
                  TypeWrappers.b(MoneyV2Type.type),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(),
                          emptyList(), emptyList()),
                      CompiledFragment("MoneyV2", listOf("MoneyV2"), emptyList(), MoneyV2Selections.selections)
                  )
              ),
              CompiledField(
                  "minVariantPrice",
                  TypeWrappers.b(MoneyV2Type.type),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(),
                          emptyList(), emptyList()),
                      CompiledFragment("MoneyV2", listOf("MoneyV2"), emptyList(), MoneyV2Selections.selections)
                  )
              )
          )
      ),
      CompiledFragment("Product", listOf("Product"), emptyList(), ProductOptionsSelections.selections),
      CompiledField(
          "variantBySelectedOptions",
          ProductVariantType.type,
          null,
          emptyList(),
          listOf(Argument(ProductType.selectedOptionsArgument, Optional.Present(CompiledVariable("selectedOptions")))),
          listOf(
              CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(),
                  emptyList()),
              CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
              CompiledField("title", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(),
                  emptyList()),
              CompiledField("availableForSale", TypeWrappers.b(BooleanScalarType.type), null, emptyList(),
                  emptyList(), emptyList()),
              CompiledField("quantityAvailable", IntScalarType.type, null, emptyList(), emptyList(),
                  emptyList()),
              CompiledField(
                  "product",
                  TypeWrappers.b(ProductType.type),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(),
                          emptyList()),
                      CompiledField("title", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(),
                          emptyList())
                  )
              ),
              CompiledField(
                  "price",
                  TypeWrappers.b(MoneyV2Type.type),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(),
                          emptyList(), emptyList()),
                      CompiledFragment("MoneyV2", listOf("MoneyV2"), emptyList(), MoneyV2Selections.selections)
                  )
              ),
              CompiledField(
                  "compareAtPrice",
                  MoneyV2Type.type,
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("__typename", TypeWrappers.b(StringScalarType.type), null, emptyList(),
                          emptyList(), emptyList()),
                      CompiledFragment("MoneyV2", listOf("MoneyV2"), emptyList(), MoneyV2Selections.selections)
                  )
              ),
              CompiledField(
                  "image",
                  ImageType.type,
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
                      CompiledField(
                          "url",
                          TypeWrappers.b(UrlScalarType.type),
                          null,
                          emptyList(),
                          listOf(Argument(ImageType.urlArgument, Optional.Present(mapOf("maxWidth" to 500,
                              "scale" to 1, "preferredContentType" to "WEBP")))),
                          emptyList()
                      )
                  )
              ),
              CompiledField(
                  "selectedOptions",
                  TypeWrappers.b(TypeWrappers.a(TypeWrappers.b(SelectedOptionType.type))),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      CompiledField("name", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(),
                          emptyList()),
                      CompiledField("value", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(),
                          emptyList())
                  )
              ),
              CompiledFragment("ProductVariant", listOf("ProductVariant"), emptyList(),
                  VariantSelections.selections)
          )
      ),
      CompiledField(
          "metafield",
          MetafieldType.type,
          "sizeChartHTML",
          emptyList(),
          listOf(Argument(ProductType.keyArgument, Optional.Present("sizechart_html")),
              Argument(ProductType.namespaceArgument, Optional.Present("garrerex-mobile"))),
          listOf(
              CompiledField("id", TypeWrappers.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
              CompiledField("value", TypeWrappers.b(StringScalarType.type), null, emptyList(), emptyList(),
                  emptyList())
          )
      )
  )

  /**
   * __product is the only top-level field: product(id: $productID) with the detail list as its
   * body. A request therefore refers to the variables productID and selectedOptions and returns a
   * tree rooted at product. It is declared after __productDetailSelections because object property
   * initializers run in declaration order, and that list must already be built when it is passed
   * here. Fields carrying __typename next to a fragment let the parser compare the response type
   * with the fragment's possible types before reading its fields. The variant's nested product
   * selects only id and title, with no __typename.
   */
  private val __product: List<CompiledSelection> = listOf(
      CompiledField(
          "product",
          ProductType.type,
          null,
          emptyList(),
          listOf(Argument(QueryRootType.idVariableFour, Optional.Present(CompiledVariable("productID")))),
          __productDetailSelections
      )
  )

  @JvmField
  val selections: List<CompiledSelection> = __product
}
