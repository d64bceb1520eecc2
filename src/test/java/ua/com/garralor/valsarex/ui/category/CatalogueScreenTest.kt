package ua.com.garralor.valsarex.ui.category

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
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
class CatalogueScreenTest {

    @Before fun startServer() { StandInServer.start() }

    @After fun stopServer() {
        StandInServer.stop()
        // App starts Koin anew for each test.
        stopKoin()
    }

    @Test
    fun browsesDownToAProductList() {
        val activity = ShopScreens.open(ContainerNav.CategoryTree(origin = EventOrigin(Screen.HOME)))
        ShopScreens.shows(activity, "Food", "Home")
        ShopScreens.click(activity, "Food")
        ShopScreens.shows(activity, "Dairy", "Milk", "Cheese", "Drinks")
        ShopScreens.click(activity, "Milk")
        ShopScreens.until(activity) { ShopScreens.nav(activity).currentDestination?.id == R.id.products }
        assertEquals(R.id.products, ShopScreens.nav(activity).currentDestination?.id)
    }
}
