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
import com.apollographql.apollo.api.Optional.Present as J_2
import selectionhelpers.Argument as g_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CompiledFragment as j_2
import selectionhelpers.TypeWrappers as l_2
import com.apollographql.apollo.api.CompiledSelection as p_2
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * Selection tree for one product page: the product found by the "productID" variable, its detail
 * fields, its price range, the shared option fragment, the variant matching the "selectedOptions"
 * variable, and a size-chart metafield. Both variables must be sent with the operation, because
 * the tree refers to them but holds no values for them. Every money field (price, compareAtPrice
 * and both ends of priceRange) requests __typename beside the same MoneyV2 fragment, so one change
 * to MoneyV2Selections reaches all four at once. The metafield is aliased, so its result arrives
 * under "sizeChartHTML" instead of "metafield". Code reading the response must use that key, and
 * renaming the alias breaks it. Its namespace and key are fixed strings, so this query only ever
 * fetches that one metafield. The variant image URL uses fixed transform arguments: maxWidth 500,
 * scale 1 and WEBP as the preferred content type. None of these comes from a variable, so every
 * caller gets the same size and format.
 */
public object ProductWithVariantsQuery {
  // Fields take (name, type, alias, condition, arguments, selections);
  // fragments take (typeCondition, possibleTypes, condition, selections).
  private val __productDetailSelections: List<p_2> = listOf(
      i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
      i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
      i_2("title", l_2.b(StringScalarType.type), null, emptyList(), emptyList(), emptyList()),
      i_2("tags", l_2.b(l_2.a(l_2.b(StringScalarType.type))), null, emptyList(), emptyList(),
          emptyList()),
      i_2("availableForSale", l_2.b(BooleanScalarType.type), null, emptyList(), emptyList(),
          emptyList()),
      i_2(
          "priceRange",
          l_2.b(ProductPriceRangeType.type),
          null,
          emptyList(),
          emptyList(),
          listOf(
              i_2(
                  "maxVariantPrice",
                  l_2.b(MoneyV2Type.type),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(),
                          emptyList(), emptyList()),
                      j_2("MoneyV2", listOf("MoneyV2"), emptyList(), MoneyV2Selections.selections)
                  )
              ),
              i_2(
                  "minVariantPrice",
                  l_2.b(MoneyV2Type.type),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(),
                          emptyList(), emptyList()),
                      j_2("MoneyV2", listOf("MoneyV2"), emptyList(), MoneyV2Selections.selections)
                  )
              )
          )
      ),
      j_2("Product", listOf("Product"), emptyList(), ProductOptionsSelections.selections),
      i_2(
          "variantBySelectedOptions",
          ProductVariantType.type,
          null,
          emptyList(),
          listOf(g_2(ProductType.selectedOptionsArgument, J_2(q_2("selectedOptions")))),
          listOf(
              i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(), emptyList(),
                  emptyList()),
              i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
              i_2("title", l_2.b(StringScalarType.type), null, emptyList(), emptyList(),
                  emptyList()),
              i_2("availableForSale", l_2.b(BooleanScalarType.type), null, emptyList(),
                  emptyList(), emptyList()),
              i_2("quantityAvailable", IntScalarType.type, null, emptyList(), emptyList(),
                  emptyList()),
              i_2(
                  "product",
                  l_2.b(ProductType.type),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(),
                          emptyList()),
                      i_2("title", l_2.b(StringScalarType.type), null, emptyList(), emptyList(),
                          emptyList())
                  )
              ),
              i_2(
                  "price",
                  l_2.b(MoneyV2Type.type),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(),
                          emptyList(), emptyList()),
                      j_2("MoneyV2", listOf("MoneyV2"), emptyList(), MoneyV2Selections.selections)
                  )
              ),
              i_2(
                  "compareAtPrice",
                  MoneyV2Type.type,
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("__typename", l_2.b(StringScalarType.type), null, emptyList(),
                          emptyList(), emptyList()),
                      j_2("MoneyV2", listOf("MoneyV2"), emptyList(), MoneyV2Selections.selections)
                  )
              ),
              i_2(
                  "image",
                  ImageType.type,
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("id", IdScalarType.type, null, emptyList(), emptyList(), emptyList()),
                      i_2(
                          "url",
                          l_2.b(UrlScalarType.type),
                          null,
                          emptyList(),
                          listOf(g_2(ImageType.urlArgument, J_2(mapOf("maxWidth" to 500,
                              "scale" to 1, "preferredContentType" to "WEBP")))),
                          emptyList()
                      )
                  )
              ),
              i_2(
                  "selectedOptions",
                  l_2.b(l_2.a(l_2.b(SelectedOptionType.type))),
                  null,
                  emptyList(),
                  emptyList(),
                  listOf(
                      i_2("name", l_2.b(StringScalarType.type), null, emptyList(), emptyList(),
                          emptyList()),
                      i_2("value", l_2.b(StringScalarType.type), null, emptyList(), emptyList(),
                          emptyList())
                  )
              ),
              j_2("ProductVariant", listOf("ProductVariant"), emptyList(),
                  VariantSelections.selections)
          )
      ),
      i_2(
          "metafield",
          MetafieldType.type,
          "sizeChartHTML",
          emptyList(),
          listOf(g_2(ProductType.keyArgument, J_2("sizechart_html")),
              g_2(ProductType.namespaceArgument, J_2("garrerex-mobile"))),
          listOf(
              i_2("id", l_2.b(IdScalarType.type), null, emptyList(), emptyList(), emptyList()),
              i_2("value", l_2.b(StringScalarType.type), null, emptyList(), emptyList(),
                  emptyList())
          )
      )
  )

  /**
   * Root field: product looked up by "productID". The nested detail selections are only returned
   * when a product with that ID exists. A missing product yields no detail tree at all.
   */
  private val __product: List<p_2> = listOf(
      i_2(
          "product",
          ProductType.type,
          null,
          emptyList(),
          listOf(g_2(QueryRootType.idVariableFour, J_2(q_2("productID")))),
          __productDetailSelections
      )
  )

  @JvmField
  val selections: List<p_2> = __product
}
