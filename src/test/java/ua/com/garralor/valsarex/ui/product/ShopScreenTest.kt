package ua.com.garralor.valsarex.ui.product

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram
import java.util.concurrent.TimeUnit

/** Runs the shop's screens as the app joins them (App, the stand-in server) and drives them by their texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
abstract class ShopScreenTest {

    @Before
    fun startServer() {
        StandInServer.start()
    }

    // App starts Koin anew for each test
    @After
    fun stopServer() {
        StandInServer.stop()
        org.koin.core.context.stopKoin()
    }

    // A leaf of the catalogue (Home > Kitchen): the container's category nav opens its products
    protected val KITCHEN = Category(210, 200, "Kitchen", 1, "", "", tobacco = false, adult = false)

    private val controllers = mutableMapOf<Activity, org.robolectric.android.controller.ActivityController<ContainerActivity>>()

    protected fun open(nav: ContainerNav): Activity = Robolectric.buildActivity(
        ContainerActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ContainerActivity::class.java).putExtra("nav", nav),
    ).setup().also { controllers[it.get()] = it }.get()

    /** Leaves the screen as the back button would, so its windows go. */
    protected fun close(activity: Activity) {
        controllers.remove(activity)!!.pause().stop().destroy()
        settle()
    }

    protected fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun views(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup && view !is ViewRootForTest -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }

    // The windows shown: the activities not closed and their dialogs
    @Suppress("UNUSED_PARAMETER")
    protected fun roots(activity: Activity?): List<View> = roots()

    protected fun nodes(merged: Boolean = true, activity: Activity? = null): List<SemanticsNode> = roots(activity).flatMap(::composeRoots)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    protected fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    protected fun texts(activity: Activity): List<String> =
        nodes(merged = false, activity = activity).map { it.text() } + roots(activity).flatMap(::views).filterIsInstance<TextView>().map { it.text.toString() }

    /** Clicks the first clickable thing (a composable or a view) whose text starts with [text], once it shows. */
    protected fun click(activity: Activity, text: String) {
        waitUntil(activity) { findClick(activity, text) != null }
        findClick(activity, text)!!.invoke()
        settle()
    }

    protected fun findClick(activity: Activity, text: String): (() -> Unit)? {
        nodes(activity = activity).firstOrNull { it.text().startsWith(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?.let { node -> return { node.config[SemanticsActions.OnClick].action!!.invoke() } }
        return roots(activity).flatMap(::views).filterIsInstance<TextView>()
            .firstOrNull { it.text.toString().startsWith(text) && it.isClickable }
            ?.let { view -> { view.performClick() } }
    }

    protected fun waitUntil(activity: Activity, done: (Activity) -> Boolean) {
        repeat(100) {
            settle()
            if (done(activity)) return
        }
        throw AssertionError("timed out; shown: ${texts(activity)}")
    }

    // Lazy lists compose their items while measured: each root is measured and laid out again
    protected fun settle() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        roots().forEach { root ->
            views(root).forEach { it.forceLayout() }
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(root.left, root.top, root.right, root.bottom)
        }
        Thread.sleep(30)
    }
}
