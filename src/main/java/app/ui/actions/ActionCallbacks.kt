package app.ui.actions

/** What a page's content can ask of its screen: here, to open the product it shows. */
class ActionCallbacks(val openProduct: () -> Unit)
