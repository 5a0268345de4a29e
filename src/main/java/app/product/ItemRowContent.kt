/*
 * Draws one row of a lazy list of filter options, picked by index, and sends the user's choices
 * back through onSelect. invoke casts its four untyped arguments and uses the changed bits to
 * decide whether the row can be skipped. Otherwise it branches on the concrete FilterOption
 * subtype. Toggle rows read the shared FilterState to set a checkbox. Keyed and list rows keep a
 * remembered visibility flag that shows a sheet built by FilterSheetContent, and range rows keep a
 * visibility flag plus a remembered range that DialogButtons and RangeDialogContent share. Each
 * row's summary text comes from the selections held in state, and palette is handed to every
 * sheet.
 */
package app.product

import app.garrerex.FilterOption
import app.garrerex.KeyedFilterOption
import app.garrerex.PrimaryListFilterOption
import app.garrerex.RangeFilterOption
import app.garrerex.SecondaryListFilterOption
import app.garrerex.TertiaryListFilterOption
import app.garrerex.ToggleFilterOption
import app.garrerex.key
import app.garrerex.max
import app.garrerex.title
import app.compose.ComposerOutlines
import app.composition.GroupOutlines
import app.dialog.DialogButtons
import app.dialog.DialogTitles
import app.product.ui.AppIcons
import app.product.ui.CheckboxContent
import app.product.ui.IconContent
import app.product.ui.RowModifiers
import app.product.ui.RowModifiers.alignCenterVertically as VerticalAlignElement
import c0.o0_2
import c0.p0
import c0.r0
import t0.B3_2
import t0.S1_2
import t0.a5_2
import t0.v2_2
import x0.M0_2
import x0.f0_2
import x0.*
import c0.a

/**
 * Lazy list item content: one row per [FilterOption]. Toggle options show a checkbox,
 * list options open a bottom sheet and range options open a dialog.
 */
class ItemRowContent(
    val items: ArrayList<FilterOption>,
    val palette: B3_2,
    val state: FilterState,
    val onSelect: (ProductQueryCondition) -> Unit,
    val scope: Cb.c_2
) : (Any?, Any?, Any?, Any?) -> Any {
    /**
     * Receives the item scope, the row index, the composer and the changed bits as Any?, then
     * casts each one. A value of another type throws ClassCastException at its cast, and an index
     * outside items throws from ArrayList.get. The result is always Unit, whether the row was
     * skipped or drawn.
     */
    override fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val t: d0.b_2 = scopeArg as d0.b_2
        // indexArg is read as a Number and truncated with toInt, so any boxed numeric type is
        // accepted.
        val index: Int = (indexArg as Number).toInt()
        val c: x0.o_2 = composerArg as x0.o_2
        val changed: Int = (changedArg as Number).toInt()

        // dirty starts as the caller's bits and only gains bits through or; nothing here clears a
        // bit.
        var dirty: Int = changed
        // Only when neither bit of 0x6 is set in changed is the scope passed to c.g, adding 0x4 if
        // that returns true and 0x2 otherwise. Example: changed = 0 and c.g(t) false give dirty =
        // 0x2.
        if ((changed and 0x6) == 0) {
            dirty = (if (c.g(t)) 0x4 else 0x2) or changed
        }
        // The index follows the same pattern in bits 0x30: 0x20 when c.e(index) is true, else
        // 0x10. Continuing the example with c.e false, dirty becomes 0x12.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (c.e(index)) 0x20 else 0x10
        }
        // The skip path needs exactly 0x80, 0x10 and 0x2 within mask 0x93, and then c.F()
        // returning true; && means c.F() is not called unless the bits match. 0x80 is never added
        // above, so it must already be in changed. With changed = 0x80 and both checks false,
        // dirty is 0x92 and c.S() runs instead of any drawing. With the 0x12 example the mask
        // gives 0x12, so the row is drawn.
        if ((dirty and 0x93) == 0x92 && c.F()) {
            c.S()
        } else {
            // The item is looked up only on the drawing path, so a skipped row never reads items.
            val item: FilterOption = this.items[index]

            // Each branch of the when below opens with its own c.Y or GroupOutlines call and a
            // distinct constant, and all of them run between this call and the c.u after the when.
            c.Y(-1959916487)

            // These values are read once and shared by every branch. rowScope and modifier build
            // the weighted summary modifiers. empty is the marker each value read back from c.O is
            // compared against, and centerVertically goes into every row measure policy. policy is
            // passed only where the Keyed, Primary and Secondary branches create their visibility
            // flag.
            val rowScope = r0.a
            val modifier = J0.n_2.a
            val empty = x0.l_2.a
            val centerVertically = J0.b_2.s
            val policy = x0.O_2.f

            when (item) {
                is ToggleFilterOption -> {
                    // Toggle rows keep no visibility state. They build a ToggleSelection from the
                    // option's id and title, draw the title and a spacer, and end with a checkbox.
                    c.Y(-1960516462)
                    val title = item.title
                    // toggle is created anew on every pass and is one of the values checked before
                    // the stored callback is reused.
                    val toggle = ToggleSelection(item.id, title)
                    // The row measure policy combines c0.l_2.a with centerVertically; the same
                    // call appears in every branch that draws a row.
                    val rowMeasurePolicy: p0 = o0_2.b(c0.l_2.a, centerVertically, c, 48)
                    val compositeKeyHash: Int = c.P
                    val localMap: f0_2 = c.n()
                    val rowModifier: J0.q_2 = J0.a_2.d(modifier, c)
                    val factory: i1.i_2 = i1.j_2.b
                    // Whether c.O is true selects between c.m(factory) and c.l0(). The same choice
                    // recurs in each row below, with c.E() in its place from the Secondary branch
                    // on.
                    c.c0()
                    if (c.O) {
                        c.m(factory)
                    } else {
                        c.l0()
                    }
                    // The measure policy, the local map and the row modifier are each passed to
                    // x0.d_2.X with a different i1.j_2 member. The hash update between them runs
                    // only when c.O is true or the value read from c.O() differs from
                    // compositeKeyHash.
                    x0.d_2.X(rowMeasurePolicy, i1.j_2.f, c)
                    x0.d_2.X(localMap, i1.j_2.e, c)
                    val setHash: i1.h_2 = i1.j_2.g
                    if (c.O || c.O() != compositeKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, c, compositeKeyHash, setHash)
                    }
                    x0.d_2.X(rowModifier, i1.j_2.d, c)
                    a5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0,
                        131070)
                    c0.e_2.b(rowScope.a(modifier, 1.0f, true), c)
                    // Checked while a toggle selection with this option's id is present.
                    val checked = (state.selections as Iterable<*>).any { it is ToggleSelection && it.id == item.id }
                    // The checked value above compares ids, so each toggle row in the list shows
                    // its own state.
                    c.Y(-1181569586)
                    // The infix or on Booleans does not short-circuit, so onSelect, state and
                    // toggle are all checked on every pass. If any check returns true, or nothing
                    // has been stored yet, a new ToggleSelectionCallback is built and passed to
                    // c.i0; otherwise the stored one is reused.
                    val invalid = c.g(onSelect) or c.i(state) or c.g(toggle)
                    var onCheckedChange: Any? = c.O()
                    if (invalid || onCheckedChange === empty) {
                        onCheckedChange = ToggleSelectionCallback(onSelect, state, toggle, 0)
                        c.i0(onCheckedChange)
                    }
                    val onToggle = onCheckedChange as (Boolean) -> Unit
                    c.r(false)
                    // The checkbox gets the checked value derived from state.selections and the
                    // stored callback. What a toggle does to the selections is decided inside
                    // ToggleSelectionCallback, not here.
                    CheckboxContent.render(checked, false, onToggle, c, 0, 2)
                    c.r(true)
                    c.r(false)
                }
                is KeyedFilterOption -> {
                    // The visibility flag starts false and is created only when the value read
                    // back is the empty marker. On any other pass the existing flag object is
                    // reused, so the sheet keeps its open or closed state from pass to pass.
                    var visibility: Any? = GroupOutlines.startGroupsAndReadRemembered(-1958465192, -1587198646, c)
                    if (visibility === empty) {
                        visibility = x0.d_2.O(false, policy)
                        c.i0(visibility)
                    }
                    val sheetVisible = visibility as x0.U_2
                    // The sheet is composed only while the flag read through
                    // ComposerOutlines.endGroupAndReadState is true. The same flag is wrapped by
                    // the dismiss callback given to v2_2.a and by the click callback on the row
                    // below.
                    if (ComposerOutlines.endGroupAndReadState(c, false, -1587194529, sheetVisible) as Boolean) {
                        c.Y(-1587191641)
                        var onDismiss: Any? = c.O()
                        if (onDismiss === empty) {
                            onDismiss = VisibilityCallback(sheetVisible, 5)
                            c.i0(onDismiss)
                        }
                        val dismiss = onDismiss as () -> Unit
                        c.r(false)
                        // palette is handed over both as the sheet state for v2_2.a and inside
                        // FilterSheetContent, so the sheet and its content work on the same
                        // object.
                        val sheetState = this.palette
                        // FilterSheetContent takes the option, state, onSelect, scope, palette and
                        // the visibility flag. Its trailing number differs per list branch: 2 for
                        // keyed, 3 for primary, 0 for secondary and 1 for tertiary.
                        val sheetContent: F0.e_2 = F0.f_2.d(1889015210,
                            FilterSheetContent(item, state, onSelect, scope, sheetState, sheetVisible, 2), c)
                        v2_2.a(dismiss, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, sheetContent, c,
                            6, 384)
                    }
                    // The click callback is created once on the same flag, with its own
                    // VisibilityCallback number; each call site in this class passes a different
                    // number from 0 to 9.
                    var onClick: Any? = ComposerOutlines.endGroupAndReadRemembered(-1587131226, c, false)
                    if (onClick === empty) {
                        onClick = VisibilityCallback(sheetVisible, 7)
                        c.i0(onClick)
                    }
                    val open = onClick as () -> Unit
                    c.r(false)
                    val clickable: J0.q_2 = androidx.compose.foundation.a_2.c(modifier, false, null, open, 7)
                    val rowMeasurePolicy: p0 = o0_2.b(c0.l_2.a, centerVertically, c, 48)
                    val compositeKeyHash: Int = c.P
                    val localMap: f0_2 = c.n()
                    // Unlike the toggle row, the row modifier here is built from clickable rather
                    // than from the bare modifier.
                    val rowModifier: J0.q_2 = J0.a_2.d(clickable, c)
                    val factory: i1.i_2 = i1.j_2.b
                    c.c0()
                    if (c.O) {
                        c.m(factory)
                    } else {
                        c.l0()
                    }
                    x0.d_2.X(rowMeasurePolicy, i1.j_2.f, c)
                    x0.d_2.X(localMap, i1.j_2.e, c)
                    val setHash: i1.h_2 = i1.j_2.g
                    if (c.O || c.O() != compositeKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, c, compositeKeyHash, setHash)
                    }
                    x0.d_2.X(rowModifier, i1.j_2.d, c)
                    val titleModifier: J0.q_2 = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 16f, 1)
                    a5_2.b(item.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, c, 48, 0, 131068)
                    val summaryModifier: J0.q_2 = rowScope.a(modifier, 1.0f, true)
                    // Selections are filtered in two passes: first the KeyedSelection entries,
                    // then those whose key equals item.key. Example: [Keyed(key=color),
                    // Keyed(key=size), Toggle] with item.key = size leaves one entry in matching.
                    // With no keyed selections, both lists stay empty.
                    val keyedSelections = ArrayList<Any?>()
                    for (selection in state.selections as Iterable<*>) {
                        if (selection is KeyedSelection) {
                            keyedSelections.add(selection)
                        }
                    }
                    // Only the selections that belong to this option's key.
                    val matching = ArrayList<Any?>()
                    for (selection in keyedSelections) {
                        if ((selection as KeyedSelection).key == item.key) {
                            matching.add(selection)
                        }
                    }
                    c.Y(-1181432014)
                    // The label formatter from SelectionLabelFormatters is stored once; each list
                    // branch uses this same pattern with its own formatter.
                    var labelOf: Any? = c.O()
                    if (labelOf === empty) {
                        labelOf = SelectionLabelFormatters.keyedLabel
                        c.i0(labelOf)
                    }
                    val label = labelOf as (Any?) -> CharSequence
                    c.r(false)
                    // matching and the label function go to ab.G_2.N, whose result is the summary
                    // text. matching is rebuilt from state on every pass while the stored
                    // formatter stays the same, so the summary follows the current selections.
                    a5_2.b(ab.G_2.N(matching, null, null, null, label, 31), summaryModifier, 0L, 0L, null, null, null, 0L,
                        null, C1.i_2(6), 0L, 0, false, 0, 0, null, null, c, 0, 0, 130556)
                    val iconModifier: J0.q_2 = androidx.compose.foundation.layout.c_2.l(VerticalAlignElement(0), 24f)
                    // Every clickable row ends with the same trailing arrow icon at size 24f.
                    IconContent.render(AppIcons.trailingArrow(), iconModifier, null, c, 48, 120)
                    c.r(true)
                    c.r(false)
                }
                is PrimaryListFilterOption -> {
                    var visibility: Any? = GroupOutlines.startGroupsAndReadRemembered(-1954608234, -1587074262, c)
                    if (visibility === empty) {
                        visibility = x0.d_2.O(false, policy)
                        c.i0(visibility)
                    }
                    val sheetVisible = visibility as x0.U_2
                    if (ComposerOutlines.endGroupAndReadState(c, false, -1587070157, sheetVisible) as Boolean) {
                        c.Y(-1587067323)
                        var onDismiss: Any? = c.O()
                        if (onDismiss === empty) {
                            onDismiss = VisibilityCallback(sheetVisible, 8)
                            c.i0(onDismiss)
                        }
                        val dismiss = onDismiss as () -> Unit
                        c.r(false)
                        val sheetState = this.palette
                        val sheetContent: F0.e_2 = F0.f_2.d(703940041,
                            FilterSheetContent(item, state, onSelect, scope, sheetState, sheetVisible, 3), c)
                        v2_2.a(dismiss, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, sheetContent, c,
                            6, 384)
                    }
                    var onClick: Any? = ComposerOutlines.endGroupAndReadRemembered(-1587007136, c, false)
                    if (onClick === empty) {
                        onClick = VisibilityCallback(sheetVisible, 9)
                        c.i0(onClick)
                    }
                    val open = onClick as () -> Unit
                    c.r(false)
                    val clickable: J0.q_2 = androidx.compose.foundation.a_2.c(modifier, false, null, open, 7)
                    val rowMeasurePolicy: p0 = o0_2.b(c0.l_2.a, centerVertically, c, 48)
                    val compositeKeyHash: Int = c.P
                    val localMap: f0_2 = c.n()
                    val rowModifier: J0.q_2 = J0.a_2.d(clickable, c)
                    val factory: i1.i_2 = i1.j_2.b
                    c.c0()
                    if (c.O) {
                        c.m(factory)
                    } else {
                        c.l0()
                    }
                    x0.d_2.X(rowMeasurePolicy, i1.j_2.f, c)
                    x0.d_2.X(localMap, i1.j_2.e, c)
                    val setHash: i1.h_2 = i1.j_2.g
                    if (c.O || c.O() != compositeKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, c, compositeKeyHash, setHash)
                    }
                    x0.d_2.X(rowModifier, i1.j_2.d, c)
                    val titleModifier: J0.q_2 = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 16f, 1)
                    a5_2.b(item.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, c, 48, 0, 131068)
                    val summaryModifier: J0.q_2 = rowScope.a(modifier, 1.0f, true)
                    // Unlike the keyed branch, every PrimaryListSelection in state.selections is
                    // shown, with no filtering by key.
                    val listSelections = ArrayList<Any?>()
                    for (selection in state.selections as Iterable<*>) {
                        if (selection is PrimaryListSelection) {
                            listSelections.add(selection)
                        }
                    }
                    c.Y(-1181311657)
                    var labelOf: Any? = c.O()
                    if (labelOf === empty) {
                        labelOf = SelectionLabelFormatters.primaryLabel
                        c.i0(labelOf)
                    }
                    val label = labelOf as (Any?) -> CharSequence
                    c.r(false)
                    a5_2.b(ab.G_2.N(listSelections, null, null, null, label, 31), summaryModifier, 0L, 0L, null, null,
                        null, 0L, null, C1.i_2(6), 0L, 0, false, 0, 0, null, null, c, 0, 0, 130556)
                    val iconModifier: J0.q_2 = androidx.compose.foundation.layout.c_2.l(VerticalAlignElement(0), 24f)
                    IconContent.render(AppIcons.trailingArrow(), iconModifier, null, c, 48, 120)
                    c.r(true)
                    c.r(false)
                }
                is SecondaryListFilterOption -> {
                    // This branch follows the primary one, but it passes 0 to FilterSheetContent
                    // and uses VisibilityCallback numbers 0 and 1.
                    var visibility: Any? = GroupOutlines.startGroupsAndReadRemembered(-1950777595, -1586950646, c)
                    if (visibility === empty) {
                        visibility = x0.d_2.O(false, policy)
                        c.i0(visibility)
                    }
                    val sheetVisible = visibility as x0.U_2
                    if (ComposerOutlines.endGroupAndReadState(c, false, -1586946529, sheetVisible) as Boolean) {
                        c.Y(-1586943641)
                        var onDismiss: Any? = c.O()
                        if (onDismiss === empty) {
                            onDismiss = VisibilityCallback(sheetVisible, 0)
                            c.i0(onDismiss)
                        }
                        val dismiss = onDismiss as () -> Unit
                        c.r(false)
                        val sheetState = this.palette
                        val sheetContent: F0.e_2 = F0.f_2.d(-481135128,
                            FilterSheetContent(item, state, onSelect, scope, sheetState, sheetVisible, 0), c)
                        v2_2.a(dismiss, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null, sheetContent, c,
                            6, 384)
                    }
                    var onClick: Any? = ComposerOutlines.endGroupAndReadRemembered(-1586883134, c, false)
                    if (onClick === empty) {
                        onClick = VisibilityCallback(sheetVisible, 1)
                        c.i0(onClick)
                    }
                    val open = onClick as () -> Unit
                    c.r(false)
                    val clickable: J0.q_2 = androidx.compose.foundation.a_2.c(modifier, false, null, open, 7)
                    val rowMeasurePolicy: p0 = o0_2.b(c0.l_2.a, centerVertically, c, 48)
                    val compositeKeyHash: Int = c.P
                    val localMap: f0_2 = c.n()
                    val rowModifier: J0.q_2 = J0.a_2.d(clickable, c)
                    val factory: i1.i_2 = i1.j_2.a()
                    c.c0()
                    if (c.E()) {
                        c.m(factory)
                    } else {
                        c.l0()
                    }
                    x0.d_2.X(rowMeasurePolicy, i1.j_2.c(), c)
                    x0.d_2.X(localMap, i1.j_2.e(), c)
                    val setHash: i1.h_2 = i1.j_2.b()
                    if (c.E() || c.O() != compositeKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, c, compositeKeyHash, setHash)
                    }
                    x0.d_2.X(rowModifier, i1.j_2.d(), c)
                    val titleModifier: J0.q_2 = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 16f, 1)
                    a5_2.b(item.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, c, 48, 0, 131068)
                    val summaryModifier: J0.q_2 = RowModifiers.weight(rowScope, modifier, 1.0f)
                    val listSelections = ArrayList<Any?>()
                    // Selections are read through state.currentSelections() rather than
                    // state.selections, as in the Tertiary and Range branches.
                    for (selection in state.currentSelections() as Iterable<*>) {
                        if (selection is SecondaryListSelection) {
                            listSelections.add(selection)
                        }
                    }
                    c.Y(-1181187530)
                    var labelOf: Any? = c.O()
                    if (labelOf === empty) {
                        labelOf = SelectionLabelFormatters.secondaryLabel
                        c.i0(labelOf)
                    }
                    val label = labelOf as (Any?) -> CharSequence
                    c.u()
                    a5_2.b(ab.G_2.N(listSelections, null, null, null, label, 31), summaryModifier, 0L, 0L, null, null,
                        null, 0L, null, C1.i_2.a(6), 0L, 0, false, 0, 0, null, null, c, 0, 0, 130556)
                    val iconModifier: J0.q_2 = androidx.compose.foundation.layout.c_2.l(VerticalAlignElement(), 24f)
                    IconContent.render(AppIcons.trailingArrow(), iconModifier, null, c, 48, 120)
                    c.t()
                    c.u()
                }
                is TertiaryListFilterOption -> {
                    // The flag here is made with x0.d_2.P(false), without policy.
                    var visibility: Any? = GroupOutlines.startGroupsAndReadRemembered(-1946942244, -1586826966, c)
                    if (visibility === empty) {
                        visibility = x0.d_2.P(false)
                        c.i0(visibility)
                    }
                    val sheetVisible = visibility as x0.U_2
                    c.u()
                    c.Y(-1586822888)
                    // The flag is read through sheetVisible.value rather than through
                    // ComposerOutlines.endGroupAndReadState, with the c.Y calls written out around
                    // it.
                    if (sheetVisible.value as Boolean) {
                        c.Y(-1586820060)
                        var onDismiss: Any? = c.O()
                        if (onDismiss === empty) {
                            onDismiss = VisibilityCallback(sheetVisible, 2)
                            c.i0(onDismiss)
                        }
                        val dismiss = onDismiss as () -> Unit
                        c.u()
                        val sheetState = this.palette
                        // The content is built before the call and then wrapped by F0.f_2.d with
                        // -1666210297, while the other list branches build it inline.
                        val sheetContent = FilterSheetContent(item, state, onSelect, scope, sheetState, sheetVisible, 1)
                        v2_2.a(dismiss, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                            F0.f_2.d(-1666210297, sheetContent, c), c, 6, 384)
                    }
                    c.u()
                    c.Y(-1586760705)
                    var onClick: Any? = c.O()
                    if (onClick === empty) {
                        onClick = VisibilityCallback(sheetVisible, 3)
                        c.i0(onClick)
                    }
                    val open = onClick as () -> Unit
                    c.u()
                    val clickable: J0.q_2 = androidx.compose.foundation.a_2.c(modifier, false, null, open, 7)
                    val rowMeasurePolicy: p0 = o0_2.b(c0.l_2.a, centerVertically, c, 48)
                    val compositeKeyHash: Int = x0.d_2.H(c)
                    val localMap: f0_2 = c.B()
                    val rowModifier: J0.q_2 = J0.a_2.d(clickable, c)
                    val factory: i1.i_2 = i1.j_2.a()
                    c.c0()
                    if (c.E()) {
                        c.m(factory)
                    } else {
                        c.l0()
                    }
                    x0.d_2.X(rowMeasurePolicy, i1.j_2.c(), c)
                    x0.d_2.X(localMap, i1.j_2.e(), c)
                    val setHash: i1.h_2 = i1.j_2.b()
                    if (c.E() || c.O() != compositeKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, c, compositeKeyHash, setHash)
                    }
                    x0.d_2.X(rowModifier, i1.j_2.d(), c)
                    val titleModifier: J0.q_2 = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 16f, 1)
                    a5_2.b(item.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, c, 48, 0, 131068)
                    val summaryModifier: J0.q_2 = RowModifiers.weight(rowScope, modifier, 1.0f)
                    val listSelections = ArrayList<Any?>()
                    // Every TertiaryListSelection is kept; as in the primary and secondary
                    // branches, nothing is filtered by key.
                    for (selection in state.currentSelections() as Iterable<*>) {
                        if (selection is TertiaryListSelection) {
                            listSelections.add(selection)
                        }
                    }
                    c.Y(-1181065514)
                    var labelOf: Any? = c.O()
                    if (labelOf === empty) {
                        labelOf = SelectionLabelFormatters.tertiaryLabel
                        c.i0(labelOf)
                    }
                    val label = labelOf as (Any?) -> CharSequence
                    c.u()
                    a5_2.b(ab.G_2.N(listSelections, null, null, null, label, 31), summaryModifier, 0L, 0L, null, null,
                        null, 0L, null, C1.i_2.a(6), 0L, 0, false, 0, 0, null, null, c, 0, 0, 130556)
                    val iconModifier: J0.q_2 = androidx.compose.foundation.layout.c_2.l(VerticalAlignElement(), 24f)
                    IconContent.render(AppIcons.trailingArrow(), iconModifier, null, c, 48, 120)
                    c.t()
                    c.u()
                }
                is RangeFilterOption -> {
                    c.Y(-1943035996)
                    // Only the result of ab.G_2.H over the RangeSelection entries is used. It is
                    // cast to a nullable RangeSelection, so a null result makes range null and
                    // switches to the defaults below.
                    val rangeSelections = ArrayList<Any?>()
                    for (selection in state.currentSelections() as Iterable<*>) {
                        if (selection is RangeSelection) {
                            rangeSelections.add(selection)
                        }
                    }
                    val range = ab.G_2.H(rangeSelections) as RangeSelection?
                    c.Y(-1586700182)
                    // The dialog flag starts false and is created only when the stored value is
                    // the empty marker.
                    var dialogState: Any? = c.O()
                    if (dialogState === empty) {
                        dialogState = x0.d_2.P(false)
                        c.i0(dialogState)
                    }
                    val dialogVisible: M0_2 = dialogState as x0.U_2
                    c.u()
                    c.Y(-1586697005)
                    var rangeState: Any? = c.O()
                    if (rangeState === empty) {
                        // Starts from the current selection, else from 0 up to the option's maximum.
                        val start = if (range != null) range.min.toFloat() else 0.toFloat()
                        // With no range selection and item.max = 500, the stored pair is
                        // sb.b_2(0f, 500f); with a selection of min 20 and max 80, it is
                        // sb.b_2(20f, 80f). Both values are computed only when the stored value is
                        // empty, so later changes to range or item.max are not read into
                        // selectedRange here.
                        val end = if (range != null) range.max.toFloat() else item.max.toFloat()
                        rangeState = x0.d_2.P(sb.b_2(start, end))
                        c.i0(rangeState)
                    }
                    val selectedRange = rangeState as x0.U_2
                    c.u()
                    c.Y(-1586681468)
                    // While the dialog flag is true, S1_2.a gets dismiss, a button slot from
                    // DialogButtons, two RangeDialogContent slots (variants 0 and 1) that both
                    // hold selectedRange, and a title slot from DialogTitles.
                    if (dialogVisible.value as Boolean) {
                        val tonalElevation = 0f
                        c.Y(-1586679941)
                        var onDismiss: Any? = c.O()
                        if (onDismiss === empty) {
                            onDismiss = VisibilityCallback(dialogVisible, 4)
                            c.i0(onDismiss)
                        }
                        val dismiss = onDismiss as () -> Unit
                        c.u()
                        // DialogButtons receives the option, onSelect, state, selectedRange and
                        // dialogVisible together, so the values in the dialog and the reporting of
                        // a choice meet in one place.
                        val confirmButton = DialogButtons(item, onSelect, state, selectedRange, dialogVisible, 7)
                        S1_2.a(dismiss, F0.f_2.d(-1488704831, confirmButton, c), null,
                            F0.f_2.d(1995686911, RangeDialogContent(item, selectedRange, 0), c), null,
                            F0.f_2.d(1185111357, DialogTitles(item, 18), c),
                            F0.f_2.d(779823580, RangeDialogContent(item, selectedRange, 1), c), null, 0L, 0L, 0L, 0L,
                            tonalElevation, null, c, 1772598, 384, 12180)
                    }
                    c.u()
                    c.Y(-1586519718)
                    var onClick: Any? = c.O()
                    if (onClick === empty) {
                        // The click callback wraps the same dialogVisible flag as the dismiss
                        // callback, with VisibilityCallback number 6.
                        onClick = VisibilityCallback(dialogVisible, 6)
                        c.i0(onClick)
                    }
                    val open = onClick as () -> Unit
                    c.u()
                    val clickable: J0.q_2 = androidx.compose.foundation.a_2.c(modifier, false, null, open, 7)
                    val rowMeasurePolicy: p0 = o0_2.b(c0.l_2.a, centerVertically, c, 48)
                    val compositeKeyHash: Int = x0.d_2.H(c)
                    val localMap: f0_2 = c.B()
                    val rowModifier: J0.q_2 = J0.a_2.d(clickable, c)
                    val factory: i1.i_2 = i1.j_2.a()
                    c.c0()
                    if (c.E()) {
                        c.m(factory)
                    } else {
                        c.l0()
                    }
                    x0.d_2.X(rowMeasurePolicy, i1.j_2.c(), c)
                    x0.d_2.X(localMap, i1.j_2.e(), c)
                    val setHash: i1.h_2 = i1.j_2.b()
                    if (c.E() || c.O() != compositeKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, c, compositeKeyHash, setHash)
                    }
                    x0.d_2.X(rowModifier, i1.j_2.d(), c)
                    val titleModifier: J0.q_2 = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 16f, 1)
                    a5_2.b(item.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, c, 48, 0, 131068)
                    val summaryModifier: J0.q_2 = RowModifiers.weight(rowScope, modifier, 1.0f)
                    val currentRanges = ArrayList<Any?>()
                    for (selection in state.currentSelections() as Iterable<*>) {
                        if (selection is RangeSelection) {
                            currentRanges.add(selection)
                        }
                    }
                    // The summary is the label of the value returned by ab.G_2.H, or blank when
                    // that is null. selectedRange is not used for it, so the row text changes only
                    // when the selections in state change, not while values are being adjusted in
                    // the dialog.
                    val first: FilterSelection? = ab.G_2.H(currentRanges) as RangeSelection?
                    val summary: String = first?.label ?: ""
                    a5_2.b(summary, summaryModifier, 0L, 0L, null, null, null, 0L, null, C1.i_2.a(6), 0L, 0, false, 0, 0,
                        null, null, c, 0, 0, 130556)
                    val iconModifier: J0.q_2 = androidx.compose.foundation.layout.c_2.l(VerticalAlignElement(), 24f)
                    IconContent.render(AppIcons.trailingArrow(), iconModifier, null, c, 48, 120)
                    c.t()
                    c.u()
                }
                else -> {
                    // A FilterOption outside the six handled subtypes draws nothing; this branch
                    // only makes its c.Y and c.u calls.
                    c.Y(-1586465076)
                    c.u()
                }
            }
            c.u()
        }
        return Unit
    }
}
