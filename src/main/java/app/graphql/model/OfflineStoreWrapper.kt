/*
 * Holds one OfflineStore3 value under the offlineStore field name.
 */
package app.graphql.model

import app.garrerex.OfflineStore3

data class OfflineStoreWrapper(
  val offlineStore: OfflineStore3,
)
