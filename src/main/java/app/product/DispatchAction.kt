package app.product

class DispatchAction(
    val onSelect: (ProductQueryCondition) -> Unit,
    val state: ProductQueryCondition,
    val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Mode 0 clears only the filters; any other mode resets every condition.
        when (mode) {
            0 -> onSelect(state.copy(filters = emptyList()))
            else -> onSelect(ProductQueryCondition.EMPTY)
        }
    }
}
