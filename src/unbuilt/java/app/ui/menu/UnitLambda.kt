package app.ui.menu

class UnitLambda(val kindKey: Int) : (Any) -> Unit {
    // Both kinds are no-op callbacks.
    override fun invoke(p1: Any) {
    }

    /**
     * Shared instances. kindKey is stored, but invoke never reads it.
     */
    companion object {
        val noOpReceiver = UnitLambda(0)
        val noOpResult = UnitLambda(1)
    }
}
