/*
 * Shows a product's variants so the user can add one to the cart or ask for a restock notice, and
 * also holds small argument-check helpers and a lazily created main-thread Handler.
 * ProductVariantSection uses a store setting to pick one of two sheets. ProductRestockSheet lets
 * the user pick a variant from a list, while VariantRestockSheet collects option selections, sends
 * them in the product query and reads the matching variant from the response. Both sheets end with
 * the same footer logic: the chosen variant decides between a select prompt, a restock button, a
 * disabled placeholder and AddToCartSection, whose success pops the screen. Quantity, the selected
 * variant and the selected options live in remembered state inside each sheet and are passed down
 * together with their setters.
 */
@file:JvmName("ProductVariantsComposables")

package app.productvariants

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale as TextLocale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlinx.coroutines.launch
import app.storefront.ProductVariant
import app.storefront.ProductVariantsData
import app.storefront.ApiStorefrontProduct
import app.storefront.GlobalId
import app.storefront.SelectedOption
import app.storefront.ProductQuery
import app.storefront.ProductVariantByOptionsSelectionQuery
import app.storefront.formatPrice
import app.storefront.toMoney
import app.storefront.addCartLines
import app.apollo.InitState
import app.apollo.EmptyState
import app.apollo.SuccessState
import app.apollo.ErrorState
import app.apollo.rememberQuery
import app.fetch.FetchErrorState
import app.submission.SubmittingState as FetchLoadingState
import app.fetch.rememberMutation
import app.fetch.execute
import app.config.LocalAppConfig
import app.strings.Strings as LocalizedString
import app.navigation.ProductVariants
import app.screen.ScreenContext
import app.ui.compose.ErrorAlert
import app.ui.compose.HtmlContent
import app.ui.compose.ProductVariantList
import app.ui.compose.QuantityStepper
import app.ui.compose.VariantsProductOption
import app.ui.compose.VariantValue
import app.ui.icons.ChevronDown
import app.ui.icons.ChevronRight
import app.theme.AppColors
import androidx.compose.material3.ButtonDefaults.ContentPadding as ButtonContentPadding
import androidx.core.os.HandlerCompat.createAsync as createAsyncHandler
import app.variants.applyAvailability

@JvmField
@Volatile
var mainHandler: Handler? = null

/**
 * Private monitor used only by getMainHandler, so that only one thread at a time can run the
 * creation step.
 */
private val mainHandlerLock = Any()

/**
 * A row framed by dividers that opens a modal bottom sheet rendering the given HTML size chart.
 * The open flag is remembered here, so each instance tracks its own sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SizeChartButton(htmlString: String) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping half
    // way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var isSizeChartExpanded by remember { mutableStateOf(false) }

    Column {
        HorizontalDivider()
        Row(
            modifier = Modifier
                .clickable { isSizeChartExpanded = true }
                .background(color = AppColors.Background, shape = RectangleShape)
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = LocalizedString.ProductVariantsSizeChartButton.toString(),
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.Secondary
            )
        }
        HorizontalDivider()
    }

    // The sheet is composed only while the flag is true. Dismissing it sets the flag back to
    // false, which removes it from composition.
    if (isSizeChartExpanded) {
        ModalBottomSheet(
            onDismissRequest = { isSizeChartExpanded = false },
            sheetState = sheetState
        ) {
            HtmlContent(htmlString)
        }
    }
}


/**
 * Dims the row to 40 percent opacity unless a variant is chosen and for sale. The same check
 * enables the stepper, so a null or sold-out variant shows a greyed, inert stepper. The label is
 * the localized quantity format filled in with the current count.
 */
@Composable
fun QuantitySelector(selectedProductVariant: ProductVariant?, quantity: Int, setQuantity: (Int) -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .alpha(if (selectedProductVariant?.availableForSale == true) 1f else 0.4f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = String.format(LocalizedString.ProductVariantsQuantity.toString(), quantity),
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(modifier = Modifier.weight(1f))

        // Without a known stock count the stepper allows up to 100
        QuantityStepper(
            quantity,
            selectedProductVariant?.quantityAvailable ?: 100,
            selectedProductVariant?.availableForSale == true,
            setQuantity
        )
    }
}

// MARK: - Options List
@Composable
fun ProductOptionsList(
    storefrontProduct: ApiStorefrontProduct,
    selectedOptions: List<SelectedOption>,
    setSelectedOptions: (List<SelectedOption>) -> Unit,
) {
    val variants = storefrontProduct.variants.nodes
    // For each product option, builds the list of its values and lets applyAvailability mark them
    // against a set of variants. With no selections, all variants are used. Otherwise each option
    // is checked only against the selections made for the other options, so its own current pick
    // does not hide alternatives. Example: with Size=M and Color=Red chosen, the Color row is
    // checked against variants having Size=M, and the Size row against variants having Color=Red.
    val variantsProductOptions = storefrontProduct.options.map { option ->
        val variantsProductOption = VariantsProductOption(
            option.name,
            option.optionValues.map { VariantValue(it.name, false) }
        )
        if (selectedOptions.isEmpty()) {
            applyAvailability(variantsProductOption, variants)
        } else {
            // Only variants matching every selection made for the other options count
            val matchingVariants = variants.filter { variant ->
                selectedOptions.filter { it.name != variantsProductOption.name }.all { selectedOption ->
                    variant.selectedOptions.any { it.name == selectedOption.name && it.value == selectedOption.value }
                }
            }
            applyAvailability(variantsProductOption, matchingVariants)
        }
    }

    // The click handler keeps one selection per option name, as long as the incoming list already
    // does. A pick for an option that is already chosen takes its old slot, so list order is kept.
    // Example: [Size=M, Color=Red] plus Size=L gives [Size=L, Color=Red].
    variantsProductOptions.forEach { option ->
        ProductOptionRow(
            variantsProductOption = option,
            selectedOptions = selectedOptions,
            onItemClick = { selectedOption ->
                val index = selectedOptions.indexOfFirst { it.name == selectedOption.name }
                if (index != -1) {
                    // Replace the existing option value
                    val newArray = selectedOptions.toMutableList().apply {
                        this[index] = selectedOption
                    }
                    setSelectedOptions(newArray)
                } else {
                    // Add a new option value
                    setSelectedOptions(selectedOptions + selectedOption)
                }
            }
        )
    }
}

/**
 * Draws one dropdown per option, with the expanded flag remembered separately for each row.
 */
@Composable
fun ProductOptionRow(
    variantsProductOption: VariantsProductOption,
    selectedOptions: List<SelectedOption>,
    onItemClick: (SelectedOption) -> Unit
) {
    val (expanded, setExpanded) = remember { mutableStateOf(false) }
    val selectedOption = selectedOptions.firstOrNull { it.name == variantsProductOption.name }
    // The selected value is looked up by its text among this option's values. If there is no
    // selection, or its text is not among those values, selectedValue is null and no strikethrough
    // is drawn.
    val selectedValue = variantsProductOption.values.firstOrNull { it.value == selectedOption?.value }
    // The strikethrough marks a chosen value that was left unavailable; an option with nothing
    // chosen never gets it.
    val isUnavailable = selectedValue != null && !selectedValue.availableForSale

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, AppColors.Border.copy(alpha = 0.6f), MaterialTheme.shapes.extraSmall)
            .clickable { setExpanded(true) }
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no pick, the row shows the localized placeholder formatted with the option
            // name, in normal weight; a pick shows its value in bold.
            Text(
                text = selectedOption?.value ?: String.format(
                    LocalizedString.ProductVariantsProductSelectProductOptionPlaceholder.toString(),
                    variantsProductOption.name
                ),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = if (selectedOption != null) FontWeight.Bold else FontWeight.Normal,
                    textDecoration = if (isUnavailable) TextDecoration.LineThrough else null
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(imageVector = ChevronDown, contentDescription = null)
        }

        // The DropdownMenu sits inside the Box so it anchors to this row, and it is 80 percent as
        // wide.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { setExpanded(false) },
            modifier = Modifier.fillMaxWidth(0.8f)
        ) {
            // Every value is listed, including unavailable ones, so the user can still pick them.
            // Picking reports a SelectedOption with this option's name and then closes the menu.
            variantsProductOption.values.forEach { variantValue ->
                DropdownMenuItem(
                    text = { Text(text = variantValue.value) },
                    onClick = {
                        onItemClick(SelectedOption(variantsProductOption.name, variantValue.value))
                        setExpanded(false)
                    }
                )
            }
        }
    }
}

// MARK: - Add To Cart Section
context(screenContext: ScreenContext)
/**
 * Reads the customer, cart id, country and language during composition, and the mutation lambda
 * captures them along with the variant, delivery group and quantity. The request runs only when
 * the button calls execute. While the mutation is submitting, the button is disabled and shows a
 * spinner instead of its title, so a second tap cannot start another request. An error state draws
 * ErrorAlert above the button.
 */
@Composable
fun AddToCartSection(selectedProductVariant: ProductVariant, deliveryGroup: String, quantity: Int, onComplete: () -> Unit) {
    // The button title comes from the app config for the current UI language.
    val language = TextLocale.current.language
    val appConfig = LocalAppConfig.current
    val customer = customerStore.current()
    val cartId = cartIdStore.current()
    val countryCode = countryCodeStore.current()
    val languageCode = languageCodeStore.current()
    val addToCartState = rememberMutation {
        storefrontClient.addCartLines(
            customer,
            cartId,
            selectedProductVariant,
            deliveryGroup,
            quantity,
            countryCode,
            languageCode
        )
    }

    if (addToCartState is FetchErrorState) {
        ErrorAlert(addToCartState.error)
    }

    val scope = rememberCoroutineScope()
    Button(
        onClick = {
            scope.launch {
                // The sheet closes once the line is added; a refusal stays for ErrorAlert to show.
                if (addToCartState.execute().isSuccess) onComplete()
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 16.dp),
        enabled = addToCartState !is FetchLoadingState,
        contentPadding = ButtonContentPadding
    ) {
        if (addToCartState is FetchLoadingState) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Text(text = appConfig.addToCartButtonTitle(language))
        }
    }
}

// MARK: - Alerts

context(screenContext: ScreenContext)
/**
 * Shown when no variant is chosen. It carries the same config title as the add-to-cart button, but
 * a tap only opens a platform AlertDialog with the select-variant message. The OK button has a
 * null listener, so it just closes the dialog.
 */
@Composable
fun CartAlertDialog() {
    val language = TextLocale.current.language
    val appConfig = LocalAppConfig.current
    val context = LocalContext.current
    val message = LocalizedString.ProductVariantsSelectVariantCartAlertMessage.toString()

    Button(
        onClick = {
            AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 16.dp),
        contentPadding = ButtonContentPadding
    ) {
        Text(text = appConfig.addToCartButtonTitle(language))
    }
}

context(screenContext: ScreenContext)
/**
 * With no variant id, a tap shows a select prompt dialog like CartAlertDialog. Otherwise it calls
 * registerRestockNotification with the product and variant ids. The button uses primary colors and
 * is never disabled, so each tap calls the registration again.
 */
@Composable
private fun RestockAlert(
    productShopifyApiId: String,
    selectedVariantId: GlobalId?
) {
    val context = LocalContext.current
    val message = LocalizedString.ProductVariantsSelectVariantRestockAlertMessage.toString()

    Button(
        onClick = {
            if (selectedVariantId == null) {
                AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            } else {
                registerRestockNotification(productShopifyApiId, selectedVariantId)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary, contentColor = Color.White),
        contentPadding = ButtonContentPadding
    ) {
        Text(text = LocalizedString.ProductVariantsRestockAlertButton.toString())
    }
}

context(screenContext: ScreenContext)
/**
 * Uses list-based selection when showVariantList is true and option-based selection otherwise.
 * Both sheets get the same product id and a callback that pops the screen with the given result;
 * the add-to-cart success passes null as that result.
 */
@Composable
fun ProductVariantSection(p: ProductVariants) {
    val productVariantSettings = LocalAppConfig.current.store.settings.productVariants

    if (productVariantSettings.showVariantList) {
        ProductRestockSheet(
            productShopifyApiId = p.productShopifyApiId,
            resultPopBack = { result -> popBackWithResult(result) }
        )
    } else {
        VariantRestockSheet(
            productShopifyApiId = p.productShopifyApiId,
            resultPopBack = { result -> popBackWithResult(result) }
        )
    }
}

context(screenContext: ScreenContext)
@Composable
fun ProductRestockSheet(
    modifier: Modifier = Modifier,
    productShopifyApiId: String,
    resultPopBack: (Any?) -> Unit,
) {
    // Fetches the product for the id, country and language, and keeps the chosen variant and
    // quantity locally, starting at no variant and 1. The init and empty states draw nothing, and
    // an error draws only ErrorAlert.
    val store = LocalAppConfig.current.store
    val (quantity, setQuantity) = remember { mutableStateOf(1) }
    val countryCode = countryCodeStore.current()
    val languageCode = languageCodeStore.current()
    val productState = rememberQuery(storefrontClient, ProductQuery(productShopifyApiId, countryCode, languageCode))
    val (selectedProductVariant, setSelectedProductVariant) = remember { mutableStateOf<ProductVariant?>(null) }

    when (productState) {
        is InitState -> {}
        is EmptyState -> {}
        is ErrorState -> ErrorAlert(productState.error)
        is SuccessState -> {
            // A success without a product returns from the composable, so nothing is drawn.
            val product = (productState.data as ProductVariantsData).product ?: return
            // Exact match on the product tags; only tagged products offer the restock button for
            // sold-out variants.
            val isRestockProduct = product.tags.contains("Garrerex:Restock")
            val priceRange = product.priceRange
            // Both prices go through the store price format, so the two results can be compared as
            // text.
            val minVariantPrice = formatPrice(toMoney(priceRange.minVariantPrice), store.settings.priceFormat)
            val maxVariantPrice = formatPrice(toMoney(priceRange.maxVariantPrice), store.settings.priceFormat)

            Scaffold(
                topBar = {
                    Column(modifier = modifier.padding(16.dp)) {
                        Text(text = product.title, style = MaterialTheme.typography.titleMedium)
                        // Equal formatted strings show one price; otherwise a range is shown. For
                        // example, a min of 10.00 and a max of 15.00 show as "10.00 - 15.00" in
                        // the store format.
                        Text(
                            text = if (minVariantPrice == maxVariantPrice) minVariantPrice else "$minVariantPrice - $maxVariantPrice",
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            ) { innerPadding ->
                Column(modifier = Modifier.padding(innerPadding)) {
                    // ProductVariantList receives the setter and writes the variant the user picks
                    // into local state.
                    ProductVariantList(product, selectedProductVariant, setSelectedProductVariant)
                    // The size chart button shows only for a product that has one.
                    product.sizeChartHTML?.let { SizeChartButton(it) }
                    QuantitySelector(selectedProductVariant, quantity, setQuantity)
                    // Order matters. No variant shows the select prompt. An unavailable variant
                    // reaches the restock button only on products tagged for restock; on an
                    // untagged product it gets the disabled placeholder. Otherwise the add-to-cart
                    // section is used.
                    when {
                        selectedProductVariant == null -> CartAlertDialog()
                        isRestockProduct && !selectedProductVariant.availableForSale ->
                            RestockAlert(productShopifyApiId, selectedProductVariant.id)
                        !selectedProductVariant.availableForSale -> ProductVariantsPlaceholder()
                        else -> AddToCartSection(selectedProductVariant, store.deliveryGroup, quantity) {
                            resultPopBack(null)
                        }
                    }
                }
            }
        }
    }
}

context(screenContext: ScreenContext)
@Composable
fun VariantRestockSheet(
    modifier: Modifier = Modifier,
    productShopifyApiId: String,
    resultPopBack: (Any?) -> Unit,
) {
    // Here the selection is made of option values rather than a variant. The query is rebuilt from
    // the current selectedOptions on each composition, and the chosen variant is whatever the
    // response gives as variantBySelectedOptions. It is therefore null whenever the response
    // carries no matching variant. The empty onCompleted adds no side effect.
    val store = LocalAppConfig.current.store
    val (quantity, setQuantity) = remember { mutableStateOf(1) }
    val (selectedOptions, setSelectedOptions) = remember { mutableStateOf(emptyList<SelectedOption>()) }
    val countryCode = countryCodeStore.current()
    val languageCode = languageCodeStore.current()
    // Selections, country and language all feed the query, so changing any of them produces a new
    // query object.
    val query = ProductVariantByOptionsSelectionQuery(productShopifyApiId, selectedOptions, countryCode, languageCode)
    val productState = rememberQuery(storefrontClient, query, onCompleted = { })

    when (productState) {
        is InitState -> {}
        is EmptyState -> {}
        is ErrorState -> ErrorAlert(productState.error)
        is SuccessState -> {
            val product = (productState.data as ProductVariantsData).product ?: return
            val isRestockProduct = product.tags.contains("Garrerex:Restock")
            val priceRange = product.priceRange
            val minVariantPrice = formatPrice(toMoney(priceRange.minVariantPrice), store.settings.priceFormat)
            val maxVariantPrice = formatPrice(toMoney(priceRange.maxVariantPrice), store.settings.priceFormat)

            Scaffold(
                topBar = {
                    Column(modifier = modifier.padding(16.dp)) {
                        Text(text = product.title, style = MaterialTheme.typography.titleMedium)
                        Text(
                            text = if (minVariantPrice == maxVariantPrice) minVariantPrice else "$minVariantPrice - $maxVariantPrice",
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            ) { innerPadding ->
                val selectedProductVariant = product.variantBySelectedOptions
                // The size chart and quantity rows match the list sheet; only the selector
                // differs, being option rows here.
                Column(modifier = Modifier.padding(innerPadding)) {
                    ProductOptionsList(product, selectedOptions, setSelectedOptions)
                    // The size chart button shows only for a product that has one.
                    product.sizeChartHTML?.let { SizeChartButton(it) }
                    QuantitySelector(selectedProductVariant, quantity, setQuantity)
                    // Same branch order as in ProductRestockSheet, applied to the variant resolved
                    // by the query.
                    when {
                        selectedProductVariant == null -> CartAlertDialog()
                        isRestockProduct && !selectedProductVariant.availableForSale ->
                            RestockAlert(productShopifyApiId, selectedProductVariant.id)
                        !selectedProductVariant.availableForSale -> ProductVariantsPlaceholder()
                        else -> AddToCartSection(selectedProductVariant, store.deliveryGroup, quantity) {
                            resultPopBack(null)
                        }
                    }
                }
            }
        }
    }
}

/**
 * A disabled button with an empty click handler, shown for a sold-out variant of a product without
 * the restock tag. Its label is the plain localized add-to-cart string, not the config title.
 */
@Composable
fun ProductVariantsPlaceholder() {
    Button(
        onClick = { },
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 16.dp),
        enabled = false,
        contentPadding = ButtonContentPadding
    ) {
        Text(text = LocalizedString.ProductVariantsAddToCart.toString())
    }
}

/**
 * The bounds are inclusive: the check passes when min <= channelCount <= max, and each side throws
 * IllegalArgumentException. The first argument is used only as the label in the message, and
 * Locale.US fixes how the numbers are formatted. Example: label "channels", count 9 and range 1..8
 * give "channels is out of range of [1, 8] (too high)". If min exceeds max, every count fails one
 * of the two checks.
 */
fun checkInRange(
    audioChannelsCount: String,
    channelCount: Int,
    minAudioChannelsCount: Int,
    maxAudioChannelsCount: Int
) {
    if (channelCount < minAudioChannelsCount) {
        throw IllegalArgumentException(
            String.format(
                Locale.US,
                "%s is out of range of [%d, %d] (too low)",
                audioChannelsCount,
                minAudioChannelsCount,
                maxAudioChannelsCount
            )
        )
    }

    if (channelCount > maxAudioChannelsCount) {
        throw IllegalArgumentException(
            String.format(
                Locale.US,
                "%s is out of range of [%d, %d] (too high)",
                audioChannelsCount,
                minAudioChannelsCount,
                maxAudioChannelsCount
            )
        )
    }
}

/**
 * Throws IllegalStateException when expression is false, passing the message through as given,
 * even when it is null.
 */
@Throws(IllegalStateException::class)
fun checkStateWithMessage(message: String?, expression: Boolean) {
    if (!expression) {
        throw IllegalStateException(message)
    }
}

/**
 * The message is converted with toString, so a null message produces the text "null" in the
 * exception.
 */
@Throws(NullPointerException::class)
fun checkNotNullWithMessage(obj: Any?, message: String?) {
    if (obj == null) {
        throw NullPointerException(message.toString())
    }
}

/**
 * Same pattern with IllegalArgumentException; a null message also becomes the text "null".
 */
fun checkArgumentWithMessage(expression: Boolean, message: String?) {
    if (!expression) {
        throw IllegalArgumentException(message.toString())
    }
}

/**
 * Message-less form: a false expression throws IllegalArgumentException with no detail.
 */
fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * Zero passes; only a negative count throws, and the exception has no message.
 */
fun checkNonNegative(channelCount: Int) {
    if (channelCount < 0) {
        throw IllegalArgumentException()
    }
}

/**
 * Double-checked creation: the unlocked null check skips the lock once the handler exists, and the
 * second check inside the lock stops two racing threads from each creating one.
 * HandlerCompat.createAsync builds an asynchronous handler on the main looper, so its messages are
 * not held back by synchronization barriers. The final !! relies on the field having been set by
 * this call or an earlier one.
 */
fun getMainHandler(): Handler {
    if (mainHandler == null) {
        synchronized(mainHandlerLock) {
            if (mainHandler == null) {
                mainHandler = createAsyncHandler(Looper.getMainLooper())
            }
        }
    }
    return mainHandler!!
}
