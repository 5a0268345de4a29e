package app.graphql.adapter

import app.model.CollectionGroup
import app.model.CollectionGroupRef

object CollectionGroupAdapter : v4.a_2<CollectionGroup> {
  /**
   * "id" is branch 0 and "collectionGroup" is branch 1 in w. Adding a name means adding a branch
   * at its position.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "collectionGroup")

  override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      CollectionGroup {
    var id: String? = null
    var collectionGroup: CollectionGroupRef? = null
    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.w(reader, customScalarAdapters)
        1 -> collectionGroup = v4.c_2.c(CollectionGroupRefAdapter).w(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field left null after the loop is passed to Y6.x7_2.b with its response name.
    return CollectionGroup(
      id = id ?: Y6.x7_2.b(reader, "id"),
      collectionGroup = collectionGroup ?: Y6.x7_2.b(reader, "collectionGroup")
    )
  }

  override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    value: CollectionGroup
  ) {
    writer.Z("id")
    RealAdapters.Id.v(writer, customScalarAdapters, value.id)

    writer.Z("collectionGroup")
    v4.c_2.c(CollectionGroupRefAdapter).v(writer, customScalarAdapters, value.collectionGroup)
  }
}
