/*
 * A navigation destination carrying a vendor name, encoded as one string element.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import kotlinx.serialization.Serializable

@Serializable(with = ProductVendorSerializer::class)
data class ProductVendor(val vendor: String) : NavItem
