package app.start

import androidx.navigation.NavDestination.Companion.hasRoute

import app.screen.ScreenContext

import kotlinx.coroutines.runBlocking

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.garrerex.android.components.MainActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StandInServer

/**
 * Runs MainActivity under Robolectric against a stand-in server of its own (on the port the app's
 * endpoints name, with fresh seed data) and reads its screen through the Compose semantics tree.
 * Close it at the end of the test: that stops the activity and the server.
 */
class AppDriver private constructor(
    internal val server: StandInServer,
    private val controller: ActivityController<MainActivity>,
) : AutoCloseable {
    val activity: MainActivity get() = controller.get()

    companion object {
        /** The footer tabs' titles of the seed's app config, in order. */
        val SEED_TABS = listOf("Home", "Search", "New", "Cart", "Guide", "Favourites", "News", "Chat", "Blog", "Account")

        /** A fresh stand-in server on the port the app's endpoints name; waits while another build holds it. */
        internal fun startServer(): StandInServer {
            val end = System.currentTimeMillis() + 120_000
            while (true) {
                try {
                    return StandInServer.start(StandInServer.DEFAULT_PORT)
                } catch (e: java.net.BindException) {
                    if (System.currentTimeMillis() > end) throw e
                    Thread.sleep(500)
                }
            }
        }

        /** Launches the app, optionally with a deep link (the intent's data) or the push extra. */
        fun launch(link: String? = null, openUrl: String? = null): AppDriver {
            val server = startServer()
            val intent = Intent(Intent.ACTION_MAIN)
            if (link != null) {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(link)
            }
            if (openUrl != null) intent.putExtra("android_open_url", openUrl)
            return AppDriver(server, Robolectric.buildActivity(MainActivity::class.java, intent).setup())
        }
    }

    /** Lets the main looper and the network work until [done] holds; fails after [timeoutMillis]. */
    fun waitUntil(timeoutMillis: Long = 15_000, done: () -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (runCatching(done).getOrDefault(false)) return this
            check(System.currentTimeMillis() < end) { "Timed out; the screen shows ${texts()}" }
            Thread.sleep(20)
        }
    }

    /**
     * Runs the main looper for 100 ms of its clock. State written outside a composition is
     * announced first: Compose announces it from a task on the main looper, and Robolectric drops
     * such a task left over when an earlier test in this JVM ended. Then the screen is measured and
     * laid out, as a drawn frame would: Compose lays out before it draws, Robolectric draws no
     * frames, and lazy lists and pagers compose their items only when they are measured.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun idle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        runCatching { composeRoots }.getOrDefault(emptyList()).forEach { it.measureAndLayoutForTest() }
    }

    /** Waits for the transitions and requests under way to end. */
    fun settle(): AppDriver {
        repeat(20) { idle(); Thread.sleep(10) }
        return this
    }

    /**
     * The views of type [T] in the app's windows, the topmost first: a bottom sheet or a dialog has
     * a window of its own above the activity's.
     */
    fun <T : Any> windowViews(type: Class<T>): List<T> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun find(view: View): List<T> = when {
            type.isInstance(view) -> listOf(type.cast(view)!!)
            view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
            else -> emptyList()
        }
        return views.filterIsInstance<View>().filter { it.isShown }.reversed().flatMap(::find)
    }

    private val composeRoots: List<ViewRootForTest> get() = windowViews(ViewRootForTest::class.java)

    private fun nodes(): List<SemanticsNode> {
        val result = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            result += node
            node.children.forEach(::walk)
        }
        composeRoots.forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return result
    }

    private fun SemanticsNode.text(): String =
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }.orEmpty()

    /** Whether [text] shows on the screen, on its own or as one of an element's texts (a card's title). */
    fun shows(text: String): Boolean = nodes().any { node ->
        node.text() == text || node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || text in node.descriptions()
    }

    /** Whether an element that shows [text] is disabled. */
    fun disabled(text: String): Boolean = nodes().any { it.text() == text && SemanticsProperties.Disabled in it.config }

    /** The texts on the screen, in the order of the semantics tree. */
    fun texts(): List<String> = nodes().map { it.text() }.filter { it.isNotEmpty() }

    /** Clicks the first clickable element that [matches]; if none does, fails saying [what] was looked for. */
    private fun clickFirst(matches: (SemanticsNode) -> Boolean, what: String): AppDriver {
        val node = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && matches(it) }
            ?: error("Nothing clickable $what; the screen shows ${texts()} and has tags ${tags()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return this
    }

    /** Clicks the clickable element that shows [text]. */
    fun click(text: String): AppDriver =
        clickFirst({ it.text() == text }, "shows \"$text\"")

    private fun SemanticsNode.tag(): String? = config.getOrNull(SemanticsProperties.TestTag)

    private fun SemanticsNode.descriptions(): List<String> =
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.StateDescription))

    /**
     * Clicks the first clickable element whose text, content description or test tag is [name],
     * scrolling the screen's scrollable containers (down, or sideways) to bring it into view.
     */
    fun tap(name: String): AppDriver {
        val matches = { node: SemanticsNode ->
            node.text() == name || node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } || name in node.descriptions() || node.tag() == name
        }
        repeat(20) {
            if (nodes().any { it.config.getOrNull(SemanticsActions.OnClick) != null && matches(it) }) return clickFirst(matches, "")
            val scrollables = nodes().filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            // Half a screen on each container's own axis (a pager or a row moves sideways).
            scrollables.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(it.size.width / 2f, it.size.height / 2f) }
            settle()
        }
        return clickFirst(matches, "shows, describes or is tagged \"$name\"")
    }

    /** The field whose label or placeholder is [label] and that takes [action]. */
    private fun field(label: String, action: SemanticsPropertyKey<*>): SemanticsNode =
        nodes().firstOrNull { it.config.getOrNull(action) != null && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } }
            ?: error("No field labelled \"$label\"; the screen shows ${texts()}")

    /** Types [text] into the editable field whose label or placeholder is [label]. */
    fun type(label: String, text: String): AppDriver {
        field(label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // The field's screen composes its new value before the next step reads or taps it.
        return settle()
    }

    /** Types [text] at the cursor of the field labelled [label], as a keyboard does after [type]. */
    fun typeAtCursor(label: String, text: String): AppDriver {
        field(label, SemanticsActions.InsertTextAtCursor).config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(text))
        // The field's screen composes its new value before the next step reads or taps it.
        return settle()
    }

    /** Presses the keyboard's action key (search, done) in the editable field whose label is [label]. */
    fun submit(label: String): AppDriver {
        field(label, SemanticsActions.OnImeAction).config[SemanticsActions.OnImeAction].action!!.invoke()
        return settle()
    }

    /** Logs the seeded customer [email] in from the Account tab, after dropping any token kept, and waits for Home. */
    fun logIn(email: String = "hanako@example.com"): AppDriver {
        runBlocking { ScreenContext(activity).storefrontDataRepository.clearToken() }
        waitUntil { "New" in texts() }.click("Account").waitUntil { shows("Sign up") }.tap("Log in")
        waitUntil { shows("Password") }.type("Email", email).type("Password", "garrerex-pass").tap("Log in")
        return waitUntil { navController.currentDestination?.hasRoute(app.navigation.HomeRoute::class) == true }
    }

    /** Presses the system back. */
    fun back(): AppDriver {
        activity.onBackPressedDispatcher.onBackPressed()
        return this
    }

    /** The test tags on the screen (Modifier.testTag, e.g. the banners' ids), in the order of the semantics tree. */
    fun tags(): List<String> = nodes().mapNotNull { it.tag() }

    /** Clicks the clickable element tagged [tag]. */
    fun clickTag(tag: String): AppDriver =
        clickFirst({ it.tag() == tag }, "is tagged \"$tag\"")

    val navController: NavController
        get() = Navigation.findNavController((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0))

    /** Draws the window into a PNG file. */
    fun screenshot(file: File): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Ends the activity and lets the main looper run dry: Compose's dispatcher lives as long as
     * the test JVM, and a task of it that Robolectric drops at the end of a test stalls the next.
     */
    override fun close() {
        settle()
        controller.pause().stop().destroy()
        settle()
        server.stop()
    }
}
