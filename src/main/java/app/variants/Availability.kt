package app.variants

import app.storefront.ProductVariant
import app.ui.compose.VariantValue
import app.ui.compose.VariantsProductOption

/** [option] with each value available when one of [variants] with that value is for sale. */
fun applyAvailability(option: VariantsProductOption, variants: List<ProductVariant>): VariantsProductOption =
    option.copy(values = option.values.map { value ->
        VariantValue(value.value, variants.any { variant ->
            variant.availableForSale && variant.selectedOptions.any { it.name == option.name && it.value == value.value }
        })
    })
