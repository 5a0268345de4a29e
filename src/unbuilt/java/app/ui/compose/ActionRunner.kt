/*
 * Packs seven click actions into one `() -> Unit`. Each public constructor fixes a type code and
 * spreads its five arguments over the six generic slots, and invoke() casts those slots back
 * according to that code. The slot order differs from constructor to constructor: a CoroutineScope
 * is `target` for type 1 but `detail` for type 4. A constructor and its branch in invoke() must
 * therefore change together. Most branches either navigate through the screen's navigator or
 * launch a task object on the CoroutineScope that was passed in.
 */
package app.ui.compose

import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import app.actions.OpenContentTask
import app.apollo.ApolloMutationResult
import app.clipboard.TextClipboard
import app.core.ScreenContext
import app.events.PassTickets
import app.fetch.FetchState
import app.history.HistoryEntry
import app.launcher.ScreenLauncher
import app.loading.FetchInProgress
import app.membercard.ProductVariant
import app.membercard.VariantOptions
import app.messages.ShowMessageTask
import app.model.PushSettingSummary
import app.model.ViewerInfo
import app.navigation.ProductRestock
import app.navigation.ProductVariants
import app.navigation.ShopifyCustomerLoginKey
import app.screens.PriceInfo
import app.search.ui.SearchResultsLambda
import app.snackbar.MessageHostState
import app.state.Callback
import app.storefront.StorefrontDataRepository
import app.support.findActivity
import app.support.isSignedIn
import app.support.toTabState
import app.tabs.tabKey
import app.text.StyledText
import app.ui.result.LaunchResultHandler
import app.ui.tasks.LoadVariantsTask
import app.ui.tasks.RefreshMutationTask
import app.user.UserSession
import app.util.routeOptions
import com.dordavel.channel.plugin.android.ChannelIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One class for several actions; each constructor selects the action run by invoke().
@Suppress("UNCHECKED_CAST")
class ActionRunner private constructor(
    val type: Int,
    val target: Any?,
    val detail: Any?,
    val holder: Any?,
    val owner: Any?,
    val host: Any?
) : () -> Unit {

    /**
     * Type 4 maps content to target, scope to detail, loading to holder, screen to owner and
     * repository to host.
     */
    constructor(
        content: FetchState,
        scope: CoroutineScope,
        loading: Callback<Boolean>,
        screen: ScreenContext,
        repository: StorefrontDataRepository
    ) : this(4, content, scope, loading, screen, repository)

    override fun invoke() {
        when (type) {
            // Type 0 navigates to the variants route for the product id held in detail when an
            // argument is present. A null argument instead shows the fallback message as a short
            // toast.
            0 -> {
                val argument = target as String?
                if (argument != null) {
                    val navigator = (owner as ScreenContext).navigator
                    navigator.navigate(ProductVariants(detail as String, argument))
                } else {
                    Toast.makeText(host as Context, holder as String?, Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val content = detail as FetchState
                val screen = owner as ScreenContext
                val options = holder as VariantOptions
                val onDone = host as () -> Unit
                // The task object is the coroutine body; launch returns at once and onDone is left
                // for the task to call.
                val task = ContentActionTask(content, screen, options, onDone)
                (target as CoroutineScope).launch(block = task)
            }
            2 -> {
                val settings = (target as PushSettingSummary).settings
                val context = host as Context
                // The context must also be a ComponentActivity, otherwise this cast throws before
                // anything is launched.
                val activity = context as ComponentActivity
                val screen = owner as ScreenContext
                val dialogVisible = holder as Callback<Boolean>
                val result = detail as Callback<Boolean>
                // The result and dialog-visibility callbacks go to LaunchResultHandler, and the
                // setting's argument is the launch input.
                ScreenLauncher.launch(LaunchResultHandler(context, screen, result, dialogVisible), activity, settings.argument)
            }
            3 -> {
                val selected = holder as Callback<ViewerInfo>
                // The old selection is read before the write below so that it can be compared with
                // the new one and passed to the route builder.
                val previous = selected.value
                val info = target as ViewerInfo
                selected.value = info
                val ordinal = info.state.ordinal
                val screen = owner as ScreenContext
                val navigator = screen.navigator
                // Ordinal 9 opens the ChannelIO messenger instead of navigating. It does nothing
                // if no activity is found or ChannelIO is not booted. All other ordinals except 8
                // navigate to the tab route, using options built from the old and new selection.
                if (ordinal != 8) {
                    if (ordinal != 9) {
                        val route = info.toTabState()
                        val builder = SearchResultsLambda(previous, info, screen)
                        navigator.navigate(route, routeOptions(builder))
                    } else {
                        val activity = (host as Context).findActivity()
                        if (activity != null) {
                            if (ChannelIO.isBooted()) {
                                ChannelIO.showMessenger(activity)
                            }
                        }
                    }
                } else {
                    // Selecting the already selected tab shows its tickets instead of navigating.
                    if (previous.id == selected.value.id) {
                        (detail as PassTickets).show(tabKey(info.id))
                    } else {
                        // A different tab with ordinal 8 navigates without the route options used
                        // for ordinary tabs.
                        navigator.navigate(info.toTabState())
                    }
                }
            }
            // The loading flag is set to true first, so it is set even when the content is already
            // FetchInProgress and no task starts.
            4 -> {
                (holder as Callback<Boolean>).value = true
                val content = target as FetchState
                // Content that is still fetching is not opened again, so repeated taps launch no
                // second OpenContentTask.
                if (content !is FetchInProgress) {
                    val screen = owner as ScreenContext
                    val repository = host as StorefrontDataRepository
                    val task = OpenContentTask(content, screen, repository)
                    (detail as CoroutineScope).launch(block = task)
                }
            }
            // Type 5 copies the target text to the clipboard, then launches a task that shows the
            // message through the host state.
            5 -> {
                (holder as TextClipboard).setText(StyledText(target as String))
                val message = detail as String
                val hostState = host as MessageHostState
                val task = ShowMessageTask(hostState, message)
                (owner as CoroutineScope).launch(block = task)
            }
            6 -> {
                // Signed-out users go to the customer login route, and no history entry is written
                // for them.
                val signedIn = isSignedIn(target as UserSession)
                val screen = owner as ScreenContext
                if (signedIn) {
                    val history = screen.history
                    val variant = detail as ProductVariant
                    val id = variant.id()
                    val title = variant.title
                    val description = variant.description()
                    val imageUrl = variant.imageUrl()
                    // The history entry is added synchronously before the refresh task is
                    // launched.
                    history.add(HistoryEntry(id, title, description, imageUrl))
                    val mutationResult = host as ApolloMutationResult
                    val task = RefreshMutationTask(mutationResult)
                    (holder as CoroutineScope).launch(block = task)
                } else {
                    screen.navigator.navigate(ShopifyCustomerLoginKey)
                }
            }
            else -> {
                // Exactly one option item loads variants in place, while zero or several open the
                // restock route. For example, size 1 launches LoadVariantsTask, and size 0 or 2
                // navigates to ProductRestock(productId).
                if ((detail as PriceInfo).options.items.size == 1) {
                    val content = host as FetchState
                    val task = LoadVariantsTask(content)
                    (holder as CoroutineScope).launch(block = task)
                } else {
                    val screen = owner as ScreenContext
                    val route = ProductRestock(target as String)
                    screen.navigator.navigate(route)
                }
            }
        }
    }

    /**
     * Type 1 maps scope to target, content to detail, options to holder, screen to owner and
     * onDone to host.
     */
    constructor(
        scope: CoroutineScope,
        content: FetchState,
        screen: ScreenContext,
        options: VariantOptions,
        onDone: () -> Unit
    ) : this(1, scope, content, options, screen, onDone)

    /**
     * Type 3 maps info to target, tickets to detail, selected to holder, screen to owner and
     * context to host.
     */
    constructor(
        info: ViewerInfo,
        context: Context,
        tickets: PassTickets,
        screen: ScreenContext,
        selected: Callback<ViewerInfo>
    ) : this(3, info, tickets, selected, screen, context)

    /**
     * Type 2 maps summary to target, result to detail, dialogVisible to holder, screen to owner
     * and context to host.
     */
    constructor(
        summary: PushSettingSummary,
        context: Context,
        screen: ScreenContext,
        result: Callback<Boolean>,
        dialogVisible: Callback<Boolean>
    ) : this(2, summary, result, dialogVisible, screen, context)

    /**
     * Type 6 maps session to target, variant to detail, scope to holder, screen to owner and
     * mutationResult to host.
     */
    constructor(
        session: UserSession,
        screen: ScreenContext,
        variant: ProductVariant,
        scope: CoroutineScope,
        mutationResult: ApolloMutationResult
    ) : this(6, session, variant, scope, screen, mutationResult)

    /**
     * Type 7 reaches the else branch, as any code above 6 would. It maps productId to target,
     * priceInfo to detail, scope to holder, screen to owner and content to host.
     */
    constructor(
        priceInfo: PriceInfo,
        scope: CoroutineScope,
        screen: ScreenContext,
        productId: String,
        content: FetchState
    ) : this(7, productId, priceInfo, scope, screen, content)

    /**
     * Type 5 maps text to target, message to detail, clipboard to holder, scope to owner and
     * hostState to host.
     */
    constructor(
        clipboard: TextClipboard,
        text: String,
        scope: CoroutineScope,
        hostState: MessageHostState,
        message: String
    ) : this(5, text, message, clipboard, scope, hostState)

    /**
     * Type 0 maps argument to target, productId to detail, fallbackMessage to holder, screen to
     * owner and context to host.
     */
    constructor(
        argument: String?,
        screen: ScreenContext,
        productId: String,
        context: Context,
        fallbackMessage: String
    ) : this(0, argument, productId, fallbackMessage, screen, context)
}
