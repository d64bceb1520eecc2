package ua.com.garralor.valsarex.ui.credit

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.platform.ViewRootForTest
import android.view.View
import android.view.ViewGroup
import com.github.michaelbull.result.get
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/**
 * Buying on credit as the built checkout offers it: the bank's instalments chosen as the payment, the
 * number of months set on the pay-parts screen, the order placed with them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class CreditPurchaseJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }

        @JvmStatic @AfterClass fun stopServer() { StandInServer.stop() }
    }

    @After fun close() = ShopScreens.closeAll()

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: ContainerActivity) =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun type(activity: ContainerActivity, label: String, value: String) {
        ShopScreens.shows(activity, label)
        nodes(activity).first { n -> n.config.getOrNull(SemanticsActions.SetText) != null &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        ShopScreens.settled(activity)
    }

    @Test
    fun instalmentsForSixMonthsMakeTheOrder() {
        val cart = getKoin().get<CartRepo>()
        runBlocking {
            getKoin().get<CityRepo>().setCurrent(City(1, "Kyiv"))
            cart.sync(CartItemId.Local(CartItemKey("1003")), CartItemQty(ProductQty(0f, false, 1f), ProductQty(2f, false, 1f))).get()!!
        }
        val cartId = runBlocking { cart.getExtCartId().get()!!.value }
        val activity = ShopScreens.open(ContainerNav.cart)
        ShopScreens.click(activity, activity.getString(R.string.valsarex_cart_checkout))
        type(activity, activity.getString(R.string.mc_checkout_first_name_hint), "Олена")
        type(activity, activity.getString(R.string.mc_checkout_last_name_hint), "Коваль")
        type(activity, activity.getString(R.string.mc_checkout_phone_hint), "0501112233")
        type(activity, activity.getString(R.string.mc_checkout_email_hint), "olena@example.ua")
        // instalments are not offered for a pick-up in the store: a Nova Poshta branch
        ShopScreens.shows(activity, "Nova Poshta")
        ShopScreens.click(activity, "Nova Poshta")
        ShopScreens.shows(activity, "Nova Poshta no. 2")
        ShopScreens.click(activity, "Nova Poshta no. 2")
        ShopScreens.click(activity, activity.getString(R.string.valsarex_post_chooser_btn_text))

        ShopScreens.click(activity, "Instalments")
        assertEquals(R.id.payParts, ShopScreens.nav(activity).currentDestination?.id)
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
            .config[SemanticsActions.SetProgress].action!!(6f)
        ShopScreens.settled(activity)
        ShopScreens.click(activity, activity.getString(R.string.mc_checkout_pay_parts_save))
        assertEquals(R.id.checkout, ShopScreens.nav(activity).currentDestination?.id)

        val server = StandInServer.module<ValsarexEndpoints>()
        val serverCart = server.carts.getValue(cartId)
        ShopScreens.click(activity, activity.getString(R.string.mc_checkout_confirm))
        ShopScreens.until(activity) { R.id.checkoutOrders == ShopScreens.nav(activity).currentDestination?.id }
        assertEquals("Instalments", server.orders.last().json["paymentMethod"])
        assertEquals(6, serverCart.creditPeriod)
    }
}
