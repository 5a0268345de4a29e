/*
 * Wraps one node field as L_2 data, printed as Data in toString.
 */
package app.garrerex

import v4.L_2

data class NodeData2(val node: ImageSource2) : L_2 {
    override fun toString() = "Data(node=$node)"
}
