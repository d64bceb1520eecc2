package ua.com.garralor.valsarex.ui.cart

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import ua.com.garralor.auth.repo.LocalStorage
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.Tokens
import ua.com.garralor.auth.ui.ciam.CiamOnlyActivity
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.orders.OrdersJobTest
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** The shop's cart link (/customer/account/cart): the cart for a signed-in user, sign-in first for anyone else. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class CartLinkJobTest {

    companion object {
        // Before App is made: the app's Retrofit reads the stand-in's address when it is built.
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }

        @JvmStatic @AfterClass fun stopServer() { StandInServer.stop() }

        const val LINK = "https://shop.example/customer/account/cart"
    }

    @After fun close() {
        GlobalContext.get().get<LocalStorage>().clearTokens()
        ShopScreens.closeAll()
    }

    @Test
    fun cartLinkOpensTheCart() {
        // signed in as the sign-in stores it (Robolectric has no AndroidKeyStore: a plain Cryptor)
        val repo = GlobalContext.get().get<ModuleRepo>()
        ModuleRepo::class.java.getDeclaredField("cryptor").apply { isAccessible = true }.set(repo, OrdersJobTest.PlainCryptor)
        val session = StandInServer.sessions.issue("shopper-1")
        GlobalContext.get().get<LocalStorage>().setTokens(Tokens(session.accessToken, session.refreshToken, session.tokenType))
        repo.initialize()
        // as ModuleRepo finds stored tokens when the app starts
        repo.getAuthorizedFlow().value = true

        val activity = ShopScreens.open(LINK)
        ShopScreens.until(activity) { R.id.cart == ShopScreens.nav(activity).currentDestination?.id }
        ShopScreens.shows(activity, activity.getString(R.string.valsarex_cart_title), activity.getString(R.string.valsarex_cart_checkout))
    }

    @Test
    fun signedOutCartLinkAsksToSignInAndKeepsTheLink() {
        val activity = ShopScreens.open(LINK)
        val started = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        assertTrue(activity.isFinishing)
        assertEquals(CiamOnlyActivity::class.java.name, started.component?.className)
        // the sign-in comes back to the container with the same link
        val next = started.getParcelableExtra<CiamOnlyActivity.Next>("next") as CiamOnlyActivity.Next.Finish
        assertEquals(LINK, next.forward?.data?.toString())
    }
}
