/*
 * Holds query response data wrapping one ShopViewer and delegates equality and hashing to it;
 * toString prints the short name Data.
 */
package app.garrerex

class ViewerResponseData(
  val viewer: ShopViewer,
) : com.apollographql.apollo.api.Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewerResponseData) return false
    return viewer == other.viewer
  }

  override fun hashCode(): Int = viewer.hashCode()

  override fun toString(): String = "Data(viewer=$viewer)"
}
