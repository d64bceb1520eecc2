package ua.com.garralor.valsarex.ui.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** The shop's text search, as the home's search field opens it: quick results while typing, then the full list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class SearchScreenTest {

    @Before fun startServer() { StandInServer.start() }

    @After fun stopServer() {
        StandInServer.stop()
        // App starts Koin anew for each test.
        stopKoin()
    }

    @Test
    fun searchesByText() {
        val activity = ShopScreens.open(ContainerNav.Destination(R.id.search))
        val field = activity.findViewById<EditText>(R.id.searchProductEt)
        field.setText("cheese")
        ShopScreens.shows(activity, "Gouda cheese 200 g", "Brie cheese 125 g", "Cheddar cheese, by weight")

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The full list opens (its first page does not load under Robolectric yet).
        ShopScreens.until(activity) { ShopScreens.nav(activity).currentDestination?.id == R.id.products }
        assertEquals(R.id.products, ShopScreens.nav(activity).currentDestination?.id)
    }
}
