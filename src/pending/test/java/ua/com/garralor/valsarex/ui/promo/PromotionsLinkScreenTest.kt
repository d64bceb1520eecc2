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

/** The promotions list opened by a shop link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class PromotionsLinkScreenTest {

    @Before fun startServer() { StandInServer.start() }

    @After fun stopServer() {
        StandInServer.stop()
        // App starts Koin anew for each test.
        stopKoin()
    }

    @Test
    // Under Robolectric the list opened this way asks the server nothing yet (unexplained; the same list opened with ContainerNav loads).
    fun promotionsLinkOpensTheList() {
        val activity = ShopScreens.open("https://shop.example/promotions")
        ShopScreens.shows(activity, "Dairy week")
        assertEquals(R.id.promotions, ShopScreens.nav(activity).currentDestination?.id)
    }
}
