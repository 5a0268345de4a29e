/*
 * Builds the product page as Compose sections over one product loaded from the storefront.
 * showProductPage runs the queries. The recommendations query supplies the product itself and also
 * the associated-product ids, which feed a second storefront query. A separate app query supplies
 * the FlowOrchestrator for the favorite button. The page waits for both the product and the
 * orchestrator before drawing the body. Display flags come from the settings read through
 * LocalResourceRef. showPrice is shared by the detail block and the recommendation cards. Several
 * sections keep their own remembered flag for opening a modal bottom sheet.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.product.ui

import analytics.events.ViewProduct
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import backend.FlowOrchestrator
import backend.ProductQuery
import androidx.compose.foundation.layout.Box as NoticeContainer
import app.product.Id as GlobalId
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import locals.LocalResourceRef
import logging.ErrorLogger
import model.ValueField
import query.rememberQuery
import app.theme.AppColors
import app.strings.Strings
import result.Failure
import result.Loading
import app.screen.ScreenContext
import app.navigation.ProductVendor
import storefront.CollectionItemInfo
import storefront.PriceInfo
import storefront.ProductRecommendationsQuery
import storefront.ProductsByIdsQuery
import androidx.compose.material3.ButtonDefaults.ContentPadding as ButtonContentPadding

/**
 * Shows an AlertDialog that starts visible and hides itself on the OK button or an outside
 * dismiss. Because the flag is remembered, the dialog stays hidden for as long as this call
 * remains in composition. OK runs onClick first and then dismisses. enabled affects only the OK
 * button, and the colors argument is passed through as the dialog properties.
 */
@Composable
fun showSection(
    title: String,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    colors: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    // Destructures the state into its value and setter; the dialog starts out shown.
    val (visible, setVisible) = remember { mutableStateOf(true) }
    // Keyed on the setter so the same dismiss lambda is reused across recompositions instead of
    // being rebuilt each time.
    val dismiss = remember(setVisible) { { setVisible(false) } }
    if (visible) {
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = {
                TextButton(
                    onClick = {
                        onClick?.invoke()
                        dismiss()
                    },
                    enabled = enabled
                ) {
                    // Uses the platform's built-in OK string, so the label follows the device
                    // language.
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            modifier = Modifier.fillMaxWidth(1f),
            title = { Text(text = title) },
            text = { content() },
            properties = colors
        )
    }
}

/**
 * Add-to-cart button for one variant. The mutation sends the variant with the customer, cart id,
 * country and language observed from context. On success it calls onClick, which showProductPage
 * uses to raise the snackbar. While the mutation is pending the button is disabled and shows a
 * spinner. A failure shows ErrorDialog next to the button.
 */
@Composable
fun showProductItem(
    context: ScreenContext,
    variant: PriceInfo,
    title: String,
    onClick: () -> Unit,
    subtitle: String,
) {
    val pageName = LocalResourceRef.current
    val language = Locale.current.language
    val scope = rememberCoroutineScope()
    val customer = context.customer.observe()
    val countryCode = context.country.observe()
    val languageCode = context.language.observe()
    val cartId = context.cartId.observe()
    val state = rememberMutationState(
        onSuccess = { _ -> onClick() },
        mutation = { context.addToCart(variant, customer, cartId, countryCode, languageCode) }
    )
    // The error dialog stays in composition as long as the mutation state remains Failure.
    if (state is Failure) {
        ErrorDialog(context, state.error)
    }
    // execute runs in this composition's coroutine scope, so it is cancelled if the button leaves
    // composition. Disabling the button while Loading stops a second tap from starting a duplicate
    // add while one is pending.
    Button(
        onClick = { scope.launch { state.execute() } },
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(44.dp),
        enabled = state !is Loading,
        contentPadding = ButtonContentPadding
    ) {
        // The 20dp spinner takes the label's place inside the fixed 44dp height, so the bar does
        // not change size.
        if (state is Loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Text(
                text = subtitle
            )
        }
    }
}

/**
 * Lists associated products as plain text entries in a grid under a bold title. An empty list
 * still draws the title and both spacers.
 */
@Composable
fun showAssociatedProducts(
    context: ScreenContext,
    storefrontProduct: PriceInfo,
    associatedProductsLinks: List<String>,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Falls back to the default string only when associatedTitle is null; an empty metafield
        // value is shown as an empty title.
        Text(
            text = storefrontProduct.associatedTitle?.value ?: "${Strings.ProductPageAssociatedProductTitle}",
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = Modifier.height(16.dp))
        ProductGrid(horizontalSpacing = 16.dp, verticalSpacing = 12.dp) {
            associatedProductsLinks.forEach { link ->
                Text(text = link)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A button that is always disabled and does nothing, so it serves as a label. disabledContentColor
 * is set to OnPrimary so the text keeps the normal color instead of the grey used for disabled
 * buttons.
 */
@Composable
fun showTextButton(
    title: String,
) {
    Button(
        onClick = { },
        modifier = Modifier
            .height(44.dp)
            .fillMaxWidth(1f),
        enabled = false,
        colors = ButtonDefaults.buttonColors(disabledContentColor = AppColors.OnPrimary)
    ) {
        Text(
            text = title,
        )
    }
}

/**
 * Contact block: a heading, the configured contact text, and a button that calls openContact on
 * the current Android context.
 */
@Composable
fun showContactInfo() {
    val activity = LocalContext.current
    val pageName = LocalResourceRef.current.setting
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(vertical = 28.dp)
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = "${Strings.ProductPageContactTitle}",
            style = MaterialTheme.typography.bodyLarge,
        )
        val contact = pageName.contact
        // The text line is skipped for an empty value; showProductPage calls this section only
        // when the value is non-empty.
        if (contact.value.isNotEmpty()) {
            Text(
                text = contact.value,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        Button(
            onClick = { activity.openContact() },
            modifier = Modifier.fillMaxWidth(1f),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = AppColors.Primary,
                contentColor = Color.DarkGray
            ),
            contentPadding = ButtonContentPadding
        ) {
            Text(text = "${Strings.ProductPageContactTitle}")
        }
    }
}

/**
 * Description section. It shows a preview cut to 200 characters and a button that opens the full
 * text in a modal bottom sheet. Tapping the text inside the sheet closes it.
 */
@Composable
fun showDescription(
    context: ScreenContext,
    variant: PriceInfo,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The flag is remembered per composition, so a reopened page starts with the sheet closed.
    var showSheet by remember { mutableStateOf(false) }
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = sheetState
        ) {
            Text(
                text = variant.description,
                modifier = Modifier
                    .padding(16.dp)
                    .clickable {
                        // The flag is cleared in invokeOnCompletion, after the hide animation ends
                        // or is cancelled. Clearing it first would remove the sheet from
                        // composition at once, with no slide-out.
                        scope.launch { sheetState.hide() }.invokeOnCompletion { showSheet = false }
                    }
            )
        }
    }
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(vertical = 28.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
    ) {
        val resId = "${Strings.ProductPageDescriptionTitle}"
        Text(
            text = resId,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Example: a 250-character description shows its first 200 characters plus "...", 203 in
        // all. One of exactly 200 characters is shown unchanged.
        Text(
            text = if (variant.description.length > 200) {
                "${variant.description.take(200)}..."
            } else {
                variant.description
            },
            lineHeight = 20.sp,
            style = MaterialTheme.typography.bodyMedium,
        )
        Button(
            onClick = { showSheet = true },
            modifier = Modifier.fillMaxWidth(1f),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = AppColors.Primary,
                contentColor = Color.DarkGray
            ),
            contentPadding = ButtonContentPadding
        ) {
            Text(text = "${Strings.ProductPageDescriptionTitle}")
        }
    }
}

/**
 * Main detail block. It holds the optional vendor link, title, sold-out label or price row, and
 * favorite button, followed by the badges and the notice box.
 */
@Composable
fun showProductDetails(
    context: ScreenContext,
    flowOrchestrator: FlowOrchestrator,
    variant: PriceInfo,
) {

    val pageName = LocalResourceRef.current.setting
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // The vendor line is shown only when the contact setting's showDescription flag is
                // set. Tapping it navigates to the ProductVendor route with the vendor name.
                if (pageName.contact.showDescription) {
                    Text(
                        text = variant.vendor,
                        modifier = Modifier.clickable { context.navController.navigate(ProductVendor(variant.vendor)) },
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                    )
                }
                // Titles longer than two lines are clipped, because no overflow style is set.
                Text(
                    text = variant.title,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium,
                )

                // The tag suppresses the sold-out label and shows the price instead.
                if (!variant.availableForSale && !variant.tags.contains("Garrerex:DisableSoldOutUI")) {
                    // Reached only for an unavailable product without the tag. An available
                    // product always takes the price branch.
                    Text(
                        text = "${Strings.ProductUseCaseSoldOut}",
                        color = AppColors.SubText,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        showPrice(variant)
                        Text(
                            text = "${Strings.ProductPageTaxIncluded}",
                            style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.SubText),
                        )
                    }
                }
            }
            // Receives the orchestrator from ProductQuery; showProductPage calls this only once
            // that query has data.
            FavoriteButton(context, orchestrator = flowOrchestrator, product = variant)
        }

        // The badges metafield holds a JSON array of strings. For example, a two-element array
        // gives two ProductBadge chips in a horizontally scrolling row.
        val badges = variant.badges?.value
        if (badges != null) {
            // runCatching catches any exception from the decode, not only serialization errors. On
            // failure the error is reported and no badge row is drawn. A null metafield skips this
            // block entirely.
            runCatching { Json.decodeFromString<List<String>>(badges) }
                .onSuccess { list ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        list.forEach { badge ->
                            ProductBadge(badge)
                        }
                    }
                }
                .onFailure { ErrorLogger.report(it) }
        }

        // The notice box appears only when the value is present and non-empty. It is drawn on a
        // Primary background with 4dp rounded corners.
        variant.notice?.value?.let { notice ->
            if (notice.isNotEmpty()) {
                NoticeContainer(
                    modifier = Modifier
                        .background(AppColors.Primary, RoundedCornerShape(4.dp))
                        .padding(16.dp)
                ) {
                    Text(text = notice)
                }
            }
        }
    }
}


/**
 * Decodes a JSON value field into a ProductSection and shows its title under a section header,
 * followed by a divider. Tapping the title opens a bottom sheet that repeats it.
 */
@Composable
fun showSerializedProduct(context: ScreenContext, serialized: ValueField) {
    val androidContext = LocalContext.current
    // Only SerializationException is caught here; any other exception from decodeFromString
    // propagates to the caller.
    val product = try {
        Json.decodeFromString(ProductSection.serializer(), serialized.value)
    } catch (e: SerializationException) {
        ErrorLogger.report(e)
        null
    }
    // On a failed decode nothing is drawn, not even the divider. The sheet state below is only
    // remembered when decoding succeeds.
    if (product == null) {
        return
    }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showSheet by remember { mutableStateOf(false) }
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = sheetState
        ) {
            Text(
                text = product.title,
                modifier = Modifier.padding(16.dp)
            )
        }
    }
    ProductPageSectionsHeader(product.title) {
        Text(
            text = product.title,
            modifier = Modifier.clickable { showSheet = true }
        )
    }
    HorizontalDivider()
}

/**
 * Screen entry point for one product id. It wires the queries, the added-to-cart snackbar, view
 * tracking, and the Scaffold with the back arrow, add-to-cart bottom bar and scrolling body.
 */
@Composable
fun showProductPage(context: ScreenContext, productShopifyApiId: String) {
    // The snackbar host state is remembered so that a snackbar being shown survives recomposition.
    val context_store = remember { SnackbarHostState() }
    val configuration = LocalResourceRef.current
    val setting = configuration.setting
    val cart = configuration.cart
    val countryCode = context.country.observe()
    val languageCode = context.language.observe()
    val customer = context.customer.observe()
    // A customer who is not signed in is sent with an empty id string.
    val recommendationsQuery = ProductRecommendationsQuery(
        countryCode,
        languageCode,
        productShopifyApiId,
        customer?.id ?: ""
    )
    val storefrontClient = context.storefrontClient
    // This query's data supplies the product itself, used by the title, bottom bar and body, as
    // well as its recommendations.
    val recommendations = rememberQuery(storefrontClient, recommendationsQuery)
    // Decodes the associatedProducts metafield, a JSON string array, into GlobalId values; a
    // two-element array gives two ids. A missing product or metafield gives an empty list, and so
    // does malformed JSON, which is logged as a warning.
    val shippingPolicy = recommendations.data?.product?.let { product ->
        try {
            product.associatedProducts?.value
                ?.let { Json.decodeFromString<List<String>>(it) }
                ?.map { GlobalId(it) }
                ?: emptyList()
        } catch (e: SerializationException) {
            ErrorLogger.warn(e)
            emptyList()
        }
    } ?: emptyList()
    // Loaded through the app client rather than the storefront client. Its data is the
    // FlowOrchestrator used by the favorite button.
    val productResult = rememberQuery(context.appClient, ProductQuery(productShopifyApiId))
    // Skipped while the id list is empty, which includes the time before recommendations have
    // arrived. The query starts once the ids are known.
    val associatedProducts = rememberQuery(
        storefrontClient,
        ProductsByIdsQuery(shippingPolicy, countryCode, languageCode),
        skip = shippingPolicy.isEmpty()
    )

    // Another screen requests the "added to cart" snackbar through the saved state handle.
    val isShowSnackbarFlow = context.navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("isShowSnackbar", false)
    // Without a back stack entry there is no handle to read, so a local false state is used
    // instead.
    val isShowSnackbar = isShowSnackbarFlow?.collectAsState() ?: remember { mutableStateOf(false) }
    // Writes false back to the handle each time the observed value changes, including on first
    // composition. A request is therefore consumed rather than replayed when the user returns to
    // the page.
    LaunchedEffect(isShowSnackbar.value) {
        context.navController.currentBackStackEntry?.savedStateHandle?.set("isShowSnackbar", false)
    }
    // Seeded once from the handle value at first composition; after that, only a successful
    // add-to-cart sets it.
    var showAddedSnackbar by remember { mutableStateOf(isShowSnackbar.value) }
    val itemAddedText = "${Strings.ProductPageItemAddedToCart}"
    val openCartText = "${Strings.ProductPageOpenCartButton}"
    // showSnackbar suspends until the snackbar is dismissed or its action is pressed. Clearing the
    // flag afterwards lets the next add-to-cart success switch it true again and relaunch this
    // effect.
    LaunchedEffect(showAddedSnackbar) {
        if (showAddedSnackbar) {
            context_store.showSnackbar(message = itemAddedText, actionLabel = openCartText)
            showAddedSnackbar = false
        }
    }

    // The product is tracked as viewed once the storefront has answered with it.
    val viewed = recommendations.data?.product
    // Keyed on the product id, so the view event fires once per product and not on every
    // recomposition. A null id before the data arrives tracks nothing.
    LaunchedEffect(viewed?.id) {
        viewed?.let { context.tracker.track(ViewProduct(it.id, it.title, it.vendor, it.productType)) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = recommendations.data?.product?.title.orEmpty(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { context.navController.popBackStack() }) {
                        // The back arrow has no content description.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            val product = recommendations.data?.product
            if (product != null && productResult !is Loading) {
                // The bottom bar appears only once the product is known and ProductQuery is no
                // longer loading. Its onClick hook turns on the added-to-cart snackbar.
                showProductItem(
                    context = context,
                    variant = product,
                    title = productShopifyApiId,
                    onClick = { showAddedSnackbar = true },
                    subtitle = cart.addToCartText
                )
            }
        },
        snackbarHost = { SnackbarHost(context_store) },
    ) { innerPadding ->
        val product = recommendations.data?.product
        // The body stays empty until both the storefront product and the orchestrator are
        // available.
        val orchestrator = productResult.data
        if (product != null && orchestrator != null) {
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // Sections are stacked in this order inside one vertically scrolling column,
                // padded by the Scaffold's insets.
                ProductGallery(context, productShopifyApiId, product.images)
                showProductDetails(context, orchestrator, product)
                showDescription(context, product)
                // Associated products appear only after their query returns data. Nodes the
                // storefront returns as null, or without a price title, are dropped by mapNotNull.
                associatedProducts.data?.let { links ->
                    // The associated products by their titles (an id the storefront does not know is left out).
                    showAssociatedProducts(context, product, links.nodes.mapNotNull { it?.productPrice?.title })
                }
                // The contact block is shown only when a contact value is configured.
                if (setting.contact.value.isNotEmpty()) {
                    showContactInfo()
                }
                // The whole recommendations result is handed over; its product list fills the
                // grid.
                recommendations.data?.let { showRecommendations(context, it) }
                showBuyButton(context, productShopifyApiId)
            }
        }
    }
}

/**
 * Shows a price for a product's variant range. It is on sale when either the lowest or highest
 * price is below its compare-at counterpart. Amounts that fail to parse count as 0.0, so a missing
 * compare-at price never marks a product as on sale. Example: min 800 against compare-at min 1000
 * is on sale, showing the struck-through compare-at maximum and then 800 in red.
 */
@Composable
fun showPrice(variant: PriceInfo) {
    val setting = LocalResourceRef.current.setting
    // On sale when either end of the price range is below the compare-at price.
    val maxPrice = variant.priceRange.maxVariantPrice.toMoney().amount.toDoubleOrNull() ?: 0.0
    val isMaxDiscounted = maxPrice <
        (variant.compareAtPriceRange.maxVariantPrice.toMoney().amount.toDoubleOrNull() ?: 0.0)
    val minPrice = variant.priceRange.minVariantPrice.toMoney().amount.toDoubleOrNull() ?: 0.0
    val isMinDiscounted = minPrice <
        (variant.compareAtPriceRange.minVariantPrice.toMoney().amount.toDoubleOrNull() ?: 0.0)
    val isOnSale = isMaxDiscounted || isMinDiscounted
    val contact = setting.contact
    if (isOnSale) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start)
        ) {
            // The setting decides whether the struck-through compare-at price appears at all. The
            // currency code flag is passed through to every formatted amount.
            val showCompareAtPrice = contact.showCompareAtPrice
            val showCurrencyCode = contact.showCurrencyCode
            if (showCompareAtPrice) {
                Text(
                    text = variant.compareAtPriceRange.maxVariantPrice.toMoney().formatted(showCurrencyCode),
                    style = MaterialTheme.typography.bodyMedium.copy(textDecoration = TextDecoration.LineThrough),
                )
            }
            // On sale, only the minimum price is shown, without the "~" range marker.
            Text(
                text = variant.priceRange.minVariantPrice.toMoney().formatted(showCurrencyCode),
                color = Color.Red,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    } else {
        val minVariantPrice = variant.priceRange.minVariantPrice
        val maxVariantPrice = variant.priceRange.maxVariantPrice
        // Amounts are compared as strings here, unlike the numeric sale check above. Example: min
        // 1000 and max 1500 gives the formatted 1000 followed by " ~".
        if (minVariantPrice.toMoney().amount != maxVariantPrice.toMoney().amount) {
            Text(
                text = minVariantPrice.toMoney().formatted(contact.showCurrencyCode) + " ~",
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            Text(
                text = minVariantPrice.toMoney().formatted(contact.showCurrencyCode),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Recommendation section: a localized bold title above a grid of compact product cards.
 */
@Composable
fun showRecommendations(context: ScreenContext, storefrontProductRecommendations: CollectionItemInfo) {
    val pageName = LocalResourceRef.current
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(16.dp))
        val language = Locale.current.language
        // Japanese is used for "ja" and for every language other than "en".
        BasicTitle@ Text(
            text = when (language) {
                "ja" -> pageName.recommendationTitle.titleJa
                "en" -> pageName.recommendationTitle.titleEn
                else -> pageName.recommendationTitle.titleJa
            },
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = Modifier.height(16.dp))
        ProductGrid(horizontalSpacing = 16.dp, verticalSpacing = 12.dp) {
            storefrontProductRecommendations.products.forEach { product ->
                showProductHeader(product)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Full-width button that passes the product id to context.buy. Its label is the open-cart string.
 */
@Composable
fun showBuyButton(context: ScreenContext, productId: String) {
    Button(
        onClick = { context.buy(productId) },
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(44.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.Primary,
            contentColor = AppColors.OnPrimary
        ),
    ) {
        Text(
            text = "${Strings.ProductPageOpenCartButton}",
        )
    }
}

/**
 * Section header holding the given shipping policy text.
 */
@Composable
fun showShippingPolicy(text: String) {
    val androidContext = LocalContext.current
    ProductPageSectionsHeader("${Strings.ProductPageShippingPolicyTitle}") {
        Text(
            text = text,
        )
    }
}

/**
 * Size chart section: a header with a text button that opens the chart text in a full-height
 * bottom sheet. Unlike the description sheet, this one closes only on a dismiss request.
 */
@Composable
fun showSizeChart(sizeChart: String) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showSheet by remember { mutableStateOf(false) }
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = sheetState
        ) {
            Text(
                text = sizeChart,
            )
        }
    }
    ProductPageSectionsHeader("${Strings.ProductPageSizeChartTitle}") {
        TextButton(onClick = { showSheet = true }) {
            Text(text = "${Strings.ProductPageSizeChartTitle}")
        }
    }
}

/**
 * Compact card used in the recommendation grid, 90% of the cell width. It shows the title on one
 * line with an ellipsis, then the shared price row and the tax-included note.
 */
@Composable
fun showProductHeader(variant: PriceInfo) {
    Column(
        modifier = Modifier.fillMaxWidth(0.9f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = variant.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            showPrice(variant)
            Text(
                text = "${Strings.ProductPageTaxIncluded}",
                style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.SubText),
            )
        }
    }
}

/**
 * Section header showing the vendor name as plain text.
 */
@Composable
fun showShippingVendor(context: ScreenContext, variant: PriceInfo) {
    ProductPageSectionsHeader("${Strings.ProductPageShippingVendorTitle}") {
        Text(
            text = variant.vendor,
        )
    }
}
