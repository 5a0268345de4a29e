/*
 * Pairs an option name with its selectable values, each of which carries its own sale
 * availability.
 */
package app.ui.compose

data class VariantsProductOption(
    val name: String,
    val values: List<VariantValue>
)
