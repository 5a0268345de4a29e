/*
 * Decodes the search page's collection group into CollectionGroupRef and writes it back, down a
 * fixed chain: the group holds released, released holds groups, groups holds a list of nodes, and
 * each node holds a value. Each level is one adapter that reaches the next through obj(), and
 * lists through list(), so each fromJson sees only the fields of its own object. Value is
 * polymorphic: it reads every field either known variant might carry, then picks GroupValue,
 * CollectionValue or OtherValue by __typename, requiring only that variant's fields. Writing walks
 * the same chain.
 */
package app.graphql.adapter

import app.model.CollectionGroupRef
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * collectionGroup { id released { id groups { nodes { id value } } } } of the GarrerexSearchPage
 * query, with one nested adapter per object below it.
 */
object CollectionGroupRefAdapter : Adapter<CollectionGroupRef> {
  /**
   * Position 0 is id and position 1 is released, matching the when branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "released")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionGroupRef {
    var id: String? = null
    var released: CollectionGroupRef.Released? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        // released is required; obj() opens and closes its JSON object around Released.fromJson.
        1 -> released = Released.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CollectionGroupRef(
      id = id ?: missingField(reader, "id"),
      released = released ?: missingField(reader, "released"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionGroupRef) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
    writer.name("released")
    Released.obj().toJson(writer, customScalarAdapters, value.released)
  }

  object Released : Adapter<CollectionGroupRef.Released> {
    val RESPONSE_NAMES: List<String> = listOf("id", "groups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionGroupRef.Released {
      var id: String? = null
      var groups: CollectionGroupRef.Groups? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> groups = Groups.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionGroupRef.Released(
        id = id ?: missingField(reader, "id"),
        groups = groups ?: missingField(reader, "groups"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionGroupRef.Released) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("groups")
      Groups.obj().toJson(writer, customScalarAdapters, value.groups)
    }
  }

  object Groups : Adapter<CollectionGroupRef.Groups> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionGroupRef.Groups {
      var nodes: List<CollectionGroupRef.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Node.obj() to each element. An empty array gives
          // an empty list, which passes the check below because only null is rejected.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionGroupRef.Groups(
        nodes = nodes ?: missingField(reader, "nodes"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionGroupRef.Groups) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<CollectionGroupRef.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionGroupRef.Node {
      var id: String? = null
      var value: CollectionGroupRef.Value? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> value = Value.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionGroupRef.Node(
        id = id ?: missingField(reader, "id"),
        value = value ?: missingField(reader, "value"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionGroupRef.Node) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      Value.obj().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /** value { __typename ...GarrerexSearchCollectionGroupValue }, by its __typename (sent first). */
  object Value : Adapter<CollectionGroupRef.Value> {
    /**
     * Holds the fields of both known variants. A value of one kind leaves the other kind's locals
     * null, and only the branch chosen below checks them.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "shopifyReleasedDesignCollectionGroupID", "name", "collection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionGroupRef.Value {
      // Starts from the __typename that readTypename takes before the loop. Branch 0 still
      // overwrites it if the key turns up again inside the loop.
      var __typename: String? = reader.readTypename()
      var id: String? = null
      var shopifyReleasedDesignCollectionGroupID: String? = null
      var name: String? = null
      var collection: CollectionGroupRef.Collection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          2 -> shopifyReleasedDesignCollectionGroupID = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // collection may be JSON null; nullable() returns null without calling Collection's
          // adapter.
          4 -> collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A value without __typename cannot be classified, so it is rejected here before any variant
      // is built.
      val typename = __typename ?: missingField(reader, "__typename")
      // Example: typename ShopifyReleasedDesignCollectionGroupValueCollection with an id and no
      // collection key gives CollectionValue(collection = null). The same object under the group
      // typename throws for the absent shopifyReleasedDesignCollectionGroupID. Any other typename
      // gives OtherValue, which keeps only the name and drops the other fields read.
      return when (typename) {
        "ShopifyReleasedDesignCollectionGroupValueGroup" -> CollectionGroupRef.GroupValue(
          __typename = typename,
          id = id ?: missingField(reader, "id"),
          shopifyReleasedDesignCollectionGroupID = shopifyReleasedDesignCollectionGroupID ?: missingField(reader, "shopifyReleasedDesignCollectionGroupID"),
          name = name ?: missingField(reader, "name"),
        )
        "ShopifyReleasedDesignCollectionGroupValueCollection" -> CollectionGroupRef.CollectionValue(
          __typename = typename,
          id = id ?: missingField(reader, "id"),
          collection = collection,
        )
        else -> CollectionGroupRef.OtherValue(typename)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionGroupRef.Value) {
      // __typename is written for every variant before the when, so an OtherValue is written as an
      // object holding only its typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      when (value) {
        is CollectionGroupRef.GroupValue -> {
          writer.name("id")
          RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
          writer.name("shopifyReleasedDesignCollectionGroupID")
          RealAdapters.Id.toJson(writer, customScalarAdapters, value.shopifyReleasedDesignCollectionGroupID)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
        is CollectionGroupRef.CollectionValue -> {
          writer.name("id")
          RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
          writer.name("collection")
          // nullable() writes JSON null for a null collection, so a CollectionValue always has a
          // collection key in its output.
          Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
        }
        is CollectionGroupRef.OtherValue -> Unit
      }
    }
  }

  object Collection : Adapter<CollectionGroupRef.Collection> {
    val RESPONSE_NAMES: List<String> = listOf("id", "shopifyAPIID", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionGroupRef.Collection {
      var id: String? = null
      var shopifyAPIID: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
          1 -> shopifyAPIID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once a collection object is present, all three of its fields are required; only the whole
      // object may be null, through the nullable() wrapper that Value uses.
      return CollectionGroupRef.Collection(
        id = id ?: missingField(reader, "id"),
        shopifyAPIID = shopifyAPIID ?: missingField(reader, "shopifyAPIID"),
        title = title ?: missingField(reader, "title"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionGroupRef.Collection) {
      writer.name("id")
      RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)
      writer.name("shopifyAPIID")
      StringAdapter.toJson(writer, customScalarAdapters, value.shopifyAPIID)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
