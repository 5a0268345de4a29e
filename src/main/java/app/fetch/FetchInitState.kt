/*
 * Records a fetch that has not run yet, holding only the function that will run it; equality and
 * hash rest on that function alone.
 */
package app.fetch

import app.state.FetchState

class FetchInitState(
    val fetch: suspend () -> Result<Any?>
): FetchState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchInitState) return false
        val that = other
        if (fetch != that.fetch) return false
        return true
    }

    override fun hashCode(): Int {
        val r = fetch.hashCode()
        return r
    }

    override fun toString(): String {
        return "Init(fetch=$fetch)"
    }
}
