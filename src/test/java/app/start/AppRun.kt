package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.StartRoute
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's run command (not a test: its name is outside surefire's default patterns, so `mvn
 * test` leaves it out). It starts the stand-in server and MainActivity, optionally with a deep
 * link (-Drun.link=<uri>) or the push extra (-Drun.openUrl=<url>), waits for the screen, prints its
 * texts and writes a screenshot to target/screenshot.png (-Drun.screenshot=<file> for another).
 * -Drun.steps='<step>;<step>;...' walks the app first: `tap:<text, description or tag>`,
 * `type:<label>=<text>`, `submit:<label>` (the field's keyboard action), `back`, `wait:<text>`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppRun {
    @Test
    fun run() {
        val link = System.getProperty("run.link")?.takeIf { it.isNotBlank() }
        val openUrl = System.getProperty("run.openUrl")?.takeIf { it.isNotBlank() }
        AppDriver.launch(link, openUrl).use { app -> show(app) }
    }

    private fun show(app: AppDriver) {
        app.waitUntil(30_000) {
            app.texts().isNotEmpty() && app.navController.currentDestination?.hasRoute(StartRoute::class) != true
        }.settle()
        System.getProperty("run.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val argument = step.substringAfter(':')
            when (step.substringBefore(':')) {
                "tap" -> app.tap(argument)
                "type" -> app.type(argument.substringBefore('='), argument.substringAfter('='))
                "submit" -> app.submit(argument)
                "back" -> app.back()
                "wait" -> app.waitUntil(30_000) { app.shows(argument) }
                else -> error("Unknown step \"$step\": use tap:, type:, submit:, back or wait:")
            }
            app.settle()
        }
        val entry = app.navController.currentBackStackEntry
        val arguments = entry?.arguments?.let { args -> args.keySet().filterNot { it.startsWith("android-support-nav") }.associateWith { args.get(it) } }
        println("Screen: ${entry?.destination?.route ?: "(no destination)"} ${arguments.orEmpty()}")
        app.texts().forEach { println("  $it") }
        val file = app.screenshot(File(System.getProperty("run.screenshot") ?: "target/screenshot.png"))
        println("Screenshot: ${file.absolutePath}")
    }
}
