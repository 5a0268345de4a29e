/*
 * A FetchState tagged "instrumentation" that carries a single InstrumentationPayload value.
 */
package app.model

import app.state.FetchState

class InstrumentationEvent(
    val payload: InstrumentationPayload
) : FetchState("instrumentation")
