package app.product

/*
 * The condition page's filter rows (ItemRowContent) and handlers name the condition and its
 * filters by what they are to the page: the state is the page's ProductQueryCondition, and each
 * selection is one of its filters (ProductFilterWrapper's subclasses).
 */

typealias FilterState = ProductQueryCondition
typealias FilterSelection = TextPair
typealias ToggleSelection = ProductFilterAvailable
typealias ToggleFilter = ProductFilterAvailable
typealias KeyedSelection = VariantOption
typealias PrimaryListSelection = ProductVendor
typealias SecondaryListSelection = ProductType
typealias TertiaryListSelection = Tag
typealias RangeSelection = Price

/** The filters chosen so far. */
val ProductQueryCondition.selections: List<TextPair> get() = filters

fun ProductQueryCondition.currentSelections(): List<TextPair> = filters

/** The option a variant option filter belongs to (its row's key). */
val VariantOption.key: String get() = optionName

/** A filter as its row's summary shows it. */
val TextPair.label: String get() = text
