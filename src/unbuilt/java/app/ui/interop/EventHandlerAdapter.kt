/*
 * Routes many one-argument callbacks through one function type, choosing the behaviour by the
 * variant tag and the receiver object given to the constructor. The branches cover moving focus
 * into, out of and within views embedded in a compose host, checkout dialog progress and failure,
 * codec value mapping and enum naming, and callback registration. They also cover hardware key
 * input for a text field, job failures and building an HTTP client with timeouts. Each branch
 * casts the receiver and argument to its own types, so a tag paired with the wrong receiver fails
 * with a ClassCastException.
 */
package app.ui.interop

import timeouts.TimeoutSettings
import timeouts.Timeouts

import checkout.CheckoutDialog
import checkout.CheckoutException
import checkout.CheckoutRuntime
import checkout.CheckoutWebView

import codec.EnumNameReader
import codec.ValueFilter
import codec.ValueMapper

import graphics.ColorScheme

import keys.KeyCommandAction

import http.HttpClient

import util.ListUtils
import util.SingleLists

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import app.product.ui.NumberText

import bytes.ByteChunk

import client.ApiClient

import compat.ProgressCompat

import edit.EditBuffer

import editing.CommitText
import editing.FieldValue

import events.EventTypes

import focus.FocusInterop
import focus.FocusResult
import focus.MoveDirection

import input.KeyInput
import input.KeyInputs

import java.util.concurrent.TimeUnit

import textinput.TextKeyHandler

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import jobs.JobHandle

import model.ParsedValue

import node.NodeLookup

import platform.HostComposeView

import richtext.TextRanges

import tasks.TaskRunnable

import app.core.CoreUtils

import timing.DurationChecks

class EventHandlerAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val variant: Int
) : kotlin.jvm.internal.n_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            // Focus entering the hosted view. If the view or a descendant already holds focus, the
            // move proceeds unchanged. Otherwise focus is requested in the mapped direction,
            // starting from the owner's focused rectangle, and the move is cancelled if no view
            // accepts it.
            0 -> {
                val event = (p1 as MoveDirection).value
                val focusHost = receiver as InteropFocusNode
                val view = FocusViews.hostView(focusHost)
                return if (view.isFocused || view.hasFocus()) {
                    FocusResult.PROCEED
                } else {
                    val focusOwner = (NodeLookup.requireOwner(focusHost) as HostComposeView).getFocusOwner()
                    val ownerView = NodeLookup.requireOwner(focusHost) as View
                    val focusRect = FocusViews.focusedRect(focusOwner, ownerView, view)
                    val direction = FocusInterop.toViewDirection(event)
                    if (FocusInterop.requestFocusToward(view, direction, focusRect)) FocusResult.PROCEED else FocusResult.CANCEL
                }
            }
            1 -> {
                val event = (p1 as MoveDirection).value
                val focusHost = receiver as InteropFocusNode
                val view = FocusViews.hostView(focusHost)
                // Focus leaving the hosted view: a view that does not hold focus has nothing to
                // hand back, so the move proceeds.
                if (!view.hasFocus()) return FocusResult.PROCEED
                val focusOwner = (NodeLookup.requireOwner(focusHost) as HostComposeView).getFocusOwner()
                val ownerView = NodeLookup.requireOwner(focusHost) as View
                if (view is ViewGroup) {
                    val clearComposeFocus = FocusViews.focusedRect(focusOwner, ownerView, view)
                    // An unmapped direction falls back to View.FOCUS_DOWN, so the search below
                    // always has a direction.
                    val direction = FocusInterop.toViewDirection(event) ?: View.FOCUS_DOWN
                    val focusedChild = focusHost.focusedChild
                    // The search covers the whole owner view. It starts from the host node's
                    // focused child when there is one, and otherwise from the focused rectangle.
                    val nextFocus = if (focusedChild != null) {
                        FocusFinder.getInstance().findNextFocus(
                            ownerView as ViewGroup,
                            focusedChild,
                            direction
                        )
                    } else {
                        FocusFinder.getInstance().findNextFocusFromRect(
                            ownerView as ViewGroup,
                            clearComposeFocus,
                            direction
                        )
                    }
                    // If the next candidate is still inside the hosted view, focus moves there and
                    // the compose-level move is cancelled, keeping focus among the embedded views.
                    if (nextFocus != null && FocusViews.isDescendant(view, nextFocus)) {
                        nextFocus.requestFocus(direction, clearComposeFocus)
                        return FocusResult.CANCEL
                    }
                }
                // Otherwise focus returns to the owner view, and a refusal throws
                // IllegalStateException.
                return if (ownerView.requestFocus()) {
                    FocusResult.PROCEED
                } else {
                    throw IllegalStateException("host view did not take focus")
                }
            }
            2 -> {
                val success = p1 as Boolean
                val connector = receiver as CheckoutDialog
                // Posting to the main looper runs the task on the main thread, whatever thread
                // reported the result.
                Handler(Looper.getMainLooper()).post(TaskRunnable(2, connector, success))
            }
            3 -> {
                val configuration = p1 as CheckoutException
                val connector = receiver as CheckoutDialog
                // The listener hears about every failure before the dialog chooses between
                // reloading and dismissing.
                connector.listener.onCheckoutFailed(configuration)
                val pollUntilSdkReady = CheckoutRuntime.settings
                if (configuration.isRecoverable) {
                    // A recoverable failure clears the current content and reloads the checkout
                    // URL in a new web view wired to the dialog's event processor. That view is
                    // shown with the presentation taken from CheckoutRuntime.settings.
                    connector.resetContent()
                    val clientId = connector.checkoutUrl
                    val webView = CheckoutWebView(connector.getContext())
                    webView.setEventProcessor(connector.eventProcessor())
                    webView.loadUrl(clientId)
                    connector.showWebView(pollUntilSdkReady.presentation, webView)
                } else {
                    connector.dismiss()
                }
            }
            4 -> {
                val visibility = (p1 as Number).toInt()
                (receiver as CheckoutDialog)
                    .findViewById<ProgressBar>(R.id.progress_bar)
                    .visibility = visibility
            }
            5 -> {
                val progress = (p1 as Number).toInt()
                val dialog = receiver as CheckoutDialog
                // On API 24 and later the change goes through ProgressCompat.setProgressSmooth;
                // older versions set the value directly.
                if (Build.VERSION.SDK_INT >= 24) {
                    ProgressCompat.setProgressSmooth(dialog.findViewById(R.id.progress_bar), progress)
                } else {
                    dialog.findViewById<ProgressBar>(R.id.progress_bar).progress = progress
                }
            }
            // Variants 6, 11 and 12 all call ValueMapper.map and differ only in the type the
            // result is cast to.
            6 -> return (receiver as ValueMapper).map(p1) as ParsedValue?
            7 -> {
                val reader = receiver as EnumNameReader
                val descriptor = reader.descriptor
                // The descriptor's ordinal function gives an index, and names are stored from
                // offset onward, so offset 1 with index 3 reads names[2]. When that read yields
                // null, a message built from the index and descriptor.typeName is returned
                // instead.
                val index = (descriptor.ordinalOf.map(p1) as Number).toInt()
                return ListUtils.elementOrNull(index - descriptor.offset, reader.names) as String?
                    ?: CoreUtils.concat(
                        NumberText.wrap(index, "The value ", " of "),
                        descriptor.typeName,
                        " does not have a corresponding string representation"
                    )
            }
            8 -> return (receiver as ValueMapper).lookup.get(p1)
            9 -> return (receiver as ValueFilter).test(p1)
            10 -> return true
            11 -> return (receiver as ValueMapper).map(p1) as Int?
            12 -> return (receiver as ValueMapper).map(p1) as Int?
            13 -> return (receiver as io.ktor.utils.io.t_2 as io.ktor.utils.io.k).h(p1 as ByteChunk)
            14 -> {
                val action = p1 as Function0<*>
                val registry = (receiver as HostComposeView).pendingCallbacks
                // The membership check keeps one entry per function object, so registering the
                // same action twice adds it once.
                if (!registry.contains(action)) registry.add(action)
            }
            15 -> {
                val event = (p1 as MoveDirection).value
                val focusChomper = receiver as HostComposeView
                // Direction values 7 and 8 return false before any search. Any other value without
                // a view direction throws.
                if (MoveDirection.sameValue(event, 7) || MoveDirection.sameValue(event, 8)) return false
                val direction = FocusInterop.toViewDirection(event) ?: throw IllegalStateException("Invalid focus direction")
                val actualEvent = direction.toInt()
                // The search runs from the host's focused bounds, converted to a platform
                // rectangle, when those exist, and otherwise from the currently focused view.
                val focusedRect = focusChomper.focusedBounds()?.let { ColorScheme.toPlatformRect(it) }
                val next = if (focusedRect == null) {
                    FocusFinder.getInstance().findNextFocus(
                        focusChomper as ViewGroup,
                        focusChomper.findFocus(),
                        actualEvent
                    )
                } else {
                    FocusFinder.getInstance().findNextFocusFromRect(
                        focusChomper as ViewGroup,
                        focusedRect,
                        actualEvent
                    )
                }
                // True only when a next view was found and it accepted the focus request.
                return next?.let { FocusInterop.requestFocusToward(it, actualEvent, focusedRect) } == true
            }
            16 -> {
                val kevt = (p1 as KeyInput).nativeEvent
                val state = receiver as TextKeyHandler
                // Only key-down events (action 0) whose character is not an ISO control character
                // can produce text to commit. Everything else goes on to the command lookup below.
                val keyEvent = if (kevt.action != 0 || Character.isISOControl(kevt.unicodeChar)) {
                    null
                } else {
                    val action = state.deadKeyState
                    val unicodeChar = kevt.unicodeChar
                    // A set top bit marks a dead key that is combined with the next typed character.
                    val res = if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // The dead key is stored without its marker bit, and nothing is committed
                        // yet.
                        action.pendingDeadChar = unicodeChar and Int.MAX_VALUE
                        null
                    } else {
                        val old = action.pendingDeadChar
                        if (old != null) {
                            action.pendingDeadChar = null
                            // The pending dead key is cleared either way. If it does not combine
                            // with this character, getDeadChar gives 0 and the plain character is
                            // committed alone.
                            val deadChar = KeyCharacterMap.getDeadChar(old, unicodeChar)
                            val result: Int? = if (deadChar == 0) null else deadChar
                            result ?: unicodeChar
                        } else {
                            unicodeChar
                        }
                    }
                    if (res != null) CommitText(StringBuilder().appendCodePoint(res).toString(), 1) else null
                }
                val focusOwner = state.selectionMemory
                val composedFocus = state.editable
                var handled = false
                if (keyEvent != null) {
                    // Text is committed only while the field is editable, and the cached offset is
                    // dropped after the commit. A non-editable field leaves the event unhandled.
                    handled = if (composedFocus) {
                        state.applyCommands(SingleLists.of(keyEvent))
                        focusOwner.cachedOffset = null
                        true
                    } else {
                        false
                    }
                } else if (EventTypes.matches(KeyInputs.typeOf(kevt), 2)) {
                    val keyCode = state.keyMapping.commandFor(kevt)
                    if (keyCode != 0) {
                        // Commands 1–17 and 26–43 are type 0 and run even on a read-only field.
                        // Commands 18–25 and 44–48 are type 1 and need an editable field, so
                        // command 20 on a read-only field stays unhandled. Any other code throws.
                        val type = when (keyCode) {
                            in 1..17, in 26..43 -> 0
                            in 18..25, in 44..48 -> 1
                            else -> throw NullPointerException()
                        }
                        if (type == 0 || composedFocus) {
                            // The handled flag starts true and is handed to KeyCommandAction; its
                            // value after the command runs becomes the result.
                            val handledRef = kotlin.jvm.internal.F_2(0)
                            handledRef.a = true
                            val key = KeyCommandAction(keyCode, state, handledRef)
                            val opts = state.textState.layoutSnapshot()
                            val focusMgr = state.value
                            val applied = state.offsetMapping
                            val event = EditBuffer(focusMgr, applied, opts, focusOwner)
                            val prev = event.text
                            key.invoke(event)
                            if (!TextRanges.same(event.selection, focusMgr.selection) || prev != focusMgr.text) {
                                val combined = FieldValue.copyOf(focusMgr, prev, event.selection, 4)
                                state.onValueChange.invoke(combined)
                            }
                            // An undo snapshot is forced after every command that ran, whether or
                            // not the value changed.
                            state.undoState?.forceSnapshot = true
                            handled = handledRef.a
                        }
                    }
                }
                return handled
            }
            17 -> (receiver as JobHandle).handleFailure(p1 as Throwable)
            else -> {
                val settings = p1 as TimeoutSettings?
                val config = (receiver as ApiClient).config
                // A builder is taken from the shared client and given a new dispatcher before the
                // configure block runs. The timeouts below are applied afterwards, so they
                // override any set in that block.
                val builder = (ApiClient.sharedClient.value as HttpClient).newBuilder()
                val dispatcher = com.google.firebase.messaging.s_2(15)
                builder.dispatcher = dispatcher
                config.configure.invoke(builder)
                if (settings != null) {
                    val connectTimeout = settings.connectTimeoutMillis
                    if (connectTimeout != null) {
                        val longValue = connectTimeout.toLong()
                        val defaults = Timeouts.defaults
                        // Long.MAX_VALUE is passed on as 0.
                        val millis = if (longValue == Long.MAX_VALUE) 0L else longValue
                        // Only timeouts present in the settings are applied; for example, a
                        // connect timeout of 5000 is set as 5000 milliseconds.
                        builder.connectTimeout = DurationChecks.checkedMillis(millis, TimeUnit.MILLISECONDS)
                    }
                    val socketTimeout = settings.socketTimeoutMillis
                    if (socketTimeout != null) {
                        val longValue = socketTimeout.toLong()
                        val defaults = Timeouts.defaults
                        // The socket timeout sets both the read and the write timeout under the
                        // same Long.MAX_VALUE rule, so 30000 gives 30000 milliseconds for each.
                        val millis = if (longValue == Long.MAX_VALUE) 0L else longValue
                        builder.readTimeout = DurationChecks.checkedMillis(millis, TimeUnit.MILLISECONDS)
                        val writeMillis = if (longValue != Long.MAX_VALUE) longValue else 0L
                        builder.writeTimeout = DurationChecks.checkedMillis(writeMillis, TimeUnit.MILLISECONDS)
                    }
                }
                return HttpClient(builder)
            }
        }
        // Branches without their own return, such as the dialog, callback-registration and
        // job-failure ones, yield Unit.
        return Unit
    }
}
