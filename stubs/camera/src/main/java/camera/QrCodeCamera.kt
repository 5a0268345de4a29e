/*
 * Stand-in for the device camera and its QR code analyzer (CameraX's preview with ML Kit's barcode
 * scanner), which these machines lack: a dark box where the preview would be, and the analyzer's
 * callback handed the value that the run command or a test sets as the system property `run.qr`,
 * once each time the box is shown. Without that property nothing is scanned.
 */
package camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun QrCodeCamera(onScanned: (String) -> Unit, modifier: Modifier = Modifier) {
    Box(modifier.background(Color(0xFF202020)), Alignment.Center) { Text("Camera", color = Color.White) }
    LaunchedEffect(Unit) { System.getProperty("run.qr")?.let(onScanned) }
}
