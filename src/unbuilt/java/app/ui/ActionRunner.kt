/*
 * Runs one of several deferred actions, chosen by an integer tag fixed at construction, when
 * invoked with no arguments. The two untyped slots, resources and actionCallback, hold that
 * action's inputs, and each branch casts them to the types it needs. Most branches read an id from
 * a raffle entry, raffle card, point node or point transaction and navigate to the matching
 * destination. Other branches pass an id to a callback, write a MutableState, or read HTTP/2
 * frames and close the connection. The tag and the slot contents must match, or the casts in
 * invoke throw ClassCastException.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.garrerex.PointNode
import app.garrerex.PointTransactionNode
import app.garrerex.RaffleCard
import app.garrerex.RaffleEntry
import app.garrerex.SliderNode
import app.data.FormattedValue
import app.navigation.PointLogDetail
import app.navigation.RaffleNode
import app.navigation.ShopifyPendingPointLogDetail
import app.ui.compose.ScreenContext
import app.ui.event.Id
import app.ui.selection.SelectedItem
import com.google.android.gms.internal.measurement.J1_2
import okhttp3.internal.closeQuietly
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Reader
import java.io.IOException

/**
 * Tags without a secondary constructor are built here, and the caller must fill each slot with the
 * type its branch casts to; for example, tag 7 needs a SelectedItem in resources and a
 * MutableState<SelectedItem> in actionCallback.
 */
class ActionRunner(
    private val context: Int,
    private val resources: Any?,
    private val actionCallback: Any?
) : Function0<Any?> {

    /**
     * Selects tag 3. The names are crossed: the RaffleCard goes into actionCallback and the
     * ScreenContext into resources, which is the order branch 3 casts them in.
     */
    constructor(resources: RaffleCard, context: ScreenContext) : this(
        context = 3,
        actionCallback = resources,
        resources = context
    )

    /**
     * Selects tag 6, with the connection in actionCallback and the reader in resources.
     */
    constructor(context: Http2Connection, reader: Http2Reader) : this(
        context = 6,
        actionCallback = context,
        resources = reader
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Any tag outside 0..7, including a negative one, falls to the else branch, which treats
        // the slots as a SliderNode and a range state.
        return when (context) {
            0 -> {
                resources as ScreenContext
                actionCallback as RaffleEntry
                // Tags 0 and 3 lead to the same RaffleNode destination; tag 0 reads the raffle
                // straight from the entry, while tag 3 reaches it through the card's entry.
                val screen = actionCallback.raffle.id
                resources.navController.navigate(RaffleNode(screen))
            }

            1 -> {
                resources as J1_2
                Vb.k((resources.b as (Any?) -> Any?).invoke(actionCallback as tb.d_2) as Rb.a_2)
            }

            2 -> {
                resources as (Id) -> Unit
                actionCallback as FormattedValue

                // The FormattedValue's value is wrapped in an Id before it reaches the callback.
                val editId = Id(actionCallback.value)
                resources(editId)
            }

            3 -> {
                resources as ScreenContext
                actionCallback as RaffleCard
                val screen = actionCallback.entry.raffle.id

                resources.navController.navigate(RaffleNode(screen))
            }

            4 -> {
                resources as ScreenContext
                actionCallback as PointNode
                val id = actionCallback.id

                resources.navController.navigate(PointLogDetail(id))
            }

            5 -> {
                resources as ScreenContext
                actionCallback as PointTransactionNode
                val id = (actionCallback).id

                resources.navController.navigate(ShopifyPendingPointLogDetail(id))
            }

            6 -> {
                val reader = resources as Http2Reader
                val remoteConnection = actionCallback as Http2Connection

                // Both codes start as INTERNAL_ERROR, so a non-IOException throwable still closes
                // the connection in finally with INTERNAL_ERROR and no exception.
                var errorCode = ErrorCode.INTERNAL_ERROR
                var streamErrorCode = ErrorCode.INTERNAL_ERROR
                var errorException: IOException? = null

                // read frames until the peer ends the stream, then close the connection
                try {
                    reader.readConnectionPreface(this as Http2Reader.Handler)
                    while (reader.nextFrame(false, this as Http2Reader.Handler)) {
                    }
                    // This line is reached only when nextFrame returns false; the connection then
                    // closes with NO_ERROR, and CANCEL is passed as the stream code.
                    errorCode = ErrorCode.NO_ERROR
                    streamErrorCode = ErrorCode.CANCEL
                } catch (ioe: IOException) {
                    errorException = ioe
                    // Any IOException from the preface or frame reading marks both codes
                    // PROTOCOL_ERROR and is passed to close.
                    errorCode = ErrorCode.PROTOCOL_ERROR
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR
                } finally {
                    // The connection is closed before the reader on every path; closeQuietly keeps
                    // a failing reader close from hiding the original outcome.
                    remoteConnection.close(errorCode, streamErrorCode, errorException)
                    reader.closeQuietly()
                }
                Unit
            }

            7 -> {
                val exerciseState = actionCallback as MutableState<SelectedItem>
                exerciseState.value = resources as SelectedItem
                Unit
            }

            else -> {
                val propertyCopy = (resources as SliderNode).maxValue
                val propertyChange = actionCallback as MutableState<ClosedFloatingPointRange<Float>>
                // Resets the selection to start at zero and span the slider's full maximum; for
                // example, maxValue 50f gives 0f..50f.
                propertyChange.value = 0f..propertyCopy
                Unit
            }
        }
    }
}
