package ua.com.garralor.valsarex.ui.cart

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import ua.com.garralor.main.ui.container.ContainerActivity
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.ProductQtyMeta
import ua.com.garralor.valsarex.service.cart.CartItemOp
import ua.com.garralor.valsarex.service.cart.CartService
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram
import ua.tortevio.core.data.Money

/** The main screen's Cart tab: two products in the cart, a quantity changed on the screen, one removed, the totals following. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class CartJobTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startServer() {
        StandInServer.start()
    }

    @After
    fun stop() {
        stopKoin()
        StandInServer.stop()
    }

    private lateinit var activity: Activity

    /** Runs the main looper and lays the screen out at a phone's size, as StartProgram records it. */
    private fun settle(times: Int = 6) = repeat(times) {
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(50)
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: Activity) = nodes(activity).flatMap { it.texts() }

    private fun waitFor(activity: Activity, what: String, done: (List<String>) -> Boolean): List<String> {
        repeat(200) {
            settle(1)
            texts(activity).takeIf(done)?.let { return it }
        }
        throw AssertionError("$what: " + nodes(activity).joinToString("\n") { "${it.boundsInRoot} ${it.texts()} ${it.config}" })
    }

    @Test
    fun twoProductsQuantityChangedOneRemovedTotalsFollow() {
        // the main screen on its Cart tab, as the app opens it (ContainerActivity.Intent with the tab)
        activity = Robolectric.buildActivity(ContainerActivity::class.java, ContainerActivity.Intent(app, MainTab.Cart, null)).setup().get()
        settle()
        val cart = GlobalContext.get().get<CartService>()
        listOf("1001", "1005").forEach { cart.handle(CartItemOp.Add(CartItemId.Local(CartItemKey(it)), ProductQty(0f, ProductQtyMeta(false, 1f)))) }
        settle()

        // milk 39.90 + juice 54.90
        waitFor(activity, "both lines and their total") { Money(9480).format() in it && "Milk 2.5% 1 l" in it && "Apple juice 1 l" in it }
        // each line shows its name and its remove action beside its quantity field
        val remove = app.getString(R.string.valsarex_cart_remove)
        nodes(activity).filter { it.texts() == listOf("Milk 2.5% 1 l") || it.texts() == listOf(remove) }
            .also { assertEquals(3, it.size) }
            .forEach { assertTrue("${it.texts()} ${it.boundsInRoot}", it.boundsInRoot.width > it.boundsInRoot.height) }

        // two of milk, typed into its quantity field
        val milkQty = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.first()
        milkQty.config.getOrNull(SemanticsActions.SetText)!!.action!!(AnnotatedString("2"))
        settle(1)
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.first()
            .config.getOrNull(SemanticsActions.OnImeAction)!!.action!!()
        waitFor(activity, "the new total") { Money(2 * 3990 + 5490).format() in it }

        // the juice removed
        nodes(activity).filter { remove in it.texts() }[1].config.getOrNull(SemanticsActions.OnClick)!!.action!!()
        settle(1)
        // the app asks before it removes a line
        ShadowDialog.getLatestDialog().findViewById<View>(ua.com.garralor.common.R.id.positiveBtn).performClick()
        // (the shop's tab beside it shows the juice among its popular products)
        val shown = waitFor(activity, "the milk alone") { it.count { text -> text == remove } == 1 && Money(2 * 3990).format() in it }
        assertFalse(shown.toString(), Money(2 * 3990 + 5490).format() in shown)
        val server = StandInServer.module<standin.server.ValsarexEndpoints>()
        assertEquals(listOf("1001" to 2.0), server.carts.values.flatMap { c -> c.lines.values.map { it.sku to it.qty } })
    }
}
