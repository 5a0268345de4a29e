/*
 * Holds a mobile app id with a customer that may be null; toString prints it as MobileApp.
 */
package app.garrerex

import app.scalar.NodeId

data class MobileAppCustomer(
    val id: NodeId,
    val customer: CustomerDetails?
) {

    override fun toString(): String = "MobileApp(id=$id, customer=$customer)"
}
