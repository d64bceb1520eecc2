package ua.com.garralor.valsarex.ui.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.get
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import standin.server.ValsarexEndpoints
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.cart.CartRepo
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.service.cart.CartItemQty
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/**
 * The checkout as a guest opens it: products in the cart, the cart screen's checkout button, then
 * the checkout screen of the shop's container, worked through its own texts and fields.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class CheckoutJobTest {
    private val server get() = StandInServer.module<ValsarexEndpoints>()
    private lateinit var activity: ContainerActivity

    @Before
    fun setUp() {
        StandInServer.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    /** Lets the screen work for a while, laid out on a phone's screen as StartProgram lays it (lists compose only what fits). */
    private fun settle(times: Int = 10) = repeat(times) {
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        if (::activity.isInitialized) activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        Thread.sleep(30)
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun textViews(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the screen shows: its composed texts and those of its views (the snackbar's). */
    private fun screen() = nodes().flatMap { it.texts() } + textViews(activity.window.decorView)

    /** Waits until a node shows [text], then taps the innermost clickable node holding it. */
    private fun click(text: String) {
        val node = waitFor("\"$text\" to tap") {
            nodes().lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().any { it == text } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [value] into the text field labelled [label]. */
    private fun type(label: String, value: String) {
        val node = waitFor("the \"$label\" field") {
            nodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.SetText) != null && label in n.texts() }
        }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle(2)
    }

    private fun <T : Any> waitFor(what: String, find: () -> T?): T {
        repeat(60) {
            find()?.let { return it }
            settle(1)
        }
        throw AssertionError("no $what on ${screen()}")
    }

    private fun string(id: Int) = activity.getString(id)

    private val navController get() =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /** Two products in the guest's cart in Kyiv, the shop's cart screen opened and its checkout button tapped. */
    private fun openCheckout(): String {
        val cart = getKoin().get<CartRepo>()
        runBlocking {
            getKoin().get<CityRepo>().setCurrent(City(1, "Kyiv"))
            cart.sync(CartItemId.Local(CartItemKey("1003")), CartItemQty(ProductQty(0f, false, 1f), ProductQty(2f, false, 1f))).get()!!
            cart.sync(CartItemId.Local(CartItemKey("1005")), CartItemQty(ProductQty(0f, false, 1f), ProductQty(1f, false, 1f))).get()!!
        }
        val cartId = runBlocking { cart.getExtCartId().get()!!.value }
        val app = ApplicationProvider.getApplicationContext<App>()
        activity = Robolectric.buildActivity(ContainerActivity::class.java, ContainerActivity.Intent(app, ContainerNav.Destination(R.id.cart))).setup().get()
        settle()
        click(string(R.string.valsarex_cart_checkout))
        waitFor("checkout screen") { navController.currentDestination?.id?.takeIf { it == R.id.checkout } }
        return cartId
    }

    /** The guest's name and contacts, and the store to pick the order up from, chosen on the service points screen, which hands it back to the split. */
    private fun fillProfileAndPickUpPoint() {
        type(string(R.string.mc_checkout_first_name_hint), "Олена")
        type(string(R.string.mc_checkout_last_name_hint), "Коваль")
        type(string(R.string.mc_checkout_phone_hint), "0501112233")
        type(string(R.string.mc_checkout_email_hint), "olena@example.ua")
        click("Pick up in the store")
        click("Valsarex Petrivka")
        click(string(R.string.valsarex_store_chooser_btn_text))
        waitFor("back on the checkout") { navController.currentDestination?.id?.takeIf { it == R.id.checkout } }
    }

    @Test
    fun pickUpInTheStorePaidInCashMakesTheOrder() {
        val cartId = openCheckout()
        fillProfileAndPickUpPoint()
        click("Cash on delivery")
        click(string(R.string.mc_checkout_confirm))

        // the order of the stand-in's history is there already: this one is the new last one
        val order = waitFor("the order") { server.orders.lastOrNull()?.takeIf { it.json["paymentMethod"] == "Cash on delivery" } }
        assertEquals("auchan_warehouse", order.json["shippingMethod"])
        assertEquals("Kyiv, Kyiv, Stepana Bandery Ave, 15", order.json["address"])
        assertEquals(null, server.carts[cartId])
        waitFor("the created orders") { navController.currentDestination?.id?.takeIf { it == R.id.checkoutOrders } }
        assertTrue(screen().toString(), order.number in screen())
    }

    @Test
    fun confirmWithoutShipmentAndPaymentMakesNoOrderAndSaysWhatIsMissing() {
        val cartId = openCheckout()
        val before = server.orders.size
        type(string(R.string.mc_checkout_first_name_hint), "Олена")
        type(string(R.string.mc_checkout_last_name_hint), "Коваль")
        type(string(R.string.mc_checkout_phone_hint), "0501112233")
        type(string(R.string.mc_checkout_email_hint), "olena@example.ua")
        click(string(R.string.mc_checkout_confirm))

        waitFor("the shipment error") { screen().firstOrNull { it == string(R.string.mc_checkout_delivery_not_selected_error) } }
        waitFor("the payment error") { screen().firstOrNull { it == string(R.string.mc_checkout_payment_not_selected_error) } }
        assertEquals(before, server.orders.size)
        assertTrue(cartId in server.carts)
        assertEquals(R.id.checkout, navController.currentDestination?.id)
    }

    @Test
    fun aPromoCodeAppliesAndAnUnknownOneIsRefused() {
        val cartId = openCheckout()
        click(string(R.string.mc_checkout_coupon_title))
        type(string(R.string.mc_checkout_coupon_title), "nope")
        click(string(R.string.valsarex_apply_text))
        waitFor("the refusal") { screen().firstOrNull { it == "The coupon NOPE is not valid" } }
        assertEquals(null, server.carts.getValue(cartId).coupon)

        type(string(R.string.mc_checkout_coupon_title), "DAIRY10")
        click(string(R.string.valsarex_apply_text))
        waitFor("the coupon applied") { server.carts.getValue(cartId).coupon }
        waitFor("the consumed field") { screen().firstOrNull { it == string(R.string.mc_checkout_coupon_consumed_hint) } }
    }
}
