/*
 * Holds an image ID and a url field of type D_2; toString prints the label Image.
 */
package app.garrerex

import La.D_2
import scalar.ID

data class Image2(val id: ID, val url: D_2) {
    override fun toString(): String = "Image(id=$id, url=$url)"
}
