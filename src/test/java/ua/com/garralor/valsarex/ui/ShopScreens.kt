package ua.com.garralor.valsarex.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App

/** The shop's container as the app opens it (with a ContainerNav or a deep link), and what its Compose screens show. */
object ShopScreens {

    private val opened = mutableListOf<ActivityController<ContainerActivity>>()

    private fun open(intent: Intent): ContainerActivity =
        settled(Robolectric.buildActivity(ContainerActivity::class.java, intent).also { opened += it }.setup().get())

    fun open(nav: ContainerNav): ContainerActivity =
        open(ContainerActivity.Intent(ApplicationProvider.getApplicationContext<App>(), nav))

    fun open(link: String): ContainerActivity =
        open(Intent(ApplicationProvider.getApplicationContext<App>(), ContainerActivity::class.java).setData(Uri.parse(link)))

    /**
     * Closes what the test opened and runs what the main looper still holds; then stops the test's Koin
     * (App starts its own).
     */
    fun closeAll() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        stopKoin()
        // Room's default query threads are shared by every test in the JVM; ones a test leaves waiting
        // on a main-looper message the next test never sees would hold the next App's queries.
        ArchTaskExecutor.getInstance().setDelegate(DefaultTaskExecutor())
    }

    fun <A : Activity> settled(activity: A): A {
        repeat(12) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        return activity
    }

    /** Lets the screen run (its calls to the stand-in server take real time) until [done] holds; fails after 15 s with what it shows. */
    fun <A : Activity> until(activity: A, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            val shown = texts(activity)
            if (done(shown)) return shown
            check(System.currentTimeMillis() < end) { "timed out; shown: $shown; state: ${(activity as? androidx.fragment.app.FragmentActivity)?.lifecycle?.currentState} ${(activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments?.flatMap { it.childFragmentManager.fragments }?.map { it.javaClass.simpleName + ":" + it.viewLifecycleOwnerLiveData.value?.lifecycle?.currentState }}; started: ${org.robolectric.Shadows.shadowOf(ApplicationProvider.getApplicationContext<App>()).peekNextStartedActivity()}; asked: ${generateSequence { standin.server.StandInServer.takeRequest() }.map { "${it.method} ${it.path}" }.toList()}" }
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

    /** Scrolls the screen's list down by [px], as a finger would. */
    fun <A : Activity> scroll(activity: A, px: Float): A {
        texts(activity)
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .config[SemanticsActions.ScrollBy].action!!(0f, px)
        return settled(activity)
    }

    /** Taps the clickable item showing [text], then lets the screen settle. */
    fun <A : Activity> click(activity: A, text: String): A {
        texts(activity)
        val node = nodes(activity.window.decorView).first { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!()
        return settled(activity)
    }
}
