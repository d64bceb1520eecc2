package ua.com.garralor.valsarex.ui.product.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.chrisbanes.photoview.PhotoView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** The product page as the app opens it (a product list row, a deep link), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class ProductPageJobTest {

    companion object {
        // Before App is made: the app's Retrofit reads the stand-in's address when it is built.
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }

        @JvmStatic @AfterClass fun stopServer() { StandInServer.stop() }
    }

    @After fun close() = ShopScreens.closeAll()

    /** The kitchen's product list, its frying pan's row tapped: the page of the pan. */
    private fun openPan(): ContainerActivity {
        val kitchen = Category(210, 200, "Kitchen", 1, "", "", tobacco = false, adult = false)
        val activity = ShopScreens.open(ContainerNav.Category(kitchen, EventOrigin(Screen.CATEGORY_TREE)))
        ShopScreens.shows(activity, "Frying pan 24 cm")
        ShopScreens.click(activity, "Frying pan 24 cm")
        ShopScreens.shows(activity, "Frying pan 24 cm", "Buy")
        assertEquals(R.id.productDetails, ShopScreens.nav(activity).currentDestination?.id)
        return activity
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun productFromTheListIsBoughtFromItsPage() {
        val activity = openPan()
        ShopScreens.until(activity) { shown -> shown.any { it.startsWith("699") } }
        ShopScreens.click(activity, "Buy")
        val cart = GlobalContext.get().get<CartService>()
        ShopScreens.until(activity) { cart.itemQtyFlow.value == "1" }
    }

    @Test
    fun galleryOpensZoomablePictures() {
        val activity = openPan()
        assertEquals(0, views(activity.window.decorView).count { it is PhotoView })
        views(activity.findViewById(R.id.images)).first { it is android.widget.ImageView }.performClick()
        ShopScreens.settled(activity)
        assert(views(activity.window.decorView).any { it is PhotoView })
    }

    @Test
    fun storePickupShowsTheStoresThatHaveIt() {
        runBlocking { GlobalContext.get().get<CityRepo>().setCurrent(City(1, "Kyiv")) }
        val activity = openPan()
        ShopScreens.click(activity, "Pick up in the store")
        val shown = ShopScreens.shows(activity, "Valsarex Petrivka")
        assertEquals(R.id.syreLin, ShopScreens.nav(activity).currentDestination?.id)
        assertEquals(false, "Valsarex Lviv" in shown)
    }

    @Test
    fun productAddedToCompareFromItsPageShowsItsAttributes() {
        val activity = openPan()
        ShopScreens.click(activity, "Compare")
        ShopScreens.shows(activity, "In comparison")
        val compare = ShopScreens.open(ContainerNav.Comparison(EventOrigin(Screen.PRODUCT)))
        // The compare screen's rows are views
        ShopScreens.until(compare) {
            views(compare.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.containsAll(listOf("Frying pan 24 cm", "Brand", "Tefal"))
        }
    }

    @Test
    fun productLinkOpensItsPage() {
        val activity = ShopScreens.open("https://shop.example/product/1001")
        ShopScreens.shows(activity, "Milk 2.5% 1 l")
        assertEquals(R.id.productDetails, ShopScreens.nav(activity).currentDestination?.id)
    }
}
