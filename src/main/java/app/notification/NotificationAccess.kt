package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager

/** The system's notification manager, as the notification settings screen holds it. */
class NotificationAccess(val manager: NotificationManager)

object NotificationChannels {
    /** The app's notification channel [id], or null if it has not been created. */
    fun find(manager: NotificationManager, id: String): NotificationChannel? = manager.getNotificationChannel(id)
}
