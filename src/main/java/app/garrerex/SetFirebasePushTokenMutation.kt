/*
 * Holds one push token string; toString includes the token text.
 */
package app.garrerex

data class SetFirebasePushTokenMutation(val token: String) {
    override fun toString() = "SetFirebasePushToken(token=$token)"
}
