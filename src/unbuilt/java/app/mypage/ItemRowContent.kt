/*
 * Draws one item of a lazy list, with the layout chosen by kind. Kind 0 reads list as ListEntry
 * values and draws only those that are a Seller: a clickable row with an optional ProfileImage,
 * the entry title and a trailing S1_2.f call. Any other kind reads list as Country values and
 * draws a clickable column; its inner row shows the country's display name and a check mark when
 * that country is the selected instance. Both branches first work out dirty flags from the changed
 * argument and may skip drawing entirely, and only then read the item at index. Each click handler
 * is an ItemClickAction that is rebuilt only when onItemClick, the item or onSelected changes, or
 * when nothing has been stored yet. selected is cast to Seller for kind 0 and to Country
 * otherwise, so callers must pass the matching type or null.
 */
package app.mypage

import Q0.M_2
import Y6.N7_2
import app.components.ProfileImage
import storefront.schema.Country
import app.model.ListEntry
import app.seller.Seller
import c0.o0_2
import c0.r0
import java.util.Locale
import r1.J_2
import t0.G1
import t0.S1_2
import t0.a5_2
import t0.h5_2
import t0.i5_2

/**
 * Content of one list row. Kind 0 draws a seller entry with its picture and title,
 * any other kind draws a country row with a check mark on the selected country.
 */
class ItemRowContent(
    val list: ArrayList<*>,
    val onItemClick: (Any?) -> Unit,
    val onSelected: () -> Unit,
    val selected: Any?,
    val kind: Int,
) : kotlin.jvm.internal.q_2<Any?>(4), nb.d_2 {
    /**
     * Receives four untyped arguments: the item scope, the index and changed flags as Numbers, and
     * the composer. It always returns Unit, and the casts at the top of each branch throw
     * ClassCastException when other types are passed.
     */
    override fun j(
        itemScope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val selected = this.selected
        val rowScope = r0.a
        // Set only in kind 0, when the entry has an image URL and selected is a non-null Seller;
        // otherwise it stays null, and the row counts as unselected.
        var selectedHandle: String? = null
        // Compared by identity with values returned by composerImpl.O(); a match means a fresh
        // value has to be built and stored.
        val empty = x0.l_2.a
        val onSelected = onSelected
        val onItemClick = onItemClick
        val modifierCompanion = J0.n_2.a
        val items: List<*> = list
        // kind is fixed at construction, so one instance always draws the same kind of row.
        when (kind) {
            0 -> {
                val scope = itemScope as d0.b_2
                val position = (index as Number).toInt()
                val composerImpl = composer as x0.o_2
                val changedFlags = (changed as Number).toInt()
                // When both bits of mask 6 are clear in changedFlags, the scope's state is worked
                // out here: 4 if composerImpl.g(scope) is true, otherwise 2.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composerImpl.g(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                // Skip when neither the scope nor the index changed
                if (((if ((changedFlags and 0x30) == 0) dirty or (if (composerImpl.e(position)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.F()) {
                    // Example: changedFlags 128 with g(scope) false gives dirty 130. Then
                    // e(position) false adds 16, giving 146, and 146 and 0x93 is 146, so this path
                    // runs if F() is true. Had g(scope) been true, dirty would be 132, then 148,
                    // masked to 144, and the row is drawn.
                    composerImpl.S()
                } else {
                    // position must lie within list, or ArrayList throws
                    // IndexOutOfBoundsException; an element that is not a ListEntry throws
                    // ClassCastException.
                    val entry = items[position] as ListEntry
                    composerImpl.Y(155164111)
                    // Entries that are not a Seller draw nothing and return Unit.
                    val seller: Seller? = if (entry is Seller) entry else null
                    if (seller == null) {
                        composerImpl.r(false)
                    } else {
                        val background = androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                            Q0.v_2.f,
                            M_2.a
                        )
                        // The same 16 goes to the first l call and, later, to c0.i_2 as the
                        // spacing used when building rowPolicy.
                        val spacing = 16f
                        val rowModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.a_2.l(background, spacing, 0.0F, 2),
                            0.0F,
                            8f,
                            1
                        )
                        composerImpl.Y(-1934641520)
                        val cachedSource = composerImpl.O()
                        // Reuses the stored value when one exists; otherwise
                        // Q4.E_2.v(composerImpl) supplies a new one.
                        val interactionSource = (if (cachedSource === empty) Q4.E_2.v(composerImpl) else cachedSource) as b0.n_2
                        composerImpl.r(false)
                        composerImpl.Y(-1934636589)
                        // The non-short-circuit or calls g and i on all three values every time,
                        // not just until the first true result.
                        val invalid = composerImpl.g(onItemClick) or composerImpl.i(seller) or composerImpl.g(onSelected)
                        var clickAction = composerImpl.O()
                        if (invalid || clickAction === empty) {
                            // Kind code 0 is given to ItemClickAction for seller rows, while the
                            // country branch passes 2.
                            clickAction = ItemClickAction(onItemClick, seller, onSelected, 0)
                            composerImpl.i0(clickAction)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = clickAction as Function0<Unit>
                        composerImpl.r(false)
                        // onClick and interactionSource are attached to rowModifier here, so the
                        // whole row, not just its title, carries the click.
                        val clickableModifier = androidx.compose.foundation.a_2.b(rowModifier, interactionSource, null, false, null, onClick, 28)
                        val centerVertically = J0.b_2.s
                        val rowPolicy = o0_2.b(c0.i_2(spacing, true, c0.k(2, 1)), centerVertically, composerImpl, 54)
                        val compositeHash = composerImpl.P
                        val localMap = composerImpl.n()
                        val materializedModifier = J0.a_2.d(clickableModifier, composerImpl)
                        val nodeConstructor = i1.j_2.b
                        composerImpl.c0()
                        if (composerImpl.O) {
                            composerImpl.m(nodeConstructor)
                        } else {
                            composerImpl.l0()
                        }
                        x0.d_2.X(rowPolicy, i1.j_2.f, composerImpl)
                        x0.d_2.X(localMap, i1.j_2.e, composerImpl)
                        val setCompositeHash = i1.j_2.g
                        // The hash is written only when composerImpl.O is true or the value read
                        // back differs from compositeHash, which skips a redundant write.
                        if (composerImpl.O || composerImpl.O() != compositeHash) {
                            Q4.E_2.G(compositeHash, composerImpl, compositeHash, setCompositeHash)
                        }
                        x0.d_2.X(materializedModifier, i1.j_2.d, composerImpl)
                        val picture = entry.picture
                        // A missing picture gives a null URL; then no ProfileImage is drawn and
                        // the selection check is skipped, leaving only the title.
                        val imageUrl: String? = if (picture != null) picture.source.url else null
                        composerImpl.Y(-1269164068)
                        if (imageUrl != null) {
                            val current = selected as Seller?
                            if (current != null) {
                                selectedHandle = current.handle()
                            }
                            // Example: if selected is a Seller whose handle() equals this seller's
                            // id, isSelected is true; a null selected, or a different id, gives
                            // false.
                            val isSelected = if (selectedHandle == null) {
                                false
                            } else {
                                seller.id == selectedHandle
                            }
                            ProfileImage.render(null, imageUrl, isSelected, false, null, composerImpl, 0, 25)
                        }
                        composerImpl.r(false)
                        // Builds the title style from the k field of the value read through
                        // composerImpl.l(i5_2.a), passing w1.j_2.h as the one non-default
                        // argument.
                        val textStyle = J_2.a(
                            (composerImpl.l(i5_2.a) as h5_2).k,
                            0L,
                            0L,
                            w1.j_2.h,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777211
                        )
                        a5_2.b(
                            entry.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composerImpl, 0, 0, 65534
                        )
                        c0.e_2.b(rowScope.a(modifierCompanion, 1.0F, true), composerImpl)
                        composerImpl.r(true)
                        S1_2.f(null, 0.0F, 0L, composerImpl, 0, 7)
                        composerImpl.r(false)
                    }
                }
                return Unit
            }

            else -> {
                val scope = itemScope as d0.b_2
                val position = (index as Number).toInt()
                val composerImpl = composer as x0.o_2
                val changedFlags = (changed as Number).toInt()
                // Same change check and skip test as the seller branch.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composerImpl.g(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                // Skip when neither the scope nor the index changed
                if (((if ((changedFlags and 0x30) == 0) dirty or (if (composerImpl.e(position)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.F()) {
                    composerImpl.S()
                } else {
                    // Every element for this kind must be a Country, or the cast throws
                    // ClassCastException.
                    val country = items[position] as Country
                    composerImpl.Y(591882633)
                    composerImpl.Y(2097305006)
                    // Uses g on the country where the seller branch uses i; the or chain still
                    // calls all three checks.
                    val invalid = composerImpl.g(onItemClick) or composerImpl.g(country) or composerImpl.g(onSelected)
                    var clickAction = composerImpl.O()
                    if (invalid || clickAction === empty) {
                        clickAction = ItemClickAction(onItemClick, country, onSelected, 2)
                        composerImpl.i0(clickAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = clickAction as Function0<Unit>
                    composerImpl.r(false)
                    // Unlike seller rows, onClick is attached to the outer column, which also
                    // holds the S1_2.f call, rather than to the inner row.
                    val clickableModifier = androidx.compose.foundation.a_2.c(modifierCompanion, false, null, onClick, 7)
                    val columnPolicy = c0.x_2.a(c0.l_2.c, J0.b_2.v, composerImpl, 0)
                    val compositeHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = J0.a_2.d(clickableModifier, composerImpl)
                    val nodeConstructor = i1.j_2.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    x0.d_2.X(columnPolicy, setMeasurePolicy, composerImpl)
                    val setLocalMap = i1.j_2.e
                    x0.d_2.X(localMap, setLocalMap, composerImpl)
                    val setCompositeHash = i1.j_2.g
                    if (composerImpl.O || composerImpl.O() != compositeHash) {
                        Q4.E_2.G(compositeHash, composerImpl, compositeHash, setCompositeHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.X(materializedModifier, setModifier, composerImpl)
                    val spacing = 16f
                    // The inner row gets its own modifier from modifierCompanion, so the click
                    // modifier above applies only to the column.
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, spacing, 0.0F, 2)
                    val centerVertically = J0.b_2.s
                    // c0.l_2.a takes the place of the spaced arrangement used for seller rows.
                    val rowPolicy = o0_2.b(c0.l_2.a, centerVertically, composerImpl, 48)
                    val rowCompositeHash = composerImpl.P
                    val rowLocalMap = composerImpl.n()
                    val rowMaterializedModifier = J0.a_2.d(rowModifier, composerImpl)
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.l0()
                    }
                    x0.d_2.X(rowPolicy, setMeasurePolicy, composerImpl)
                    x0.d_2.X(rowLocalMap, setLocalMap, composerImpl)
                    if (composerImpl.O || composerImpl.O() != rowCompositeHash) {
                        Q4.E_2.G(rowCompositeHash, composerImpl, rowCompositeHash, setCompositeHash)
                    }
                    x0.d_2.X(rowMaterializedModifier, setModifier, composerImpl)
                    val countryTextModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, spacing, 1)
                    // A Locale with an empty language and this country code yields the country's
                    // display name in the JVM default locale.
                    val countryName = Locale("", country.code).displayCountry
                    a5_2.b(
                        countryName, countryTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 48, 0, 131068
                    )
                    c0.e_2.b(rowScope.a(modifierCompanion, 1.0F, true), composerImpl)
                    // === compares identity, so a Country that is equal but held as a different
                    // instance gets no check mark. A selected value that is not a Country throws
                    // ClassCastException, and null leaves every row unmarked.
                    composerImpl.Y(-239721577)
                    // Check mark on the currently selected country
                    if (country === selected as Country?) {
                        G1.a(N7_2.n(), null, null, 0L, composerImpl, 48, 12)
                    }
                    composerImpl.r(false)
                    // Pairs with the row's c0 call, so the S1_2.f call after it belongs to the
                    // column and comes below the row.
                    composerImpl.r(true)
                    S1_2.f(null, 0.0F, 0L, composerImpl, 0, 7)
                    composerImpl.r(true)
                    composerImpl.r(false)
                }
                return Unit
            }
        }
    }
}
