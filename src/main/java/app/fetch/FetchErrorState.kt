/*
 * Records a failed fetch: the thrown error plus the function that can retry it, with value
 * equality over both fields.
 */
package app.fetch

import app.state.FetchState

class FetchErrorState(
    val error: Throwable,
    val fetch: suspend () -> Result<Any?>
): FetchState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchErrorState) return false
        val that = other
        if (error != that.error) return false
        if (fetch != that.fetch) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal states always share a hash.
        var r = error.hashCode()
        r = 31 * r + fetch.hashCode()
        return r
    }

    override fun toString(): String {
        return "Error(error=$error, fetch=$fetch)"
    }
}
