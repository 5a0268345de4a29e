package app.common

/**
 * The small item models ComposeLambda draws (its kinds 3, 5, 14-18 and 20); no first-commit code
 * builds them yet, so they hold only what those kinds read.
 */

/** A menu entry with an English and a Japanese label and one of twelve icons (kinds 3 and 5). */
data class LabeledIconItem(
    val labelEn: String,
    val labelJa: String,
    val iconType: LabeledIconType,
)

/** The icons of [LabeledIconItem], in the order ComposeLambda kind 5 maps them. */
enum class LabeledIconType {
    PERSON, FAVORITE, CART, NOTIFICATIONS, SETTINGS, EMAIL, PLACE, STAR, LIST, DATE, INFO, LOCK,
}

/** A list still loading: [placeholderCount] placeholder rows (kind 20). */
data class LoadingState(val placeholderCount: Int)

/** A card that may be dimmed by a translucent layer (kind 21). */
interface OverlayState {
    val dimmed: Boolean
}

/** Option labels of the four choice lists (kinds 14-17) and of the styled one (kind 18). */
data class PrimaryChoice(val label: String)

data class SecondaryChoice(val label: String)

data class TertiaryChoice(val label: String)

data class QuaternaryChoice(val label: String)

data class StyledChoice(val label: String)
