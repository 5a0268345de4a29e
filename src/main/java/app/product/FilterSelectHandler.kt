package app.product

// screen not built yet: import analytics.events.AddToCartItem
// screen not built yet: import app.graphql.PriceInfo
// screen not built yet: import app.model.Id
// screen not built yet: import app.screen.ScreenContext
// screen not built yet: import kotlinx.coroutines.runBlocking

/** Adds [filter] to the condition when checked and removes it otherwise. */
internal fun toggleFilterHandler(
  onConditionChange: (ProductQueryCondition) -> Unit,
  condition: ProductQueryCondition,
  filter: ToggleFilter,
): (Boolean) -> Unit = { checked ->
  if (checked) {
    // Duplicates are not checked for, so checking the same filter twice adds it twice.
    onConditionChange(condition.copy(filters = condition.filters + filter))
  } else {
    // Unchecking removes every entry equal to filter, duplicates included.
    onConditionChange(condition.copy(filters = condition.filters.filter { it != filter }))
  }
}

// screen not built yet: /** Adds the selection to the cart, tracks the first variant of [product] and then calls [onDone]. */
// screen not built yet: internal fun addToCartHandler(
// screen not built yet:   product: PriceInfo,
// screen not built yet:   onDone: () -> Unit,
// screen not built yet:   screenContext: ScreenContext,
// screen not built yet: ): (Id) -> Unit = {
// screen not built yet:   runBlocking { screenContext.addToCart(it) }
// screen not built yet:   val variant = product.variants.nodes.firstOrNull()
// screen not built yet:   if (variant != null) {
// screen not built yet:     val price = variant.price
// screen not built yet:     // Tracking runs only after addToCart returns, because runBlocking blocks until then. Only the
// screen not built yet:     // first variant is tracked. With no variants nothing is tracked, but onDone still runs.
// screen not built yet:     screenContext.tracker.track(
// screen not built yet:       AddToCartItem(
// screen not built yet:         variant.id,
// screen not built yet:         product.id,
// screen not built yet:         product.title,
// screen not built yet:         product.handle,
// screen not built yet:         price.amount.toDouble(),
// screen not built yet:         price.currencyCode.rawValue,
// screen not built yet:       ),
// screen not built yet:     )
// screen not built yet:   }
// screen not built yet:   onDone()
// screen not built yet: }
