package app.product.ui

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * Unwraps ContextWrapper layers until an Activity is found. Returns null if the chain ends without
 * one.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

fun Context.areNotificationsEnabled(): Boolean {
    val notificationManager = NotificationManagerCompat.from(this)
    val sdkInt = Build.VERSION.SDK_INT
    // From API 26, notifications also count as off when the "garrerex_shop_notification" channel
    // exists with importance NONE. A channel that has not been created yet does not block them.
    return if (sdkInt >= Build.VERSION_CODES.O) {
        val channel: NotificationChannel? = notificationManager.getNotificationChannel("garrerex_shop_notification")
        (channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE) && notificationManager.areNotificationsEnabled()
    } else notificationManager.areNotificationsEnabled()
}
