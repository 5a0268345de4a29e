/*
 * Builds the member-card screens in Compose: scaffolds that request customer or program data
 * through rememberResponse and hand the result to content composables, plus four sections that
 * show a member's rank progress either by earned points or by purchase price. Each section takes a
 * progress object from the rank status and emits nothing when it is null. Otherwise it derives
 * confirmed and pending amounts, passes their ratios to the next rank's threshold into
 * ProgressBar, and lists legend rows above a tinted panel of explanations. Legend dots and bar
 * layers share colors through getPrimaryColor, so each dot matches a bar segment. The two detail
 * sections also show a reflection date and always format the decision period.
 */
@file:JvmName("MemberCardScreens")

package app.membercard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import app.apollo.EmptyState
import app.membercard.Money
import app.garrerex.AppConfiguration
import app.garrerex.GarrerexCustomerProgramPageQuery as CustomerProgramPageQuery
import app.garrerex.BadgeInfo2 as MemberRankStatus
import app.model.ProgramMember
import app.garrerex.StatusInfo
import app.navigation.CollectionGroup as MemberCardRoute
import locals.LocalResourceRef as Route
import app.screen.ScreenContext
import app.strings.Strings as MemberCardStrings
import app.ui.TopAppBarComposable
import app.ui.formatDate
import app.storefront.formatPrice
import app.ui.fromHex
import storefront.schema.CurrencyCode

/**
 * Top-level member-card screen. The customer observed from screenContext goes only to the content
 * slot, while the top bar gets just the language and the design configuration.
 */
context(screenContext: ScreenContext)
@Composable
fun MemberCardScaffold() {
    val customer = screenContext.customerState.observe()
    // The language code of the current Compose locale, passed to the top bar along with the design
    // configuration read on the next line.
    val language = Locale.current.language
    val appConfiguration: AppConfiguration = Route.current.mobileApp.design
    // Scaffold hands its inner padding to content as `it`, and applying it keeps the card content
    // from being laid out under the top bar.
    Scaffold(
        topBar = {
            ConstraintLayoutReplacementComponent(
                language = language,
                appConfiguration = appConfiguration,
            )
        },
        content = {
            MemberCardContent(customer = customer, modifier = Modifier.padding(it))
        },
    )
}

/**
 * Program page screen. It requests CustomerProgramPageQuery through screenContext.client and
 * derives the bar's loading and error state from that same response, so the two always agree.
 */
context(screenContext: ScreenContext)
@Composable
public fun ViewTypeComponent() {
    val localAppName: AppConfiguration = Route.current.mobileApp.design
    val customerResponse =
        rememberResponse(
            screenContext.client,
            CustomerProgramPageQuery(),
        )
    // loading is true only for EmptyState, and error is set only when the safe cast to ErrorState
    // succeeds. Any other response gives loading false and error null, and the content is passed
    // the full response in every case.
    TopAppBarComposable(
        loading = customerResponse is EmptyState,
        error = (customerResponse as? app.apollo.ErrorState)?.error,
    ) {
        MemberCardProgramContent(
            response = customerResponse,
            appConfiguration = localAppName,
        )
    }
}

/**
 * Summary of rank progress by earned points. The elvis return runs before any layout is emitted,
 * so a status without progressEarnedPoint draws nothing at all, not even the title.
 */
@Composable
fun EarnPointSection(status: MemberRankStatus) {
    // Used only for its point unit name, which every point template below takes as its last
    // argument.
    val appConfiguration: AppConfiguration = Route.current.mobileApp.design
    val rankRule = status.progressEarnedPoint ?: return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = "${MemberCardStrings.CustomerMemberCardProgressTitle}",
            style = appTypography().bodyMedium,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = status.currentRankRule.name,
            style = appTypography().headlineSmall.copy(fontWeight = FontWeight.c),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Progress bar
        val totalPoint = rankRule.earnedPointIncludingPending
        // earnedPoint is the confirmed count, while totalPoint on the line above also includes
        // pending points.
        val userPoint = rankRule.earnedPoint
        // Pending points are the difference. For example, a total of 1200 with 1000 confirmed
        // gives 200 pending, which shows the pending row. A total equal to or below the confirmed
        // count gives 0 or less and hides every pending element.
        val pendingPoint = totalPoint - userPoint
        val showPendingPoint = pendingPoint > 0

        // A null next rank rule is treated as having no further rank: the bar is drawn full and
        // both upgrade texts that depend on it are skipped.
        val rankRuleInput = rankRule.nextRankRule
        if (rankRuleInput != null) {
            // Both ratios share the next rank's threshold. For example, a threshold of 2000 with
            // 1000 confirmed and 1200 total gives 0.5 and 0.6. ProgressBar clamps values above 1,
            // so totals past the threshold simply fill the bar.
            val userPointInPercent = userPoint.toFloat() / rankRuleInput.threshold
            val totalPointInPercent = totalPoint.toFloat() / rankRuleInput.threshold
            ProgressBar(
                progress = userPointInPercent,
                maxProgress = totalPointInPercent,
            )
        } else {
            // Full bar with no pending layer, because maxProgress is null.
            ProgressBar(progress = 1f, maxProgress = null)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Legend: current, pending and points left to the next rank
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The dot colors match the bar layers. Primary marks the confirmed segment, the dimmed
            // primary marks the pending overlay (the same 0.5 alpha as ProgressBar's default
            // maxProgressColor), and the light gray marks the remaining track, which uses the same
            // color value as the bar background.
            Box(modifier = Modifier.size(12.dp).background(getPrimaryColor(), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            // String.format fills the template's placeholders in order: first the confirmed count,
            // then the unit name. The template's placeholders must match that order and those
            // types.
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointCurrent}",
                    userPoint,
                    appConfiguration.point.pointUnitName,
                ),
                style = appTypography().bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The pending row and its trailing 8dp spacer are added together, so the gap before the
        // next row stays the same whether or not pending points exist.
        if (showPendingPoint) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(12.dp).background(getPrimaryDimColor(), CircleShape))
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointPending}",
                        pendingPoint,
                        appConfiguration.point.pointUnitName,
                    ),
                    style = appTypography().bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            // This row is shown even when there is no next rank, with earnedPointToNextRank
            // printed as the progress object supplies it.
            Box(modifier = Modifier.size(12.dp).background(Color(0xFFF5F5F5), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointUpgrade}",
                    rankRule.earnedPointToNextRank,
                    appConfiguration.point.pointUnitName,
                ),
                style = appTypography().bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Explanation panel tinted with onSurface at 8% alpha. Its own 16dp horizontal padding is
        // nested inside the outer column's padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColorScheme().onSurface.copy(alpha = 0.08f))
                .padding(horizontal = 16.dp),
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointCurrentTitle}",
                    appConfiguration.point.pointUnitName,
                ),
                style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The decision period is nullable in this section. With a period, the description
            // includes its start date; without one, the from-now template is used and takes only
            // the unit name.
            val dateRanged = rankRule.rankDecisionPeriod
            val currentDescription = if (dateRanged != null) {
                String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointCurrentDescription}",
                    formatDate(dateRanged.start),
                    appConfiguration.point.pointUnitName,
                )
            } else {
                String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointCurrentDescriptionFromNow}",
                    appConfiguration.point.pointUnitName,
                )
            }
            Text(
                text = currentDescription,
                style = appTypography().bodyMedium,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Shown under the same condition as the pending legend row, so pending points are
            // never explained unless they are also displayed.
            if (showPendingPoint) {
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointPendingTitle}",
                        appConfiguration.point.pointUnitName,
                    ),
                    style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointPendingDescription}",
                        appConfiguration.point.pointUnitName,
                    ),
                    style = appTypography().bodyMedium,
                )

                Spacer(modifier = Modifier.height(16.dp))
            }

            // The upgrade explanation depends on a next rank existing, just like the bar's
            // threshold ratios.
            if (rankRuleInput != null) {
                Text(
                    text = "${MemberCardStrings.CustomerMemberCardEarnPointUpgradeTitle}",
                    style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
                )
                Spacer(modifier = Modifier.height(8.dp))

                // Reads the decision period again through status.progressEarnedPoint, the same
                // property that rankRule came from, so here it refers to the same period as
                // dateRanged.
                val limitAt = status.progressEarnedPoint?.rankDecisionPeriod
                val upgradeRankName = rankRuleInput.name

                // The with-limit template, which carries the period's end date, is used only when
                // the month flag is set and a period exists. For example, with the flag false, the
                // plain template is chosen even if a period is present.
                val upgradeDescription = if (!rankRule.isRankDecisionPeriodMonthSpecified || limitAt == null) {
                    String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointUpgradeDescription}",
                        upgradeRankName,
                        appConfiguration.point.pointUnitName,
                    )
                } else {
                    String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointUpgradeDescriptionWithLimit}",
                        upgradeRankName,
                        formatDate(limitAt.end),
                        appConfiguration.point.pointUnitName,
                    )
                }
                Text(
                    text = upgradeDescription,
                    style = appTypography().bodyMedium,
                )

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Same layout as EarnPointSection, but driven by purchase amounts. Amounts are formatted as money
 * rather than paired with a point unit, and nothing is drawn when progressPurchasePrice is null.
 */
@Composable
fun PurchasePriceSection(status: MemberRankStatus) {
    val rankRule = status.progressPurchasePrice ?: return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = "${MemberCardStrings.CustomerMemberCardProgressTitle}",
            style = appTypography().bodyMedium,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = status.currentRankRule.name,
            style = appTypography().headlineSmall.copy(fontWeight = FontWeight.c),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Progress bar
        val totalPrice = rankRule.purchasePriceIncludingPending
        val userPrice = rankRule.purchasePrice
        // Pending amount as a difference. For example, a total of 35000 with 30000 confirmed gives
        // 5000 pending, so the pending row and its explanation appear.
        val pendingPrice = totalPrice - userPrice
        val showPendingPrice = pendingPrice > 0

        val rankRuleInput = rankRule.nextRankRule
        if (rankRuleInput != null) {
            // Ratios against the next rank's purchase threshold. For example, 30000 confirmed and
            // 35000 total against 50000 gives 0.6 and 0.7, which ProgressBar clamps to 0..1.
            val userPointInPercent = userPrice.toFloat() / rankRuleInput.threshold
            val totalPointInPercent = totalPrice.toFloat() / rankRuleInput.threshold
            ProgressBar(progress = userPointInPercent, maxProgress = totalPointInPercent)
        } else {
            ProgressBar(progress = 1f, maxProgress = null)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Every amount in this section is built as Money in this one currency, whatever the
        // customer's locale.
        val currencyCode = CurrencyCode.JPY

        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(12.dp).background(getPrimaryColor(), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            // The amount is turned into its string form for Money and then passed to formatPrice
            // with false as the second argument. The formatted result fills the template's single
            // placeholder.
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceCurrent}",
                    formatPrice(Money(userPrice.toString(), currencyCode), false),
                ),
                style = appTypography().bodyMedium,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        // The pending row and its spacer are paired, just as in the earn-point section.
        if (showPendingPrice) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(12.dp).background(getPrimaryDimColor(), CircleShape))
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardPurchasePricePending}",
                        formatPrice(Money(pendingPrice.toString(), currencyCode), false),
                    ),
                    style = appTypography().bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The remaining-amount row is always shown and prints purchasePriceToNextRank in the
            // same currency.
            Box(modifier = Modifier.size(12.dp).background(Color(0xFFF5F5F5), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceUpgrade}",
                    formatPrice(Money(rankRule.purchasePriceToNextRank.toString(), currencyCode), false),
                ),
                style = appTypography().bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Tinted explanation panel, styled the same way as in EarnPointSection.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColorScheme().onSurface.copy(alpha = 0.08f))
                .padding(horizontal = 16.dp),
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "${MemberCardStrings.CustomerMemberCardPurchasePriceCurrentTitle}",
                style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // When there is a period, its start date fills the template. Without one, the
            // until-now string is used as it is, with no formatting applied.
            val dateRanged = rankRule.rankDecisionPeriod
            val currentDescription = if (dateRanged != null) {
                String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceCurrentDescription}",
                    formatDate(dateRanged.start),
                )
            } else {
                "${MemberCardStrings.CustomerMemberCardPurchasePriceCurrentDescriptionUntilNow}"
            }
            Text(
                text = currentDescription,
                style = appTypography().bodyMedium,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Pending explanation, gated by the same condition as the pending legend row.
            if (showPendingPrice) {
                Text(
                    text = "${MemberCardStrings.CustomerMemberCardPurchasePricePendingTitle}",
                    style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "${MemberCardStrings.CustomerMemberCardPurchasePricePendingDescription}",
                    style = appTypography().bodyMedium,
                )

                Spacer(modifier = Modifier.height(16.dp))
            }

            if (rankRuleInput != null) {
                Text(
                    text = "${MemberCardStrings.CustomerMemberCardPurchasePriceUpgradeTitle}",
                    style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
                )
                Spacer(modifier = Modifier.height(8.dp))

                // The period counts as a limit only when the month flag is set, so a null limit
                // chooses the plain template. This gives the same choice as the earn-point
                // section's combined condition.
                val limitAt = if (rankRule.isRankDecisionPeriodMonthSpecified) dateRanged else null
                val upgradeRankName = rankRuleInput.name

                val upgradeDescription = if (limitAt == null) {
                    String.format(
                        "${MemberCardStrings.CustomerMemberCardPurchasePriceUpgradeDescription}",
                        upgradeRankName,
                    )
                } else {
                    // The with-limit template takes the next rank's name and the end date of the
                    // decision period.
                    String.format(
                        "${MemberCardStrings.CustomerMemberCardPurchasePriceUpgradeDescriptionWithLimit}",
                        upgradeRankName,
                        formatDate(limitAt.end),
                    )
                }
                Text(
                    text = upgradeDescription,
                    style = appTypography().bodyMedium,
                )

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Detailed earned-point progress from StatusInfo. Here the decision period is used without a null
 * branch, the upgrade text always uses the with-limit template, and a reflection-date block is
 * added at the end.
 */
@Composable
fun EarnPointDetailSection(statusInfo: StatusInfo) {
    val appConfiguration: AppConfiguration = Route.current.mobileApp.design
    val earnPoint = statusInfo.progressEarnedPoint ?: return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = "${MemberCardStrings.CustomerMemberCardProgressTitle}",
            style = appTypography().bodyMedium,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = statusInfo.currentRankRule.name,
            style = appTypography().headlineSmall.copy(fontWeight = FontWeight.c),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // `user` holds the total including pending. The pending amount and the visibility flag are
        // derived from it exactly as in EarnPointSection.
        val user = earnPoint.earnedPointIncludingPending
        val userPoint = earnPoint.earnedPoint
        val pendingPoint = user - userPoint
        val showPendingPoint = pendingPoint > 0
        // The next rank rule, which drives both the bar ratios and whether the upgrade text is
        // shown.
        val rankRule = earnPoint.nextRankRule

        // For example, a threshold of 5000 with 2500 confirmed and 3000 total draws 0.5 solid and
        // 0.6 dimmed.
        if (rankRule != null) {
            val userPointInPercent = userPoint.toFloat() / rankRule.threshold
            val totalPointInPercent = user.toFloat() / rankRule.threshold
            ProgressBar(progress = userPointInPercent, maxProgress = totalPointInPercent)
        } else {
            // maxProgress falls back to its null default, so only the full solid layer is drawn.
            ProgressBar(progress = 1f)
        }

        Spacer(modifier = Modifier.height(16.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(12.dp).background(getPrimaryColor(), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointCurrent}",
                    userPoint,
                    appConfiguration.point.pointUnitName,
                ),
                style = appTypography().bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The pending row and its spacer appear together, only when pending is positive.
        if (showPendingPoint) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(12.dp).background(getPrimaryDimColor(), CircleShape))
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointPending}",
                        pendingPoint,
                        appConfiguration.point.pointUnitName,
                    ),
                    style = appTypography().bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(12.dp).background(Color(0xFFF5F5F5), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointUpgrade}",
                    earnPoint.earnedPointToNextRank,
                    appConfiguration.point.pointUnitName,
                ),
                style = appTypography().bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Tinted panel holding the current, pending, upgrade and reflection explanations, in that
        // order.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColorScheme().onSurface.copy(alpha = 0.08f))
                .padding(horizontal = 16.dp),
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointCurrentTitle}",
                    appConfiguration.point.pointUnitName,
                ),
                style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The start date is always formatted, because this section reads rankDecisionPeriod
            // with no null fallback.
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointCurrentDescription}",
                    formatDate(earnPoint.rankDecisionPeriod.start),
                    appConfiguration.point.pointUnitName,
                ),
                style = appTypography().bodyMedium,
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Pending explanation, shown under the same condition as the pending legend row.
            if (showPendingPoint) {
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointPendingTitle}",
                        appConfiguration.point.pointUnitName,
                    ),
                    style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointPendingDescription}",
                        appConfiguration.point.pointUnitName,
                    ),
                    style = appTypography().bodyMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            if (rankRule != null) {
                Text(
                    text = "${MemberCardStrings.CustomerMemberCardEarnPointUpgradeTitle}",
                    style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The end date is read through statusInfo.progressEarnedPoint, the same property
                // earnPoint came from, so it formats the same period's end date that matches the
                // start date above.
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointUpgradeDescriptionWithLimit}",
                        rankRule.name,
                        statusInfo.progressEarnedPoint?.let { formatDate(it.rankDecisionPeriod.end) },
                        appConfiguration.point.pointUnitName,
                    ),
                    style = appTypography().bodyMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // The reflection block is shown whether or not a next rank exists.
            Text(
                text = "${MemberCardStrings.CustomerMemberCardEarnPointReflectionDateTitle}",
                style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // earnPoint.rankRule is the progress object's own rule, not the local rankRule, which
            // holds nextRankRule. The template gets the reflection date first and then that rule's
            // name.
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointReflectionDateDescription}",
                    formatDate(earnPoint.rankReflectionDate),
                    earnPoint.rankRule.name,
                ),
                style = appTypography().bodyMedium,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Detailed purchase-price progress from StatusInfo. It has the same structure as
 * EarnPointDetailSection, but amounts are formatted as money, so no design configuration is read
 * for unit names.
 */
@Composable
fun PurchasePriceDetailSection(statusInfo: StatusInfo) {
    val purchasePrice = statusInfo.progressPurchasePrice ?: return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = "${MemberCardStrings.CustomerMemberCardProgressTitle}",
            style = appTypography().bodyMedium,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = statusInfo.currentRankRule.name,
            style = appTypography().headlineSmall.copy(fontWeight = FontWeight.c),
        )

        Spacer(modifier = Modifier.height(16.dp))

        val user = purchasePrice.purchasePriceIncludingPending
        val userPrice = purchasePrice.purchasePrice
        // Despite the names, pendingPoint and showPendingPoint hold the pending purchase amount
        // and its visibility flag. For example, a total of 12000 with 10000 confirmed gives 2000.
        val pendingPoint = user - userPrice
        val showPendingPoint = pendingPoint > 0
        val rankRule = purchasePrice.nextRankRule

        // Ratios against the next rank's purchase threshold, which ProgressBar clamps to 0..1.
        if (rankRule != null) {
            val userPointInPercent = userPrice.toFloat() / rankRule.threshold
            val totalPointInPercent = user.toFloat() / rankRule.threshold
            ProgressBar(progress = userPointInPercent, maxProgress = totalPointInPercent)
        } else {
            ProgressBar(progress = 1f, maxProgress = null)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Every amount below is formatted as Money in this one currency.
        val currencyCode = CurrencyCode.JPY

        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(12.dp).background(getPrimaryColor(), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            // Confirmed amount, formatted through formatPrice and placed into the current-amount
            // template.
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceCurrent}",
                    formatPrice(Money(userPrice.toString(), currencyCode), false),
                ),
                style = appTypography().bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Pending legend row and its spacer, shown only when the pending amount is positive.
        if (showPendingPoint) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(12.dp).background(getPrimaryDimColor(), CircleShape))
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardPurchasePricePending}",
                        formatPrice(Money(pendingPoint.toString(), currencyCode), false),
                    ),
                    style = appTypography().bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(12.dp).background(Color(0xFFF5F5F5), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            // The remaining amount is printed as supplied, even when there is no next rank.
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceUpgrade}",
                    formatPrice(Money(purchasePrice.purchasePriceToNextRank.toString(), currencyCode), false),
                ),
                style = appTypography().bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColorScheme().onSurface.copy(alpha = 0.08f))
                .padding(horizontal = 16.dp),
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "${MemberCardStrings.CustomerMemberCardPurchasePriceCurrentTitle}",
                style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // A single period supplies both dates: its start goes into the current description and
            // its end into the upgrade text.
            val period = purchasePrice.rankDecisionPeriod
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceCurrentDescription}",
                    formatDate(period.start),
                ),
                style = appTypography().bodyMedium,
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Pending explanation, gated like the legend row above.
            if (showPendingPoint) {
                Text(
                    text = "${MemberCardStrings.CustomerMemberCardPurchasePricePendingTitle}",
                    style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "${MemberCardStrings.CustomerMemberCardPurchasePricePendingDescription}",
                    style = appTypography().bodyMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            if (rankRule != null) {
                Text(
                    text = "${MemberCardStrings.CustomerMemberCardPurchasePriceUpgradeTitle}",
                    style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The upgrade text always uses the with-limit template, with the next rank's name
                // and the period's end date.
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardPurchasePriceUpgradeDescriptionWithLimit}",
                        rankRule.name,
                        formatDate(period.end),
                    ),
                    style = appTypography().bodyMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            Text(
                text = "${MemberCardStrings.CustomerMemberCardPurchasePriceReflectionDateTitle}",
                style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // As in the earn-point detail, the reflection text names purchasePrice.rankRule, not
            // the local next-rank rule.
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceReflectionDateDescription}",
                    formatDate(purchasePrice.rankReflectionDate),
                    purchasePrice.rankRule.name,
                ),
                style = appTypography().bodyMedium,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Member detail screen. It requests ProgramMember with the raw value of the route's
 * collectionGroupId, and the same response object drives both the top bar and the content, so they
 * share one load state.
 */
context(screenContext: ScreenContext)
@Composable
fun MemberCardDetail(p: MemberCardRoute) {
    val customerResponse =
        rememberResponse(
            screenContext.client,
            ProgramMember(p.collectionGroupId.value),
        )

    // The Scaffold's inner padding is passed to the content row component so it sits below the top
    // bar.
    Scaffold(
        topBar = {
            ProductGridComponent(response = customerResponse)
        },
        content = {
            ActionRowComponent(response = customerResponse, modifier = Modifier.padding(it))
        },
    )
}

/* Progress Bar for Earn-Point and Purchase-Price */
@Composable
fun ProgressBar(
    progress: Float,
    maxProgress: Float? = null,
    progressColor: Color = getPrimaryColor(),
    maxProgressColor: Color = progressColor.copy(alpha = 0.5f),
    backgroundColor: Color = Color(0xFFF5F5F5),
) {
    // Clamps progress to 0..1 before it becomes a width fraction. For example, 1.3 becomes 1 and
    // -0.2 becomes 0, so a total past the threshold fills the bar without overflowing.
    val progressInPercent = when {
        progress > 1F -> 1F
        progress < 0F -> 0F
        else -> progress
    }

    // The pending fraction is clamped the same way. A null maxProgress stays null, and then no
    // pending layer is drawn.
    val maxProgressInPercent = maxProgress?.let {
        when {
            maxProgress > 1F -> 1F
            maxProgress < 0F -> 0F
            else -> maxProgress
        }
    }

    // Corners at 50 percent give pill-shaped ends. The same shape is used on the track and on both
    // fills, so their rounded ends line up.
    val shape = RoundedCornerShape(50)

    // Full-width track, 20dp tall, painted with the background color. The fill layers are stacked
    // inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
            .background(
                color = backgroundColor,
                shape = shape,
            ),
    ) {
        // The pending layer is drawn first so the confirmed layer paints over it. For example,
        // with progress 0.5 and max 0.6, only the 0.5 to 0.6 span shows the lighter color. A max
        // below progress is fully covered.
        if (maxProgressInPercent != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(maxProgressInPercent)
                    .fillMaxHeight()
                    .background(
                        color = maxProgressColor,
                        shape = shape,
                    ),
            )
        }
        // The confirmed layer is drawn last, so it sits on top. Its width is the clamped progress
        // fraction of the track.
        Box(
            modifier = Modifier
                .fillMaxWidth(progressInPercent)
                .fillMaxHeight()
                .background(
                    color = progressColor,
                    shape = shape,
                ),
        )
    }
}

/**
 * Primary color at 50% alpha, the same as ProgressBar's default maxProgressColor, so the pending
 * legend dot matches the pending bar segment.
 */
@Composable
fun getPrimaryDimColor(): Color {
    return getPrimaryColor().copy(alpha = 0.5f)
}

/**
 * Parses the primary color hex string from the design configuration under Route.current. Every dot
 * and every default bar fill derives from this value.
 */
@Composable
fun getPrimaryColor(): Color {
    return Color.fromHex(Route.current.mobileApp.design.color.primaryColor)
}
