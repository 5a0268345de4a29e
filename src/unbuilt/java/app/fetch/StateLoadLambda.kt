package app.fetch

import Ab.m

import kotlinx.coroutines.flow.Flow

/**
 * Accepts a flow of any element type; callers must cast the untyped result.
 */
suspend fun Flow<*>.lambda(): Any? {
    return m(this)
}
