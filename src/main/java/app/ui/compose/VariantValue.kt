/*
 * Holds one option value and whether it is for sale; toString prints it as Value(...).
 */
package app.ui.compose

data class VariantValue(
    val value: String,
    val availableForSale: Boolean
) {
    override fun toString(): String = "Value(value=$value, availableForSale=$availableForSale)"
}
