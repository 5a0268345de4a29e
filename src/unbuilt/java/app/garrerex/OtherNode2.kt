/*
 * Implements ProductVariant with only a typename; toString prints the label OtherNode.
 */
package app.garrerex

data class OtherNode2(override val __typename: String): ProductVariant {
    override fun toString(): String = "OtherNode(__typename=${__typename})"
}
