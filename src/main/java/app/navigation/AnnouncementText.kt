/*
 * Declares the route carrying an announcement's title, publish time and message as strings.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import kotlinx.serialization.Serializable

@Serializable(with = AnnouncementTextSerializer::class)
data class AnnouncementText(
    val title: String,
    val publishTime: String,
    val message: String
) : NavItem
