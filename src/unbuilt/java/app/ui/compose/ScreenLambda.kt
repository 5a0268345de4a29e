/*
 * Packs many unrelated callbacks into one function type and picks the body by kind; arg and state
 * hold the two captured values, and p1 is the argument given at call time. Most kinds take a
 * LazyListBuilder and pass it sections in a fixed order. For lists they pass a single message
 * entry when there are no items and one counted row block otherwise. Other kinds update state
 * cells, forward choices to callbacks, report focus to autofill, register a back callback, place
 * measured children or fill request headers. Each branch casts arg, state and p1 to the types it
 * expects, so a kind paired with the wrong captured values fails with ClassCastException.
 */
package app.ui.compose

import android.content.Context
import android.graphics.Rect
import androidx.compose.ui.focus.b_2
import app.activity.BackDispatcher
import app.core.AppEnvironment
import app.coroutines.ItemReceiver
import app.coroutines.PendingItem
import app.feature.state.CategoryState
import app.feature.state.LinkListState
import app.feature.state.RuleListState
import app.feature.state.SectionListState
import app.feature.state.SubcategoryState
import app.http.CallSetup
import app.http.content.RequestPayload
import app.http.model.HeaderList
import app.http.model.HeaderListBuilder
import app.http.model.SiteAddress
import app.http.util.AppendAllLambda
import app.media.PickedMedia
import app.membercard.AddressCopier
import app.model.DescriptionListState
import app.model.GroupListState
import app.model.ImageListState
import app.model.PageHeaderContent
import app.model.PageHeaderState
import app.model.ReviewListState
import app.model.SearchSuggestion
import app.model.ShopDetailState
import app.mypage.ui.BackPressCallback
import app.navigation.SearchRoute
import app.network.HeadersLambda
import app.product.ProductQueryCondition
import app.product.ProductSortKey
import app.routing.RouteNavigation
import app.screen.ScreenModel
import app.tasks.ScheduledTask
import app.timing.HandlerTimer
import app.ui.affiliate.AffiliateLinksLambda
import app.ui.affiliate.AffiliateSections
import app.ui.autofill.AutofillField
import app.ui.autofill.AutofillHost
import app.ui.autofill.ViewAutofill
import app.ui.category.CategorySections
import app.ui.category.SubcategorySections
import app.ui.description.DescriptionSections
import app.ui.effect.DisposeLambda
import app.ui.focus.FocusStatus
import app.ui.groups.GroupSections
import app.ui.header.HeaderSections
import app.ui.input.KeyboardHandleImpl
import app.ui.items.ItemRowLambda
import app.ui.layout.ChildPlacer
import app.ui.layout.MeasuredChild
import app.ui.lazy.LazyListBuilder
import app.ui.listing.ListingSections
import app.ui.listing.ReviewItemLambda
import app.ui.rules.RuleSections
import app.ui.runtime.KeyedComposable
import app.ui.sections.SectionRowLambda
import app.ui.shop.ShopLinkRowLambda
import app.ui.shop.ShopRowLambda
import app.ui.state.StateCell
import app.ui.unit.ChildOffset
import app.viewmodel.SectionsViewModel
import com.google.android.gms.internal.measurement.F0_2
import storefront.schema.ChosenOption

// Single function object whose behaviour is picked by [kind]; [arg] and [state] are the captured values.
@Suppress("UNCHECKED_CAST")
class ScreenLambda(val kind: Int, val arg: Any?, val state: Any?) : (Any?) -> Any? {

    /**
     * Takes state first and the callback second, and stores the callback as arg, so (s, cb, 0)
     * builds the same object as the primary (0, cb, s).
     */
    constructor(state: Any?, callback: (Any?) -> Any?, kind: Int) : this(kind, callback, state)

    /**
     * Every branch returns Unit except kind 8, which returns a dispose object, and the last
     * branch, which any unlisted kind reaches, negative values included, and which removes the
     * captured task from the timer's handler.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val sel = p1 as ChosenOption
            // Example: with [color=red, size=M] and a new color=blue, the filter leaves [size=M]
            // and the callback gets [size=M, color=blue], so the latest choice is always last.
            val selection = state as List<ChosenOption>
            // Replace any earlier choice for the same option with the new one
            val newSel = selection.filterNot { it.name == sel.name }
            (arg as (List<ChosenOption>) -> Any?)(newSel + sel)
            Unit
        }
        1 -> {
            val link = p1 as LazyListBuilder
            F0_2.o(link, null, AffiliateSections.title, 3)
            F0_2.o(link, null, AffiliateSections.description, 3)
            val linkState = arg as LinkListState
            val header = linkState.header
            val links = state as AppEnvironment
            // The header entry is passed only when the state has one; title, description, state
            // content, links heading, links and footer are passed every time, in this order.
            if (header != null) {
                F0_2.o(link, null, KeyedComposable(294931536, ItemContentLambda(3, links, header), true), 3)
            }
            F0_2.o(link, null, KeyedComposable(1073996717,
                StateContentLambda(linkState, 2), true), 3)
            F0_2.o(link, null, AffiliateSections.linksHeader, 3)
            F0_2.o(link, null, KeyedComposable(-775765329,
                AffiliateLinksLambda(links, 0), true), 3)
            F0_2.o(link, null, AffiliateSections.footer, 3)
            Unit
        }
        2 -> {
            val section = p1 as LazyListBuilder
            val categoryState = arg as CategoryState
            val banner = categoryState.banner
            // The spacer goes only with the banner, so with no banner neither is passed and the
            // list header comes first.
            if (banner != null) {
                F0_2.o(section, null, KeyedComposable(-912114811,
                    ItemContentLambda(7, state as AppEnvironment, banner), true), 3)
                F0_2.o(section, null, CategorySections.bannerSpacer, 3)
            }
            F0_2.o(section, null, CategorySections.listHeader, 3)
            F0_2.o(section, null, KeyedComposable(-495149783,
                StateContentLambda(categoryState, 3), true), 3)
            Unit
        }
        3 -> {
            val section = p1 as LazyListBuilder
            val subcategoryState = arg as SubcategoryState
            val banner = subcategoryState.banner
            // Same rule as the category case: the spacer is passed only alongside the banner.
            if (banner != null) {
                F0_2.o(section, null, KeyedComposable(783008746,
                    ItemContentLambda(12, state as AppEnvironment, banner), true), 3)
                F0_2.o(section, null, SubcategorySections.bannerSpacer, 3)
            }
            F0_2.o(section, null, SubcategorySections.listHeader, 3)
            F0_2.o(section, null, KeyedComposable(280709833,
                StateContentLambda(subcategoryState, 8), true), 3)
            Unit
        }
        4 -> {
            // p1 is ignored; the pending item's item is handed to the receiver's release.
            val item = (state as PendingItem).item
            (arg as ItemReceiver).release(item)
            Unit
        }
        5 -> {
            val q = p1 as LazyListBuilder
            val groups = (arg as GroupListState).groups
            // An empty group list yields one message entry and no rows; otherwise addItems gets
            // the item count, for example 3 for three groups, plus a type lambda and a row lambda
            // over the same list.
            if (groups.items.isEmpty()) {
                F0_2.o(q, null, GroupSections.emptyMessage, 3)
            } else {
                val orig = groups.items
                q.addItems(orig.size, null, ItemTypeLambda(4, orig),
                    KeyedComposable(-632812321, ItemRowLambda(orig, state as AppEnvironment, 1), true))
            }
            Unit
        }
        6 -> {
            val setup = p1 as CallSetup
            // Headers built from the captured list are applied first, then the captured site
            // address is copied into the call's address.
            val appendHeaders = HeadersLambda(state as List<*>, 5)
            appendHeaders.invoke(setup.headers)
            AddressCopier.copyInto(setup.address, arg as SiteAddress)
            Unit
        }
        7 -> {
            val fs = p1 as FocusStatus
            val viewModel = arg as AutofillHost?
            if (viewModel != null) {
                val focused = fs.isFocused()
                val listener = state as AutofillField
                val id = listener.id
                if (focused) {
                    val platform = viewModel as ViewAutofill
                    // A missing bounds value ends in IllegalStateException through error, so focus
                    // must not be gained before the field's bounds are recorded.
                    val bounds = listener.bounds ?: error("requestAutofill called before onChildPositioned()")
                    val manager = platform.manager
                    // Float bounds are rounded to whole numbers for the integer Rect: left 10.4
                    // becomes 10 and right 120.5 becomes 121.
                    val rect = Rect(
                        Math.round(bounds.left), Math.round(bounds.top),
                        Math.round(bounds.right), Math.round(bounds.bottom)
                    )
                    manager.notifyViewEntered(platform.view, id, rect)
                } else {
                    val platform = viewModel as ViewAutofill
                    // Losing focus reports an exit with the same id, so entered and exited calls
                    // pair up per field.
                    platform.manager.notifyViewExited(platform.view, id)
                }
            }
            Unit
        }
        8 -> {
            val dispatcher = arg as BackDispatcher
            val callback = state as BackPressCallback
            // Registration happens on every invoke, and the returned object is the only thing here
            // that undoes it, so the result must be kept and run later.
            dispatcher.register(callback)
            // Unregisters the callback when the effect is disposed
            DisposeLambda(callback, 2)
        }
        9 -> {
            val placer = p1 as ChildPlacer
            val children = arg as ArrayList<*>
            // Child i is placed at entry i of the offset array, so the array needs at least as
            // many entries as there are children, or the indexing throws.
            children.forEachIndexed { index, child ->
                ChildPlacer.placeChild(placer, child as MeasuredChild, (state as Array<ChildOffset>)[index].position)
            }
            Unit
        }
        10 -> {
            val scope = p1 as LazyListBuilder
            val resources = state as ScreenModel
            // When the UI state holds no section, nothing is added and the branch returns at once.
            val group = ((resources as SectionsViewModel).uiState as SectionListState).section ?: return Unit
            val items = group.content.items
            // Each row also receives arg as its callback and the view model itself.
            scope.addItems(items.size, null, ItemTypeLambda(12, items),
                KeyedComposable(-632812321, SectionRowLambda(items, arg as (Any?) -> Any?, resources, 1), true))
            Unit
        }
        11 -> {
            val section = p1 as LazyListBuilder
            val imageState = arg as ImageListState
            // Same empty-or-rows rule as the group case: no images gives one placeholder entry,
            // otherwise one counted row block.
            if (imageState.list.items.isEmpty()) {
                F0_2.o(section, null, ListingSections.emptyImages, 3)
            } else {
                val images = imageState.list.items
                section.addItems(images.size, null, ItemTypeLambda(14, images),
                    KeyedComposable(-632812321, ItemRowLambda(images, state as AppEnvironment, 6), true))
            }
            Unit
        }
        12 -> {
            val section = p1 as LazyListBuilder
            val reviewState = arg as ReviewListState
            // Reviews follow the same rule; here the captured state is a no-argument function
            // handed to the review rows.
            if (reviewState.list.items.isEmpty()) {
                F0_2.o(section, null, ListingSections.emptyReviews, 3)
            } else {
                val filterTags = reviewState.list.items
                section.addItems(filterTags.size, null, ItemTypeLambda(15, filterTags),
                    KeyedComposable(-632812321, ReviewItemLambda(0, filterTags, state as () -> Any?), true))
            }
            Unit
        }
        13 -> {
            val section = p1 as LazyListBuilder
            val ruleState = arg as RuleListState
            // An empty rule list gives a single message entry instead of rows.
            if (ruleState.list.items.isEmpty()) {
                F0_2.o(section, null, RuleSections.emptyMessage, 3)
            } else {
                val rules = ruleState.list.items
                section.addItems(rules.size, null, ItemTypeLambda(17, rules),
                    KeyedComposable(-632812321, ItemRowLambda(rules, state as AppEnvironment, 8), true))
            }
            Unit
        }
        14 -> {
            val q = p1 as LazyListBuilder
            // Header content is passed only when the config enables it; the title is passed in
            // both cases, after it.
            if ((arg as PageHeaderState).config.showHeader) {
                F0_2.o(q, null, KeyedComposable(-892511720,
                    StateContentLambda(state as PageHeaderContent, 19), true), 3)
            }
            F0_2.o(q, null, HeaderSections.title, 3)
            Unit
        }
        15 -> {
            val q = p1 as SearchSuggestion
            val dismiss = state as StateCell<Boolean>
            (arg as StateCell<String>).value = q.item.label.text
            dismiss.value = true
            Unit
        }
        16 -> {
            val list = p1 as List<*>
            // An empty pick does nothing; otherwise the state callback runs first, and only the
            // first picked item's location is passed to arg as a string.
            if (list.isNotEmpty()) {
                (state as () -> Any?).invoke()
                val path = (list.first() as PickedMedia).location.asString()
                (arg as (String) -> Any?).invoke(path)
            }
            Unit
        }
        // The keyboard hide is skipped when no handle is captured, but the call on state still
        // runs in every case.
        17 -> {
            (arg as KeyboardHandleImpl?)?.hide()
            (state as b_2).a(8, false, true)
            Unit
        }
        18 -> {
            val section = p1 as LazyListBuilder
            val descriptionState = arg as DescriptionListState
            if (descriptionState.list.items.isEmpty()) {
                F0_2.o(section, null, DescriptionSections.emptyMessage, 3)
            } else {
                val entries = descriptionState.list.items
                section.addItems(entries.size, null, ItemTypeLambda(23, entries),
                    KeyedComposable(-632812321, ItemRowLambda(entries, state as AppEnvironment, 12), true))
            }
            Unit
        }
        19 -> {
            val sortOption = p1 as ProductSortKey
            // Only the sort key changes in the copy of the captured condition passed to the
            // callback.
            val setConditions = arg as (ProductQueryCondition) -> Any?
            setConditions((state as ProductQueryCondition).copy(sortKey = sortOption))
            Unit
        }
        20 -> {
            // Spaces are stored as ideographic spaces
            val replaced = (p1 as String).replace(' ', '\u3000')
            val input = state as StateCell<String>
            input.value = replaced
            // The text is stored even when empty, but navigation to a search route happens only
            // for non-empty text and uses the stored value.
            if (input.value.isNotEmpty()) {
                val environment = arg as AppEnvironment
                val route = SearchRoute(input.value)
                RouteNavigation.navigate(environment.navigator, route, null, 6)
            }
            Unit
        }
        // p1 is ignored; the captured string, possibly null, is passed to the arg callback.
        21 -> {
            (arg as (String?) -> Any?)(state as String?)
            Unit
        }
        22 -> {
            val q = p1 as LazyListBuilder
            val content = arg as ShopDetailState
            // Each detail row is passed only when its field is non-null, in the fixed order
            // summary, website, hours, phone, notice, email, address.
            if (content.summary != null) {
                F0_2.o(q, null, KeyedComposable(10816157, ShopRowLambda(content, 0), true), 3)
            }
            val websiteUrl = content.websiteUrl
            val context = state as Context
            if (websiteUrl != null) {
                F0_2.o(q, null, KeyedComposable(1971571156, ShopLinkRowLambda(context, content), true), 3)
            }
            if (content.hours != null) {
                F0_2.o(q, null, KeyedComposable(-1181048555, ShopRowLambda(content, 1), true), 3)
            }
            if (content.phone != null) {
                F0_2.o(q, null, KeyedComposable(-38700970, ShopLinkRowLambda(content, context, 1), true), 3)
            }
            if (content.notice != null) {
                F0_2.o(q, null, KeyedComposable(1103646615, ShopRowLambda(content, 2), true), 3)
            }
            if (content.email != null) {
                F0_2.o(q, null, KeyedComposable(-2048973096, ShopLinkRowLambda(content, context, 2), true), 3)
            }
            if (content.address != null) {
                F0_2.o(q, null, KeyedComposable(-906625511, ShopLinkRowLambda(content, context, 3), true), 3)
            }
            Unit
        }
        23 -> {
            // Both sources feed the same header builder, each through its own AppendAllLambda of
            // kind 2.
            val headers = p1 as HeaderListBuilder
            // Copies the given values first, then those of the payload
            (arg as HeaderList).forEachEntry(AppendAllLambda(headers, 2))
            val extra = (state as RequestPayload).extraHeaders()
            extra.forEachEntry(AppendAllLambda(headers, 2))
            Unit
        }
        else -> (arg as HandlerTimer).handler.removeCallbacks(state as ScheduledTask)
    }
}
