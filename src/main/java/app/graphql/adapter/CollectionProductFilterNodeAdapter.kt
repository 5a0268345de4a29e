/*
 * Converts one collection product filter between JSON and the Node hierarchy. Reading gathers
 * every field used by any known filter kind and then picks the node class from __typename. Small
 * local functions check a field for presence only when the chosen constructor asks for it, so no
 * kind is rejected for a field it does not use. Writing reverses this: __typename first, then the
 * shared id, kind and displayName, then only the extra fields the concrete node carries.
 */
package app.graphql.adapter

import app.garrerex.GarrerexProductQueryConditionPage.AvailableNode
import app.garrerex.GarrerexProductQueryConditionPage.Node
import app.garrerex.GarrerexProductQueryConditionPage.OtherNode
import app.garrerex.GarrerexProductQueryConditionPage.PriceRangeNode
import app.garrerex.GarrerexProductQueryConditionPage.ProductTypeNode
import app.garrerex.GarrerexProductQueryConditionPage.ProductVendorNode
import app.garrerex.GarrerexProductQueryConditionPage.TagNode
import app.garrerex.GarrerexProductQueryConditionPage.VariantOptionNode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import shopify.schema.TypeKindType

/**
 * One node of collectionProductFilters in the GarrerexProductQueryConditionPage query, chosen by
 * its __typename (which the response sends first): the six filter fragments, or OtherNode for a
 * filter type this build does not know.
 */
object CollectionProductFilterNodeAdapter : Adapter<Node> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "kind", "displayName", "optionName", "values", "maxPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
    var __typename: String? = reader.readTypename()
    var id: String? = null
    var kind: TypeKindType? = null
    var displayName: String? = null
    var optionName: String? = null
    var values: List<String>? = null
    var maxPrice: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        // kind arrives as a raw string and becomes a TypeKindType through safeValueOf. The !!
        // makes a null from nextString() throw a NullPointerException.
        2 -> kind = TypeKindType.safeValueOf(reader.nextString()!!)
        3 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> optionName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> values = StringAdapter.list().fromJson(reader, customScalarAdapters)
        6 -> maxPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val typename = __typename ?: missingField(reader, "__typename")
    // These are functions rather than values, so missingField runs only in branches that call
    // them. Example: an Available filter with no values key gives an AvailableNode, but the same
    // object typed MobileAppCollectionProductFilterTag throws for values.
    fun id() = id ?: missingField(reader, "id")
    fun kind() = kind ?: missingField(reader, "kind")
    fun displayName() = displayName ?: missingField(reader, "displayName")
    fun values() = values ?: missingField(reader, "values")
    // optionName and maxPrice are checked inline because only the VariantOption and PriceRange
    // kinds use them. An unknown typename ignores every field read and keeps only the name.
    return when (typename) {
      "MobileAppCollectionProductFilterProductVendor" -> ProductVendorNode(typename, id(), kind(), displayName(), values())
      "MobileAppCollectionProductFilterProductType" -> ProductTypeNode(typename, id(), kind(), displayName(), values())
      "MobileAppCollectionProductFilterVariantOption" ->
        VariantOptionNode(typename, id(), kind(), displayName(), optionName ?: missingField(reader, "optionName"), values())
      "MobileAppCollectionProductFilterTag" -> TagNode(typename, id(), kind(), displayName(), values())
      "MobileAppCollectionProductFilterAvailable" -> AvailableNode(typename, id(), kind(), displayName())
      "MobileAppCollectionProductFilterPriceRange" ->
        PriceRangeNode(typename, id(), kind(), displayName(), maxPrice ?: missingField(reader, "maxPrice"))
      else -> OtherNode(typename)
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Takes apart the three fields every known node shares. OtherNode returns at once, so its
    // output holds only the __typename.
    val (id, kind, displayName) = when (value) {
      is ProductVendorNode -> Triple(value.id, value.kind, value.displayName)
      is ProductTypeNode -> Triple(value.id, value.kind, value.displayName)
      is VariantOptionNode -> Triple(value.id, value.kind, value.displayName)
      is TagNode -> Triple(value.id, value.kind, value.displayName)
      is AvailableNode -> Triple(value.id, value.kind, value.displayName)
      is PriceRangeNode -> Triple(value.id, value.kind, value.displayName)
      is OtherNode -> return
    }
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, id)
    writer.name("kind")
    // kind is written as its rawValue string, the same form that safeValueOf reads back.
    writer.value(kind.rawValue)
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, displayName)
    if (value is VariantOptionNode) {
      writer.name("optionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.optionName)
    }
    // Only the vendor, type, variant-option and tag nodes have values. The else gives null, so
    // Available and PriceRange nodes write no values key.
    val values = when (value) {
      is ProductVendorNode -> value.values
      is ProductTypeNode -> value.values
      is VariantOptionNode -> value.values
      is TagNode -> value.values
      else -> null
    }
    if (values != null) {
      writer.name("values")
      StringAdapter.list().toJson(writer, customScalarAdapters, values)
    }
    if (value is PriceRangeNode) {
      writer.name("maxPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
    }
  }
}
