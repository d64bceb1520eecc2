package ua.com.garralor.valsarex.ui.review

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** A product's reviews, opened from its page's reviews row (the screen fetches them as it opens). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class ReviewsScreenTest {

    companion object {
        // Before App is made: the app's Retrofit reads the stand-in's address when it is built.
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }

        @JvmStatic @AfterClass fun stopServer() { StandInServer.stop() }
    }

    @After fun close() = ShopScreens.closeAll()

    @Test
    fun productReviewsAreListedWithTheirAnswers() {
        val activity = ShopScreens.open(ContainerNav.Product("1001", EventOrigin(Screen.CATEGORY_TREE)))
        ShopScreens.shows(activity, "Milk 2.5% 1 l", "Reviews")
        ShopScreens.click(activity, "Reviews")
        val shown = ShopScreens.shows(activity, "Olena", "Always fresh.", "Thank you!", "Taras", "Good, a bit pricey.")
        // Signed out: no button to write one.
        assertFalse(shown.toString(), "Write a review" in shown)
    }
}
