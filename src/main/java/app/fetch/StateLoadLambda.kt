/*
 * Returns the flow's first value, suspending until it arrives; an empty flow throws.
 */
package app.fetch

import kotlinx.coroutines.flow.first

import kotlinx.coroutines.flow.Flow

suspend fun Flow<*>.lambda(): Any? {
    return first()
}
