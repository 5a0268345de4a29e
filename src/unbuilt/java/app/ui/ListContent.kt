/*
 * Fills a lazy list for the screen in a fixed order. An optional alert result comes first, then an
 * optional sheet, the menu grid and a small spacer. Next come optional block and my-page sections
 * and DrawItems rows gated by ticket status and settings, then a medium spacer. The list ends with
 * the menu section's items and a closing spacer. Visibility is decided from the MemberCardSetting
 * feature flags, its loss section, and the ticket status at the time invoke runs.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.alert.AlertMessage
import app.garrerex.Customer
import app.garrerex.ListNode
import app.garrerex.MemberCardSetting
import app.garrerex.TicketStatusData
import app.data.SheetScaffold
import app.mypage.MyPageComposeLambda
import app.ui.compose.ScreenContext
import app.ui.compose.DrawItems
import app.ui.menu.MenuItemContent
import app.product.raffle.SheetContentRenderer
import app.ui.compose.ComposableBlock
import app.ui.sections.ItemTypeProvider
import app.ui.compose.RaffleResultContent

class ListContent(
    private val alertMessage: AlertMessage?,
    private val formattedValue: MemberCardSetting,
    private val customer: SheetScaffold,
    private val formatter: TicketStatusData,
    private val context: ScreenContext,
    private val onPageChanged: () -> Unit,
    private val items: ListNode,
    private val resources: Context,
    private val analytics: String,
    private val loadingIndicator: Customer,
    private val actionButton: Customer
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // With no alert, nothing is added, and the list starts with the sheet or the grid.
        if (alertMessage != null) {
            scope.item {
                RaffleResultContent(alertMessage, 15)(this)
            }
        }

        val features = formattedValue.features
        if (features.showSheet) {
            // The sheet row appears only when the flag is on and the scaffold actually holds a
            // sheet.
            customer.sheet?.let { sheet ->
                scope.item {
                    SheetContentRenderer(context, sheet, formatter, onPageChanged, 7)(this)
                }
            }
        }

        scope.item {
            // Type 1 makes BoxContent wrap itself in a padded BoxWithConstraints, so it can be
            // placed directly as a list item.
            BoxContent(items, context, resources, analytics, 1)(this)
        }

        scope.item {
            ButtonContent.smallSpacer(this)
        }

        if (features.showBlock) {
            scope.item {
                ComposableBlock(context, loadingIndicator, formattedValue, 4)(this)
            }
        }

        if (features.showMyPage) {
            scope.item {
                MyPageComposeLambda(actionButton, analytics, formattedValue, loadingIndicator, context, 3)(this)
            }
        }

        val status = formatter.status
        // Comparing with true treats missing tickets the same as a disabled flag.
        if (status.tickets?.buyEnabled == true) {
            scope.item { DrawItems(context, 1)(this) }
        }
        if (status.tickets?.useEnabled == true) {
            scope.item { DrawItems(context, 2)(this) }
        }
        if (features.showUsage) {
            scope.item { DrawItems(context, 3)(this) }
        }
        if (formattedValue.lossSection.enabled) {
            scope.item { DrawItems(context, 4)(this) }
        }
        scope.item {
            ButtonContent.mediumSpacer(this)
        }
        val menus = formattedValue.menu.section.items
        // Keys are null, so rows are identified by position; ItemTypeProvider supplies the content
        // type for each index.
        scope.items(menus.size, null, ItemTypeProvider(10, menus)) { index ->
            MenuItemContent(menus, context, 4)(this, index)
        }
        // The closing spacer is skipped when the section is empty, but the medium spacer above is
        // always added.
        if (menus.isNotEmpty()) scope.item { ButtonContent.largeSpacer(this) }
    }
}
