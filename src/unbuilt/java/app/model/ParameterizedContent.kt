/*
 * Folds several unrelated roles into two untyped slots, text and parameters, whose contents depend
 * on which constructor ran. Kind 1 holds a base content string plus name/value parameters, which
 * toString joins and quotes as needed. The other kinds use the slots as a Context for launching
 * link intents, a CheckoutHost with a registered broadcast receiver, a lazily built menu-item
 * wrapper cache, or a reusable two-slot selection array. Only toString checks kind; the other
 * members cast the slots directly, so callers must use only the members that match the constructor
 * they chose.
 */
package app.model

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import androidx.collection.M_2
import app.error.DataException
import app.error.StateException
import app.header.ContentParameter
import app.header.HeaderChars
import app.host.CheckoutHost
import app.logging.TaskLog
import app.menu.WrappableMenuItem
import app.picker.PickerSource
import app.receiver.ParameterizedReceiver
import app.wrapper.MenuItemWrapper
import com.google.android.material.datepicker.c_2

// kind tells which constructor built the instance and so what text and parameters hold
abstract class ParameterizedContent private constructor(@JvmField val kind: Int) : MediaListener {

    /**
     * Kind 1 keeps the base content string here; other constructors put a Context or a
     * PickerSource here, kind 3 leaves it null, and refreshReceiver may later store a
     * ParameterizedReceiver in it.
     */
    @JvmField
    var text: Any? = null

    /**
     * Kind 1 keeps a List of ContentParameter here, kind 2 a CheckoutHost and kind 3 an IntArray
     * of two; for kind 5 it stays null until wrapMenuItem builds its cache here.
     */
    @JvmField
    var parameters: Any? = null

    /**
     * This is the only constructor that sets kind 1, so it is the only one whose values toString
     * formats.
     */
    constructor(content: String, parameters: List<ContentParameter>) : this(1) {
        this.text = content
        this.parameters = parameters
    }

    /**
     * Kind 5 stores only the context and leaves parameters null, so wrapMenuItem can create its
     * cache there; any other kind also stores a TaskLog in parameters.
     */
    constructor(context: Context, kind: Int) : this(kind) {
        if (kind == 5) {
            text = context
        } else {
            val log = TaskLog(8)
            text = context
            parameters = log
        }
    }

    constructor(source: PickerSource) : this(4) {
        text = source
        parameters = c_2(source)
    }

    /**
     * setSelection fills and returns this same array on each accepted call, so an earlier result
     * changes when a later call is accepted.
     */
    constructor() : this(3) {
        parameters = IntArray(2)
    }

    /**
     * unregisterReceiver and refreshReceiver cast parameters back to CheckoutHost to reach its
     * context.
     */
    constructor(activity: CheckoutHost) : this(2) {
        parameters = activity
    }

    /**
     * refreshReceiver reads this on each call, and registers nothing when the filter has no
     * actions.
     */
    abstract val intentFilter: IntentFilter

    abstract fun reset()

    abstract val _internal: Int

    abstract fun getProps(i: Int): IntArray?

    abstract fun getRange(i: Int): IntArray?

    @Throws(DataException::class, StateException::class)
    abstract fun render(): String

    /**
     * The IllegalArgumentException that Android throws for a receiver that is not registered is
     * swallowed, and text is cleared only when it held a receiver, so a second call does nothing.
     */
    open fun unregisterReceiver() {
        val receiver = text as ParameterizedReceiver?
        if (receiver != null) {
            try {
                (parameters as CheckoutHost).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
            }
            text = null
        }
    }

    /**
     * Uses the Context in text to start the intent. For example, "tel:123" opens the dialer with
     * "123", and a mailto link becomes a send intent addressed to its scheme-specific part; a null
     * or unknown scheme only logs a warning.
     */
    override fun onUri(uri: Uri) {
        var accepted = false
        val type = uri.scheme
        if (type != null) {
            accepted = true
            val activity: Context = text as Context
            when (type) {
                "mailto" -> {
                    val intent = Intent(Intent.ACTION_SEND)
                    val selectedEmails = arrayOf(uri.schemeSpecificPart)
                    intent.setType("vnd.android.cursor.item/email")
                    intent.putExtra(Intent.EXTRA_EMAIL, selectedEmails)
                    activity.startActivity(intent)
                }
                "http", "https" -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(uri)
                    activity.startActivity(intent)
                }
                "tel" -> {
                    val schemeSpecificPart = uri.schemeSpecificPart
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.fromParts("tel", schemeSpecificPart, null)
                        )
                    )
                }
                else -> {
                    // Clearing the flag here makes the warning below fire for schemes that have no
                    // branch.
                    accepted = false
                }
            }
        }
        if (!accepted) {
            Log.w(
                TAG,
                String.format(
                    "Unrecognized scheme for link clicked in checkout '%s'",
                    uri
                )
            )
        }
    }

    /**
     * Each WrappableMenuItem is wrapped once and cached by the original item, so repeated calls
     * return the same wrapper; any other MenuItem is returned unchanged.
     */
    open fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        if (menuItem is WrappableMenuItem) {
            if (parameters == null) {
                parameters =
                    M_2<WrappableMenuItem, MenuItem>(0)
            }
            val cache = parameters as M_2<WrappableMenuItem, MenuItem>
            var wrappedMenuItem = cache[menuItem]
            if (wrappedMenuItem == null) {
                wrappedMenuItem = MenuItemWrapper(text as Context, menuItem)
                cache.put(menuItem, wrappedMenuItem)
            }
            return wrappedMenuItem
        }
        return menuItem
    }

    /**
     * For example, (2, 5) yields the shared array [2, 5], while (3, 3) or (-1, 4) return null and
     * leave the array as it was.
     */
    open fun setSelection(start: Int, actionCode: Int): IntArray? {
        if (start >= 0 && actionCode >= 0 && start != actionCode) {
            val result = parameters as IntArray
            result[0] = start
            result[1] = actionCode
            return result
        }
        return null
    }

    /**
     * Throws UninitializedPropertyAccessException when text is null instead of returning null.
     */
    open val stringifiedParameters: String
        get() = text as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    /**
     * Any earlier registration is dropped first. If the filter has actions, a receiver bound to
     * this object is created when text is empty and registered through the host context.
     */
    open fun refreshReceiver() {
        unregisterReceiver()
        val filter = intentFilter
        if (filter.countActions() == 0) {
            return
        }
        if (text == null) {
            text = ParameterizedReceiver(this, 5)
        }
        (parameters as CheckoutHost).context
            .registerReceiver(text as ParameterizedReceiver, filter)
    }

    /**
     * Each parameter is appended as "; name=value", with the value written as-is when isRaw
     * accepts it and quoted otherwise; for example, text "t" with a parameter n whose value is
     * empty gives t; n="". An empty list returns text alone.
     */
    override fun toString(): String {
        if (kind != 1) {
            return super.toString()
        }
        val statusFile = text as String
        val formState = parameters as List<ContentParameter>
        if (formState.isNotEmpty()) {
            val sb = StringBuilder(statusFile).apply {
                for (mediaPart in formState) {
                    append("; ").append(mediaPart.name).append("=")
                    val value = mediaPart.value
                    if (isRaw(value)) {
                        append(value)
                        continue
                    }
                    append(quote(value))
                }
            }
            // The joined result is returned; text keeps the base content.
            return sb.toString()
        }
        return text as String
    }

    companion object {
        private const val TAG: String = "DefaultCheckoutEventProcessor"

        // Whether the value can be written without quoting
        private fun isRaw(s: String): Boolean {
            // An empty value is never raw, so it is always quoted.
            if (s.isEmpty()) {
                return false
            }
            // For a value already in quotes, each inner quote is checked; if the final quote is
            // reached, every inner quote was escaped and the value is kept. For example, "a\"b"
            // passes, while "a"b" falls back to the separator check.
            if (s.length >= 2 && s.first() == '"' && s.last() == '"') {
                var start = 1
                do {
                    val index = s.indexOf('"', start)
                    if (index == s.lastIndex) {
                        return true
                    }
                    var count = 0
                    var i = index - 1
                    // Counts the backslashes before the quote; this cannot run past the start
                    // because s[0] is a quote.
                    while (s[i] == '\\') {
                        ++count
                        --i
                    }
                    // An even count means the quote is not escaped, so the value is judged by its
                    // separators alone.
                    if (count % 2 == 0) {
                        return s.none(HeaderChars.separators::contains)
                    }
                    start = index + 1
                } while (start < s.length)
                return true
            }
            return s.none(HeaderChars.separators::contains)
        }

        /**
         * Wraps the value in quotes and escapes newline, carriage return, tab, quote and
         * backslash; for example, say "hi" becomes "say \"hi\"".
         */
        private fun quote(s: String): String {
            val sb = StringBuilder("\"")
            for (i in s) {
                when (i) {
                    '\n' -> sb.append("\\n")
                    '\r' -> sb.append("\\r")
                    '\t' -> sb.append("\\t")
                    '"' -> sb.append("\\\"")
                    '\\' -> sb.append("\\\\")
                    else -> sb.append(i)
                }
            }
            return sb.append("\"").toString()
        }
    }
}
