/*
 * Declares the selections for a product's images, fetched through the "productID" variable. The
 * product reads __typename, id, up to 250 entries from its images connection, and three Product
 * fragments taken from ProductImagesFragment, ProductImagesFragmentTwo and
 * ProductImagesFragmentThree. Each image node reads id and a url requested with a fixed transform.
 */
package app.storefront3

import app.storefront2.ProductImagesFragment
import app.storefront2.ProductImagesFragmentThree
import app.storefront2.ProductImagesFragmentTwo
import selectionhelpers.SelectionHelpers
import storefront.schema.IdScalarType
import storefront.schema.ImageConnectionType
import storefront.schema.ImageType
import storefront.schema.ProductType
import storefront.schema.QueryRootType
import storefront.schema.StringScalarType
import storefront.schema.UrlScalarType
import typehelpers.TypeHelpers
import v4.J_2
import v4.i_2
import v4.j_2
import v4.p_2
import variablehelpers.VariableHelpers

object ProductImagesSelections {

  /**
   * The url transform is a literal map (maxWidth 1500, scale 1, preferredContentType "WEBP"), so
   * every url fetched through this list carries those same settings. id is the only entry in this
   * list left nullable.
   */
  private val imageFields: List<p_2> = listOf(

    i_2(
      "id",
      IdScalarType.type,
      null,
      emptyList(),
      emptyList(),
      emptyList()
    ),

    i_2(
      "url",
      TypeHelpers.notNull(UrlScalarType.type, "url", "name", "type"),
      null,
      emptyList(),
      SelectionHelpers.argumentsOf(
        ImageType.urlTransform,
        J_2(
          mapOf(
            "maxWidth" to 1500,
            "scale" to 1,
            "preferredContentType" to "WEBP"
          )
        ),
        "arguments"
      ),
      emptyList()
    )
  )

  /**
   * Only nodes is read from the connection, as a non-null list, and nothing else on the connection
   * is selected.
   */
  private val imageConnectionFields: List<p_2> = listOf(
    i_2(
      "nodes",
      SelectionHelpers.notNullList(ImageType.type, "nodes", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      imageFields
    )
  )

  /**
   * The image count is the constant 250, passed through ProductType.imagesFirst rather than taken
   * from a variable. The three fragments share the same "Product" condition and differ only in the
   * selection list each one brings in.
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
      "images",
      SelectionHelpers.notNullObject(ImageConnectionType.type, "images", "name", "type"),
      null,
      emptyList(),
      SelectionHelpers.argumentsFor(
        ProductType.imagesFirst,
        J_2(250),
        "arguments",
        imageConnectionFields,
        "selections"
      ),
      imageConnectionFields
    ),

    j_2(
      "Product",
      SelectionHelpers.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductImagesFragment.selections
    ),

    j_2(
      "Product",
      SelectionHelpers.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductImagesFragmentTwo.selections
    ),

    j_2(
      "Product",
      SelectionHelpers.possibleTypes("Product", "Product", "typeCondition", "possibleTypes"),
      emptyList(),
      ProductImagesFragmentThree.selections
    )

  )

  /**
   * This is the root entry. productFields is passed both to argumentsFor and as the field's
   * selections, so it must stay declared above this property.
   */
  val productImagesSelections: List<p_2> = listOf(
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
