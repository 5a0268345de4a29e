/*
 * Draws one lazy-list row per call: the four untyped arguments carry a scope, an index into items,
 * the composer and a change mask, and the fixed kind value picks one of sixteen branches. Every
 * branch follows the same path. It casts the arguments and folds the scope and index checks into a
 * dirty mask. Then it either calls S() and draws nothing, or casts items[index] to that branch's
 * type and hands it with callbacks to a row renderer. Click handlers are cached through O() and
 * i0, checked against the shared empty value, and every Y call on a path is matched by a later r
 * call.
 */
package app.product.raffle

import app.actions.ItemClickAction
import app.announcement.AnnouncementLinkAction
import app.announcement.DefaultAnnouncementAction
import app.garrerex.AnnouncementEntry
import app.garrerex.ArticleAnnouncement
import app.garrerex.AvailabilityNode
import app.garrerex.BadgeItem
import app.garrerex.ButtonItem
import app.garrerex.CaptionBlock
import app.garrerex.CollectionAnnouncement
import app.garrerex.DatedAnnouncement
import app.garrerex.DividerItem
import app.garrerex.FieldItem
import app.garrerex.HeaderItem
import app.garrerex.ImageItem
import app.garrerex.PageAnnouncement
import app.garrerex.PointNode
import app.garrerex.PointTransactionNode
import app.garrerex.ProductAnnouncement
import app.garrerex.RaffleAnnouncement
import app.garrerex.SearchItem
import app.garrerex.TextAnnouncement
import app.entry.EntryClickAction
import app.grid.GridEntry
import app.membercard.AccountRow
import app.membercard.AttachmentList
import app.membercard.EntryPanel
import app.membercard.ItemRow
import app.membercard.MediaGrid
import app.garrerex.SectionItem
import app.product.data.AccountEntry
import app.garrerex.ActionItem
import app.garrerex.ListEntry
import app.product.data.PurchaseConfig
import app.product.ui.LabelledField
import app.product.ui.ProductCardRenderer
import app.product.ui.ProductInfo
import app.product.ui.PurchaseCard
import app.product.ui.TagRow
import app.product.ui.TextButton
import app.garrerex.TitleText
import app.ui.ScreenContext

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Draws one item of a lazy list; [kind] selects the row type.
 */
class ListItemRenderer(
    val items: ArrayList<*>,
    val callbacks: ScreenContext,
    val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * p1 is the scope, p2 the index into items, p3 the composer and p4 the incoming flags, so a
     * caller that passes other types gets a ClassCastException from the casts below. kind never
     * changes after construction, so one instance always takes the same branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Read once per call and used as the base for the modifiers built in kinds 0, 9 and 10.
        val modifier = J0.n_2.a
        // empty is only compared by identity with the value O() returns. A match, like a reported
        // input change, makes a branch build a fresh click action and pass it to i0.
        val empty = x0.l_2.a
        when (kind) {
            0 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                // The 2 and 4 bits describe the scope. If p4 already has either bit, p4 is kept as
                // is; otherwise g(scope) adds 4 when true and 2 when false. The 16 and 32 bits are
                // folded in the same way for the index through e(index).
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                // Skip when neither the scope nor the index changed and the composer allows skipping.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    // Worked case: with p4 = 128 and both g(scope) and e(index) false, the mask is
                    // 128|2|16 = 146, which stays 146 after masking with 0x93, so only S() runs if
                    // F() is true. If g(scope) is true, 4 falls outside the mask and the result is
                    // 144, so the row is drawn. The 128 bit only ever comes from p4.
                    composer.S()
                } else {
                    // items[index] throws IndexOutOfBoundsException for an index outside the list,
                    // and the cast throws ClassCastException if the element is not an ActionItem.
                    // Every other branch has the same risk with its own type.
                    val item = items[index] as ActionItem
                    composer.Y(-1218786297)
                    // Only the announcement's url reaches the card renderer; no other part of item
                    // is read here.
                    val announcement = item.node.announcement
                    val child = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // The card gets a modifier derived from the base with 1.0f and the flag value
                    // 384. The following c0.e_2.b call gets a separate modifier built from the
                    // same base.
                    ProductCardRenderer.render(callbacks, announcement.url, child, composer, 384)
                    c0.e_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 1), composer)
                    composer.r(false)
                }
            }
            // Kinds 1 and 2 differ only in the element type they cast to. Both pass item.content
            // unchanged to ItemRow.render with flag 0.
            1 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    val item = items[index] as ImageItem
                    composer.Y(683225478)
                    ItemRow.render(callbacks, item.content, composer, 0)
                    composer.r(false)
                }
            }
            2 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    // A ButtonItem reaches the same ItemRow.render as the ImageItem of kind 1, so
                    // both types' content values must fit that one parameter.
                    val item = items[index] as ButtonItem
                    composer.Y(1879162243)
                    ItemRow.render(callbacks, item.content, composer, 0)
                    composer.r(false)
                }
            }
            3 -> {
                // Only kind 3 casts p1 to e0.j_2 instead of d0.b_2, so callers of this kind must
                // supply that scope type or the cast throws.
                val scope = p1 as e0.j_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    val item = items[index] as GridEntry
                    composer.Y(-1524278933)
                    // The whole GridEntry is passed, followed by two null arguments and the
                    // trailing values 0 and 12.
                    ProductInfo.render(callbacks, item, null, null, composer, 0, 12)
                    composer.r(false)
                }
            }
            4 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    val item = items[index] as HeaderItem
                    composer.Y(-1673573427)
                    val menuLabel = item.title
                    composer.Y(1747131480)
                    // The handler depends on callbacks and item, so it is rebuilt whenever either
                    // i call returns true. Kotlin's or on Booleans does not short-circuit, so both
                    // i calls always run.
                    val changedAny = composer.i(callbacks) or composer.i(item)
                    var remembered = composer.O()
                    if (changedAny || remembered === empty) {
                        // ItemClickAction is built here with a leading 0. Kinds 9 and 10 use the
                        // same constructor with 4 and 5 and their own item types.
                        remembered = ItemClickAction(0, callbacks, item)
                        composer.i0(remembered)
                    }
                    // The cast is unchecked. It holds because only ItemClickAction instances are
                    // ever stored here through i0.
                    val click = remembered as () -> Unit
                    composer.r(false)
                    // TextButton gets null in place of a modifier and the header title as its
                    // label. The cached handler is its click action.
                    TextButton.render(null, menuLabel, click, composer, 0, 1)
                    // Kinds 4, 5, 8 and 13 all end with this same t0.S1_2.f call after their row
                    // content.
                    t0.S1_2.f(null, 0.0f, 0L, composer, 0, 7)
                    composer.r(false)
                }
            }
            5 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                // The condition is written the other way round from the other branches but still
                // adds 4 when g(scope) is true and 2 when it is false.
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.g(scope)) 2 else 4) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    // The entry is tested against seven announcement types in a fixed order, and
                    // each test is independent. An entry matching more than one type gets a title
                    // row for each match. One matching none draws only the trailing t0.S1_2.f
                    // call, though every Y/r pair still runs.
                    val entry = items[index] as AnnouncementEntry
                    composer.Y(-912566424)

                    val textAnnouncement = entry as? TextAnnouncement
                    composer.Y(1771674127)
                    if (textAnnouncement != null) {
                        val title = textAnnouncement.content.title
                        composer.Y(-1060580399)
                        var remembered = composer.O()
                        // This handler takes no inputs, so it is stored only when O() returns
                        // empty and then reused on every later pass, whatever callbacks or the
                        // entry become.
                        if (remembered === empty) {
                            remembered = DefaultAnnouncementAction
                            composer.i0(remembered)
                        }
                        val click = remembered as () -> Unit
                        composer.r(false)
                        // This title row passes 384 as its last argument; every other title row in
                        // this branch passes 0.
                        TitleText.render(title, textAnnouncement.publishedAt, click, composer, 384)
                    }
                    composer.r(false)

                    val datedAnnouncement = entry as? DatedAnnouncement
                    composer.Y(1771700575)
                    if (datedAnnouncement != null) {
                        val publishedAt = datedAnnouncement.publishedAt
                        // The date text is formatted on every pass and fed into the change check.
                        // Whenever g(dateText) returns true, a new EntryClickAction is built even
                        // if the entry itself is unchanged.
                        val dateText = TitleText.formattedDate(publishedAt, composer)
                        val title = datedAnnouncement.content.title
                        composer.Y(-1060551471)
                        val changedAny = composer.i(callbacks) or composer.i(datedAnnouncement) or composer.g(dateText)
                        var remembered = composer.O()
                        if (changedAny || remembered === empty) {
                            // The action captures the formatted dateText rather than the raw
                            // publishedAt, together with callbacks, the entry and a trailing 3.
                            remembered = EntryClickAction(callbacks, datedAnnouncement, dateText, 3)
                            composer.i0(remembered)
                        }
                        val click = remembered as () -> Unit
                        composer.r(false)
                        // The title row still receives the raw publishedAt; dateText only goes
                        // into the click action.
                        TitleText.render(title, publishedAt, click, composer, 0)
                    }
                    composer.r(false)

                    val productAnnouncement = entry as? ProductAnnouncement
                    composer.Y(1771734374)
                    if (productAnnouncement != null) {
                        val content = productAnnouncement.content
                        // A null resource or a null id skips the title row. The Y/r pair around
                        // the id check still runs either way.
                        val id = content.reference.resource?.id
                        composer.Y(1771737591)
                        if (id != null) {
                            composer.Y(-400841476)
                            // The action is rebuilt when callbacks or the id reports a change, but
                            // not when only the title or publish time changes.
                            val changedAny = composer.i(callbacks) or composer.g(id)
                            var remembered = composer.O()
                            if (changedAny || remembered === empty) {
                                // The product, collection, article and page branches share this
                                // exact shape. They differ only in the last argument to
                                // AnnouncementLinkAction: 0 here, then 1, 2 and 3.
                                remembered = AnnouncementLinkAction(callbacks, id, 0)
                                composer.i0(remembered)
                            }
                            val click = remembered as () -> Unit
                            composer.r(false)
                            val publishedAt = productAnnouncement.publishedAt
                            TitleText.render(content.title, publishedAt, click, composer, 0)
                        }
                        // This r(false) closes the Y call opened before the id check. The next one
                        // closes the Y call opened for the product test.
                        composer.r(false)
                    }
                    composer.r(false)

                    val collectionAnnouncement = entry as? CollectionAnnouncement
                    composer.Y(1771760958)
                    if (collectionAnnouncement != null) {
                        val content = collectionAnnouncement.content
                        val id = content.reference.resource?.id
                        composer.Y(1771764609)
                        if (id != null) {
                            composer.Y(-400814024)
                            val changedAny = composer.i(callbacks) or composer.g(id)
                            var remembered = composer.O()
                            if (changedAny || remembered === empty) {
                                // Collection entries pass 1 as the last argument; otherwise this
                                // matches the product branch.
                                remembered = AnnouncementLinkAction(callbacks, id, 1)
                                composer.i0(remembered)
                            }
                            val click = remembered as () -> Unit
                            composer.r(false)
                            val publishedAt = collectionAnnouncement.publishedAt
                            TitleText.render(content.title, publishedAt, click, composer, 0)
                        }
                        composer.r(false)
                    }
                    composer.r(false)

                    val articleAnnouncement = entry as? ArticleAnnouncement
                    composer.Y(1771788812)
                    if (articleAnnouncement != null) {
                        val content = articleAnnouncement.content
                        val id = content.reference.resource?.id
                        composer.Y(1771792060)
                        if (id != null) {
                            composer.Y(-400786914)
                            val changedAny = composer.i(callbacks) or composer.g(id)
                            var remembered = composer.O()
                            if (changedAny || remembered === empty) {
                                // Article entries pass 2 as the last argument.
                                remembered = AnnouncementLinkAction(callbacks, id, 2)
                                composer.i0(remembered)
                            }
                            val click = remembered as () -> Unit
                            composer.r(false)
                            val publishedAt = articleAnnouncement.publishedAt
                            TitleText.render(content.title, publishedAt, click, composer, 0)
                        }
                        composer.r(false)
                    }
                    composer.r(false)

                    val pageAnnouncement = entry as? PageAnnouncement
                    composer.Y(1771815118)
                    if (pageAnnouncement != null) {
                        val content = pageAnnouncement.content
                        val id = content.reference.resource?.id
                        composer.Y(1771818428)
                        if (id != null) {
                            composer.Y(-400760546)
                            val changedAny = composer.i(callbacks) or composer.g(id)
                            var remembered = composer.O()
                            if (changedAny || remembered === empty) {
                                // Page entries pass 3 as the last argument.
                                remembered = AnnouncementLinkAction(callbacks, id, 3)
                                composer.i0(remembered)
                            }
                            val click = remembered as () -> Unit
                            composer.r(false)
                            val publishedAt = pageAnnouncement.publishedAt
                            TitleText.render(content.title, publishedAt, click, composer, 0)
                        }
                        composer.r(false)
                    }
                    composer.r(false)

                    val raffleAnnouncement = entry as? RaffleAnnouncement
                    composer.Y(1771841160)
                    if (raffleAnnouncement != null) {
                        val title = raffleAnnouncement.content.title
                        composer.Y(-1060411971)
                        // Unlike the other branches, this check tests the announcement before
                        // callbacks.
                        val changedAny = composer.i(raffleAnnouncement) or composer.i(callbacks)
                        var remembered = composer.O()
                        if (changedAny || remembered === empty) {
                            // This ItemClickAction constructor takes the announcement first and
                            // callbacks second, unlike the numeric-first form used in kinds 4, 9
                            // and 10.
                            remembered = ItemClickAction(raffleAnnouncement, callbacks)
                            composer.i0(remembered)
                        }
                        val click = remembered as () -> Unit
                        composer.r(false)
                        TitleText.render(title, raffleAnnouncement.publishedAt, click, composer, 0)
                    }
                    composer.r(false)
                    // The trailing t0.S1_2.f call runs once after all seven checks, however many
                    // title rows were drawn. The final r(false) then closes the Y call that opened
                    // the entry.
                    t0.S1_2.f(null, 0.0f, 0L, composer, 0, 7)
                    composer.r(false)
                }
            }
            6 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    val item = items[index] as AvailabilityNode
                    composer.Y(-1376088140)
                    // TagRow.render receives the whole AvailabilityNode together with callbacks.
                    TagRow.render(callbacks, item, composer, 0)
                    composer.r(false)
                }
            }
            7 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    // The nullable cast lets a null element through without throwing. An element
                    // that is not a ListEntry at all still throws.
                    val item = items[index] as ListEntry?
                    composer.Y(1245403202)
                    // ticket stays null unless the element is a PurchaseConfig. A null element, or
                    // any other ListEntry, therefore draws nothing while both Y/r pairs still run.
                    var ticket: PurchaseConfig? = null
                    if (item != null) {
                        if (item is PurchaseConfig) {
                            ticket = item
                        }
                    }
                    composer.Y(317269550)
                    if (ticket != null) {
                        PurchaseCard.render(callbacks, ticket, composer, 0)
                    }
                    composer.r(false)
                    // The two r(false) calls close the Y calls opened for the item and for the
                    // ticket check, inner one first.
                    composer.r(false)
                }
            }
            8 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    val item = items[index] as AccountEntry
                    composer.Y(737751152)
                    // AccountRow gets the AccountEntry and is followed by the shared t0.S1_2.f
                    // call, as in kinds 4, 5 and 13.
                    AccountRow.render(callbacks, item, composer, 0)
                    t0.S1_2.f(null, 0.0f, 0L, composer, 0, 7)
                    composer.r(false)
                }
            }
            9 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    val item = items[index] as PointNode
                    composer.Y(-785486257)
                    // Two Y calls are opened in a row. The inner one is closed right after the
                    // handler is cached, and the outer one by the r(false) that ends the branch.
                    composer.Y(-1687903815)
                    val changedAny = composer.i(callbacks) or composer.i(item)
                    var remembered = composer.O()
                    if (changedAny || remembered === empty) {
                        // The handler is rebuilt when i reports a change to callbacks or to the
                        // PointNode. Otherwise the instance returned by O() is reused.
                        remembered = ItemClickAction(4, callbacks, item)
                        composer.i0(remembered)
                    }
                    val onOptIn = remembered as () -> Unit
                    composer.r(false)
                    // The cached handler is the fourth argument here, with false, null and 7
                    // alongside. The value produced is what J0.a_2.d turns into materialized
                    // below.
                    val option = androidx.compose.foundation.a_2.c(modifier, false, null, onOptIn, 7)
                    val field = c0.x_2.a(c0.l_2.c, J0.b_2.v, composer, 0)
                    // keyHash is read before the node work starts and compared afterwards with
                    // what O() returns. Q4.E_2.G runs only when they differ or when composer.O is
                    // true.
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = J0.a_2.d(option, composer)
                    val factory = i1.j_2.b
                    // After c0(), exactly one of m(factory) or l0() runs, chosen by composer.O.
                    // The r(true) after the row closes what c0() began.
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    // field, locals and materialized are applied through x0.d_2.X against
                    // i1.j_2.f, then i1.j_2.e, then i1.j_2.d, with the keyHash check placed
                    // between the second and the third.
                    x0.d_2.X(field, i1.j_2.f, composer)
                    x0.d_2.X(locals, i1.j_2.e, composer)
                    val setKeyHash = i1.j_2.g
                    if (composer.O || composer.O() != keyHash) {
                        Q4.E_2.G(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    // pointRow draws the PointNode between c0() and r(true). The closing r(false)
                    // then balances the outer Y call of this branch.
                    SectionItem.pointRow(item, composer, 0)
                    composer.r(true)
                    composer.r(false)
                }
            }
            10 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    // Kind 10 repeats kind 9 step for step. It differs only in using a
                    // PointTransactionNode, ItemClickAction built with 5, and
                    // SectionItem.transactionRow in place of pointRow.
                    val item = items[index] as PointTransactionNode
                    composer.Y(1920780945)
                    composer.Y(-1600604862)
                    val changedAny = composer.i(callbacks) or composer.i(item)
                    var remembered = composer.O()
                    if (changedAny || remembered === empty) {
                        remembered = ItemClickAction(5, callbacks, item)
                        composer.i0(remembered)
                    }
                    val click = remembered as () -> Unit
                    composer.r(false)
                    // As in kind 9, the cached handler is the fourth argument, with false, null
                    // and 7, and the result feeds J0.a_2.d below.
                    val click1 = androidx.compose.foundation.a_2.c(modifier, false, null, click, 7)
                    val listItem = c0.x_2.a(c0.l_2.c, J0.b_2.v, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = J0.a_2.d(click1, composer)
                    val factory = i1.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.l0()
                    }
                    x0.d_2.X(listItem, i1.j_2.f, composer)
                    x0.d_2.X(locals, i1.j_2.e, composer)
                    val setKeyHash = i1.j_2.g
                    // Same rule as kind 9: Q4.E_2.G runs only if composer.O is true or O() no
                    // longer equals the keyHash read earlier.
                    if (composer.O || composer.O() != keyHash) {
                        Q4.E_2.G(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.X(materialized, i1.j_2.d, composer)
                    SectionItem.transactionRow(item, composer, 0)
                    composer.r(true)
                    composer.r(false)
                }
            }
            11 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    val item = items[index] as SearchItem
                    composer.Y(2069193387)
                    // AttachmentList.render receives the SearchItem as a whole.
                    AttachmentList.render(callbacks, item, composer, 0)
                    composer.r(false)
                }
            }
            12 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    val item = items[index] as CaptionBlock
                    composer.Y(-135280259)
                    // EntryPanel.render receives the CaptionBlock as a whole.
                    EntryPanel.render(callbacks, item, composer, 0)
                    composer.r(false)
                }
            }
            13 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    val item = items[index] as BadgeItem
                    composer.Y(317402691)
                    // MediaGrid takes the BadgeItem and is followed by the shared t0.S1_2.f call.
                    MediaGrid.render(callbacks, item, composer, 0)
                    t0.S1_2.f(null, 0.0f, 0L, composer, 0, 7)
                    composer.r(false)
                }
            }
            14 -> {
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    val item = items[index] as DividerItem
                    composer.Y(-921945624)
                    // Dividers and fields both go through LabelledField, through divider here and
                    // field in the default branch.
                    LabelledField.divider(callbacks, item, composer, 0)
                    composer.r(false)
                }
            }
            else -> {
                // Reached for any kind outside 0 to 14, including negative values, so a mistyped
                // kind ends in a FieldItem cast rather than an error of its own.
                val scope = p1 as d0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.F()) {
                    composer.S()
                } else {
                    val item = items[index] as FieldItem
                    composer.Y(16910790)
                    LabelledField.field(callbacks, item, composer, 0)
                    composer.r(false)
                }
            }
        }
        // Every branch returns Unit, including the ones that only call S(), so the caller never
        // gets a row-specific result.
        return Unit
    }
}
