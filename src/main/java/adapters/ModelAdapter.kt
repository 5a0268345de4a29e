/*
 * Groups four anonymous Apollo adapters: cart line merchandise, a trimmed merchandise summary,
 * user errors and nodes-query products. All follow the same pattern: a loop over selectName fills
 * local variables, missingField rejects absent required fields, and toJson writes the fields back
 * in list order. The braces around each adapter's fields come from the caller's obj() wrapper,
 * except that productSummary opens and closes its nested product object itself. productDetails
 * builds its product fields only when __typename is Product.
 */
package adapters

import a6.Image2
import a6.PriceRange
import a6.ProductData
import app.graphql.models.CartLineMerchandise
import app.graphql.models.Merchandise
import app.graphql.models.MoneyFragment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import models.CustomerError
import models.ProductDetails
import models.ProductPrice

/** The storefront sub-adapters the cart, user-error and nodes adapters reach by name. */
object ModelAdapter {
  /** A cart line's merchandise (ProductVariant): ProductVariantSelections and CartLineSelections merged. */
  val productVariantLine: Adapter<Merchandise> = object : Adapter<Merchandise> {
    // The indices of this list drive the when below, so inserting a name means renumbering every
    // following branch.
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "availableForSale", "quantityAvailable",
        "product", "image", "compareAtPrice", "price")

    // The nested product, image and prices are each read inside their own obj().
    // quantityAvailable, image and compareAtPrice may be null, and every other field is required.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Merchandise {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var availableForSale: Boolean? = null
      var quantityAvailable: Int? = null
      var product: ProductData? = null
      var image: Image2? = null
      var compareAtPrice: MoneyFragment? = null
      var price: MoneyFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is taken as a raw string token instead of through StringAdapter, mirrored by
          // writer.value in toJson.
          1 -> id = reader.nextString()!!
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> availableForSale = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null and leaves quantityAvailable null, which the
          // constructor below keeps without a check.
          4 -> quantityAvailable = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> product = ProductAdapter.obj().fromJson(reader, customScalarAdapters)
          // This uses ImageAdapter, not the ImageAdapter2 used by the collection images adapter,
          // since the value here must be an Image2.
          6 -> image = ImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> compareAtPrice = MoneyFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> price = MoneyFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a variant missing "price" fails here through missingField, whereas one with
      // quantityAvailable null builds a Merchandise with that field null.
      return Merchandise(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        availableForSale = availableForSale ?: missingField(reader, "availableForSale"),
        quantityAvailable = quantityAvailable,
        product = product ?: missingField(reader, "product"),
        image = image,
        compareAtPrice = compareAtPrice,
        price = price ?: missingField(reader, "price"),
      )
    }

    // Writes all nine keys in list order, with JSON null for empty optional ones.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Merchandise) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      writer.value(value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("availableForSale")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForSale)
      writer.name("quantityAvailable")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantityAvailable)
      writer.name("product")
      ProductAdapter.obj().toJson(writer, customScalarAdapters, value.product)
      writer.name("image")
      ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("compareAtPrice")
      MoneyFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.compareAtPrice)
      writer.name("price")
      MoneyFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.price)
    }
  }

  /** merchandise { __typename ... on ProductVariant { id product { id tags } } } of the cart query. */
  val productSummary: Adapter<CartLineMerchandise> = object : Adapter<CartLineMerchandise> {
    // Only three keys are matched at this level; the product's own keys live in PRODUCT_NAMES and
    // are matched in a nested loop.
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "product")
    val PRODUCT_NAMES: List<String> = listOf("id", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLineMerchandise {
      var __typename: String? = null
      var id: String? = null
      var product: CartLineMerchandise.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = reader.nextString()!!
          // No sub-adapter exists for the product, so this branch enters the object itself, reads
          // id and tags, then leaves it.
          2 -> {
            reader.beginObject()
            var productId: String? = null
            var tags: List<String>? = null
            while (true) {
              when (reader.selectName(PRODUCT_NAMES)) {
                0 -> productId = reader.nextString()!!
                // tags has no nullable() wrapper and must be an array of strings; an empty array
                // is kept as an empty list.
                1 -> tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // endObject must follow the inner loop so that the outer selectName resumes at the
            // merchandise's next key.
            reader.endObject()
            // Missing product fields are reported as id or tags, the same names used for the outer
            // fields, so the name alone does not show which level lacked it.
            product = CartLineMerchandise.Product(
              id = productId ?: missingField(reader, "id"),
              tags = tags ?: missingField(reader, "tags"),
            )
          }
          else -> break
        }
      }
      // A merchandise without a product key fails here rather than yielding a null product.
      return CartLineMerchandise(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        product = product ?: missingField(reader, "product"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartLineMerchandise) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      writer.value(value.id)
      writer.name("product")
      // The writer side mirrors fromJson by writing the product object's braces itself, since no
      // obj() wrapper covers it.
      writer.beginObject()
      writer.name("id")
      writer.value(value.product.id)
      writer.name("tags")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.product.tags)
      writer.endObject()
    }
  }

  /** A user error: { __typename ... on DisplayableError { field message } }. */
  val customerErrorMessage: Adapter<CustomerError> = object : Adapter<CustomerError> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "field", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerError {
      var __typename: String? = null
      var field: List<String>? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // field is a nullable list of strings, so a JSON null or an absent key both leave it
          // null.
          1 -> field = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"__typename":"UserError","message":"Bad"} yields a CustomerError with field
      // null, while one without message fails through missingField.
      return CustomerError(
        __typename = __typename ?: missingField(reader, "__typename"),
        field = field,
        message = message ?: missingField(reader, "message"),
      )
    }

    // field is written even when null, so every error in the output has all three keys.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("field")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.field)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * A node of nodes(ids): { __typename ... on Product { __typename id ...ProductPrice } }. The
   * ProductPrice fields are read when the node is a Product.
   */
  val productDetails: Adapter<ProductDetails> = object : Adapter<ProductDetails> {
    // title through compareAtPriceRange only matter for Product nodes; for other types they are
    // read but then dropped.
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "vendor", "featuredImage", "availableForSale",
        "priceRange", "compareAtPriceRange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetails {
      var __typename: String? = null
      var id: String? = null
      var title: String? = null
      var vendor: String? = null
      var featuredImage: Image2? = null
      var availableForSale: Boolean? = null
      var priceRange: PriceRange? = null
      var compareAtPriceRange: PriceRange? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = reader.nextString()!!
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> vendor = StringAdapter.fromJson(reader, customScalarAdapters)
          // featuredImage is the only optional product field; it stays null when absent or JSON
          // null.
          4 -> featuredImage = ImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> availableForSale = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> priceRange = PriceRangeAdapter.obj().fromJson(reader, customScalarAdapters)
          // Both ranges go through PriceRangeAdapter inside obj() and are required for Product
          // nodes, though a non-Product node may omit them.
          7 -> compareAtPriceRange = PriceRangeAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required for every node and decides below whether the product fields are
      // kept.
      if (__typename == null) missingField(reader, "__typename")
      // For example, {"__typename":"Collection","id":"c1"} gives productPrice null with no further
      // checks, while a Product node lacking vendor fails through missingField.
      val productPrice = if (__typename != "Product") null else ProductPrice(
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        vendor = vendor ?: missingField(reader, "vendor"),
        featuredImage = featuredImage,
        availableForSale = availableForSale ?: missingField(reader, "availableForSale"),
        priceRange = priceRange ?: missingField(reader, "priceRange"),
        compareAtPriceRange = compareAtPriceRange ?: missingField(reader, "compareAtPriceRange"),
      )
      return ProductDetails(__typename = __typename, productPrice = productPrice)
    }

    // toJson writes only __typename for non-Product nodes, so their id is not written even if
    // fromJson read one.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Everything after this return is the Product-only part, written in RESPONSE_NAMES order.
      val product = value.productPrice ?: return
      writer.name("id")
      writer.value(product.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, product.title)
      writer.name("vendor")
      StringAdapter.toJson(writer, customScalarAdapters, product.vendor)
      writer.name("featuredImage")
      ImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, product.featuredImage)
      writer.name("availableForSale")
      BooleanAdapter.toJson(writer, customScalarAdapters, product.availableForSale)
      writer.name("priceRange")
      PriceRangeAdapter.obj().toJson(writer, customScalarAdapters, product.priceRange)
      writer.name("compareAtPriceRange")
      PriceRangeAdapter.obj().toJson(writer, customScalarAdapters, product.compareAtPriceRange)
    }
  }
}
