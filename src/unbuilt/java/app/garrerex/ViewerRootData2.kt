/*
 * Wraps one viewer field as L_2 data, printed as Data in toString.
 */
package app.garrerex

import v4.L_2

data class ViewerRootData2(val viewer: SegmentAdapter) : L_2 {
    override fun toString() = "Data(viewer=$viewer)"
}
