package ua.com.garralor.valsarex.ui.promo

import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import standin.server.StandInServer
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** The shop's promotions, opened in the shop's container as the home's promotions tile and a shop link open them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class PromotionsScreenTest {

    @Before fun startServer() { StandInServer.start() }

    @After fun stopServer() {
        StandInServer.stop()
        // App starts Koin anew for each test.
        stopKoin()
    }

    @Test
    fun listsPromotions() {
        val activity = ShopScreens.open(ContainerNav.promotions)
        ShopScreens.shows(activity, "Promotions", "Dairy week", "Kitchen days")
    }
}
