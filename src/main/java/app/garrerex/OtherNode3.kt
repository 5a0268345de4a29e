/*
 * A ShopifyNode that keeps only its GraphQL type name, so any two instances with the same type
 * name are equal and hash alike.
 */
package app.garrerex

class OtherNode3(
    val typename: String
) : ShopifyNode {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherNode3) return false
        if (typename != other.typename) return false

        return true
    }

    override fun hashCode(): Int {
        return typename.hashCode()
    }

    override fun toString(): String {
        return "OtherNode(__typename=${typename})"
    }
}
