package app.model

/**
 * design { id collectionGroup } of the GarrerexSearchPage query.
 */
data class CollectionGroup(
  val id: String,
  val collectionGroup: CollectionGroupRef,
)

/**
 * collectionGroup { id released { id groups { nodes { id value } } } } of the GarrerexSearchPage
 * query: the collection groups and collections of the released design, in their order.
 */
data class CollectionGroupRef(
  val id: String,
  val released: Released,
) {
  data class Released(
    val id: String,
    val groups: Groups,
  )

  data class Groups(
    val nodes: List<Node>,
  )

  data class Node(
    val id: String,
    val value: Value,
  )

  /**
   * The group value by its __typename: another group, a collection, or [OtherValue] for a kind
   * this build does not know.
   */
  sealed interface Value {
    val __typename: String
  }

  data class GroupValue(
    override val __typename: String,
    val id: String,
    val shopifyReleasedDesignCollectionGroupID: String,
    val name: String,
  ) : Value

  data class CollectionValue(
    override val __typename: String,
    val id: String,
    val collection: Collection?,
  ) : Value

  data class Collection(
    val id: String,
    val shopifyAPIID: String,
    val title: String,
  )

  data class OtherValue(
    override val __typename: String,
  ) : Value
}
