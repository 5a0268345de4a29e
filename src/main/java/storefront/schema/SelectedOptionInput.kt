/*
 * Holds one option as a required name and value string pair.
 */
package storefront.schema

data class SelectedOptionInput(
    val name: String,
    val value: String,
)
