/*
 * Product filter input whose eight fields all default to Absent, so a bare ProductFilter() sets no
 * criteria and callers fill in only the ones they need.
 */
package storefront.schema

import com.apollographql.apollo.api.Optional.Absent as EmptyInput
import com.apollographql.apollo.api.Optional as InputValue

/**
 * productMetafield and variantMetafield are typed Nothing?, so they can hold only Absent or
 * Present(null).
 */
data class ProductFilter(
    val available: InputValue<Boolean?> = EmptyInput,
    val variantOption: InputValue<VariantOptionFilter?> = EmptyInput,
    val productType: InputValue<String?> = EmptyInput,
    val productVendor: InputValue<String?> = EmptyInput,
    val price: InputValue<PriceRangeFilter?> = EmptyInput,
    val productMetafield: InputValue<Nothing?> = EmptyInput,
    val variantMetafield: InputValue<Nothing?> = EmptyInput,
    val tag: InputValue<String?> = EmptyInput,
)
