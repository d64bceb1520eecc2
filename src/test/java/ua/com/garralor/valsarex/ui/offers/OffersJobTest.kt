package ua.com.garralor.valsarex.ui.offers

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.RemoteConfigEndpoints
import standin.server.StandInServer
import standin.server.ValsarexEndpoints
import ua.com.garralor.auth.repo.LocalStorage
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.Tokens
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.loyalty.ui.registration.RegistrationActivity
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.service.cart.increaseProduct
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.orders.OrdersJobTest
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** The catalogue's "Offers" entry: a card holder's personal offers, a guest's loyalty card signup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class OffersJobTest {

    private val catalogue = ContainerNav.CategoryTree(origin = EventOrigin(Screen.HOME))

    @After
    fun close() {
        GlobalContext.get().get<LocalStorage>().clearTokens()
        // the shared remote config forgets the card product this test set
        StandInServer.module<RemoteConfigEndpoints>().config.remove(LOYALTY_SKU)
        applyRemoteConfig()
        ShopScreens.closeAll()
        StandInServer.module<ValsarexEndpoints>().carts.clear()
    }

    @Test
    fun cardHolderSeesPersonalOffersAndOpensOne() {
        // the seeded card holder signed in; the app's start refreshes the card
        val repo = GlobalContext.get().get<ModuleRepo>()
        ModuleRepo::class.java.getDeclaredField("cryptor").apply { isAccessible = true }.set(repo, OrdersJobTest.PlainCryptor)
        val session = StandInServer.sessions.issue("1001")
        GlobalContext.get().get<LocalStorage>().setTokens(Tokens(session.accessToken, session.refreshToken, session.tokenType))
        repo.initialize()
        runBlocking { GlobalContext.get().get<LoyaltyProvider>().fetchAll() }

        val activity = ShopScreens.open(catalogue)
        ShopScreens.click(activity, "Offers")
        // the first offer is drawn large: its cashback label beside the value
        waitUntil(activity) { texts(it).containsAll(listOf("10% back on juice", "Cashback", "10%")) }
        tap(activity, "10% back on juice")
        waitUntil(activity) { texts(it).containsAll(listOf("Apple juice 1 l", "Orange juice 1 l")) }
        assertEquals(R.id.products, nav(activity).currentDestination?.id)
    }

    @Test
    fun guestSignsUpFromTheShopAndBuysTheCard() {
        // the shop sells its card as a product (remote config LOYALTY_SKU): a seeded product stands for it
        StandInServer.module<RemoteConfigEndpoints>().config[LOYALTY_SKU] = "1007"
        applyRemoteConfig()

        val activity = ShopScreens.open(catalogue)
        ShopScreens.click(activity, "Offers")
        waitUntil(activity) { texts(it).containsAll(listOf("Register a loyalty card to see offers", "Buy a card")) }
        // a card already held is activated in the loyalty module's registration
        tap(activity, "Activate")
        assertEquals(RegistrationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // buying puts the card in the cart and goes on to the checkout
        tap(activity, "Buy a card")
        waitUntil(activity) { nav(activity).currentDestination?.id == R.id.checkout }
        val server = StandInServer.module<ValsarexEndpoints>()
        assertEquals(listOf("1007" to 1.0), server.carts.values.flatMap { c -> c.lines.values.map { it.sku to it.qty } })
    }

    @Test
    fun cardAlreadyInTheCartGoesStraightToTheCheckout() {
        StandInServer.module<RemoteConfigEndpoints>().config[LOYALTY_SKU] = "1007"
        applyRemoteConfig()
        GlobalContext.get().get<CartService>().increaseProduct("1007", EventOrigin(Screen.CART))

        val activity = ShopScreens.open(catalogue)
        ShopScreens.click(activity, "Offers")
        // no second card is sold: the button places the order
        waitUntil(activity) { "Place the order" in texts(it) && "Buy a card" !in texts(it) }
        tap(activity, "Place the order")
        waitUntil(activity) { nav(activity).currentDestination?.id == R.id.checkout }
    }

    private fun nav(activity: Activity) = ShopScreens.nav(activity as ContainerActivity)

    private fun textViews(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the screen shows: its composed texts and its views' texts. */
    private fun texts(activity: Activity) = ShopScreens.texts(activity) + textViews(activity.window.decorView).map { it.text.toString() }

    private fun waitUntil(activity: Activity, done: (Activity) -> Boolean) = ShopScreens.until(activity) { done(activity) }

    /** Taps the view showing [text] (the clickable card or button holding it). */
    private fun tap(activity: Activity, text: String) {
        fun find() = textViews(activity.window.decorView).firstOrNull { it.text.toString() == text }
            ?.let { generateSequence<View>(it) { v -> v.parent as? View }.firstOrNull(View::isClickable) }
        waitUntil(activity) { find() != null }
        find()!!.performClick()
        ShopScreens.settled(activity)
    }

    private fun applyRemoteConfig() = with(FirebaseRemoteConfig.getInstance()) {
        val fetched = fetch(0)
        while (!fetched.isComplete) Thread.sleep(10)
        val activated = activate()
        while (!activated.isComplete) Thread.sleep(10)
    }

    companion object {
        private const val LOYALTY_SKU = "CONFIGURABLE_VALSAREX_LOYALTY_SKU"

        // Before App is made: the app's Retrofit reads the stand-in's address when it is built.
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }

        @JvmStatic @AfterClass fun stopServer() { StandInServer.stop() }
    }
}
