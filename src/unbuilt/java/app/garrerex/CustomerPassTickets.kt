/*
 * Pairs a customer id with its pass tickets; toString prints it as Customer.
 */
package app.garrerex

import app.scalar.NodeId

data class CustomerPassTickets(
    val id: NodeId,
    val passTickets: PassTickets
) {

    override fun toString(): String = "Customer(id=$id, passTickets=$passTickets)"
}
