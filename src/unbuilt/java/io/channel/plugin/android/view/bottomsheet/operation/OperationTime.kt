/*
 * Holds one row of display text: a weekday label and a time range.
 */
package io.channel.plugin.android.view.bottomsheet.operation

internal data class OperationTime(val dayOfWeeks: String, val timeRange: String)
