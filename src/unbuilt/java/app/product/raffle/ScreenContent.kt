/*
 * Wraps a schedule body in a refresh box whose modifier comes from the padding given as the first
 * argument, with two setups chosen by the constructor. Each pass derives a refreshing flag from
 * the outcomes, remembers a refresh action keyed on them, and builds a SchedulePanel with the
 * matching constructor as the box content. As in SchedulePanel, model, user and store hold
 * different types per variant and are cast back in invoke, so a mismatched cast fails.
 */
package app.product.raffle

import actions.ReloadAction
import android.content.Context
import androidx.compose.foundation.layout.a_2
import api.Repository
import callbacks.TriFunction
import lambdas.LambdaCache
import layout.InsetValues
import navigation.Navigator
import outcome.Loading
import runtime.GroupComposer
import runtime.SlotMarkers
import runtime.StateCell
import screen.ScreenModel
import session.AccountState
import session.ProfileState
import session.UserState
import settings.SessionStore
import state.Outcome
import ui.ModifierRoot
import widgets.RefreshBox

/** Pull-to-refresh wrapper around a [SchedulePanel] body. */
class ScreenContent private constructor(
    val variant: Int,
    val outcome: Outcome<*>,
    val detailOutcome: Outcome<*>,
    val model: Any?,
    val navigator: Navigator,
    val user: UserState,
    val repository: Repository,
    val store: Any?,
    val context: Context,
) : TriFunction<Any?, Any?, Any?, Any?> {

    /**
     * Variant 0: extraOutcome goes to model, account to user and sessionStore to store.
     */
    constructor(
        outcome: Outcome<*>,
        detailOutcome: Outcome<*>,
        extraOutcome: Outcome<*>,
        navigator: Navigator,
        repository: Repository,
        account: AccountState,
        sessionStore: SessionStore,
        context: Context,
    ) : this(0, outcome, detailOutcome, extraOutcome, navigator, account, repository, sessionStore, context)

    /**
     * Variant 1: screenModel goes to model, profile to user and the StateCell to store.
     */
    constructor(
        outcome: Outcome<*>,
        detailOutcome: Outcome<*>,
        navigator: Navigator,
        repository: Repository,
        profile: ProfileState,
        context: Context,
        screenModel: ScreenModel,
        state: StateCell,
    ) : this(1, outcome, detailOutcome, screenModel, navigator, profile, repository, state, context)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val padding = o as InsetValues
                val composer = o1 as GroupComposer
                val changed = (o2 as Number).toInt()
                // When bits 1 and 2 of the incoming flags are both clear, the padding is compared
                // here and 4 (changed) or 2 (unchanged) is added. Example: changed 16 with
                // unchanged padding gives 18, which masked with 0x13 stays 18 and skips if
                // allowed; changed padding gives 20, masked to 16, so the body recomposes.
                val flags = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val modifier = a_2.i(ModifierRoot.empty, padding)
                    val outcome = this.outcome
                    // In this variant only the main outcome drives the refreshing indicator.
                    val refreshing = outcome is Loading
                    composer.startGroup(1917258447)
                    val changedOutcome = composer.changed(outcome)
                    val detailOutcome = this.detailOutcome
                    val changedDetail = changedOutcome or composer.changed(detailOutcome)
                    val extraOutcome = this.model as Outcome<*>
                    val changedAll = changedDetail or composer.changed(extraOutcome)
                    var refresh = composer.rememberedValue()
                    if (changedAll || refresh === SlotMarkers.empty) {
                        // The action is rebuilt when any of the three outcomes changes or the slot
                        // is still empty.
                        refresh = RefreshAction(outcome, detailOutcome, extraOutcome, 0)
                        composer.updateRememberedValue(refresh)
                    }
                    val onRefresh = refresh as () -> Unit
                    composer.endGroup(false)
                    // A new panel is built on every pass from this instance's fields, cast back to
                    // the variant 0 types.
                    val body = SchedulePanel(this.outcome, this.detailOutcome, this.model as Outcome<*>, navigator, repository, user as AccountState,
                        store as SessionStore, context)
                    RefreshBox.render(modifier, refreshing, onRefresh, LambdaCache.remember(-518351598, body, composer), composer, 3072, 0)
                }
            }
            else -> {
                val padding = o as InsetValues
                val composer = o1 as GroupComposer
                val changed = (o2 as Number).toInt()
                // Same flag handling as variant 0: changed 16 with unchanged padding becomes 18
                // and may skip.
                val flags = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val modifier = a_2.i(ModifierRoot.empty, padding)
                    val outcome = this.outcome
                    val loading = outcome is Loading
                    val detailOutcome = this.detailOutcome
                    // Refreshing while either outcome is still loading
                    val refreshing = if (!loading) detailOutcome is Loading else true
                    composer.startGroup(214052766)
                    val changedAll = composer.changed(outcome) or composer.changed(detailOutcome)
                    var refresh = composer.rememberedValue()
                    if (changedAll || refresh === SlotMarkers.empty) {
                        // Rebuilt when either of the two outcomes changes or the slot is empty.
                        refresh = ReloadAction(outcome, detailOutcome, 1)
                        composer.updateRememberedValue(refresh)
                    }
                    val onRefresh = refresh as () -> Unit
                    composer.endGroup(false)
                    // Builds the variant 1 panel, casting user, model and store back to
                    // ProfileState, ScreenModel and StateCell.
                    val body = SchedulePanel(this.outcome, this.detailOutcome, navigator, repository, user as ProfileState, context,
                        this.model as ScreenModel, store as StateCell)
                    RefreshBox.render(modifier, refreshing, onRefresh, LambdaCache.remember(-1450690652, body, composer), composer, 3072, 0)
                }
            }
        }
        return Unit
    }
}
