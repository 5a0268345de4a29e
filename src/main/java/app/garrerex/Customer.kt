/*
 * Holds a customer's string ID, unread announcement count and announcements.
 */
package app.garrerex

import kotlin.String as ID

data class Customer(val id: ID, val announcementUnreadCount: Int, val announcements: Announcements)
