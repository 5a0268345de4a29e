package app.navigation

import kotlinx.serialization.Serializable

/**
 * Encoded through ProductVendorSerializer, which fixes the serial name and requires vendor.
 */
@Serializable(with = ProductVendorSerializer::class)
data class ProductVendor(val vendor: String) : NavItem
