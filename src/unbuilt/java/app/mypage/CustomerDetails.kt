/*
 * Renders one of several composable blocks for member, order, list and filter screens, chosen by
 * the integer kind fixed at construction. A caller captures up to five untyped values plus a kind,
 * and Compose later calls invoke with a receiver (PaddingValues for most kinds), the composer and
 * a change bitmask. invoke dispatches on kind, casts each captured slot to the type that branch
 * expects, and emits layout nodes, Material components or app composables. Click, refresh and
 * dismiss handlers are small action objects cached in the composer's remembered slots, so the same
 * instance survives recomposition until one of its inputs changes. The four filter kinds share one
 * layout: option buttons followed by a full-width apply button.
 */
package app.mypage

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.actions.DismissSheetAction
import app.actions.InvokeAction
import app.actions.RefreshStates
import app.card.CardLayout
import app.common.BoundAction
import app.common.ScreenState
import app.components.Barcode
import app.components.LoadingIndicator
import app.components.MenuItem
import app.components.PullRefreshBox
import app.components.RemoteImage
import app.components.formatMemberNumber
import app.components.weightedSpace
import app.content.CapturedCallback
import app.content.OptionRowContent
import app.content.ScreenContent
import app.data.ListRepository
import app.data.MemberDataStore
import app.detail.DetailActions
import app.filter.ApplyFiltersAction
import app.filter.FilterLabels
import app.filter.FilterSheet
import app.filter.ProductTypeSelection
import app.filter.ProductVendorSelection
import app.filter.TagSelection
import app.filter.VariantOptionSelection
import app.list.ListQuery
import app.list.ListScreenContent
import app.log.ErrorReporter
import app.membership.Membership
import app.membership.MembershipManager
import app.membership.PurchaseTarget
import app.membership.ui.MembershipLabels
import app.model.AppSettings
import app.model.Customer
import app.model.LocalizedLabels
import app.model.ProductTypeOptions
import app.model.ProductVendorOptions
import app.model.ShopInfo
import app.model.StoreProfile
import app.model.TagOptions
import app.model.VariantOptionValues
import app.navigation.Navigator
import app.order.OrderDetails
import app.order.OrderScreenState
import app.resources.AppColors
import app.resources.AppStrings
import app.screen.FilterSheetBody
import app.screen.LazyListContainer
import app.screen.MemberCardHeader
import app.screen.MembershipSheet
import app.state.LoadingState
import app.state.RefreshAction
import app.submission.SubmittingState
import app.theme.Dimens
import app.ui.compose.ComposerHelpers
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content blocks; [kind] selects which block [invoke] renders
 * with the captured values.
 */
@Suppress("UNCHECKED_CAST")
class CustomerDetails : Function3<Any?, Composer, Int, Unit> {
    /**
     * Selects the branch of invoke: 0 through 14 each have their own block, and any other value
     * falls to the final checkout-label branch.
     */
    @JvmField val kind: Int
    /**
     * The five captured slots have no fixed meaning; each branch of invoke casts them to its own
     * types, so a slot given the wrong type fails with a ClassCastException only when that kind
     * composes.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val extra: Any?
    @JvmField val payload: Any?
    @JvmField val callback: Any?

    constructor(
        primary: ScreenState?,
        secondary: ScreenState?,
        extra: Navigator?,
        payload: Any?,
        callback: MutableState<*>?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
        this.payload = payload
        this.callback = callback
    }

    /**
     * The overloads store the same six fields and differ only in parameter order and static types,
     * which decides which overload a call resolves to; the mapping is always by parameter name,
     * never by position.
     */
    constructor(
        primary: ScreenState?,
        extra: Navigator?,
        secondary: Any?,
        payload: Any?,
        callback: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.extra = extra
        this.secondary = secondary
        this.payload = payload
        this.callback = callback
    }

    /**
     * Takes the navigator first; apart from that ordering it assigns fields exactly as the other
     * constructors do.
     */
    constructor(
        extra: Navigator?,
        primary: Any?,
        secondary: Any?,
        payload: Any?,
        callback: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.extra = extra
        this.primary = primary
        this.secondary = secondary
        this.payload = payload
        this.callback = callback
    }

    /**
     * Here the navigator comes fifth; the other slots are untyped and are narrowed later by the
     * branch that reads them.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        payload: Any?,
        callback: Any?,
        extra: Navigator?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.payload = payload
        this.callback = callback
        this.extra = extra
    }

    /**
     * This is the fully untyped variant, where even extra is Any?, so kinds that need no Navigator
     * in that slot (such as the filter kinds' close callback) can use it.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        payload: Any?,
        extra: Any?,
        callback: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.payload = payload
        this.extra = extra
        this.callback = callback
    }

    /**
     * Kind 10, the vendor filter sheet. The receiver must be PaddingValues; primary holds
     * ProductVendorOptions, payload the current selection list, callback the per-option toggle,
     * secondary the apply callback and extra the close callback. Each entry of options.values
     * becomes one TextButton, so an empty values list leaves only the spacer and the apply button.
     */
    private fun vendorFilterContent(receiver: Any?, composer: Composer, changed: Int) {
        val paddingValues = receiver as PaddingValues
        // When bits 1–2 of changed are zero the padding's status is unknown, so it is compared
        // here and merged in as 4 (changed) or 2 (same); the body is skipped only when the merged
        // flags mark it unchanged with no forced run and the composer is skipping.
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) != 18 ||
            !composer.skipping
        ) {
            // Background comes before padding, so the color fills the whole area including the
            // insets, and the content then sits inside the padding plus an extra 12dp at the
            // bottom.
            val baseModifier = Modifier.background(AppColors.background, RectangleShape).padding(paddingValues)
            val spacing = 12.dp
            val modifier = baseModifier.padding(bottom = spacing)
            // A column with 12dp between children, so every option button and the apply button are
            // spaced evenly.
            val policy = columnMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.Start, composer, 6)
            // The key hash, composition locals and materialized modifier are read before the node
            // starts because they are written into that node right after it is created or reused.
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            // Emits the column layout node
            composer.startReusableNode()
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused and only updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(policy, ComposeUiNode.SetMeasurePolicy, composer)
            Updater.set(locals, ComposeUiNode.SetResolvedCompositionLocals, composer)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is passed on only when the node is new or the remembered hash differs,
            // so unchanged recompositions skip that write.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposerHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(materialized, ComposeUiNode.SetModifier, composer)
            // This replace group wraps the whole loop, so the number of option buttons may change
            // between compositions without disturbing the slots that follow.
            composer.startReplaceGroup(1584908961)
            val options = primary as ProductVendorOptions
            val selected = payload as List<*>?
            for (value in options.values) {
                // One selection object pairs the options id with this value; the click action and
                // the row content both receive it, so they refer to the same option.
                val selection = ProductVendorSelection(options.id, value)
                val itemModifier = Modifier.padding(horizontal = 16.dp)
                composer.startReplaceGroup(1060395341)
                // The toggle callback is cast to a one-argument function; a callback of another
                // shape fails here when the sheet composes.
                val onToggle = callback as Function1<Any?, Unit>
                // changed compares by equality but changedInstance compares by identity, so
                // passing a new selection list with the same contents still rebuilds this option's
                // action.
                val invalid = composer.changed(onToggle) or composer.changedInstance(selected) or composer.changed(selection)
                var onClick = composer.rememberedValue()
                // Composer.Empty means nothing was remembered yet, so the first composition always
                // builds the action and stores it for later passes.
                if (invalid || onClick === Composer.Empty) {
                    onClick = BoundAction(onToggle, selected, selection, 13)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // The row content is remembered under its own key and gets the same value,
                // selected list and selection as the click action.
                TextButton(
                    onClick as Function0<Unit>, itemModifier, false, null, null, null, null, null, null,
                    rememberComposableLambda(-640937080, OptionRowContent(value, selected, selection, 11), composer),
                    composer, 805306416, 508,
                )
            }
            // Closes the loop's replace group; it must pair with the start above or the slot table
            // falls out of step.
            composer.endReplaceGroup()
            // Sits between the last option and the apply button, taking the space left in the
            // column.
            Spacer(weightedSpace(Modifier, 1.0f), composer)
            val buttonModifier = Modifier.fillMaxWidth(1.0f).height(44.dp).padding(horizontal = 16.dp)
            val contentPadding = Dimens.buttonPadding
            composer.startReplaceGroup(1584954466)
            // The apply action captures the apply callback, the selected list and the close
            // callback, and is rebuilt when any of the three changes.
            val onApply = secondary as Function1<Any?, Unit>
            val invalid = composer.changed(onApply) or composer.changedInstance(selected)
            val onClose = extra as Function0<Unit>
            val invalidAll = invalid or composer.changed(onClose)
            var onClick = composer.rememberedValue()
            if (invalidAll || onClick === Composer.Empty) {
                onClick = ApplyFiltersAction(onApply, selected, onClose, 1)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            Button(
                onClick as Function0<Unit>, buttonModifier, false, null, null, null, null, contentPadding, null,
                FilterLabels.vendorApply, composer, 817889328, 380,
            )
            // Closes the column node opened by startReusableNode; every emitted node needs exactly
            // one matching endNode.
            composer.endNode()
        } else {
            // Nothing has changed, so the content emitted last time stays as it was.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Kind 11, the tag filter sheet. Same slot layout and structure as the vendor sheet, but
     * primary must hold TagOptions and each value is wrapped in a TagSelection.
     */
    private fun tagFilterContent(receiver: Any?, composer: Composer, changed: Int) {
        val paddingValues = receiver as PaddingValues
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) != 18 ||
            !composer.skipping
        ) {
            val baseModifier = Modifier.background(AppColors.background, RectangleShape).padding(paddingValues)
            val spacing = 12.dp
            val modifier = baseModifier.padding(bottom = spacing)
            val policy = columnMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.Start, composer, 6)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            // Emits the column layout node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(policy, ComposeUiNode.SetMeasurePolicy, composer)
            Updater.set(locals, ComposeUiNode.SetResolvedCompositionLocals, composer)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposerHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(materialized, ComposeUiNode.SetModifier, composer)
            composer.startReplaceGroup(-1762158498)
            val options = primary as TagOptions
            val selected = payload as List<*>?
            for (value in options.values) {
                // The tag selection built here drives both this option's toggle action and its row
                // content.
                val selection = TagSelection(options.id, value)
                val itemModifier = Modifier.padding(horizontal = 16.dp)
                composer.startReplaceGroup(-872482776)
                val onToggle = callback as Function1<Any?, Unit>
                val invalid = composer.changed(onToggle) or composer.changedInstance(selected) or composer.changed(selection)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = BoundAction(onToggle, selected, selection, 14)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                TextButton(
                    onClick as Function0<Unit>, itemModifier, false, null, null, null, null, null, null,
                    rememberComposableLambda(771873448, OptionRowContent(value, selected, selection, 12), composer),
                    composer, 805306416, 508,
                )
            }
            composer.endReplaceGroup()
            Spacer(weightedSpace(Modifier, 1.0f), composer)
            val buttonModifier = Modifier.fillMaxWidth(1.0f).height(44.dp).padding(horizontal = 16.dp)
            val contentPadding = Dimens.buttonPadding
            composer.startReplaceGroup(-1762115183)
            // Apply action for tags; rebuilt when the apply callback, the selected list instance
            // or the close callback changes.
            val onApply = secondary as Function1<Any?, Unit>
            val invalid = composer.changed(onApply) or composer.changedInstance(selected)
            val onClose = extra as Function0<Unit>
            val invalidAll = invalid or composer.changed(onClose)
            var onClick = composer.rememberedValue()
            if (invalidAll || onClick === Composer.Empty) {
                onClick = ApplyFiltersAction(onApply, selected, onClose, 2)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            Button(
                onClick as Function0<Unit>, buttonModifier, false, null, null, null, null, contentPadding, null,
                FilterLabels.tagApply, composer, 817889328, 380,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Kind 12, the variant option filter sheet. primary must hold VariantOptionValues; unlike the
     * other filter sheets this column uses Arrangement.Top with no gap between children.
     */
    private fun variantFilterContent(receiver: Any?, composer: Composer, changed: Int) {
        val paddingValues = receiver as PaddingValues
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) != 18 ||
            !composer.skipping
        ) {
            // Background first, then the insets and a 12dp bottom padding, matching the other
            // filter sheets apart from the missing child spacing.
            val modifier = Modifier.background(AppColors.background, RectangleShape)
                .padding(paddingValues)
                .padding(bottom = 12.dp)
            val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            // Emits the column layout node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(policy, ComposeUiNode.SetMeasurePolicy, composer)
            Updater.set(locals, ComposeUiNode.SetResolvedCompositionLocals, composer)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposerHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(materialized, ComposeUiNode.SetModifier, composer)
            composer.startReplaceGroup(-501483338)
            val options = primary as VariantOptionValues
            val selected = payload as List<*>?
            for (value in options.values) {
                // A variant selection carries the option's id, its name and the value, so the
                // toggle knows which named option the value belongs to.
                val selection = VariantOptionSelection(options.id, options.name, value)
                val itemModifier = Modifier.padding(horizontal = 16.dp)
                composer.startReplaceGroup(1682907309)
                val onToggle = callback as Function1<Any?, Unit>
                val invalid = composer.changed(onToggle) or composer.changedInstance(selected) or composer.changed(selection)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = BoundAction(onToggle, selected, selection, 15)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                TextButton(
                    onClick as Function0<Unit>, itemModifier, false, null, null, null, null, null, null,
                    rememberComposableLambda(-1026311832, OptionRowContent(value, selected, selection, 13), composer),
                    composer, 805306416, 508,
                )
            }
            composer.endReplaceGroup()
            Spacer(weightedSpace(Modifier, 1.0f), composer)
            val buttonModifier = Modifier.fillMaxWidth(1.0f).height(44.dp).padding(horizontal = 16.dp)
            val contentPadding = Dimens.buttonPadding
            composer.startReplaceGroup(-501434293)
            // Apply action for variants, rebuilt under the same three conditions as the other
            // sheets.
            val onApply = secondary as Function1<Any?, Unit>
            val invalid = composer.changed(onApply) or composer.changedInstance(selected)
            val onClose = extra as Function0<Unit>
            val invalidAll = invalid or composer.changed(onClose)
            var onClick = composer.rememberedValue()
            if (invalidAll || onClick === Composer.Empty) {
                onClick = ApplyFiltersAction(onApply, selected, onClose, 3)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            Button(
                onClick as Function0<Unit>, buttonModifier, false, null, null, null, null, contentPadding, null,
                FilterLabels.variantApply, composer, 817889328, 380,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Kind 14, a list screen. primary holds the LazyListState, secondary an event callback,
     * payload the ListQuery, callback the ListRepository and extra the navigator; the padding goes
     * to the list content rather than to a modifier here.
     */
    private fun listContent(receiver: Any?, composer: Composer, changed: Int) {
        val paddingValues = receiver as PaddingValues
        if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val navigator = extra as Navigator?
            val onEvent = secondary as Function1<Any?, Unit>?
            val query = payload as ListQuery?
            val repository = callback as ListRepository?
            val content = rememberComposableLambda(
                329697209,
                ListScreenContent(onEvent, query, repository, paddingValues, navigator),
                composer,
            )
            // The captured LazyListState is handed to the container, so scroll position lives with
            // whoever created that state and survives recomposition of this block.
            LazyListContainer(
                primary as LazyListState?, null, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                content, composer, 100663296, 3072, 7934,
            )
        }
    }

    /**
     * Every branch starts with a skip check; kinds 0, 2, 6, 7, 8, 9, 10, 11, 12 and 14 also
     * compare the PaddingValues receiver, while the others ignore the receiver and test only the
     * change flags.
     */
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0: a pull-to-refresh screen over three states. primary, secondary and
                // payload must all be non-null ScreenState values.
                val paddingValues = receiver as PaddingValues
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(paddingValues)
                    val state = primary as ScreenState
                    val otherState = secondary as ScreenState
                    // The refresh indicator shows while either of the first two states is loading;
                    // for example a loaded primary with a LoadingState secondary still reports
                    // refreshing.
                    val refreshing = state is LoadingState || otherState is LoadingState
                    composer.startReplaceGroup(-1551179057)
                    // The refresh action is rebuilt when any of the three states changes by
                    // equality, so it always refreshes the current states.
                    val invalid = composer.changed(state) or composer.changed(otherState)
                    val thirdState = payload as ScreenState
                    val invalidAll = invalid or composer.changed(thirdState)
                    var onRefresh = composer.rememberedValue()
                    if (invalidAll || onRefresh === Composer.Empty) {
                        onRefresh = RefreshStates(state, otherState, thirdState, 1)
                        composer.updateRememberedValue(onRefresh)
                    }
                    composer.endReplaceGroup()
                    // The navigator and detail actions are passed to the screen content together
                    // with all three states.
                    val navigator = extra as Navigator?
                    val actions = callback as DetailActions?
                    PullRefreshBox(
                        modifier, refreshing, onRefresh as Function0<Unit>,
                        rememberComposableLambda(
                            -643717601,
                            ScreenContent(state, navigator, otherState, thirdState, actions, 2),
                            composer,
                        ),
                        composer, 3072, 0,
                    )
                }
            }
            1 -> {
                // Kind 1 ignores the receiver, so only the change flags and the composer's
                // skipping state decide whether to skip.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // primary must be a non-null ShopInfo; only its name is shown in the header.
                    val shopName = (primary as ShopInfo).name
                    composer.startReplaceGroup(1439160995)
                    val navigator = extra as Navigator?
                    val navigatorChanged = composer.changedInstance(navigator)
                    val manager = payload as MembershipManager?
                    val invalid = navigatorChanged or composer.changedInstance(manager)
                    val store = callback as MemberDataStore?
                    val invalidAll = invalid or composer.changed(store)
                    var onClick = composer.rememberedValue()
                    if (invalidAll || onClick === Composer.Empty) {
                        onClick = BoundAction(navigator, manager, store, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // secondary supplies the card layout, which may be null.
                    MemberCardHeader(navigator, shopName, secondary as CardLayout?, onClick as Function0<Unit>, composer, 0)
                    // Leaves a 24dp gap below the member card header.
                    Spacer(Modifier.height(24.dp), composer)
                }
            }
            2 -> {
                // Kind 2: pull-to-refresh over two states, with a Context and a visibility state
                // passed through to the content.
                val paddingValues = receiver as PaddingValues
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(paddingValues)
                    val state = primary as ScreenState
                    val otherState = secondary as ScreenState
                    // Refreshing while either state is a LoadingState.
                    val refreshing = state is LoadingState || otherState is LoadingState
                    composer.startReplaceGroup(-1810878628)
                    val invalid = composer.changed(state) or composer.changed(otherState)
                    var onRefresh = composer.rememberedValue()
                    // The paired refresh action is recreated only when one of the two states
                    // changes.
                    if (invalid || onRefresh === Composer.Empty) {
                        onRefresh = RefreshPair(state, otherState, 4)
                        composer.updateRememberedValue(onRefresh)
                    }
                    composer.endReplaceGroup()
                    val navigator = extra as Navigator?
                    val visible = callback as MutableState<*>?
                    val context = payload as Context?
                    PullRefreshBox(
                        modifier, refreshing, onRefresh as Function0<Unit>,
                        rememberComposableLambda(
                            2137645811,
                            ScreenContent(state, navigator, otherState, context, visible, 3),
                            composer,
                        ),
                        composer, 3072, 0,
                    )
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3: a customer rank menu row. When primary is null the block emits
                    // nothing at all.
                    val customer = primary as Customer?
                    if (customer != null) {
                        val template = AppStrings.MyPageItemCustomerRank.toString()
                        val language = secondary as String?
                        val isEnglish = language == "en"
                        val membership = (payload as AppSettings).membership
                        // The template takes two values in order: the membership label chosen
                        // above, then the rank name of the Customer in callback, which must be
                        // non-null.
                        val text = String.format(
                            template,
                            if (isEnglish) membership.labelEn else if (language == "ja") membership.labelJa else membership.labelJa,
                            (callback as Customer).rank.name,
                        )
                        composer.startReplaceGroup(1061912653)
                        val navigator = extra as Navigator?
                        val invalid = composer.changedInstance(navigator)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = NavigateAction(navigator, 6)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        // The formatted text and the customer from primary go to the menu row,
                        // followed by a full-width divider.
                        MenuItem(null, text, customer, onClick as Function0<Unit>, composer, 6)
                        HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                    }
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 4: the membership sheet. The dismiss action captures the coroutine
                    // scope, sheet state and visibility state.
                    composer.startReplaceGroup(-969875795)
                    val scope = secondary as CoroutineScope?
                    val scopeChanged = composer.changedInstance(scope)
                    val sheetState = payload as SheetState?
                    val invalid = scopeChanged or composer.changed(sheetState)
                    var onDismiss = composer.rememberedValue()
                    if (invalid || onDismiss === Composer.Empty) {
                        val visible = callback as MutableState<*>?
                        onDismiss = DismissSheetAction(scope, sheetState, visible, 4)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceGroup()
                    // extra supplies the navigator and primary the membership; both may be null
                    // here.
                    MembershipSheet(extra as Navigator?, null, primary as Membership?, onDismiss as Function0<Unit>, composer, 0)
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 5: the membership card. It nests an outer column, a header row (logo,
                    // spacer, end-aligned name column), a divider, then a centered code column
                    // whose contents depend on the code type.
                    val top = Arrangement.Top
                    val outerPolicy = columnMeasurePolicy(top, Alignment.Start, composer, 0)
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = composer.materialize(Modifier)
                    val constructor = ComposeUiNode.Constructor
                    // Emits the card's outer column node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The node setters are kept in locals and reused for every node emitted in
                    // this branch.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.set(outerPolicy, setMeasurePolicy, composer)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set(outerLocals, setLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        ComposerHelpers.applyKeyHash(outerHash, composer, outerHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.set(outerModifier, setModifier, composer)
                    val spacing = 16.dp
                    // The header row gets 16dp padding on every side and the full width, with
                    // children centered vertically.
                    val rowModifier = Modifier.padding(spacing).fillMaxWidth(1.0f)
                    val centerVertically = Alignment.CenterVertically
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    // Emits the header row node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(rowPolicy, setMeasurePolicy, composer)
                    Updater.set(rowLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposerHelpers.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    Updater.set(rowMaterialized, setModifier, composer)
                    val rowScope = RowScopeInstance
                    val branding = (primary as StoreProfile).branding
                    // The logo is null when the store has no branding or the branding has no logo;
                    // then no image is drawn and the spacer alone pushes the name column to the
                    // end.
                    val logo = if (branding != null) {
                        branding.logo
                    } else {
                        null
                    }
                    // The group keeps slot positions stable whether or not the logo is present.
                    composer.startReplaceGroup(232590198)
                    if (logo != null) {
                        val logoModifier = Modifier.size(120.dp, 60.dp)
                        val scale = ContentScale.Fit
                        val placeholder = MembershipLabels.logoPlaceholder
                        // The logo is fitted into a 120×60dp box, with the placeholder shown by
                        // the image component.
                        RemoteImage(logoModifier, logo.url, scale, placeholder, composer, 3462, 0)
                    }
                    composer.endReplaceGroup()
                    // A weight of 1 with fill set takes all leftover row width, pushing the name
                    // column to the row's end.
                    Spacer(with(rowScope) { Modifier.weight(1.0f, true) }, composer)
                    // An end-aligned column so the rank and the card name line up on the right.
                    val endPolicy = columnMeasurePolicy(top, Alignment.End, composer, 48)
                    val endHash = composer.compoundKeyHash
                    val endLocals = composer.currentCompositionLocalMap
                    val endMaterialized = composer.materialize(Modifier)
                    // Emits the end-aligned name column node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(endPolicy, setMeasurePolicy, composer)
                    Updater.set(endLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != endHash) {
                        ComposerHelpers.applyKeyHash(endHash, composer, endHash, setKeyHash)
                    }
                    Updater.set(endMaterialized, setModifier, composer)
                    composer.startReplaceGroup(-1715051718)
                    val membership = (secondary as AppSettings).membership
                    // The rank line appears only when the settings' showRank flag is set, and it
                    // reads the Customer in payload, which must be non-null.
                    if (membership.showRank) {
                        Text(
                            (payload as Customer).rank.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer.consume(LocalTypography).bodyMedium, composer, 0, 0, 65534,
                        )
                    }
                    composer.endReplaceGroup()
                    // extra must be a non-null Membership here, unlike kind 4 where that slot held
                    // a navigator.
                    val card = extra as Membership
                    val cardName = card.name
                    val localTypography = LocalTypography
                    val bodyMedium = composer.consume(localTypography).bodyMedium
                    val secondaryColor = AppColors.textSecondary
                    // The card name always shows, in bodyMedium recolored with the secondary text
                    // color.
                    Text(
                        cardName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyMedium.copy(color = secondaryColor), composer, 0, 0, 65534,
                    )
                    // The first endNode closes the name column, the second closes the header row;
                    // the order must mirror how they were opened.
                    composer.endNode()
                    composer.endNode()
                    // Adds a 16dp gap and a divider between the header and the code section.
                    Spacer(Modifier.height(spacing), composer)
                    HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The code column is padded 16dp horizontally and 24dp vertically, spans the
                    // width and centers its children.
                    val codeModifier = Modifier.padding(horizontal = spacing, vertical = 24.dp).fillMaxWidth(1.0f)
                    val codePolicy = columnMeasurePolicy(top, centerHorizontally, composer, 48)
                    val codeHash = composer.compoundKeyHash
                    val codeLocals = composer.currentCompositionLocalMap
                    val codeMaterialized = composer.materialize(codeModifier)
                    // Emits the member code column node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(codePolicy, setMeasurePolicy, composer)
                    Updater.set(codeLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != codeHash) {
                        ComposerHelpers.applyKeyHash(codeHash, composer, codeHash, setKeyHash)
                    }
                    Updater.set(codeMaterialized, setModifier, composer)
                    // The code type ordinal picks the body: 0 shows the formatted member number, 1
                    // shows the external code, 2 reports an error and draws nothing, and any
                    // higher ordinal throws.
                    val ordinal = membership.codeType.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Reached only for an ordinal above 2; the throw ends composition
                                // of this block.
                                throw ComposerHelpers.noBranchMatched(232657121, composer, false)
                            }
                            // An empty group still occupies a slot so this branch stays in step
                            // with the others.
                            composer.startReplaceGroup(-1375270490)
                            composer.endReplaceGroup()
                            ErrorReporter.report("unknown kind")
                        } else {
                            composer.startReplaceGroup(-1376654206)
                            val externalCode = card.externalCode
                            // The code is null when the card has no external code or that code is
                            // empty of a value; that case takes the syncing branch below.
                            val code = if (externalCode != null) {
                                externalCode.code
                            } else {
                                null
                            }
                            // With a code present, a nested column holds the 48dp-high barcode, an
                            // 8dp gap and the code in small secondary-colored text.
                            if (code != null) {
                                composer.startReplaceGroup(-1376518643)
                                val barcodePolicy = columnMeasurePolicy(top, centerHorizontally, composer, 48)
                                val barcodeHash = composer.compoundKeyHash
                                val barcodeLocals = composer.currentCompositionLocalMap
                                val barcodeMaterialized = composer.materialize(Modifier)
                                // Emits the barcode column node
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(constructor)
                                } else {
                                    composer.useNode()
                                }
                                Updater.set(barcodePolicy, setMeasurePolicy, composer)
                                Updater.set(barcodeLocals, setLocals, composer)
                                if (composer.inserting || composer.rememberedValue() != barcodeHash) {
                                    ComposerHelpers.applyKeyHash(barcodeHash, composer, barcodeHash, setKeyHash)
                                }
                                Updater.set(barcodeMaterialized, setModifier, composer)
                                Barcode(code, Modifier.height(48.dp), composer, 48)
                                // Closes only the inner barcode column; the spacer and text that
                                // follow are siblings of it inside the code column.
                                composer.endNode()
                                Spacer(Modifier.height(8.dp), composer)
                                Text(
                                    code, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer.consume(localTypography).bodySmall.copy(color = secondaryColor),
                                    composer, 0, 0, 65534,
                                )
                                // Ends the group for the code-present case.
                                composer.endReplaceGroup()
                            } else {
                                // Without an external code, a syncing message and a retry button
                                // are shown in place of the barcode.
                                composer.startReplaceGroup(-1375761158)
                                Text(
                                    AppStrings.MembershipUseCaseSyncingNow.toString(), null, secondaryColor, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066,
                                )
                                composer.startReplaceGroup(232722851)
                                // The retry action wraps the callback slot and is rebuilt only
                                // when that callback changes by equality.
                                val onRetry = callback as Function0<Unit>?
                                val invalid = composer.changed(onRetry)
                                var onClick = composer.rememberedValue()
                                if (invalid || onClick === Composer.Empty) {
                                    onClick = InvokeAction(16, onRetry)
                                    composer.updateRememberedValue(onClick)
                                }
                                composer.endReplaceGroup()
                                TextButton(
                                    onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                                    MembershipLabels.retryLabel, composer, 805306368, 510,
                                )
                                // These two ends close the syncing case's group and then the
                                // ordinal-1 group opened before the code check.
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }
                    } else {
                        // Ordinal 0 uses the card's own number, wrapped in a nested column with
                        // the 48dp barcode.
                        composer.startReplaceGroup(-1377495329)
                        val barcodePolicy = columnMeasurePolicy(top, centerHorizontally, composer, 48)
                        val barcodeHash = composer.compoundKeyHash
                        val barcodeLocals = composer.currentCompositionLocalMap
                        val barcodeMaterialized = composer.materialize(Modifier)
                        // Emits the barcode column node
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(barcodePolicy, setMeasurePolicy, composer)
                        Updater.set(barcodeLocals, setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != barcodeHash) {
                            ComposerHelpers.applyKeyHash(barcodeHash, composer, barcodeHash, setKeyHash)
                        }
                        Updater.set(barcodeMaterialized, setModifier, composer)
                        // The same formatted number feeds both the barcode and the text below it,
                        // so the two always match.
                        val number = card.number
                        Barcode(formatMemberNumber(number), Modifier.height(48.dp), composer, 48)
                        composer.endNode()
                        Spacer(Modifier.height(8.dp), composer)
                        Text(
                            formatMemberNumber(number), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer.consume(localTypography).bodySmall.copy(color = secondaryColor),
                            composer, 0, 0, 65534,
                        )
                        // Ends the ordinal-0 group.
                        composer.endReplaceGroup()
                    }
                    // The first endNode closes the code column, the second the outer column opened
                    // at the start of kind 5.
                    composer.endNode()
                    composer.endNode()
                }
            }
            6 -> {
                // Kind 6: pull-to-refresh over a single state, whose own payload supplies the
                // refresh action.
                val paddingValues = receiver as PaddingValues
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(paddingValues)
                    val state = primary as ScreenState
                    // Refreshing only while this one state is a LoadingState.
                    val refreshing = state is LoadingState
                    // The state's payload must hold a RefreshAction; it is used directly with no
                    // remembered wrapper, so a new payload takes effect at once.
                    val onRefresh = state.payload as RefreshAction
                    val navigator = extra as Navigator?
                    val scope = payload as CoroutineScope?
                    val snackbarHostState = callback as SnackbarHostState?
                    val context = secondary as Context?
                    PullRefreshBox(
                        modifier, refreshing, onRefresh,
                        rememberComposableLambda(
                            102345632,
                            ScreenContent(state, navigator, context, scope, snackbarHostState, 4),
                            composer,
                        ),
                        composer, 3072, 0,
                    )
                }
            }
            7 -> {
                // Kind 7: pull-to-refresh over two states, passing order details and a visibility
                // state to the content.
                val paddingValues = receiver as PaddingValues
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(paddingValues)
                    val state = primary as ScreenState
                    val otherState = secondary as ScreenState
                    // Refreshing while either of the two states is loading.
                    val refreshing = state is LoadingState || otherState is LoadingState
                    composer.startReplaceGroup(-1728947825)
                    val invalid = composer.changed(state) or composer.changed(otherState)
                    var onRefresh = composer.rememberedValue()
                    // The paired refresh action is rebuilt when either state changes.
                    if (invalid || onRefresh === Composer.Empty) {
                        onRefresh = RefreshPair(state, otherState, 10)
                        composer.updateRememberedValue(onRefresh)
                    }
                    composer.endReplaceGroup()
                    val navigator = extra as Navigator?
                    val orderDetails = payload as OrderDetails?
                    val visible = callback as MutableState<*>?
                    PullRefreshBox(
                        modifier, refreshing, onRefresh as Function0<Unit>,
                        rememberComposableLambda(
                            -725685301,
                            ScreenContent(state, navigator, otherState, orderDetails, visible, 5),
                            composer,
                        ),
                        composer, 3072, 0,
                    )
                }
            }
            8 -> {
                // Kind 8: order details pull-to-refresh, again taking the refresh action from the
                // state's payload.
                val paddingValues = receiver as PaddingValues
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(paddingValues)
                    val state = primary as ScreenState
                    val refreshing = state is LoadingState
                    // As in kind 6, the payload must be a RefreshAction or the cast fails.
                    val onRefresh = state.payload as RefreshAction
                    val navigator = extra as Navigator?
                    val orderId = secondary as String?
                    val orderDetails = payload as OrderDetails?
                    val screenState = callback as OrderScreenState?
                    PullRefreshBox(
                        modifier, refreshing, onRefresh,
                        rememberComposableLambda(
                            175880930,
                            ScreenContent(state, navigator, orderId, orderDetails, screenState),
                            composer,
                        ),
                        composer, 3072, 0,
                    )
                }
            }
            9 -> {
                // Kind 9, the product type filter sheet. It follows the vendor sheet's layout,
                // with primary holding ProductTypeOptions.
                val paddingValues = receiver as PaddingValues
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x13) != 18 ||
                    !composer.skipping
                ) {
                    val baseModifier = Modifier.background(AppColors.background, RectangleShape).padding(paddingValues)
                    val spacing = 12.dp
                    val modifier = baseModifier.padding(bottom = spacing)
                    val policy = columnMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.Start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // Emits the column layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(policy, ComposeUiNode.SetMeasurePolicy, composer)
                    Updater.set(locals, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposerHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(materialized, ComposeUiNode.SetModifier, composer)
                    composer.startReplaceGroup(1497942728)
                    val options = primary as ProductTypeOptions
                    val selected = payload as List<*>?
                    for (value in options.values) {
                        // Each product type value is wrapped together with the options id.
                        val selection = ProductTypeSelection(options.id, value)
                        val itemModifier = Modifier.padding(horizontal = 16.dp)
                        composer.startReplaceGroup(1151909303)
                        val onToggle = callback as Function1<Any?, Unit>
                        val invalid = composer.changed(onToggle) or composer.changedInstance(selected) or composer.changed(selection)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = BoundAction(onToggle, selected, selection, 12)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        TextButton(
                            onClick as Function0<Unit>, itemModifier, false, null, null, null, null, null, null,
                            rememberComposableLambda(-312210616, OptionRowContent(value, selected, selection, 10), composer),
                            composer, 805306416, 508,
                        )
                    }
                    composer.endReplaceGroup()
                    Spacer(weightedSpace(Modifier, 1.0f), composer)
                    val buttonModifier = Modifier.fillMaxWidth(1.0f).height(44.dp).padding(horizontal = 16.dp)
                    val contentPadding = Dimens.buttonPadding
                    composer.startReplaceGroup(1497989872)
                    // Apply action for product types, rebuilt when the apply callback, the
                    // selected list instance or the close callback changes.
                    val onApply = secondary as Function1<Any?, Unit>
                    val invalid = composer.changed(onApply) or composer.changedInstance(selected)
                    val onClose = extra as Function0<Unit>
                    val invalidAll = invalid or composer.changed(onClose)
                    var onClick = composer.rememberedValue()
                    if (invalidAll || onClick === Composer.Empty) {
                        onClick = ApplyFiltersAction(onApply, selected, onClose, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    Button(
                        onClick as Function0<Unit>, buttonModifier, false, null, null, null, null, contentPadding, null,
                        FilterLabels.productTypeApply, composer, 817889328, 380,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 10 to 12 are the vendor, tag and variant filter sheets, rendered by the
            // helpers above.
            10 -> vendorFilterContent(receiver, composer, changed)
            11 -> tagFilterContent(receiver, composer, changed)
            12 -> variantFilterContent(receiver, composer, changed)
            // Kind 13: a filter sheet body. primary must be a non-null FilterSheet, whose content
            // is shown with a change callback and a dismiss callback.
            13 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sheet = primary as FilterSheet
                    val content = sheet.content
                    composer.startReplaceGroup(142507333)
                    val onSelect = secondary as Function1<Any?, Unit>?
                    val invalid = composer.changed(onSelect) or composer.changedInstance(sheet)
                    var onChange = composer.rememberedValue()
                    if (invalid || onChange === Composer.Empty) {
                        onChange = CapturedCallback(19, onSelect, sheet)
                        composer.updateRememberedValue(onChange)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(142511391)
                    val scope = payload as CoroutineScope?
                    val scopeChanged = composer.changedInstance(scope)
                    val sheetState = extra as SheetState?
                    val invalidDismiss = scopeChanged or composer.changed(sheetState)
                    var onDismiss = composer.rememberedValue()
                    if (invalidDismiss || onDismiss === Composer.Empty) {
                        val visible = callback as MutableState<*>?
                        onDismiss = DismissSheetAction(scope, sheetState, visible, 8)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceGroup()
                    FilterSheetBody(content, onChange as Function1<Any?, Unit>, onDismiss as Function0<Unit>, composer, 0)
                }
            }
            // Kind 14 is the lazy list screen.
            14 -> listContent(receiver, composer, changed)
            else -> {
                // Any kind outside 0–14 renders a checkout label, or a loading indicator while a
                // submission is running.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (primary is SubmittingState) {
                    composer.startReplaceGroup(-1704133761)
                    LoadingIndicator(null, 0L, composer, 0, 3)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1704075946)
                    val label: String?
                    if ((secondary as PurchaseTarget).lines.items.size == 1) {
                        val language = payload as String?
                        val isJapanese = language == "ja"
                        val labels = extra as LocalizedLabels
                        label = if (isJapanese) {
                            labels.checkout.ja
                        } else if (language == "en") {
                            labels.checkout.en
                        } else {
                            labels.checkout.ja
                        }
                    } else {
                        label = callback as String?
                    }
                    // The label is shown in bodyMedium with bold weight.
                    Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(LocalTypography).bodyMedium.copy(fontWeight = FontWeight.Bold),
                        composer, 0, 0, 65534,
                    )
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
