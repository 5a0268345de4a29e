package app.garrerex

/*
 * The condition page's filter rows (app.product.ItemRowContent) name the condition page query's
 * filter nodes by how a row offers them: a toggle (in stock), a list keyed by an option name
 * (variant options), three lists (vendors, types, tags) and a range (price).
 */

typealias FilterOption = GarrerexProductQueryConditionPage.Node
typealias ToggleFilterOption = GarrerexProductQueryConditionPage.AvailableNode
typealias KeyedFilterOption = GarrerexProductQueryConditionPage.VariantOptionNode
typealias PrimaryListFilterOption = GarrerexProductQueryConditionPage.ProductVendorNode
typealias SecondaryListFilterOption = GarrerexProductQueryConditionPage.ProductTypeNode
typealias TertiaryListFilterOption = GarrerexProductQueryConditionPage.TagNode
typealias RangeFilterOption = GarrerexProductQueryConditionPage.PriceRangeNode

/** The row's title. */
val FilterOption.title: String
    get() = when (this) {
        is GarrerexProductQueryConditionPage.ProductVendorNode -> displayName
        is GarrerexProductQueryConditionPage.ProductTypeNode -> displayName
        is GarrerexProductQueryConditionPage.VariantOptionNode -> displayName
        is GarrerexProductQueryConditionPage.TagNode -> displayName
        is GarrerexProductQueryConditionPage.AvailableNode -> displayName
        is GarrerexProductQueryConditionPage.PriceRangeNode -> displayName
        is GarrerexProductQueryConditionPage.OtherNode -> __typename
    }

/** The option name whose values the row lists. */
val KeyedFilterOption.key: String get() = optionName

/** The top of the price range. */
val RangeFilterOption.max: Double get() = maxPrice
