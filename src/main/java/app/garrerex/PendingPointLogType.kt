package app.garrerex

/** The node a pending point log detail page asks for: a [PendingPointLog], or [OtherNode]. */
interface PendingPointLogType
