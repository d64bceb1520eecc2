package ua.com.garralor.valsarex.ui.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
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

/** The shop's text search, as the home's search field opens it: quick results while typing, then the full list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class SearchScreenTest {

    companion object {
        // Before App is made: the app's Retrofit reads the stand-in's address when it is built.
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }

        @JvmStatic @AfterClass fun stopServer() { StandInServer.stop() }
    }

    @After fun close() = ShopScreens.closeAll()

    @Test
    fun searchesByText() {
        val activity = ShopScreens.open(ContainerNav.Destination(R.id.search))
        val field = activity.findViewById<EditText>(R.id.searchProductEt)
        field.setText("cheese")
        ShopScreens.shows(activity, "Gouda cheese 200 g", "Brie cheese 125 g", "Cheddar cheese, by weight")

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        ShopScreens.until(activity) { ShopScreens.nav(activity).currentDestination?.id == R.id.products }
        ShopScreens.shows(activity, "Gouda cheese 200 g", "Brie cheese 125 g", "Cheddar cheese, by weight")
        assertEquals(R.id.products, ShopScreens.nav(activity).currentDestination?.id)
    }
}
