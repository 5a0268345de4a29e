/*
 * Builds the body of a schedule screen in one of three layouts, each called with a composer and
 * change flags. The secondary constructors store their arguments in shared generic fields, and
 * invoke casts them back by variant, so variant and field contents must agree. Layout 0 builds a
 * column with a lazy list of schedule entries and, while the schedule is open, an action area.
 * Layout 1 shows an error or a detail list, and layout 2 switches on the outcome state to show a
 * feed list. List content and callbacks are kept in remembered slots and rebuilt only when an
 * input changes.
 */
package app.product.raffle

import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import api.ItemResult
import api.Repository
import api.ScheduleResult
import async.TaskScope
import components.LazyLists
import components.ScheduleEntry
import detail.DetailListContent
import feed.FeedModel
import helpers.ComposeSupport
import java.time.Clock
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.InsetValues
import material.MaterialParts
import material.MessageHostState
import model.EntryDetailResult
import model.EntryResult
import navigation.Navigator
import node.NodeSetters
import outcome.Failed
import outcome.Idle
import outcome.Loaded
import outcome.Loading
import runtime.ComposeOps
import runtime.GroupComposer
import runtime.SlotMarkers
import runtime.StateCell
import screen.ScreenModel
import session.AccountState
import session.ProfileState
import settings.SessionStore
import state.Outcome
import time.Timestamp
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import widgets.DeviceChecks
import widgets.ErrorView
import widgets.ModifierExtras
import widgets.NoticeBox
import widgets.SessionChecks

/** Screen body for one of three layouts, chosen by the constructor used. */
class SchedulePanel private constructor(
    val variant: Int,
    val outcome: Outcome<*>,
    val inner: Any?,
    val navigator: Navigator,
    val user: Any?,
    val model: Any?,
    val service: Any?,
    val store: Any?,
    val context: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Variant 0: entryOutcome goes to inner, account to user, extraOutcome to model, repository to
     * service and sessionStore to store, and invoke reads them back in those roles.
     */
    constructor(
        outcome: Outcome<*>,
        entryOutcome: Outcome<*>,
        extraOutcome: Outcome<*>,
        navigator: Navigator,
        repository: Repository,
        account: AccountState,
        sessionStore: SessionStore,
        context: Context,
    ) : this(0, outcome, entryOutcome, navigator, account, extraOutcome, repository, sessionStore, context)

    /**
     * Variant 1: detailOutcome goes to inner, profile to user, screenModel to model, repository to
     * service and the StateCell to store.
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
    ) : this(1, outcome, detailOutcome, navigator, profile, screenModel, repository, state, context)

    /**
     * Variant 2 puts different types in the same fields: padding in inner, onSelect in user,
     * feedModel in model, messages in service, scope in store and the StateCell in context.
     */
    constructor(
        outcome: Outcome<*>,
        navigator: Navigator,
        padding: InsetValues,
        feedModel: FeedModel,
        onSelect: Function1<*, *>,
        messages: MessageHostState,
        scope: TaskScope,
        state: StateCell,
    ) : this(2, outcome, padding, navigator, onSelect, feedModel, messages, scope, state)

    /**
     * The first argument is the composer and the second the change flags; every path returns Unit,
     * and the unchecked casts turn remembered slot values back into callable blocks.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Remembered values are compared by identity against this marker to tell a slot that was
        // never filled from one holding a stored value.
        val empty = SlotMarkers.empty
        val store = this.store
        val inner = this.inner
        val outcome = this.outcome
        val context = this.context
        val service = this.service
        val user = this.user
        val model = this.model
        when (this.variant) {
            0 -> {
                val composer = o as GroupComposer
                // Only the low two bits are tested: flags 2 with a composer that can skip skips
                // the group, while 3 or 0 composes it.
                if (((o1 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else if (outcome is Loaded<*>) {
                    val entryOutcome = inner as Outcome<*>
                    if (entryOutcome is Loaded<*>) {
                        val root = ModifierRoot.empty
                        val fill = c_2.c
                        // Column node
                        val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.columnStart, composer, 0)
                        val keyHash = composer.keyHash
                        val locals = composer.currentLocals()
                        val modifier = ModifierMaterializer.materialize(fill, composer)
                        val factory = NodeSetters.factory
                        // This node stays open until the endGroup(true) at the end of the branch,
                        // so every path in between must leave its own groups balanced.
                        composer.startNode()
                        // A node is created only while inserting; on later passes the existing
                        // node is reused and its values written again.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.reuseNode()
                        }
                        val setPolicy = NodeSetters.setPolicy
                        ComposeOps.setNodeValue(columnPolicy, setPolicy, composer)
                        val setLocals = NodeSetters.setLocals
                        ComposeOps.setNodeValue(locals, setLocals, composer)
                        val setKeyHash = NodeSetters.setKeyHash
                        // The key hash is written only when inserting or when it differs from the
                        // remembered value, avoiding a redundant update.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        val setModifier = NodeSetters.setModifier
                        ComposeOps.setNodeValue(modifier, setModifier, composer)
                        // A null schedule or a null entry closes this group at once, leaving an
                        // empty column; otherwise it is closed after the action area.
                        composer.startGroup(-211723263)
                        val schedule = (outcome.data as ScheduleResult).data.raffle.details.content.schedule
                        if (schedule == null) {
                            composer.endGroup(false)
                        } else {
                            val entry = (entryOutcome.data as EntryResult).entry
                            if (entry == null) {
                                composer.endGroup(false)
                            } else {
                                composer.startGroup(824454583)
                                val navigator = this.navigator
                                // Kotlin's `or` does not short-circuit, so both changedInstance
                                // checks run on every pass whatever the first result.
                                val changedEffect = composer.changedInstance(navigator) or composer.changedInstance(entry)
                                var effect = composer.rememberedValue()
                                // The effect block is rebuilt when the navigator or entry instance
                                // changes, or on first composition while the slot still holds the
                                // empty marker.
                                if (changedEffect || effect === empty) {
                                    effect = ScheduleEffect(navigator, entry, null)
                                    composer.updateRememberedValue(effect)
                                }
                                val effectBlock = effect as (Any?, Any?) -> Any?
                                composer.endGroup(false)
                                ComposeOps.runEffect(schedule, effectBlock, composer)
                                val listModifier = ModifierExtras.inset(c_2.c(root, 1.0f), 10.0f)
                                composer.startGroup(824485733)
                                // The list content depends on six inputs, and each of their checks
                                // runs every pass because they are joined with non-short-circuit
                                // `or`.
                                val changedFirst = composer.changedInstance(schedule) or composer.changedInstance(entry) or composer.changedInstance(navigator)
                                val account = user as AccountState
                                val changedAccount = changedFirst or composer.changed(account)
                                val extraOutcome = model as Outcome<*>
                                val changedExtra = changedAccount or composer.changed(extraOutcome)
                                val repository = service as Repository
                                val changedAll = changedExtra or composer.changedInstance(repository)
                                var listContent = composer.rememberedValue()
                                if (changedAll || listContent === empty) {
                                    listContent = ListContent(schedule, entry, repository, navigator, account, extraOutcome, 0)
                                    composer.updateRememberedValue(listContent)
                                }
                                val content = listContent as (Any?) -> Unit
                                composer.endGroup(false)
                                LazyLists.column(listModifier, null, null, false, null, null, null, false, content, composer, 0, 254)
                                // The clock is read on every composition, so expiry is decided at
                                // render time rather than when the data was loaded.
                                val now = Timestamp(Clock.systemUTC().instant())
                                // compareTo below zero means endsAt is strictly earlier than now;
                                // an end time equal to now does not count as expired.
                                val expired = schedule.endsAt.compareTo(now) < 0
                                composer.startGroup(824773107)
                                // Bottom action area only while the schedule is open
                                if (!schedule.finished && !expired) {
                                    // The action box is built with the same factory and setters as
                                    // the column, in the same order.
                                    val boxModifier = ModifierExtras.inset(c_2.c(root, 1.0f), 1.0f)
                                    val boxPolicy = BoxPolicies.box(Alignments.boxStart, false)
                                    val boxKeyHash = composer.keyHash
                                    val boxLocals = composer.currentLocals()
                                    val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
                                    composer.startNode()
                                    if (composer.inserting) {
                                        composer.createNode(factory)
                                    } else {
                                        composer.reuseNode()
                                    }
                                    ComposeOps.setNodeValue(boxPolicy, setPolicy, composer)
                                    ComposeOps.setNodeValue(boxLocals, setLocals, composer)
                                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                                        ComposeSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                                    }
                                    ComposeOps.setNodeValue(boxMaterialized, setModifier, composer)
                                    // The session check is made once before branching so the
                                    // button action can capture its result.
                                    val inactive = !SessionChecks.isActive(store as SessionStore)
                                    // Not entered: show the entry control when the device check
                                    // passes, otherwise a notice. Entered: show a button whose
                                    // action depends on the session state.
                                    if (!schedule.entered) {
                                        composer.startGroup(-1259926003)
                                        if (DeviceChecks.isSupported(context as Context)) {
                                            composer.startGroup(-1259866421)
                                            val entryModifier = c_2.d(a_2.l(c_2.c(root, 1.0f), 16f, 0.0f, 2), 48f)
                                            val accountId = account.accountId
                                            val scheduleContent = ScheduleLambdas.scheduleContent
                                            ScheduleEntry.render(navigator, entryModifier, schedule.raffleId, accountId, composer, 24624)
                                            composer.endGroup(false)
                                        } else {
                                            composer.startGroup(-1258687491)
                                            NoticeBox.render(c_2.d(a_2.l(c_2.c(root, 1.0f), 16f, 0.0f, 2), 48f), ScheduleLambdas.fallbackContent, composer, 54)
                                            composer.endGroup(false)
                                        }
                                        composer.endGroup(false)
                                    } else {
                                        composer.startGroup(-1257919590)
                                        val buttonModifier = a_2.l(c_2.d(c_2.c(root, 1.0f), 44f), 16f, 0.0f, 2)
                                        composer.startGroup(-733301514)
                                        // The click action is rebuilt when the inactive flag,
                                        // navigator or account changes, so it captures the current
                                        // session result.
                                        val changedButton = composer.changedFlag(inactive) or composer.changedInstance(navigator) or composer.changed(account)
                                        var action = composer.rememberedValue()
                                        if (changedButton || action === empty) {
                                            action = ButtonAction(0, navigator, account, inactive)
                                            composer.updateRememberedValue(action)
                                        }
                                        val onClick = action as () -> Unit
                                        composer.endGroup(false)
                                        MaterialParts.button(onClick, buttonModifier, false, null, null, null, null, null, null, ScheduleLambdas.buttonContent, composer,
                                            805306416, 508)
                                        composer.endGroup(false)
                                    }
                                    // Closes the box node. The next two calls close the group
                                    // around the open check and the group started just after the
                                    // column node.
                                    composer.endGroup(true)
                                }
                                composer.endGroup(false)
                                composer.endGroup(false)
                            }
                        }
                        // Closes the column node and is reached also when the schedule or entry is
                        // null.
                        composer.endGroup(true)
                    }
                }
            }
            1 -> {
                val composer = o as GroupComposer
                if (((o1 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Errors take priority: a failed main outcome is shown first, then a failed
                    // detail outcome, and the list is built only when both are Loaded.
                    val failed = outcome is Failed
                    val navigator = this.navigator
                    if (failed) {
                        composer.startGroup(-1920913056)
                        ErrorView.render(navigator, (outcome as Failed).error, composer, 0)
                        composer.endGroup(false)
                    } else {
                        val detailOutcome = inner as Outcome<*>
                        if (detailOutcome is Failed) {
                            composer.startGroup(-1920910108)
                            ErrorView.render(navigator, detailOutcome.error, composer, 0)
                            composer.endGroup(false)
                        } else if (outcome is Loaded<*> && detailOutcome is Loaded<*>) {
                            composer.startGroup(581962996)
                            // A null item result, a null item or a null detail each close the
                            // group opened above and compose nothing.
                            val itemResult = outcome.dataOrNull() as ItemResult?
                            if (itemResult != null) {
                                val item = itemResult.data.listing.node.content.item
                                if (item != null) {
                                    val detail = (detailOutcome.data as EntryDetailResult).detail
                                    if (detail == null) {
                                        composer.endGroup(false)
                                    } else {
                                        composer.startGroup(-1920876028)
                                        // The detail list content is rebuilt when any of eight
                                        // inputs changes, and all checks run each pass through
                                        // non-short-circuit `or`.
                                        val changedFirst = composer.changedInstance(model as ScreenModel) or composer.changed(item)
                                        val repository = service as Repository
                                        val changedRest = changedFirst or composer.changedInstance(repository) or composer.changedInstance(navigator) or
                                            composer.changedInstance(detail) or composer.changed(user as ProfileState) or composer.changedInstance(context as Context)
                                        val changedAll = composer.changed(outcome) or changedRest
                                        var listContent = composer.rememberedValue()
                                        if (changedAll || listContent === empty) {
                                            val state = store as StateCell
                                            val profile = user as ProfileState
                                            val screenModel = model as ScreenModel
                                            val appContext = context as Context
                                            val currentOutcome = this.outcome
                                            // The content captures this.outcome, which is the same
                                            // value as the local outcome read at the start of
                                            // invoke.
                                            listContent = DetailListContent(state, screenModel, item, repository, navigator, detail, profile, appContext, currentOutcome)
                                            composer.updateRememberedValue(listContent)
                                        }
                                        val content = listContent as (Any?) -> Unit
                                        composer.endGroup(false)
                                        LazyLists.column(null, null, null, false, null, null, null, false, content, composer, 0, 255)
                                        composer.endGroup(false)
                                    }
                                } else {
                                    composer.endGroup(false)
                                }
                            } else {
                                composer.endGroup(false)
                            }
                        } else {
                            // Any other combination, such as either outcome still loading,
                            // composes an empty group.
                            composer.startGroup(597491268)
                            composer.endGroup(false)
                        }
                    }
                }
            }
            else -> {
                val composer = o as GroupComposer
                if (((o1 as Number).toInt() and 3) == 2 && composer.canSkip()) {
                    composer.skipGroup()
                } else if (outcome is Idle) {
                    composer.startGroup(-1980275185)
                    composer.endGroup(false)
                } else if (outcome is Loading) {
                    composer.startGroup(-1980273649)
                    composer.endGroup(false)
                } else if (outcome is Failed) {
                    composer.startGroup(-1980272147)
                    val error = outcome.error
                    ErrorView.render(this.navigator, error, composer, 0)
                    composer.endGroup(false)
                } else {
                    // An outcome that is none of Idle, Loading, Failed or Loaded throws the
                    // exception built by ComposeSupport.unexpectedState.
                    if (outcome !is Loaded<*>) {
                        throw ComposeSupport.unexpectedState(-1980249609, composer, false)
                    }
                    composer.startGroup(-1257973215)
                    // The list modifier is derived from the padding stored in inner by the variant
                    // 2 constructor.
                    val listModifier = a_2.l(a_2.i(c_2.c, inner as InsetValues), 16f, 0.0f, 2)
                    composer.startGroup(-1980233397)
                    // The feed list content is rebuilt when the feed model, outcome, select
                    // callback, message host or scope changes, or when the slot is still empty.
                    val changedFirst = composer.changedInstance(model as FeedModel) or composer.changed(outcome) or composer.changed(user as Function1<*, *>) or
                        composer.changed(service as MessageHostState)
                    val scope = store as TaskScope
                    val changedAll = changedFirst or composer.changedInstance(scope)
                    var listContent = composer.rememberedValue()
                    if (changedAll || listContent === empty) {
                        val state = context as StateCell
                        val feedModel = model as FeedModel
                        val messages = service as MessageHostState
                        val currentOutcome = this.outcome
                        val onSelect = user as Function1<*, *>
                        listContent = ListContent(currentOutcome, state, feedModel, messages, onSelect, scope)
                        composer.updateRememberedValue(listContent)
                    }
                    val content = listContent as (Any?) -> Unit
                    composer.endGroup(false)
                    LazyLists.column(listModifier, null, null, false, null, null, null, false, content, composer, 0, 254)
                    composer.endGroup(false)
                }
            }
        }
        return Unit
    }
}
