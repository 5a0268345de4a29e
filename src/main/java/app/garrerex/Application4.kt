/*
 * Links a string ID to a MobileApp2; toString prints the label Application.
 */
package app.garrerex

import kotlin.String as ID
import kotlin.String

data class Application4(val id: ID, val mobileApp: MobileApp2) {
    override fun toString(): String = "Application(id=$id, mobileApp=$mobileApp)"
}
