package app.membercard

/** What the variants sheet hands back as it closes (ResultHandler kind 4): none today, as the sheet's line is added by then. */
data object VariantUpdate
