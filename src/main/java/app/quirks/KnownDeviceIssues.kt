package app.quirks

/**
 * The camera issues known for this device, by type. No device issue is recorded in this app, so
 * every lookup finds none.
 */
class KnownDeviceIssues private constructor() {
    fun <T : Any> get(type: Class<T>): T? = null

    companion object {
        val instance = KnownDeviceIssues()
    }
}

/** Devices that throw BufferUnderflowException when asked whether the camera has a flash. */
class FlashBufferUnderflowIssue
