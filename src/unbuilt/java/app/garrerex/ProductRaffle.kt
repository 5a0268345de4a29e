/*
 * Holds a product id with raffle info that may be null; toString prints it as Product.
 */
package app.garrerex

import app.scalar.NodeId

data class ProductRaffle(
    val id: NodeId,
    val raffle: RaffleInfo?
) {

    override fun toString(): String = "Product(id=$id, raffle=$raffle)"
}
