/*
 * Emits the product variants section as three nested layout nodes: a root with the options card, a
 * weighted spacer and the bottom purchase area. Each node is opened with composer.c0 and filled in
 * the same order: policy, locals, key hash when needed, then modifier. Data comes only from the
 * constructor: state supplies options, badge, tags and the selected variant, and the callbacks are
 * passed through to the child composables. What goes into the bottom area depends on the selected
 * variant, its sale availability, showRestock and state.productAvailable.
 */
package app.ui.compose

import J0.n_2
import app.common.ModifierUtils
import app.graphql.adapter.ComposerUtils
import app.model.ProductVariant
import app.model.ProductVariantState
import app.productvariants.ProductVariantsColors
import app.screen.ScreenContext
import app.variants.VariantsComposables
import c0.j0_2
import nb.c_2
import storefront.schema.SelectedOptionInput
import t0.S1_2
import x0.o_2

/**
 * Tags that start with this prefix carry a delivery group name. "Garrerex:DeliveryGroup:Express"
 * yields "Express".
 */
private const val DELIVERY_GROUP_PREFIX = "Garrerex:DeliveryGroup:"

/**
 * Composable lambda that emits the product variants section inside the scaffold padding.
 * Flow:
 * - Option pickers, an optional size chart button and the quantity selector are always shown.
 * - If the selected variant is available for sale, show the add-to-cart section with its delivery group.
 * - If it is not available, show the restock alert when enabled, otherwise a placeholder.
 * - Without a selected variant, show the cart alert when the product is available, otherwise the restock alert.
 */
class ProductVariantsSection(
    val state: ProductVariantState,
    val options: List<VariantsProductOption>,
    val onOptionSelected: (SelectedOptionInput) -> Unit,
    val index: Int,
    val onSelect: (selectedProductVariant: ProductVariant) -> Unit,
    val viewModel: ScreenContext,
    val onTagClick: (String) -> Unit,
    val showRestock: Boolean,
    val label: String?,
) : c_2<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val paddingValues = padding as j0_2
        val composer = composerArg as o_2
        val changed = (changedArg as Number).toInt()
        // If bits 1 and 2 of changed are both clear, the padding is checked with composer.g. For
        // example, changed = 16 with no change gives dirty = 18, and 18 and 0x13 = 18 allows the
        // skip. If composer.g is true, dirty = 20, which gives 16 and so the body runs.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
        // Skip when the padding is unchanged and the composer allows skipping
        if ((dirty and 0x13) == 18 && composer.F()) {
            composer.S()
        } else {
            val modifier = n_2.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val background = ProductVariantsColors.background
            val shape = Q0.M_2.a
            // The background is applied first and the scaffold padding is wrapped around it.
            val rootModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.a_2.a(fillMaxSize, background, shape),
                paddingValues,
            )
            val arrangement = c0.l_2.c
            val alignment = J0.b_2.v
            val rootPolicy = c0.x_2.a(arrangement, alignment, composer, 0)
            val rootHash = composer.P
            val rootLocals = composer.n()
            val rootMaterialized = J0.a_2.d(rootModifier, composer)
            val createNode = i1.j_2.b
            // Opens the root node, which is closed by the last composer.r(true) call.
            composer.c0()
            if (composer.O) {
                composer.m(createNode)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = i1.j_2.f
            x0.d_2.X(rootPolicy, setMeasurePolicy, composer)
            val setLocals = i1.j_2.e
            x0.d_2.X(rootLocals, setLocals, composer)
            val setKeyHash = i1.j_2.g
            // The composite key hash is written when composer.O is true or when the stored value
            // differs from composer.P read before the node.
            if (composer.O || composer.O() != rootHash) {
                ComposerUtils.updateCompositeKeyHash(rootHash, composer, rootHash, setKeyHash)
            }
            val setModifier = i1.j_2.d
            x0.d_2.X(rootMaterialized, setModifier, composer)
            S1_2.f(null, 0.0f, 0L, composer, 0, 7)

            // Options card
            val cardColor = Q0.v_2.f
            val cardModifier = androidx.compose.foundation.a_2.a(modifier, cardColor, shape)
            // The same 16 is used both as the card padding and as the gap between its children.
            val spacing = 16f
            val paddedCard = androidx.compose.foundation.layout.a_2.j(cardModifier, spacing)
            val cardPolicy = c0.x_2.a(c0.l_2.g(spacing), alignment, composer, 6)
            val cardHash = composer.P
            val cardLocals = composer.n()
            val cardMaterialized = J0.a_2.d(paddedCard, composer)
            composer.c0()
            if (composer.O) {
                composer.m(createNode)
            } else {
                composer.l0()
            }
            x0.d_2.X(cardPolicy, setMeasurePolicy, composer)
            x0.d_2.X(cardLocals, setLocals, composer)
            if (composer.O || composer.O() != cardHash) {
                ComposerUtils.updateCompositeKeyHash(cardHash, composer, cardHash, setKeyHash)
            }
            x0.d_2.X(cardMaterialized, setModifier, composer)
            VariantsComposables.ProductOptionsList(state, options, onOptionSelected, composer, 0)
            // Closes the options card. The bottom area and the root are closed by the two
            // composer.r(true) calls at the end.
            composer.r(true)
            // Each composer.Y call is matched by exactly one composer.r(false) on the same branch,
            // and new branches must keep that pairing.
            composer.Y(-402980661)
            // The size chart button appears only when a badge exists, and it gets the badge label
            // with an 8 spacer above it.
            val productBadge = state.badge
            if (productBadge != null) {
                c0.e_2.b(androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 8f, 1), composer)
                VariantsComposables.SizeChartButton(productBadge.label, composer, 0)
            }
            composer.r(false)
            c0.e_2.b(ModifierUtils.weight(modifier, 1.0f), composer)

            // Bottom purchase area
            val bottomModifier = androidx.compose.foundation.a_2.a(modifier, cardColor, shape)
            val bottomSpacing = 12f
            // Only one edge gets padding, the 12 in the fourth position, and 12 is also used as
            // the gap between the bottom area's children.
            val paddedBottom = androidx.compose.foundation.layout.a_2.n(bottomModifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7)
            val bottomPolicy = c0.x_2.a(c0.l_2.g(bottomSpacing), alignment, composer, 6)
            val bottomHash = composer.P
            val bottomLocals = composer.n()
            val bottomMaterialized = J0.a_2.d(paddedBottom, composer)
            composer.c0()
            if (composer.O) {
                composer.m(createNode)
            } else {
                composer.l0()
            }
            x0.d_2.X(bottomPolicy, setMeasurePolicy, composer)
            x0.d_2.X(bottomLocals, setLocals, composer)
            if (composer.O || composer.O() != bottomHash) {
                ComposerUtils.updateCompositeKeyHash(bottomHash, composer, bottomHash, setKeyHash)
            }
            x0.d_2.X(bottomMaterialized, setModifier, composer)
            S1_2.f(null, 0.0f, 0L, composer, 0, 7)
            val productVariant = state.selectedVariant
            // The quantity selector is shown even when no variant is selected, in which case it
            // receives null.
            VariantsComposables.QuantitySelector(productVariant, index, onSelect, composer, 0)
            S1_2.f(null, 0.0f, 0L, composer, 0, 7)

            if (productVariant != null) {
                composer.Y(-1463671522)
                if (productVariant.availableForSale) {
                    composer.Y(-1463612405)
                    // The delivery group is the part of the first matching tag after the prefix
                    val tag = state.tags.firstOrNull { (it as String).startsWith(DELIVERY_GROUP_PREFIX, false) } as String?
                    val deliveryGroupName = tag?.replace(DELIVERY_GROUP_PREFIX, "") ?: ""
                    composer.Y(-1709770999)
                    val callbackChanged = composer.g(onTagClick)
                    var cached: Any? = composer.O()
                    // A new CallbackWrapper(3, onTagClick) is built and stored with composer.i0
                    // only when onTagClick changed or the slot holds x0.l_2.a. Otherwise the
                    // stored wrapper is reused.
                    if (callbackChanged || cached == x0.l_2.a) {
                        cached = CallbackWrapper(3, onTagClick)
                        composer.i0(cached)
                    }
                    val onDeliveryGroupClick = cached as Function0<*>
                    composer.r(false)
                    VariantsComposables.AddToCartSection(
                        viewModel,
                        productVariant,
                        deliveryGroupName,
                        index,
                        onDeliveryGroupClick,
                        composer,
                        0,
                    )
                    composer.r(false)
                } else if (showRestock) {
                    composer.Y(-1463101246)
                    // The variant-specific restock alert receives the variant id. The no-variant
                    // restock alert below passes null and different flags.
                    VariantsComposables.RestockAlert(viewModel, label, productVariant.id, composer, 0)
                    composer.r(false)
                } else {
                    composer.Y(-1462821843)
                    VariantsComposables.ProductVariantsPlaceholder(0, composer)
                    composer.r(false)
                }
                composer.r(false)
            } else {
                composer.Y(-1462700602)
                // With no selected variant, availability comes from the product-level flag in
                // state, not from any variant.
                if (state.productAvailable) {
                    composer.Y(-1462652056)
                    VariantsComposables.CartAlertDialog(viewModel, composer, 0)
                    composer.r(false)
                } else {
                    composer.Y(-1462557258)
                    VariantsComposables.RestockAlert(viewModel, label, null, composer, 384)
                    composer.r(false)
                }
                composer.r(false)
            }
            composer.r(true)
            composer.r(true)
        }
        return Unit
    }
}
