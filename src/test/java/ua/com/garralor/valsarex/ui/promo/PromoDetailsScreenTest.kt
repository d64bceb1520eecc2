package ua.com.garralor.valsarex.ui.promo

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import standin.server.StandInServer
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** A promotion opened from the list, and from a shop link: its text over its products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class PromoDetailsScreenTest {

    @Before fun startServer() { StandInServer.start() }

    @After fun stopServer() {
        StandInServer.stop()
        // App starts Koin anew for each test.
        stopKoin()
    }

    @Test
    fun opensAPromotionWithItsProducts() {
        val activity = ShopScreens.open(ContainerNav.promotions)
        ShopScreens.shows(activity, "Kitchen days")
        ShopScreens.click(activity, "Kitchen days")
        assertEquals(R.id.promo, ShopScreens.nav(activity).currentDestination?.id)
        ShopScreens.shows(activity, "Kitchen days", "Pans and knives.", "Frying pan 24 cm")
    }

    @Test
    fun promotionLinkOpensIt() {
        val activity = ShopScreens.open("https://shop.example/promotions/dairy-week")
        ShopScreens.shows(activity, "Dairy week", "Milk and cheese for less.")
        assertEquals(R.id.promo, ShopScreens.nav(activity).currentDestination?.id)
    }
}
