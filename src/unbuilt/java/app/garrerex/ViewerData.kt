/*
 * Holds the viewer result and implements L_2; toString prints it as Data.
 */
package app.garrerex

import v4.L_2

data class ViewerData(
    val viewer: ViewerInfo
) : L_2 {

    override fun toString(): String = "Data(viewer=$viewer)"
}
