package app.account

import android.util.Patterns

/**
 * The customer forms' checks, as the log-in screen (EmailSection) makes them: an email address, and
 * a password of 5 characters or more. The log-in, password reset and sign-up forms share them.
 */
object CustomerFieldRules {
    private const val MIN_PASSWORD_LENGTH = 5

    fun isEmail(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches()

    fun isPassword(text: String): Boolean = text.length >= MIN_PASSWORD_LENGTH
}
