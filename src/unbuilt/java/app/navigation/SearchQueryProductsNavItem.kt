package app.navigation

import app.core.CoreUtils
import kotlinx.serialization.Serializable

@Serializable public class SearchQueryProductsNavItem(public val query: String) : NavItem {

    /**
     * Equality and hashCode depend on query alone, so any two items with the same query compare
     * equal.
     */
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

    override fun toString(): String = CoreUtils.appendTwoStrings(StringBuilder("SearchQueryProducts(query="), this.query, ")")
}
