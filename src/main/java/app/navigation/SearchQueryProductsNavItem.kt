/*
 * A navigation item that carries one search query string and is serialized by
 * SearchQueryProductsSerializer. Its equality, hash and text form all depend on the query alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.navigation

import com.garrerex.android.components.NavItem
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SearchQueryProductsSerializer::class) public class SearchQueryProductsNavItem(public val query: String) : NavItem {

    // Used by SearchQueryProductsSerializer; seen0 is the bitmask of the fields that were present.
    constructor(seen0: Int, query: String?) : this(
        run {
            // Bit 1 of seen0 must be set. For example, seen0 = 0 throws the missing-field
            // exception with the serializer's descriptor, while seen0 = 1 passes.
            if (1 != (seen0 and 1)) {
                throwMissingFieldException(seen0, 1, SearchQueryProductsSerializer.descriptor)
            }
            // If the bit was set but the decoded query is null, the !! throws here.
            query!!
        }
    )

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchQueryProductsNavItem) {
            return false
        }
        if (this.query != other.query) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int = this.query.hashCode()

    override fun toString(): String = "SearchQueryProducts(query=" + this.query + ")"
}
