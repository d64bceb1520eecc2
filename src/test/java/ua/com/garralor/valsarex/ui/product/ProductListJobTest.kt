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

/**
 * The shop's product list as the app opens it: the catalogue, a category's products, their filters
 * (fetched for the category) and their sort, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class ProductListJobTest {

    @Before
    fun startServer() {
        StandInServer.start()
    }

    @After
    fun stopServer() = StandInServer.stop()

    // A leaf of the catalogue (Home > Kitchen): the container's category nav opens its products
    private val KITCHEN = Category(210, 200, "Kitchen", 1, "", "", tobacco = false, adult = false)

    private val kitchen = listOf("Frying pan 24 cm", "Saucepan 3 l", "Kitchen knife 20 cm")

    @Test
    fun catalogueCategoryListIsFilteredAndSorted() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContainerActivity::class.java)
            .putExtra("nav", ContainerNav.Category(KITCHEN, EventOrigin(Screen.CATEGORY_TREE)))
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

        waitUntil(activity) { shown(it, kitchen) == kitchen.toSet() }

        // Sort: the picker lists the shop's sort types; the cheapest comes first
        click(activity, "Sort by")
        click(activity, "Cheaper first")
        waitUntil(activity) { productOrder(it) == listOf("Kitchen knife 20 cm", "Frying pan 24 cm", "Saucepan 3 l") }

        // Filters: the category's own, one brand picked and applied
        click(activity, "Filters")
        click(activity, "Tefal")
        click(activity, "Apply")
        waitUntil(activity) { productOrder(it) == listOf("Frying pan 24 cm", "Saucepan 3 l") }
        assertEquals(true, texts(activity).any { it.startsWith("Filters (1)") })
    }

    private fun productOrder(activity: Activity) = texts(activity).filter { it in kitchen }

    private fun shown(activity: Activity, names: List<String>) = texts(activity).filter { it in names }.toSet()

    private fun roots(): List<View> {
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

    private fun views(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup && view !is ViewRootForTest -> listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> listOf(view)
    }

    private fun nodes(merged: Boolean = true): List<SemanticsNode> = roots().flatMap(::composeRoots)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    private fun texts(@Suppress("UNUSED_PARAMETER") activity: Activity): List<String> =
        nodes(merged = false).map { it.text() } + roots().flatMap(::views).filterIsInstance<TextView>().map { it.text.toString() }

    /** Clicks the first clickable thing (a composable or a view) whose text starts with [text], once it shows. */
    private fun click(activity: Activity, text: String) {
        waitUntil(activity) { findClick(text) != null }
        findClick(text)!!.invoke()
        settle()
    }

    private fun findClick(text: String): (() -> Unit)? {
        nodes().firstOrNull { it.text().startsWith(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?.let { node -> return { node.config[SemanticsActions.OnClick].action!!.invoke() } }
        return roots().flatMap(::views).filterIsInstance<TextView>()
            .firstOrNull { it.text.toString().startsWith(text) && it.isClickable }
            ?.let { view -> { view.performClick() } }
    }

    private fun waitUntil(activity: Activity, done: (Activity) -> Boolean) {
        repeat(100) {
            settle()
            if (done(activity)) return
        }
        throw AssertionError("timed out; shown: ${texts(activity)}")
    }

    // Lazy lists compose their items while measured: each root is measured and laid out again
    private fun settle() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        roots().forEach { root ->
            views(root).forEach { it.forceLayout() }
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(root.left, root.top, root.right, root.bottom)
        }
        Thread.sleep(30)
    }
}
