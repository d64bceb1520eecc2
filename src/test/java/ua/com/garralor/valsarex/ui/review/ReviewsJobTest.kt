package ua.com.garralor.valsarex.ui.review

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.server.ValsarexEndpoints
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.Tokens
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** A signed-in user rates a product 3 of 5 and writes its review (an empty text is refused), then finds it under my reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class ReviewsJobTest {

    companion object {
        // Before App is made: the app's Retrofits read the stand-in's address when they are built.
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }

        @JvmStatic @AfterClass fun stopServer() { StandInServer.stop() }
    }

    @After fun close() = ShopScreens.closeAll()

    // The session the sign-in screen would leave, held in memory (the tokens' encryption needs the device's key store)
    private fun signIn(user: String) {
        val issued = StandInServer.sessions.issue(user)
        val repo = GlobalContext.get().get<ModuleRepo>()
        @Suppress("UNCHECKED_CAST")
        (ModuleRepo::class.java.getDeclaredField("tokensRef").apply { isAccessible = true }.get(repo) as AtomicReference<Tokens?>)
            .set(Tokens(issued.accessToken, issued.refreshToken, "Bearer"))
        repo.getAuthorizedFlow().value = true
    }

    @Test
    fun reviewIsWrittenAndShownUnderMyReviews() {
        signIn("1001")
        val reviews = ShopScreens.open(ContainerNav.Product("1003", EventOrigin(Screen.SEARCH)))
        ShopScreens.shows(reviews, "Gouda cheese 200 g", "Reviews")
        ShopScreens.click(reviews, "Reviews")
        ShopScreens.shows(reviews, "Write a review")
        ShopScreens.click(reviews, "Write a review")

        reviews.findViewById<View>(R.id.sendBtn).performClick()
        ShopScreens.settled(reviews)
        assertEquals("Fill in this field", reviews.findViewById<TextInputLayout>(R.id.commentTil).error)
        val sent = StandInServer.module<ValsarexEndpoints>().reviews
        assertEquals(null, sent["1003"])

        // the third of the five stars
        reviews.findViewById<ViewGroup>(R.id.ratingBar).getChildAt(2).performClick()
        reviews.findViewById<EditText>(R.id.reviewEt).setText("Mild and creamy.")
        reviews.findViewById<View>(R.id.sendBtn).performClick()
        ShopScreens.until(reviews) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(ua.com.garralor.common.R.id.positiveBtn).performClick()
        // Back on the reviews (their list is cached for the server's time): no second review offered
        ShopScreens.until(reviews) { "Rate the product" in it && "Write a review" !in it }
        assertEquals(listOf("Олена Коваленко, 3: Mild and creamy."), sent["1003"]?.map { "${it.name}, ${it.rating}: ${it.text}" })

        val mine = ShopScreens.open(ContainerNav.myReviews)
        ShopScreens.click(ShopScreens.settled(mine), "Gouda cheese 200 g")
        ShopScreens.shows(mine, "Mild and creamy.")
    }
}
