package app.graphql.adapter

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/**
 * The checks R8 outlined from the navigation destinations' compiled content lambdas: each receiver
 * and the back stack entry must be non-null (their names go into the exception), and the changed
 * flags must be a number; the argument-taking form then hands over the entry's arguments.
 */
object ComposerUtils {
    /** Checks a destination's parameters and returns the entry's arguments (null when it has none). */
    @JvmStatic
    fun arguments(changed: Number, receiver: Any?, receiverName: String, entry: NavBackStackEntry?, entryName: String): Bundle? {
        checkComposableParameters(changed, receiver, receiverName, entry, entryName)
        return entry!!.arguments
    }

    /** The check of a destination whose route has no arguments. */
    @JvmStatic
    fun checkNoArgumentContentCallback(changed: Number, receiver: Any?, receiverName: String, entry: NavBackStackEntry?, entryName: String) {
        checkComposableParameters(changed, receiver, receiverName, entry, entryName)
    }

    /** Same as [arguments]. */
    @JvmStatic
    fun checkComposableArguments(changed: Number, receiver: Any?, receiverName: String, entry: NavBackStackEntry?, entryName: String): Bundle? =
        arguments(changed, receiver, receiverName, entry, entryName)

    @JvmStatic
    fun checkComposableParameters(changed: Number, receiver: Any?, receiverName: String, entry: NavBackStackEntry?, entryName: String) {
        requireNotNull(receiver) { "Parameter specified as non-null is null: parameter $receiverName" }
        requireNotNull(entry) { "Parameter specified as non-null is null: parameter $entryName" }
        changed.toInt()
    }
}
