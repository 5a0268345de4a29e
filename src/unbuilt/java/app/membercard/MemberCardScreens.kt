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
import app.commerce.Money
import app.garrerex.AppConfiguration
import app.model.CustomerProgramPageQuery
import app.model.MemberRankStatus
import app.model.ProgramMember
import app.garrerex.StatusInfo
import app.navigation.MemberCardRoute
import app.navigation.Route
import app.screen.ScreenContext
import app.strings.MemberCardStrings
import app.ui.TopAppBarComposable
import app.ui.formatDate
import app.ui.formatPrice
import app.ui.fromHex
import storefront.schema.CurrencyCode

context(ScreenContext)
@Composable
fun MemberCardScaffold() {
    // The customer state is observed here, so the card content recomposes when the customer
    // changes.
    val customer = this@ScreenContext.customerState.observe()
    // The current UI language is passed to the top bar, along with the configuration taken from
    // the current route.
    val language = Locale.current.language
    val appConfiguration: AppConfiguration = Route.current.appConfiguration
    Scaffold(
        topBar = {
            ConstraintLayoutReplacementComponent(
                language = language,
                appConfiguration = appConfiguration,
            )
        },
        content = {
            MemberCardContent(customer = customer)
        },
    )
}

context(ScreenContext)
@Composable
public fun ViewTypeComponent() {
    val localAppName: AppConfiguration = Route.current.appConfiguration
    val customerResponse =
        rememberResponse(
            this@ScreenContext.apiClient,
            CustomerProgramPageQuery(),
        )
    // The response counts as loading while it is still an EmptyState. Any error on it is handed to
    // the app bar wrapper along with the content.
    TopAppBarComposable(
        loading = customerResponse is EmptyState,
        error = customerResponse.error,
    ) {
        MemberCardProgramContent(
            response = customerResponse,
            appConfiguration = localAppName,
        )
    }
}

@Composable
fun EarnPointSection(status: MemberRankStatus) {
    val appConfiguration: AppConfiguration = Route.current.appConfiguration
    // When the status has no earn-point rule, the composable returns before emitting anything, so
    // the section takes no space at all.
    val rankRule = status.earnPoint ?: return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // The rank name and the progress blocks below follow this title. All four sections use the
        // same title string.
        Text(
            text = "${MemberCardStrings.CustomerMemberCardProgressTitle}",
            style = appTypography().bodyMedium,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = status.rank.name,
            style = appTypography().headlineSmall.copy(fontWeight = FontWeight.c),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Progress bar
        val totalPoint = rankRule.totalPoint
        val userPoint = rankRule.currentPoint
        // Pending is whatever the total holds beyond the current figure. For example, total 1200
        // and current 900 give 300 pending. At zero or below, both the pending legend row and the
        // pending explanation block are left out.
        val pendingPoint = totalPoint - userPoint
        val showPendingPoint = pendingPoint > 0

        val rankRuleInput = rankRule.nextRank
        if (rankRuleInput != null) {
            // Both ratios divide by the next rank's requirement, so the bar's full width stands
            // for that requirement. The current amount fills the solid part and the total, current
            // plus pending, fills the lighter part. Any value past the requirement is clamped by
            // ProgressBar.
            val userPointInPercent = userPoint / rankRuleInput.requiredPoint
            val totalPointInPercent = totalPoint / rankRuleInput.requiredPoint
            ProgressBar(
                progress = userPointInPercent,
                maxProgress = totalPointInPercent,
            )
        } else {
            // With no next rank there is no requirement to measure against, so the bar is drawn
            // full with no lighter segment. The upgrade explanation further down is also omitted.
            ProgressBar(progress = 1f, maxProgress = null)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Legend: current, pending and points left to the next rank
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The legend dot colors match the bar: primary for current, the 50% alpha primary for
            // pending, and the same light grey as the bar track for the amount still needed.
            Box(modifier = Modifier.size(12.dp).background(getPrimaryColor(), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointCurrent}",
                    userPoint,
                    appConfiguration.pointSetting.unitName,
                ),
                style = appTypography().bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Holding the 8dp spacer inside this branch keeps the gaps even when the pending row is
        // hidden.
        if (showPendingPoint) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(12.dp).background(getPrimaryDimColor(), CircleShape))
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointPending}",
                        pendingPoint,
                        appConfiguration.pointSetting.unitName,
                    ),
                    style = appTypography().bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            // This grey is the same value as ProgressBar's default backgroundColor, so the dot
            // matches the empty part of the track.
            Box(modifier = Modifier.size(12.dp).background(Color(0xFFF5F5F5), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointUpgrade}",
                    rankRule.pointToUpgrade,
                    appConfiguration.pointSetting.unitName,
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
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointCurrentTitle}",
                    appConfiguration.pointSetting.unitName,
                ),
                style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
            )
            Spacer(modifier = Modifier.height(8.dp))
            val dateRanged = rankRule.period
            // Without a period there is no start date to show, so a separate string with one
            // argument fewer is used. The arguments passed to each String.format must match the
            // placeholders in the MemberCardStrings entry, in count and order.
            val currentDescription = if (dateRanged != null) {
                String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointCurrentDescription}",
                    formatDate(dateRanged.startDate),
                    appConfiguration.pointSetting.unitName,
                )
            } else {
                String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointCurrentDescriptionFromNow}",
                    appConfiguration.pointSetting.unitName,
                )
            }
            Text(
                text = currentDescription,
                style = appTypography().bodyMedium,
            )

            Spacer(modifier = Modifier.height(16.dp))

            if (showPendingPoint) {
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointPendingTitle}",
                        appConfiguration.pointSetting.unitName,
                    ),
                    style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointPendingDescription}",
                        appConfiguration.pointSetting.unitName,
                    ),
                    style = appTypography().bodyMedium,
                )

                Spacer(modifier = Modifier.height(16.dp))
            }

            if (rankRuleInput != null) {
                Text(
                    text = "${MemberCardStrings.CustomerMemberCardEarnPointUpgradeTitle}",
                    style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
                )
                Spacer(modifier = Modifier.height(8.dp))

                // Because rankRule is status.earnPoint, which has already been checked for null,
                // this is the same period as rankRule.period.
                val limitAt = status.earnPoint?.period
                val upgradeRankName = rankRuleInput.name

                // The with-limit wording, which adds the period's end date, is used only when the
                // rule has a limit and a period is present. Either condition failing falls back to
                // the text without a date.
                val upgradeDescription = if (!rankRule.hasLimit || limitAt == null) {
                    String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointUpgradeDescription}",
                        upgradeRankName,
                        appConfiguration.pointSetting.unitName,
                    )
                } else {
                    String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointUpgradeDescriptionWithLimit}",
                        upgradeRankName,
                        formatDate(limitAt.endDate),
                        appConfiguration.pointSetting.unitName,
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

@Composable
fun PurchasePriceSection(status: MemberRankStatus) {
    // When the status has no purchase-price rule, nothing is emitted.
    val rankRule = status.purchasePrice ?: return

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
            text = status.rank.name,
            style = appTypography().headlineSmall.copy(fontWeight = FontWeight.c),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Progress bar
        val totalPrice = rankRule.totalAmount
        val userPrice = rankRule.currentAmount
        val pendingPrice = totalPrice - userPrice
        val showPendingPrice = pendingPrice > 0

        val rankRuleInput = rankRule.nextRank
        if (rankRuleInput != null) {
            val userPointInPercent = userPrice / rankRuleInput.requiredAmount
            val totalPointInPercent = totalPrice / rankRuleInput.requiredAmount
            ProgressBar(progress = userPointInPercent, maxProgress = totalPointInPercent)
        } else {
            ProgressBar(progress = 1f, maxProgress = null)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // All amounts in this section are formatted as JPY, whatever the store's own currency is.
        val currencyCode = CurrencyCode.JPY

        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(12.dp).background(getPrimaryColor(), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceCurrent}",
                    formatPrice(Money(userPrice.toString(), currencyCode), false),
                ),
                style = appTypography().bodyMedium,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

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
            Box(modifier = Modifier.size(12.dp).background(Color(0xFFF5F5F5), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceUpgrade}",
                    formatPrice(Money(rankRule.amountToUpgrade.toString(), currencyCode), false),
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
            val dateRanged = rankRule.period
            // As in the earn-point section, a missing period switches to a fixed text with no date
            // argument.
            val currentDescription = if (dateRanged != null) {
                String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceCurrentDescription}",
                    formatDate(dateRanged.startDate),
                )
            } else {
                "${MemberCardStrings.CustomerMemberCardPurchasePriceCurrentDescriptionUntilNow}"
            }
            Text(
                text = currentDescription,
                style = appTypography().bodyMedium,
            )

            Spacer(modifier = Modifier.height(16.dp))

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

                // This is the same rule as the earn-point section: an end date is shown only when
                // hasLimit is set and a period exists. Otherwise limitAt stays null and the plain
                // upgrade text is used.
                val limitAt = if (rankRule.hasLimit) dateRanged else null
                val upgradeRankName = rankRuleInput.name

                val upgradeDescription = if (limitAt == null) {
                    String.format(
                        "${MemberCardStrings.CustomerMemberCardPurchasePriceUpgradeDescription}",
                        upgradeRankName,
                    )
                } else {
                    String.format(
                        "${MemberCardStrings.CustomerMemberCardPurchasePriceUpgradeDescriptionWithLimit}",
                        upgradeRankName,
                        formatDate(limitAt.endDate),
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

@Composable
fun EarnPointDetailSection(statusInfo: StatusInfo) {
    val appConfiguration: AppConfiguration = Route.current.appConfiguration
    // When there is no earn-point data, the whole detail section is skipped.
    val earnPoint = statusInfo.earnPoint ?: return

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
            text = statusInfo.rank.name,
            style = appTypography().headlineSmall.copy(fontWeight = FontWeight.c),
        )

        Spacer(modifier = Modifier.height(16.dp))

        val user = earnPoint.totalPoint
        val userPoint = earnPoint.currentPoint
        val pendingPoint = user - userPoint
        val showPendingPoint = pendingPoint > 0
        val rankRule = earnPoint.nextRank

        if (rankRule != null) {
            val userPointInPercent = userPoint / rankRule.requiredPoint
            val totalPointInPercent = user / rankRule.requiredPoint
            ProgressBar(progress = userPointInPercent, maxProgress = totalPointInPercent)
        } else {
            // With no next rank the bar is drawn full. maxProgress is left at its null default, so
            // no lighter segment appears.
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
                    appConfiguration.pointSetting.unitName,
                ),
                style = appTypography().bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        if (showPendingPoint) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(12.dp).background(getPrimaryDimColor(), CircleShape))
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointPending}",
                        pendingPoint,
                        appConfiguration.pointSetting.unitName,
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
                    earnPoint.pointToUpgrade,
                    appConfiguration.pointSetting.unitName,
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
                text = "${MemberCardStrings.CustomerMemberCardEarnPointCurrentTitle}",
                style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Unlike EarnPointSection, the period is read directly here, and there is no fallback
            // text for a missing period.
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointCurrentDescription}",
                    formatDate(earnPoint.period.startDate),
                    appConfiguration.pointSetting.unitName,
                ),
                style = appTypography().bodyMedium,
            )
            Spacer(modifier = Modifier.height(16.dp))

            if (showPendingPoint) {
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointPendingTitle}",
                        appConfiguration.pointSetting.unitName,
                    ),
                    style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointPendingDescription}",
                        appConfiguration.pointSetting.unitName,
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
                // In the detail view the upgrade text always uses the with-limit string. The
                // period's end date is passed as the second argument, ahead of the unit name.
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardEarnPointUpgradeDescriptionWithLimit}",
                        rankRule.name,
                        statusInfo.earnPoint?.let { formatDate(it.period.endDate) },
                        appConfiguration.pointSetting.unitName,
                    ),
                    style = appTypography().bodyMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            Text(
                text = "${MemberCardStrings.CustomerMemberCardEarnPointReflectionDateTitle}",
                style = appTypography().bodyMedium.copy(fontWeight = FontWeight.h),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The arguments run as reflection date first, then the rank name from the earn-point
            // data. This rank is the one in earnPoint, not statusInfo.rank shown in the heading.
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardEarnPointReflectionDateDescription}",
                    formatDate(earnPoint.reflectionDate),
                    earnPoint.rank.name,
                ),
                style = appTypography().bodyMedium,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun PurchasePriceDetailSection(statusInfo: StatusInfo) {
    // When there is no purchase-price data, the whole detail section is skipped.
    val purchasePrice = statusInfo.purchasePrice ?: return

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
            text = statusInfo.rank.name,
            style = appTypography().headlineSmall.copy(fontWeight = FontWeight.c),
        )

        Spacer(modifier = Modifier.height(16.dp))

        val user = purchasePrice.totalAmount
        val userPrice = purchasePrice.currentAmount
        val pendingPoint = user - userPrice
        val showPendingPoint = pendingPoint > 0
        val rankRule = purchasePrice.nextRank

        if (rankRule != null) {
            val userPointInPercent = userPrice / rankRule.requiredAmount
            val totalPointInPercent = user / rankRule.requiredAmount
            ProgressBar(progress = userPointInPercent, maxProgress = totalPointInPercent)
        } else {
            ProgressBar(progress = 1f, maxProgress = null)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // All amounts in this section are formatted as JPY, as in PurchasePriceSection.
        val currencyCode = CurrencyCode.JPY

        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(12.dp).background(getPrimaryColor(), CircleShape))
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceCurrent}",
                    formatPrice(Money(userPrice.toString(), currencyCode), false),
                ),
                style = appTypography().bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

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
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceUpgrade}",
                    formatPrice(Money(purchasePrice.amountToUpgrade.toString(), currencyCode), false),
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
            // The period is read without a null check. Its start date fills the current
            // description, and its end date fills the upgrade text below.
            val period = purchasePrice.period
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceCurrentDescription}",
                    formatDate(period.startDate),
                ),
                style = appTypography().bodyMedium,
            )
            Spacer(modifier = Modifier.height(16.dp))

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
                // The detail view always uses the with-limit wording, with the period's end date.
                Text(
                    text = String.format(
                        "${MemberCardStrings.CustomerMemberCardPurchasePriceUpgradeDescriptionWithLimit}",
                        rankRule.name,
                        formatDate(period.endDate),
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
            // The arguments run as reflection date first, then purchasePrice.rank.name, which can
            // differ from the statusInfo.rank shown in the heading.
            Text(
                text = String.format(
                    "${MemberCardStrings.CustomerMemberCardPurchasePriceReflectionDateDescription}",
                    formatDate(purchasePrice.reflectionDate),
                    purchasePrice.rank.name,
                ),
                style = appTypography().bodyMedium,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

context(ScreenContext)
@Composable
fun MemberCardDetail(p: MemberCardRoute) {
    // The member query is built from the route's id, so each card id gets its own remembered
    // response. Both the top bar and the content render from this one response.
    val customerResponse =
        rememberResponse(
            this@ScreenContext.apiClient,
            ProgramMember(p.id),
        )

    Scaffold(
        topBar = {
            ProductGridComponent(response = customerResponse)
        },
        content = {
            ActionRowComponent(response = customerResponse)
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
    // Both inputs are clamped to the range 0 to 1 because they become fillMaxWidth fractions. For
    // example, 1.4 draws a full-width bar and -0.2 draws nothing.
    val progressInPercent = when {
        progress > 1F -> 1F
        progress < 0F -> 0F
        else -> progress
    }

    // A null maxProgress stays null and skips the lighter segment entirely, rather than being
    // clamped to 0.
    val maxProgressInPercent = maxProgress?.let {
        when {
            maxProgress > 1F -> 1F
            maxProgress < 0F -> 0F
            else -> maxProgress
        }
    }

    // This is 50 percent of the shorter side, so each end of the 20dp-high bar gets a 10dp radius
    // and the bar reads as a pill. The track and both segments share the shape so their ends line
    // up.
    val shape = RoundedCornerShape(50)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
            .background(
                color = backgroundColor,
                shape = shape,
            ),
    ) {
        // The lighter total segment is drawn before the current segment so the current one sits on
        // top of it. For example, progress 0.3 with maxProgress 0.6 shows a solid bar to 30% and a
        // lighter band from 30% to 60%, which is the pending share. Swapping the two Boxes would
        // hide the current segment whenever it is shorter.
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

@Composable
fun getPrimaryDimColor(): Color {
    // This is the same 50% alpha that ProgressBar uses by default for maxProgressColor, so the
    // pending legend dot matches the lighter bar segment.
    return getPrimaryColor().copy(alpha = 0.5f)
}

@Composable
fun getPrimaryColor(): Color {
    // The theme's primary color is parsed from its hex string on every call. The bar, the legend
    // dots and the dim variant all derive from it.
    return Color.fromHex(Route.current.appConfiguration.theme.primaryColor)
}
