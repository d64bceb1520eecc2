package ua.com.garralor.valsarex.ui.category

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
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** The catalogue, as the shop home's catalogue button opens it: top categories, their groups and tiles, down to a product list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class CatalogueBrowseScreenTest {

    companion object {
        // Before App is made: the app's Retrofit reads the stand-in's address when it is built.
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }

        @JvmStatic @AfterClass fun stopServer() { StandInServer.stop() }
    }

    @After fun close() = ShopScreens.closeAll()

    @Test
    fun browsesDownToAProductList() {
        val activity = ShopScreens.open(ContainerNav.CategoryTree(origin = EventOrigin(Screen.HOME)))
        ShopScreens.shows(activity, "Food", "Home")
        ShopScreens.click(activity, "Food")
        ShopScreens.shows(activity, "Dairy", "Drinks")
        // A group opens to its tiles.
        ShopScreens.click(activity, "Dairy")
        ShopScreens.shows(activity, "Milk")
        ShopScreens.click(activity, "Milk")
        ShopScreens.shows(activity, "Milk 2.5% 1 l", "Milk 3.2% 0.9 l")
        assertEquals(R.id.products, ShopScreens.nav(activity).currentDestination?.id)
    }
}
