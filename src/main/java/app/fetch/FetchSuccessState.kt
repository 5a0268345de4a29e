/*
 * Records a successful fetch: the data it returned plus the function to run it again, with value
 * equality over both.
 */
package app.fetch

import app.state.FetchState

class FetchSuccessState(
    val fetch: suspend () -> Result<Any?>,
    val data: Any?
): FetchState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchSuccessState) return false
        val that = other
        if (data != that.data) return false
        if (fetch != that.fetch) return false
        return true
    }

    override fun hashCode(): Int {
        // Null data hashes as 0, so a success with no data still gets a stable hash.
        var r = data?.hashCode() ?: 0
        r = 31 * r + fetch.hashCode()
        return r
    }

    override fun toString(): String {
        return "Success(data=$data, fetch=$fetch)"
    }
}
