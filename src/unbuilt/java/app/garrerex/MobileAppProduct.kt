/*
 * Holds a mobile app id with its product; toString prints it as MobileApp.
 */
package app.garrerex

import app.scalar.NodeId

data class MobileAppProduct(
    val id: NodeId,
    val product: ProductInfo
) {

    override fun toString(): String = "MobileApp(id=$id, product=$product)"
}
