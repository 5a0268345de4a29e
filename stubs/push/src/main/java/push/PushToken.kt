/*
 * Stand-in for Firebase Cloud Messaging's registration token (the push service these machines
 * cannot reach): a token made once per install and kept in the app's preferences, handed to the
 * app's registration code as FirebaseMessaging's token task would hand it.
 */
package push

import android.content.Context
import java.util.UUID

object PushToken {
    fun get(context: Context): String {
        val preferences = context.getSharedPreferences("push", Context.MODE_PRIVATE)
        return preferences.getString("token", null) ?: "fcm-${UUID.randomUUID()}".also { preferences.edit().putString("token", it).apply() }
    }
}
