@file:Suppress("FunctionName")

package sb

/* kotlin.ranges' float range under its obfuscated name (see x0/Runtime.kt). */

typealias b_2 = ClosedFloatingPointRange<Float>

fun b_2(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
