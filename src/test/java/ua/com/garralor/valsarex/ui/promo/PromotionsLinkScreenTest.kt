package ua.com.garralor.valsarex.ui.promo

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** The promotions list opened by a shop link, and a promotion opened from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class PromotionsLinkScreenTest {

    companion object {
        // Before App is made: the app's Retrofit reads the stand-in's address when it is built.
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }

        @JvmStatic @AfterClass fun stopServer() { StandInServer.stop() }
    }

    @After fun close() = ShopScreens.closeAll()

    @Test
    fun promotionsLinkListsThemAndOneOpens() {
        val activity = ShopScreens.open("https://shop.example/promotions")
        ShopScreens.shows(activity, "Dairy week", "Kitchen days")
        assertEquals(R.id.promotions, ShopScreens.nav(activity).currentDestination?.id)

        // One opens with its text over its products.
        ShopScreens.click(activity, "Kitchen days")
        assertEquals(R.id.promo, ShopScreens.nav(activity).currentDestination?.id)
        ShopScreens.shows(activity, "Kitchen days", "Pans and knives.", "PROMOTION PRODUCTS", "days")
        ShopScreens.scroll(activity, 1500f)
        ShopScreens.shows(activity, "Frying pan 24 cm")
    }
}
