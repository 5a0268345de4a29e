package storefront.schema

import v4.EmptyInput
import v4.InputValue

/**
 * Every filter defaults to EmptyInput, so callers set only the criteria they need.
 */
data class ProductFilter(
    val available: InputValue = EmptyInput,
    val variantOption: InputValue = EmptyInput,
    val productType: InputValue = EmptyInput,
    val productVendor: InputValue = EmptyInput,
    val price: InputValue = EmptyInput,
    val productMetafield: InputValue = EmptyInput,
    val variantMetafield: InputValue = EmptyInput,
    val tag: InputValue = EmptyInput,
)
