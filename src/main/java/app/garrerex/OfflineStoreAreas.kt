package app.garrerex

/** The areas of the offline store management add-on (GarrerexOfflineStoreAreaFragment nodes). */
data class OfflineStoreAreas(
  val nodes: List<NamedNode>,
)
