/*
 * Pairs an application id with its MobileAppCustomer; toString prints it as Application.
 */
package app.garrerex

import app.scalar.NodeId

data class ApplicationMobileApp(
    val id: NodeId,
    val mobileApp: MobileAppCustomer
) {

    override fun toString(): String = "Application(id=$id, mobileApp=$mobileApp)"
}
