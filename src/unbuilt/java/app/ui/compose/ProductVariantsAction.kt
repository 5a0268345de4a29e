/*
 * A zero-argument action whose behaviour is chosen by caseIndex. It keeps four untyped fields that
 * each case casts to the types it needs. Case 0 forwards a chosen option value and then collapses
 * the picker. Case 1 either hands an account task to B_2.s or navigates to customer login. Case 2
 * reads operation data from a normalized cache one level at a time. Cases 3, 4 and the final
 * branch hand request or message tasks to B_2.s, and case 5 resets four holders. The constructor
 * used must put each value in the field its case reads, or the casts in invoke fail at run time.
 */
package app.ui.compose

import M3.L_2
import Y6.j0_2
import app.account.AccountTask
import app.cache.RecordJournal
import app.common.SessionChecks
import app.messages.MessageTask
import app.model.ProductActionInput
import app.model.ProductActionRequest
import app.navigation.ShopifyCustomerLoginKey
import app.requests.ProductActionInputTask
import app.requests.ProductActionRequestTask
import app.screen.ScreenContext
import app.session.UserSession
import storefront.schema.SelectedOptionInput
import t0.e4_2
import x0.U_2
import xb.B_2

class ProductVariantsAction : Function0<Any?> {
    /**
     * Picks the branch in invoke: values 0 to 5 have their own case, and any other value runs the
     * message branch.
     */
    val caseIndex: Int
    /**
     * These fields have no fixed meaning across cases. Case 0 reads scope as setExpanded, for
     * example, while the last branch reads it as a ScreenContext.
     */
    val scope: Any?
    val target: Any?
    val extra: Any?
    val callback: Any?

    constructor(scope: Cb.c_2, viewModel: ScreenContext, extra: Any?, callback: Function1<*, *>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.scope = scope
        this.target = viewModel
        this.extra = extra
        this.callback = callback
    }

    /**
     * Stores the arguments as given. Case 1, for example, needs a UserSession in callback, a
     * Cb.c_2 in scope, a C4.j_2 in extra and a ScreenContext in target.
     */
    constructor(callback: Any?, scope: Any?, target: Any?, extra: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.callback = callback
        this.scope = scope
        this.target = target
        this.extra = extra
    }

    /**
     * Always builds a case 0 action, whatever the option or value.
     */
    constructor(
        onOptionSelected: Function1<*, *>,
        option: VariantsProductOption,
        value: VariantValue,
        setExpanded: Function1<*, *>,
    ) {
        this.caseIndex = 0
        this.callback = onOptionSelected
        this.target = option
        this.extra = value
        this.scope = setExpanded
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // The option is sent whether or not value.availableForSale is true. The selection
                // is reported first, and setExpanded(false) is called only afterwards.
                val name = (this.target as VariantsProductOption).name
                val value = (this.extra as VariantValue).value
                val input = SelectedOptionInput(name, value)
                (this.callback as Function1<Any?, Any?>).invoke(input)
                (this.scope as Function1<Any?, Any?>).invoke(false)
                return Unit
            }

            1 -> {
                // Signed-in users get an AccountTask built from the C4.j_2 call, while everyone
                // else is sent to the login key on the view model's navigator.
                if (SessionChecks.isSignedIn(this.callback as UserSession)) {
                    val call = this.extra as C4.j_2
                    val task = AccountTask(call, null)
                    B_2.s(this.scope as Cb.c_2, null, null, task, 3)
                } else {
                    val viewModel = this.target as ScreenContext
                    L_2.m(viewModel.navigator, ShopifyCustomerLoginKey.INSTANCE, null, 6)
                }
                return Unit
            }

            2 -> {
                // Reads the operation data from the normalized cache, one selection depth at a time
                val store = this.scope as D4.c_2
                val cache = (store.e as Za.j_2<*>).value as D4.f_2
                val operation = this.callback as v4.H_2<*>
                val cacheResolver = store.a as C4.d_2
                val cacheHeaders = this.target as C4.a_2
                val variables = this.extra as dc.m_2
                // The same root cache key seeds the first pending entry and is the only key that
                // may be missing later.
                val rootKey = C4.b_2.b.a
                val rootField = operation.a()
                val rootTypename = operation.a().b.b().a
                val rootSelections = rootField.f
                val reader = D4.c_2()
                reader.b = cache
                reader.c = variables
                reader.a = cacheResolver
                reader.d = cacheHeaders
                reader.e = LinkedHashMap<Any?, Any?>()
                reader.f = ArrayList<Any?>()
                val pending = reader.f as ArrayList<D4.b_2>
                // The root entry has an empty path, so its field map is stored under the empty
                // list in data.
                pending.add(D4.b_2(rootKey, emptyList<Any?>(), rootSelections, rootTypename))
                // Each pass handles one level, and the result is returned as soon as a pass finds
                // the pending list empty.
                while (true) {
                    val empty = pending.isEmpty()
                    val data = reader.e as LinkedHashMap<Any?, Any?>
                    if (empty) {
                        return D4.a_2(data)
                    }
                    // Loads every key of the current level in one batch call to g0 rather than one
                    // call per key.
                    val keys = pending.map { it.a }
                    val headers = reader.d as C4.a_2
                    val cacheAccess = reader.b as D4.f_2
                    // With no normalized cache only pending records load, so any other key but the
                    // root key fails below.
                    val normalizedCache = cacheAccess.a as C4.h_2?
                    val loaded: Map<Any?, Any?> = if (normalizedCache != null) {
                        (normalizedCache.g0(keys, headers) as Iterable<Any?>).associateBy<Any?, Any?> { (it as C4.k).a }
                    } else {
                        emptyMap()
                    }
                    val records = ArrayList<C4.k>()
                    for (key in keys) {
                        val record = loaded[key] as C4.k?
                        val pendingRecord = cacheAccess.b.get(key) as RecordJournal?
                        // A pending optimistic record lies over the loaded one, or stands alone for a
                        // key that only it holds.
                        val merged = if (pendingRecord == null) record else record?.mergeWith(pendingRecord.current)?.first ?: pendingRecord.current
                        // A key with neither a loaded nor a journal record is simply left out, and
                        // the per-field lookup below then treats it as missing.
                        if (merged != null) {
                            records.add(merged as C4.k)
                        }
                    }
                    val recordsByKey = records.associateBy<C4.k, Any?> { it.a }
                    // Copies and then clears the list, so entries added while this level is
                    // processed wait for the next pass. Only reader.z, which receives the same
                    // reader, can add them.
                    val currentLevel = pending.toList()
                    pending.clear()
                    for (pendingField in currentLevel) {
                        var found: Any? = recordsByKey[pendingField.a]
                        // A missing non-root record throws F4.f_2 with its key. A missing root
                        // record becomes an empty record, so an empty cache still yields root
                        // field values from an empty map.
                        if (found == null) {
                            val rootCacheKey = C4.b_2.b.a
                            val key = pendingField.a
                            if (key != rootCacheKey) {
                                throw F4.f_2(key, null, false)
                            }
                            found = C4.k(key, emptyMap<Any?, Any?>(), null)
                        }
                        val record = found as C4.k
                        // Evaluates to null when the record has no __typename or when that value
                        // is not a String.
                        val typename = record.get("__typename") as? String
                        val parentType = pendingField.d
                        val readerVariables = reader.c as dc.m_2
                        val fields = D4.c_2.i(pendingField.c, parentType, readerVariables, typename)
                        val fieldValues = ArrayList<Pair<Any?, Any?>>()
                        val path = pendingField.b
                        for (item in fields) {
                            val field = item as v4.i_2
                            val variableValues = readerVariables.b as Map<*, *>
                            // Fields for which j0_2.b returns true for the variable values are
                            // skipped, so they get no entry in the field map.
                            val pair = if (j0_2.b(variableValues, field.d)) {
                                null
                            } else {
                                val value = (reader.a as C4.d_2).a(field, readerVariables, record, record.a)
                                // Builds a child path by appending field.b() to the parent path. A
                                // root field therefore gets the path [field.b()].
                                val fieldPath = (path as Collection<Any?>).plus(field.b())
                                val fieldTypename = field.b.b().a
                                reader.z(value, fieldPath, field.f, fieldTypename)
                                Pair<Any?, Any?>(field.b(), value)
                            }
                            if (pair != null) {
                                fieldValues.add(pair)
                            }
                        }
                        // The stored map is keyed by field.b(). If two fields share that key, the
                        // later value wins in toMap.
                        data.put(path, fieldValues.toMap())
                    }
                }
            }

            3 -> {
                val viewModel = this.target as ScreenContext
                // Cases 3 and 4 differ only in the payload type and the task class built from it.
                val request = this.extra as ProductActionRequest
                val onResult = this.callback as Function1<*, *>
                val task = ProductActionRequestTask(viewModel, request, onResult, null)
                B_2.s(this.scope as Cb.c_2, null, null, task, 3)
                return Unit
            }

            4 -> {
                val viewModel = this.target as ScreenContext
                val input = this.extra as ProductActionInput
                val onResult = this.callback as Function1<*, *>
                val task = ProductActionInputTask(viewModel, input, onResult, null)
                B_2.s(this.scope as Cb.c_2, null, null, task, 3)
                return Unit
            }

            // Sets two holders to false, one to an empty string and one to null, in the order
            // callback, scope, target, extra.
            5 -> {
                (this.callback as U_2<Any?>).value = false
                (this.scope as U_2<Any?>).value = false
                (this.target as U_2<Any?>).value = ""
                (this.extra as U_2<Any?>).value = null
                return Unit
            }

            else -> {
                // This branch reads scope as the ScreenContext and callback as the Cb.c_2, the
                // reverse of what cases 3 and 4 use.
                val viewModel = this.scope as ScreenContext
                val message = this.extra as String
                val hostState = this.target as e4_2
                val task = MessageTask(viewModel, hostState, message, null)
                B_2.s(this.callback as Cb.c_2, null, null, task, 3)
                return Unit
            }
        }
    }
}
