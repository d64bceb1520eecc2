package ua.com.garralor.valsarex.ui.payment

import android.app.Activity
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.get
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import standin.server.StandInServer
import standin.server.ValsarexEndpoints
import ua.com.garralor.auth.repo.LocalStorage
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.Tokens
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.cart.CartRepo
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.service.cart.CartItemQty
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.orders.OrdersJobTest
import ua.com.garralor.valsarex.ui.payment.error.PaymentErrorActivity
import ua.com.garralor.valsarex.ui.payment.success.PaymentSuccessActivity
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/**
 * A signed-in shopper's card order paid as they go: cart, checkout with pick-up and "Card online", the
 * created order's pay button, the payment page (its browser part played by the test), then the outcome.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class, PaymentJobTest.PostingWebView::class])
class PaymentJobTest {
    /** Robolectric's WebView drops a posted page: this one keeps it, the request a browser would send. */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        var posted: Pair<String, ByteArray>? = null

        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            posted = url to postData
        }
    }

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server get() = StandInServer.module<ValsarexEndpoints>()

    @Before
    fun signedIn() {
        StandInServer.start()
        val repo = GlobalContext.get().get<ModuleRepo>()
        ModuleRepo::class.java.getDeclaredField("cryptor").apply { isAccessible = true }.set(repo, OrdersJobTest.PlainCryptor)
        val session = StandInServer.sessions.issue("shopper-1")
        GlobalContext.get().get<LocalStorage>().setTokens(Tokens(session.accessToken, session.refreshToken, session.tokenType))
        repo.initialize()
    }

    @After
    fun stop() {
        GlobalContext.get().get<LocalStorage>().clearTokens()
        ShopScreens.closeAll()
        StandInServer.stop()
    }

    private fun type(activity: Activity, label: String, value: String) {
        ShopScreens.texts(activity)
        (activity.window.decorView.let(::roots)).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && label in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        ShopScreens.settled(activity)
    }

    private fun roots(view: android.view.View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Cart -> checkout -> pick-up, "Card online" -> the created order's pay button: the payment screen, its order's number. */
    private fun payByCard(): Pair<PaymentActivity, String> {
        runBlocking {
            getKoin().get<CityRepo>().setCurrent(City(1, "Kyiv"))
            getKoin().get<CartRepo>().sync(CartItemId.Local(CartItemKey("1003")), CartItemQty(ProductQty(0f, false, 1f), ProductQty(2f, false, 1f))).get()!!
        }
        val shop = ShopScreens.open(ContainerNav.Destination(R.id.cart))
        ShopScreens.click(shop, app.getString(R.string.valsarex_cart_checkout))
        ShopScreens.until(shop) { app.getString(R.string.mc_checkout_confirm) in it }
        type(shop, app.getString(R.string.mc_checkout_first_name_hint), "Олена")
        type(shop, app.getString(R.string.mc_checkout_last_name_hint), "Коваль")
        type(shop, app.getString(R.string.mc_checkout_phone_hint), "0501112233")
        type(shop, app.getString(R.string.mc_checkout_email_hint), "olena@example.ua")
        for (choice in listOf("Pick up in the store", "Valsarex Petrivka", app.getString(R.string.valsarex_store_chooser_btn_text),
                "Card online", app.getString(R.string.mc_checkout_confirm), app.getString(R.string.valsarex_order_pay))) {
            ShopScreens.shows(shop, choice)
            ShopScreens.click(shop, choice)
        }
        val number = server.orders.last().number
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, started?.component?.className)
        return ShopScreens.settled(Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()) to number
    }

    /**
     * The browser's part (a WebView loads nothing under Robolectric): the page the payment opened is asked
     * for, and the address it sends the browser on to is handed to the payment's WebViewClient.
     */
    private fun <A : Activity> pageAnswers(payment: PaymentActivity, next: Class<A>): A {
        val web = payment.findViewById<WebView>(R.id.webView)
        val (url, form) = Shadow.extract<PostingWebView>(web).posted!!
        val page = URL(url).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        page.requestMethod = "POST"
        page.doOutput = true
        page.outputStream.use { it.write(form) }
        val redirect = page.getHeaderField("Location")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect)
        ShopScreens.settled(payment)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(next.name, started?.component?.className)
        return ShopScreens.settled(Robolectric.buildActivity(next, started).setup().get())
    }

    @Test
    fun anUnpaidOrderShowsTheErrorScreen() {
        val (payment, number) = payByCard()
        val error = pageAnswers(payment, PaymentErrorActivity::class.java)
        ShopScreens.shows(error, app.getString(R.string.valsarex_payment_error_title), "Order $number is not paid")
    }

    @Test
    fun aPaidOrderShowsTheSuccessScreenAndTheOrdersList() {
        val (payment, number) = payByCard()
        server.acceptPayment(number)
        val success = pageAnswers(payment, PaymentSuccessActivity::class.java)
        ShopScreens.shows(success, app.getString(R.string.valsarex_payment_success_title), "Order $number is paid")
        ShopScreens.shows(ShopScreens.open(ContainerNav.orders), number)
    }
}
