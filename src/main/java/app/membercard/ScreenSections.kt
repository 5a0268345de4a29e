package app.membercard

// screen not built yet: import app.cart.PickerRestart
import app.composition.ComposerSteps
import app.details.DetailsRestart
import app.dialog.DismissAction
import app.header.HeaderContent
import app.garrerex.ProductQueryConditionPageQuery as AccountDetailsQuery
// screen not built yet: import app.model.MenuDialogSection
// screen not built yet: import app.model.MenuGridSection
// screen not built yet: import app.model.MenuListSection
// screen not built yet: import app.model.MenuPanelSection
import app.mypage.AccountDetailsContent
import app.mypage.SectionContent
// screen not built yet: import app.mypage.SectionRestart
import app.navigation.ProductQueryConditionPage
// screen not built yet: import app.picker.PickerBarContent
import app.product.ProductQueryCondition
// screen not built yet: import app.product.ProductSortKey
import app.product.raffle.SlotContent
// screen not built yet: import app.product.raffle.SortSheetContent
import app.screen.ScreenContext
import kotlin.coroutines.EmptyCoroutineContext
import x0.*

/**
 * Screen section composables. Each one works out which arguments changed, skips the body when none
 * did and composer.F() allows it, and registers a restart with the caller's original flags.
 */
object ScreenSections {
// screen not built yet:     @JvmStatic
// screen not built yet:     fun showMenuList(
// screen not built yet:         section: MenuListSection,
// screen not built yet:         menuItems: ArrayList<*>,
// screen not built yet:         onOpenItem: (Any?) -> Unit,
// screen not built yet:         onOpenSettings: () -> Unit,
// screen not built yet:         composer: x0.o_2,
// screen not built yet:         changed: Int,
// screen not built yet:     ) {
// screen not built yet:         // The group key must stay stable and distinct per function; changing it drops the state
// screen not built yet:         // remembered under it.
// screen not built yet:         composer.a0(857913538)
// screen not built yet:         // Change flags per argument; when nothing changed the whole group can be skipped.
// screen not built yet:         var dirty = changed
// screen not built yet:         // Flags use three bits per argument after bit 0: section in bits 1–3, menuItems 4–6,
// screen not built yet:         // onOpenItem 7–9, onOpenSettings 10–12. A zero pair means the caller did not decide, so
// screen not built yet:         // the composer compares here; 4 marks changed, 2 unchanged.
// screen not built yet:         if (changed and 6 == 0) {
// screen not built yet:             // Bit 8 picks which of the two composer comparisons is used for section.
// screen not built yet:             dirty = (if (if (changed and 8 == 0) composer.g(section) else composer.i(section)) 4 else 2) or changed
// screen not built yet:         }
// screen not built yet:         if (changed and 0x30 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(menuItems)) 32 else 16)
// screen not built yet:         }
// screen not built yet:         if (changed and 0x180 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(onOpenItem)) 256 else 128)
// screen not built yet:         }
// screen not built yet:         if (changed and 0xc00 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(onOpenSettings)) 2048 else 1024)
// screen not built yet:         }
// screen not built yet:         // 0x493 keeps bit 0 and the low bit of each pair; 1170 is 2 + 16 + 128 + 1024, so the body
// screen not built yet:         // is skipped only when all four arguments are unchanged, bit 0 is clear and composer.F()
// screen not built yet:         // returns true.
// screen not built yet:         if (dirty and 0x493 == 1170 && composer.F()) {
// screen not built yet:             composer.S()
// screen not built yet:         } else {
// screen not built yet:             composer.Y(-491791078)
// screen not built yet:             // The item state is created only while the slot is empty, so it is seeded from
// screen not built yet:             // menuItems once; a different list on a later call does not reset it.
// screen not built yet:             var remembered = composer.O()
// screen not built yet:             if (remembered === x0.l_2.a) {
// screen not built yet:                 remembered = x0.d_2.O(menuItems, x0.O_2.f)
// screen not built yet:                 composer.i0(remembered)
// screen not built yet:             }
// screen not built yet:             // The content receives this state's value and setter, not menuItems, so edits go to
// screen not built yet:             // the remembered list.
// screen not built yet:             val itemsState = remembered as x0.U_2<Any?>
// screen not built yet:             composer.r(false)
// screen not built yet:             val itemList = itemsState.h() as List<*>
// screen not built yet:             val setItemList = itemsState.a()
// screen not built yet:             t0.m3_2.a(null, F0.f_2.d(77066630, SlotContent(21, section, onOpenSettings), composer), null, null, null, 0, 0L, 0L, null,
// screen not built yet:                 F0.f_2.d(257160017, SectionContent(section, onOpenItem, itemList, onOpenSettings, setItemList, 9), composer), composer,
// screen not built yet:                 805306416, 509)
// screen not built yet:         }
// screen not built yet:         // The restart gets changed, not dirty, so the next pass works out the flags again.
// screen not built yet:         val scope = composer.v()
// screen not built yet:         if (scope != null) {
// screen not built yet:             scope.d = SectionRestart(changed, 7, section, menuItems, onOpenItem, onOpenSettings)
// screen not built yet:         }
// screen not built yet:     }

// screen not built yet:     /**
// screen not built yet:      * Same flag layout and skip rule as showMenuList, with its own group keys.
// screen not built yet:      */
// screen not built yet:     @JvmStatic
// screen not built yet:     fun showMenuGrid(
// screen not built yet:         section: MenuGridSection,
// screen not built yet:         menuItems: ArrayList<*>,
// screen not built yet:         onOpenItem: (Any?) -> Unit,
// screen not built yet:         onOpenSettings: () -> Unit,
// screen not built yet:         composer: x0.o_2,
// screen not built yet:         changed: Int,
// screen not built yet:     ) {
// screen not built yet:         composer.a0(-1658620926)
// screen not built yet:         var dirty = changed
// screen not built yet:         if (changed and 6 == 0) {
// screen not built yet:             dirty = (if (if (changed and 8 == 0) composer.g(section) else composer.i(section)) 4 else 2) or changed
// screen not built yet:         }
// screen not built yet:         if (changed and 0x30 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(menuItems)) 32 else 16)
// screen not built yet:         }
// screen not built yet:         if (changed and 0x180 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(onOpenItem)) 256 else 128)
// screen not built yet:         }
// screen not built yet:         if (changed and 0xc00 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(onOpenSettings)) 2048 else 1024)
// screen not built yet:         }
// screen not built yet:         if (dirty and 0x493 == 1170 && composer.F()) {
// screen not built yet:             composer.S()
// screen not built yet:         } else {
// screen not built yet:             composer.Y(-1963710870)
// screen not built yet:             var remembered = composer.O()
// screen not built yet:             if (remembered === x0.l_2.a) {
// screen not built yet:                 remembered = x0.d_2.O(menuItems, x0.O_2.f)
// screen not built yet:                 composer.i0(remembered)
// screen not built yet:             }
// screen not built yet:             val itemsState = remembered as x0.U_2<Any?>
// screen not built yet:             composer.r(false)
// screen not built yet:             val itemList = itemsState.h() as List<*>
// screen not built yet:             val setItemList = itemsState.a()
// screen not built yet:             t0.m3_2.a(null, F0.f_2.d(-871978298, SlotContent(22, section, onOpenSettings), composer), null, null, null, 0, 0L, 0L, null,
// screen not built yet:                 F0.f_2.d(839307025, SectionContent(section, onOpenItem, itemList, onOpenSettings, setItemList, 10), composer), composer,
// screen not built yet:                 805306416, 509)
// screen not built yet:         }
// screen not built yet:         val scope = composer.v()
// screen not built yet:         if (scope != null) {
// screen not built yet:             scope.d = SectionRestart(changed, 6, section, menuItems, onOpenItem, onOpenSettings)
// screen not built yet:         }
// screen not built yet:     }

// screen not built yet:     /**
// screen not built yet:      * Same flag layout and skip rule as showMenuList, with its own group keys.
// screen not built yet:      */
// screen not built yet:     @JvmStatic
// screen not built yet:     fun showMenuPanel(
// screen not built yet:         section: MenuPanelSection,
// screen not built yet:         menuItems: ArrayList<*>,
// screen not built yet:         onOpenItem: (Any?) -> Unit,
// screen not built yet:         onOpenSettings: () -> Unit,
// screen not built yet:         composer: x0.o_2,
// screen not built yet:         changed: Int,
// screen not built yet:     ) {
// screen not built yet:         composer.a0(-1901151198)
// screen not built yet:         var dirty = changed
// screen not built yet:         if (changed and 6 == 0) {
// screen not built yet:             dirty = (if (if (changed and 8 == 0) composer.g(section) else composer.i(section)) 4 else 2) or changed
// screen not built yet:         }
// screen not built yet:         if (changed and 0x30 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(menuItems)) 32 else 16)
// screen not built yet:         }
// screen not built yet:         if (changed and 0x180 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(onOpenItem)) 256 else 128)
// screen not built yet:         }
// screen not built yet:         if (changed and 0xc00 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(onOpenSettings)) 2048 else 1024)
// screen not built yet:         }
// screen not built yet:         if (dirty and 0x493 == 1170 && composer.F()) {
// screen not built yet:             composer.S()
// screen not built yet:         } else {
// screen not built yet:             composer.Y(-839218301)
// screen not built yet:             var remembered = composer.O()
// screen not built yet:             if (remembered === x0.l_2.a) {
// screen not built yet:                 remembered = x0.d_2.O(menuItems, x0.O_2.f)
// screen not built yet:                 composer.i0(remembered)
// screen not built yet:             }
// screen not built yet:             val itemsState = remembered as x0.U_2<Any?>
// screen not built yet:             composer.r(false)
// screen not built yet:             val itemList = itemsState.h() as List<*>
// screen not built yet:             val setItemList = itemsState.a()
// screen not built yet:             t0.m3_2.a(null, F0.f_2.d(-728367898, SlotContent(23, section, onOpenSettings), composer), null, null, null, 0, 0L, 0L, null,
// screen not built yet:                 F0.f_2.d(1869411505, SectionContent(section, onOpenItem, itemList, onOpenSettings, setItemList, 11), composer), composer,
// screen not built yet:                 805306416, 509)
// screen not built yet:         }
// screen not built yet:         val scope = composer.v()
// screen not built yet:         if (scope != null) {
// screen not built yet:             scope.d = SectionRestart(changed, 9, section, menuItems, onOpenItem, onOpenSettings)
// screen not built yet:         }
// screen not built yet:     }

// screen not built yet:     /**
// screen not built yet:      * Same flag layout and skip rule as showMenuList, with its own group keys.
// screen not built yet:      */
// screen not built yet:     @JvmStatic
// screen not built yet:     fun showMenuDialog(
// screen not built yet:         section: MenuDialogSection,
// screen not built yet:         menuItems: ArrayList<*>,
// screen not built yet:         onOpenItem: (Any?) -> Unit,
// screen not built yet:         onOpenSettings: () -> Unit,
// screen not built yet:         composer: x0.o_2,
// screen not built yet:         changed: Int,
// screen not built yet:     ) {
// screen not built yet:         composer.a0(-2043995678)
// screen not built yet:         var dirty = changed
// screen not built yet:         if (changed and 6 == 0) {
// screen not built yet:             dirty = (if (if (changed and 8 == 0) composer.g(section) else composer.i(section)) 4 else 2) or changed
// screen not built yet:         }
// screen not built yet:         if (changed and 0x30 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(menuItems)) 32 else 16)
// screen not built yet:         }
// screen not built yet:         if (changed and 0x180 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(onOpenItem)) 256 else 128)
// screen not built yet:         }
// screen not built yet:         if (changed and 0xc00 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(onOpenSettings)) 2048 else 1024)
// screen not built yet:         }
// screen not built yet:         if (dirty and 0x493 == 1170 && composer.F()) {
// screen not built yet:             composer.S()
// screen not built yet:         } else {
// screen not built yet:             composer.Y(1407677459)
// screen not built yet:             var remembered = composer.O()
// screen not built yet:             if (remembered === x0.l_2.a) {
// screen not built yet:                 remembered = x0.d_2.O(menuItems, x0.O_2.f)
// screen not built yet:                 composer.i0(remembered)
// screen not built yet:             }
// screen not built yet:             val itemsState = remembered as x0.U_2<Any?>
// screen not built yet:             composer.r(false)
// screen not built yet:             val itemList = itemsState.h() as List<*>
// screen not built yet:             val setItemList = itemsState.a()
// screen not built yet:             t0.m3_2.a(null, F0.f_2.d(-1257353050, SlotContent(24, section, onOpenSettings), composer), null, null, null, 0, 0L, 0L, null,
// screen not built yet:                 F0.f_2.d(453932273, SectionContent(section, onOpenItem, itemList, onOpenSettings, setItemList, 12), composer), composer,
// screen not built yet:                 805306416, 509)
// screen not built yet:         }
// screen not built yet:         val scope = composer.v()
// screen not built yet:         if (scope != null) {
// screen not built yet:             scope.d = SectionRestart(changed, 8, section, menuItems, onOpenItem, onOpenSettings)
// screen not built yet:         }
// screen not built yet:     }

    @JvmStatic
    fun showAccountDetails(
        context: ScreenContext,
        p: ProductQueryConditionPage,
        composer: x0.o_2,
        changed: Int,
    ) {
        composer.a0(1449172895)
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = (if (composer.i(context)) 4 else 2) or changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.i(p)) 32 else 16)
        }
        // 0x13 covers bit 0 and bits 1 and 4; 18 is 2 + 16, so both context and p must be
        // unchanged to skip.
        if (dirty and 0x13 == 18 && composer.F()) {
            composer.S()
        } else {
            // A new coroutine scope is built only while the slot is still empty; otherwise the
            // held one is reused.
            val scopeHolder = composer.O()
            val empty = x0.l_2.a
            val storefrontScope = ((if (scopeHolder === empty)
                x0.d_2.D(x0.d_2.A(EmptyCoroutineContext, composer), composer)
            else scopeHolder) as x0.v_2).a
            val productsQueryResult = QueryStates.collectQuery(context.client, AccountDetailsQuery(), false, null, composer, 0, 14)
            val sheetState = t0.v2_2.f(6, 2, composer, true)
            composer.Y(1050535841)
            var conditionHolder = composer.O()
            val policy = x0.O_2.f
            // The condition is seeded from p.condition on first composition only; a new p on a
            // later call leaves the current condition in place.
            if (conditionHolder === empty) {
                conditionHolder = x0.d_2.O(p.productQueryCondition, policy)
                composer.i0(conditionHolder)
            }
            val conditionState = conditionHolder as x0.U_2
            composer.r(false)
            val condition = conditionState.h() as ProductQueryCondition
            val setCondition = conditionState.a()
            composer.Y(1050538607)
            var sheetHolder = composer.O()
            // The sheet starts hidden.
            if (sheetHolder === empty) {
                sheetHolder = x0.d_2.O(false, policy)
                composer.i0(sheetHolder)
            }
            val isSheetVisible = sheetHolder as x0.U_2
            // The bottom sheet is only composed while it is visible.
            if (ComposerSteps.readInGroup(composer, false, 1050540452, isSheetVisible) as Boolean) {
                composer.Y(1050542606)
                var dismissHolder = composer.O()
                // The dismiss action is built once and bound to isSheetVisible, so the same
                // instance is passed on every pass.
                if (dismissHolder === empty) {
                    dismissHolder = DismissAction(isSheetVisible, 3)
                    composer.i0(dismissHolder)
                }
                val onDismiss = dismissHolder as () -> Unit
                composer.r(false)
                t0.v2_2.a(onDismiss, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    F0.f_2.d(1953457063, SectionContent(condition, setCondition, storefrontScope, sheetState, isSheetVisible, 13), composer),
                    composer, 6, 384)
            }
            composer.r(false)
            t0.m3_2.a(null, F0.f_2.d(890613083, HeaderContent(context, 7), composer),
                F0.f_2.d(1145002490, SlotContent(25, condition, context), composer),
                null, null, 0, 0L, 0L, null,
                F0.f_2.d(-290682000,
                    AccountDetailsContent(productsQueryResult, context, condition, setCondition, sheetState, storefrontScope, isSheetVisible),
                    composer),
                composer, 805306800, 505)
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = DetailsRestart(context, changed, 17, p)
        }
    }

// screen not built yet:     @JvmStatic
// screen not built yet:     fun showPickerContent(
// screen not built yet:         activeSortKey: ProductSortKey,
// screen not built yet:         onSortKeyChange: (Any?) -> Unit,
// screen not built yet:         onOpenFilter: () -> Unit,
// screen not built yet:         composer: x0.o_2,
// screen not built yet:         changed: Int,
// screen not built yet:     ) {
// screen not built yet:         composer.a0(-1379006715)
// screen not built yet:         var dirty = changed
// screen not built yet:         if (changed and 6 == 0) {
// screen not built yet:             // activeSortKey is always compared with composer.g; no flag bit switches the
// screen not built yet:             // comparison.
// screen not built yet:             dirty = (if (composer.g(activeSortKey)) 4 else 2) or changed
// screen not built yet:         }
// screen not built yet:         if (changed and 0x30 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(onSortKeyChange)) 32 else 16)
// screen not built yet:         }
// screen not built yet:         if (changed and 0x180 == 0) {
// screen not built yet:             dirty = dirty or (if (composer.i(onOpenFilter)) 256 else 128)
// screen not built yet:         }
// screen not built yet:         // 0x93 covers bit 0 and bits 1, 4 and 7; 146 is 2 + 16 + 128, so all three arguments must
// screen not built yet:         // be unchanged to skip.
// screen not built yet:         if (dirty and 0x93 == 146 && composer.F()) {
// screen not built yet:             composer.S()
// screen not built yet:         } else {
// screen not built yet:             composer.Y(-1541517978)
// screen not built yet:             var remembered = composer.O()
// screen not built yet:             // The sort key state is seeded from activeSortKey once; later values of activeSortKey
// screen not built yet:             // do not overwrite the remembered key.
// screen not built yet:             if (remembered === x0.l_2.a) {
// screen not built yet:                 remembered = x0.d_2.O(activeSortKey, x0.O_2.f)
// screen not built yet:                 composer.i0(remembered)
// screen not built yet:             }
// screen not built yet:             val sortKeyState = remembered as x0.U_2<Any?>
// screen not built yet:             composer.r(false)
// screen not built yet:             val updatedSortKey = sortKeyState.h() as ProductSortKey
// screen not built yet:             val setUpdatedSortKey = sortKeyState.a()
// screen not built yet:             t0.m3_2.a(null, F0.f_2.d(-1937566527, PickerBarContent(7, onOpenFilter), composer), null, null, null, 0, 0L, 0L, null,
// screen not built yet:                 F0.f_2.d(1176105686, SortSheetContent(onSortKeyChange, updatedSortKey, onOpenFilter, setUpdatedSortKey, 13), composer),
// screen not built yet:                 composer, 805306416, 509)
// screen not built yet:         }
// screen not built yet:         val scope = composer.v()
// screen not built yet:         if (scope != null) {
// screen not built yet:             scope.d = PickerRestart(changed, 12, activeSortKey, onSortKeyChange, onOpenFilter)
// screen not built yet:         }
// screen not built yet:     }

    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
        // val1 fills the high 32 bits and val2 the low 32. The mask is needed because toLong
        // sign-extends, so a negative val2 would otherwise set every high bit. Example: 1.0f and
        // -1.0f pack to 0x3F800000BF800000. Raw bits keep NaN payloads unchanged.
        return java.lang.Float.floatToRawIntBits(val1).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(val2).toLong() and 4294967295L)
    }
}
