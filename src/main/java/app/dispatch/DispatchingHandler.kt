package app.dispatch

import android.hardware.camera2.CameraCharacteristics

/** A camera's characteristics, as the flash check of FooterTabsKt reads them. */
class DispatchingHandler(val provider: CameraCharacteristics)
