package ua.com.garralor.valsarex.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App

/** The shop's container as the app opens it (with a ContainerNav or a deep link), and what its Compose screens show. */
object ShopScreens {

    fun open(nav: ContainerNav): ContainerActivity = settled(
        Robolectric.buildActivity(ContainerActivity::class.java, ContainerActivity.Intent(ApplicationProvider.getApplicationContext<App>(), nav)).setup().get()
    )

    fun open(link: String): ContainerActivity = settled(
        Robolectric.buildActivity(
            ContainerActivity::class.java,
            android.content.Intent(ApplicationProvider.getApplicationContext<App>(), ContainerActivity::class.java).setData(android.net.Uri.parse(link)),
        ).setup().get()
    )

    fun <A : Activity> settled(activity: A): A {
        repeat(12) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        return activity
    }

    /** Lets the screen run (its calls to the stand-in server take real time) until [done] holds; fails after 15 s with what it shows. */
    fun <A : Activity> until(activity: A, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val shown = texts(activity)
            if (done(shown)) return shown
            check(System.currentTimeMillis() < end) { "timed out; shown: $shown; asked: ${generateSequence { standin.server.StandInServer.takeRequest() }.map { "${it.method} ${it.path}" }.toList()}" }
            Thread.sleep(50)
        }
    }

    /** Waits until the screen shows all of [expected]. */
    fun <A : Activity> shows(activity: A, vararg expected: String): List<String> = until(activity) { it.containsAll(expected.toList()) }

    fun nav(activity: ContainerActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    private fun nodes(view: View): List<SemanticsNode> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** What a phone screen shows: the window is laid out at 1080×1920 first (lazy lists compose only what fits), as StartProgram does. */
    fun texts(activity: Activity): List<String> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return nodes(root).flatMap { it.texts() }
    }

    /** Taps the clickable item showing [text], then lets the screen settle. */
    fun <A : Activity> click(activity: A, text: String): A {
        texts(activity)
        val node = nodes(activity.window.decorView).first { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!()
        return settled(activity)
    }
}
