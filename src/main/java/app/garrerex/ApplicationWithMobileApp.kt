/*
 * Links a string ID to a MobileApp3; toString prints the label Application.
 */
package app.garrerex

import kotlin.String as ID
import kotlin.String

data class ApplicationWithMobileApp(val id: ID, val mobileApp: MobileApp3) {
    override fun toString(): String = "Application(id=$id, mobileApp=$mobileApp)"
}
