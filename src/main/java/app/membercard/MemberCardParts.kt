/*
 * Builds the member card page and the small helpers it shares. MemberCardContent branches on the
 * customer token: ProfileCard.UNKNOWN draws nothing, null shows the log-in prompt, and any other
 * token stacks MemberCard above ViewTypeComponent in one scrolling column. MemberCard runs three
 * separate queries: the storefront name and code keyed by the token, and MyPageQuery on the app
 * client. Each part is drawn as soon as its own response succeeds, gated by the design settings
 * from LocalResourceRef. Barcode and QrCode paint zxing output onto a Canvas.
 * MemberCardProgramContent picks one program section, and ActionRowComponent reuses the search
 * page's collection group rows.
 */
package app.membercard

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import app.navigation.TextDialogLambda
import app.ui.compose.call
import app.ui.compose.composableAs
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.state.FetchState
import app.apollo.SuccessState
import app.garrerex.AppConfiguration
import app.garrerex.GarrerexCustomerProgramPageData
import app.garrerex.MyPageQuery
import app.graphql.models.MoneyFragment
import app.model.ProgramMember
import app.product.ui.ErrorBanner
import app.screen.ScreenContext
import app.storefront3.CustomerCodeQuery
import app.storefront3.CustomerNameQuery
import app.strings.Strings
import com.google.zxing.oned.Code128Writer
import kotlinx.coroutines.flow.Flow
import locals.LocalResourceRef
import storefront.schema.CurrencyCode

/*
 * The pieces that MemberCardScreens.kt calls and the first commit has nowhere: the member card
 * (name, customer code with its barcode, rank and points) above the customer program, the program
 * content as the first commit's RaffleResultContent kind 19 picks its section, and the
 * CollectionGroup page's top bar and rows.
 */

/** An amount in [currencyCode], as formatPrice reads it. */
internal fun Money(amount: String, currencyCode: CurrencyCode) = MoneyFragment("MoneyV2", amount, currencyCode)

@Composable
internal fun appTypography(): Typography = MaterialTheme.typography

@Composable
internal fun appColorScheme(): ColorScheme = MaterialTheme.colorScheme

/** FontWeight's obfuscated members as MemberCardScreens reads them. */
internal val FontWeight.Companion.c: FontWeight get() = SemiBold
internal val FontWeight.Companion.h: FontWeight get() = w1.j_2.h

/** The customer's access token: null for a guest, [ProfileCard.UNKNOWN] until the store answers. */
internal val ScreenContext.customerState: Flow<String?> get() = storefrontDataRepository.token

@Composable
internal fun Flow<String?>.observe(): String? = remember(this) { this }.collectAsState(ProfileCard.UNKNOWN).value

context(screenContext: ScreenContext)
@Composable
internal fun ConstraintLayoutReplacementComponent(language: String, appConfiguration: AppConfiguration) {
    // The top bar's title slot resolves TextDialogLambda kind 0 to a composable through
    // composableAs and invokes it with the member card title string.
    PageTopBar(true, screenContext) { composableAs<@Composable () -> Unit>(TextDialogLambda(Strings.CustomerMemberCardNavigationTitle.toString(), 0))() }
}

/** The member card page's title (TextDialogLambda kind 0). */
object MemberCardTitle {
    @JvmStatic
    fun render(text: String, composer: Composer, changed: Int) = composer.call(changed) { PageTitle(text) }
}

/** The member card, then the customer program (ViewTypeComponent); a guest sees the log-in prompt. */
context(screenContext: ScreenContext)
@Composable
internal fun MemberCardContent(customer: String?, modifier: Modifier = Modifier) {
    when (customer) {
        ProfileCard.UNKNOWN -> Unit
        null -> LoginPrompt(screenContext, Strings.CustomerMemberCardLogin.toString(), modifier)
        else -> Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The card comes first and the program content follows it in the same scroll, so both
            // move together.
            MemberCard(customer)
            ViewTypeComponent()
        }
    }
}

context(screenContext: ScreenContext)
@Composable
private fun MemberCard(token: String) {
    val setting = LocalResourceRef.current.mobileApp.design
    // This return comes before the queries, so while the design hides the card none of its three
    // queries are started.
    if (!setting.memberCard.isDisplayed) return
    val name = ((rememberResponse(screenContext.storefrontClient, remember(token) { CustomerNameQuery(token) }) as? SuccessState)?.data as? CustomerNameQuery.Data)?.customer?.displayName
    val code = ((rememberResponse(screenContext.storefrontClient, remember(token) { CustomerCodeQuery(token) }) as? SuccessState)?.data as? CustomerCodeQuery.Data)?.code
    // MyPageQuery is remembered with no key and goes to screenContext.client, not the storefront
    // client, so it is not rebuilt when the token changes.
    val pointAndRank = ((rememberResponse(screenContext.client, remember { MyPageQuery() }) as? SuccessState)?.data as? MyPageQuery.Data)?.customer
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            name?.let { Text(it, style = appTypography().titleLarge) }
            // The customer is destructured in component order, first the points and then the rank,
            // so reordering that type's components would swap the two texts.
            pointAndRank?.let { (points, rank) ->
                if (setting.memberCard.isDisplayedCustomerRank) {
                    // Only a language of exactly "en" picks the English rank label; every other
                    // locale gets the Japanese one.
                    val english = androidx.compose.ui.text.intl.Locale.current.language == "en"
                    val label = if (english) setting.memberCard.displayedCustomerRankNameEnglish else setting.memberCard.displayedCustomerRankNameJapanese
                    // The format string receives the configured rank label first and then the rank
                    // value.
                    Text(Strings.MyPageItemCustomerRank.toString().format(label, rank))
                }
                if (setting.memberCard.isDisplayedCustomerPoint) {
                    // The format string receives the point count first and then the configured
                    // unit abbreviation.
                    Text(Strings.MyPageApprovedPoint.toString().format(points, setting.point.pointUnitAbbreviation), style = appTypography().headlineSmall)
                }
            }
            HorizontalDivider()
            // The barcode and its printed code appear only once the code query has succeeded with
            // a non-null code.
            code?.let {
                Barcode(it, Modifier.fillMaxWidth().height(48.dp))
                Text(it, style = appTypography().bodySmall)
            }
            Text(setting.memberCard.displayMessage, style = appTypography().bodySmall)
        }
    }
}

/** [code] as a Code 128 barcode, its bars across the width. */
@Composable
internal fun Barcode(code: String, modifier: Modifier = Modifier) {
    // encode returns one boolean per module, where true means a black bar. It is remembered per
    // code so it is not re-encoded on each recomposition.
    val bars = remember(code) { Code128Writer().encode(code) }
    Canvas(modifier.semantics { contentDescription = "Barcode $code" }) {
        // Each module gets an equal share of the width, which need not be a whole pixel: a 200 px
        // wide canvas with 100 modules gives 2 px per module, and module i starts at i × 2.
        val width = size.width / bars.size
        bars.forEachIndexed { i, bar -> if (bar) drawRect(Color.Black, Offset(i * width, 0f), Size(width, size.height)) }
    }
}

/** [code] as a QR code, its modules across the box. */
@Composable
internal fun QrCode(code: String, modifier: Modifier = Modifier) {
    // A requested size of 0 × 0 returns the matrix at its natural size, margin included, so one
    // matrix cell is one module and the Canvas does the scaling.
    val matrix = remember(code) { com.google.zxing.qrcode.QRCodeWriter().encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0) }
    Canvas(modifier.semantics { contentDescription = "QR code $code" }) {
        // Cell width and height are computed separately, so a non-square box stretches the
        // modules. For example, a 290 px box with a 29-cell matrix gives 10 px cells.
        val cell = Size(size.width / matrix.width, size.height / matrix.height)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            // The matrix is indexed as column x and row y, which matches the horizontal and
            // vertical offsets drawn here.
            if (matrix[x, y]) drawRect(Color.Black, Offset(x * cell.width, y * cell.height), cell)
        }
    }
}

/**
 * The program's progress: the first of the immediate timing's earned points and purchase price
 * and the next period's, as the first commit's RaffleResultContent kind 19 picks it.
 */
@Composable
internal fun MemberCardProgramContent(response: FetchState, appConfiguration: AppConfiguration) {
    // Nothing is drawn unless the response succeeded and every step of the chain down to the
    // customer is non-null.
    val customer = ((response as? SuccessState)?.data as? GarrerexCustomerProgramPageData)?.viewer?.application?.mobileApp?.customer ?: return
    val immediate = customer.rankReflectionTimingImmediate
    val nextPeriod = customer.rankReflectionTimingNextPeriod
    // The first matching branch wins, checked in this order: immediate points, immediate price,
    // next-period points, next-period price. If the immediate timing has only a purchase price and
    // the next period has points, PurchasePriceSection(immediate) is drawn. If none match, nothing
    // is drawn.
    when {
        immediate?.progressEarnedPoint != null -> EarnPointSection(immediate)
        immediate?.progressPurchasePrice != null -> PurchasePriceSection(immediate)
        nextPeriod?.progressEarnedPoint != null -> EarnPointDetailSection(nextPeriod)
        nextPeriod?.progressPurchasePrice != null -> PurchasePriceDetailSection(nextPeriod)
    }
}

/** The CollectionGroup page's top bar. */
context(screenContext: ScreenContext)
@Composable
internal fun ProductGridComponent(response: FetchState) {
    PageTopBar(true, screenContext) { PageTitle(Strings.SearchNavigationTitle.toString()) }
}

/** The CollectionGroup page's rows, as the search page draws them. */
context(screenContext: ScreenContext)
@Composable
internal fun ActionRowComponent(response: FetchState, modifier: Modifier = Modifier) {
    // groups is null while loading, on failure, or for other data; orEmpty below then draws no
    // rows.
    val groups = ((response as? SuccessState)?.data as? ProgramMember.Data)?.groups
    LazyColumn(modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 16.dp)) {
        (response as? ErrorState)?.let { item { ErrorBanner(screenContext, it.error) } }
        // with(SearchScreen) brings collectionGroupRows into scope, so the rows join this
        // LazyColumn after any error item.
        with(SearchScreen) { collectionGroupRows(screenContext, groups.orEmpty()) }
    }
}
