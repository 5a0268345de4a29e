/*
 * Holds the response data of the announcement page query, wrapping one ViewerWithApplication;
 * equality and hashing delegate to it.
 */
package app.garrerex

class ViewerData4(
  val viewer: ViewerWithApplication,
) : com.apollographql.apollo.api.Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewerData4) return false
    return viewer == other.viewer
  }

  override fun hashCode(): Int = viewer.hashCode()

  override fun toString(): String = "Data(viewer=$viewer)"
}
