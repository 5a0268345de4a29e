package app.product

import analytics.events.AddToCartItem
import app.graphql.PriceInfo
import app.model.Id
import app.screen.ScreenContext
import kotlinx.coroutines.runBlocking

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

/** Adds the selection to the cart, tracks the first variant of [product] and then calls [onDone]. */
internal fun addToCartHandler(
  product: PriceInfo,
  onDone: () -> Unit,
  screenContext: ScreenContext,
): (Id) -> Unit = {
  runBlocking { screenContext.addToCart(it) }
  val variant = product.variants.nodes.firstOrNull()
  if (variant != null) {
    val price = variant.price
    // Tracking runs only after addToCart returns, because runBlocking blocks until then. Only the
    // first variant is tracked. With no variants nothing is tracked, but onDone still runs.
    screenContext.tracker.track(
      AddToCartItem(
        variant.id,
        product.id,
        product.title,
        product.handle,
        price.amount.toDouble(),
        price.currencyCode.rawValue,
      ),
    )
  }
  onDone()
}
