package app.membercard

import app.account.AccountComposables
import app.buttons.DismissButtonContent
import app.cart.ScreenRestart
import app.cart.StateSetter
import app.composition.ComposerSteps
import app.product.raffle.SlotContent
import app.screen.ScreenContext
import app.strings.Strings
import kotlin.coroutines.EmptyCoroutineContext
import t0.k
import x0.*

object CacheUtils {
// Apollo cache's normalizer, a library copy (not built):     /**
// Apollo cache's normalizer, a library copy (not built):      * Normalizes the response [data] of [query] into a map, starting from the root cache key.
// Apollo cache's normalizer, a library copy (not built):      */
// Apollo cache's normalizer, a library copy (not built):     @JvmStatic
// Apollo cache's normalizer, a library copy (not built):     fun <D : v4.G_2> normalizeData(
// Apollo cache's normalizer, a library copy (not built):         query: v4.H_2<D>,
// Apollo cache's normalizer, a library copy (not built):         data: D,
// Apollo cache's normalizer, a library copy (not built):         customScalarAdapters: v4.r_2,
// Apollo cache's normalizer, a library copy (not built):         cacheKeyGenerator: C4.c_2,
// Apollo cache's normalizer, a library copy (not built):     ): LinkedHashMap<*, *> {
// Apollo cache's normalizer, a library copy (not built):         // Normalization always starts from the root key, whatever the query.
// Apollo cache's normalizer, a library copy (not built):         val rootKey = C4.b_2.b.a
// Apollo cache's normalizer, a library copy (not built):         val writer = z4.k()
// Apollo cache's normalizer, a library copy (not built):         // The typed data is first written out through the query's adapter, so the normalizer walks
// Apollo cache's normalizer, a library copy (not built):         // plain maps and lists rather than typed objects.
// Apollo cache's normalizer, a library copy (not built):         query.b().v(writer, customScalarAdapters, data)
// Apollo cache's normalizer, a library copy (not built):         // The query's variables go to the normalizer together with the root key and the key
// Apollo cache's normalizer, a library copy (not built):         // generator.
// Apollo cache's normalizer, a library copy (not built):         val variables = Y6.z7_2.a(query, customScalarAdapters)
// Apollo cache's normalizer, a library copy (not built):         val normalizer = Ca.c_2(variables, rootKey, cacheKeyGenerator)
// Apollo cache's normalizer, a library copy (not built):         val map = writer.f() as Map<String, Any?>
// Apollo cache's normalizer, a library copy (not built):         val rootField = query.a()
// Apollo cache's normalizer, a library copy (not built):         val parentType = query.a().b.b().a
// Apollo cache's normalizer, a library copy (not built):         normalizer.x(map, rootKey, rootField.f, parentType)
// Apollo cache's normalizer, a library copy (not built):         // The cast requires a LinkedHashMap, whose iteration follows the order in which records
// Apollo cache's normalizer, a library copy (not built):         // were added.
// Apollo cache's normalizer, a library copy (not built):         return normalizer.d as LinkedHashMap<*, *>
// Apollo cache's normalizer, a library copy (not built):     }

// Apollo cache's normalizer, a library copy (not built):     /**
// Apollo cache's normalizer, a library copy (not built):      * Collects what every record yields into one set; a null collection gives an empty set.
// Apollo cache's normalizer, a library copy (not built):      */
// Apollo cache's normalizer, a library copy (not built):     @JvmStatic
// Apollo cache's normalizer, a library copy (not built):     fun flattenToSet(fields: Collection<C4.k>?): Set<*> {
// Apollo cache's normalizer, a library copy (not built):         // Duplicates collapse to one entry, and toSet keeps first-seen order. An empty collection
// Apollo cache's normalizer, a library copy (not built):         // also gives an empty set.
// Apollo cache's normalizer, a library copy (not built):         return fields?.flatMap { it.a() as Iterable<Any?> }?.toSet() ?: emptySet<Any?>()
// Apollo cache's normalizer, a library copy (not built):     }

    @JvmStatic
    fun showLogoutItem(context: ScreenContext, composer: x0.o_2, changed: Int) {
        composer.a0(1198804844)
        // Only context is tracked: 6 masks its pair and 3 covers that pair's low bit plus bit 0,
        // so 2 means unchanged and not forced.
        if ((if (changed and 6 == 0) (if (composer.i(context)) 4 else 2) or changed else changed) and 3 == 2 && composer.F()) {
            composer.S()
        } else {
            val scopeHolder = composer.O()
            val empty = x0.l_2.a
            val storefrontScope = ((if (scopeHolder === empty)
                x0.d_2.D(x0.d_2.A(EmptyCoroutineContext, composer), composer)
            else scopeHolder) as x0.v_2).a
            composer.Y(852767726)
            var dialogHolder = composer.O()
            if (dialogHolder === empty) {
                // The dialog starts closed.
                dialogHolder = x0.d_2.O(false, x0.O_2.f)
                composer.i0(dialogHolder)
            }
            val showLogoutDialog = dialogHolder as x0.U_2
            composer.r(false)
            val boxModifier = androidx.compose.foundation.layout.c_2.c(J0.n_2.a, 1.0f)
            composer.Y(852772285)
            var triggerHolder = composer.O()
            if (triggerHolder === empty) {
                // The click and dismiss actions are each built once and held in slots, so both
                // keep pointing at the same dialog state.
                triggerHolder = StateSetter(showLogoutDialog, 25)
                composer.i0(triggerHolder)
            }
            val logoutTrigger = triggerHolder as () -> Unit
            composer.r(false)
            val logoutPadding = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.c(boxModifier, false, null, logoutTrigger, 7), 16f)
            val logoutAlignment = c0.q_2.e(J0.b_2.a, false)
            val logoutCompositeKeyHash = composer.P
            val logoutLocalMap = composer.n()
            val logoutModifier = J0.a_2.d(logoutPadding, composer)
            val logoutNodeCtor = i1.j_2.b
            // Emit the layout node by hand: create it when inserting, reuse it otherwise.
            composer.c0()
            if (composer.O) {
                composer.m(logoutNodeCtor)
            } else {
                composer.l0()
            }
            x0.d_2.X(logoutAlignment, i1.j_2.f, composer)
            x0.d_2.X(logoutLocalMap, i1.j_2.e, composer)
            val logoutSetCompositeKeyHash = i1.j_2.g
            // The composite key hash is written only when the node is new or the stored value
            // differs.
            if (composer.O || composer.O() != logoutCompositeKeyHash) {
                ComposerSteps.updateCompositeKey(logoutCompositeKeyHash, composer, logoutCompositeKeyHash, logoutSetCompositeKeyHash)
            }
            x0.d_2.X(logoutModifier, i1.j_2.d, composer)
            t0.a5_2.b(Strings.MyPageItemLogout.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.l(t0.i5_2.a) as t0.h5_2).k, composer, 0, 0, 65534)
            // Closes the node opened by composer.c0(); the two calls must stay paired.
            composer.r(true)
            // The dialog is composed only while this flag is true.
            if (showLogoutDialog.value as Boolean) {
                composer.Y(852781726)
                var dismissHolder = composer.O()
                if (dismissHolder === empty) {
                    dismissHolder = StateSetter(showLogoutDialog, 26)
                    composer.i0(dismissHolder)
                }
                val onLogoutDismiss = dismissHolder as () -> Unit
                composer.r(false)
                t0.S1_2.a(onLogoutDismiss, F0.f_2.d(-666264961, SlotContent(15, storefrontScope, context), composer), null,
                    F0.f_2.d(-1989443907, DismissButtonContent(showLogoutDialog, 2), composer), null, AccountComposables.logoutDialogTitle,
                    null, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 199734, 384, 12244)
            }
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = ScreenRestart(context, changed, 18)
        }
    }
}
