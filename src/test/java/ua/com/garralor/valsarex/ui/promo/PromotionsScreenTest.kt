package ua.com.garralor.valsarex.ui.promo

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.service.PopularCitiesWorker
import ua.com.garralor.valsarex.service.PopularPromotionsWorker
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** The shop's promotions opened at the container's start (the home's promotions tile).
 * Waits: run after other App tests in one JVM, this list sometimes asks the server nothing (its first page never loads); alone it passes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class PromotionsScreenTest {

    companion object {
        // Before App is made: the app's Retrofit reads the stand-in's address when it is built.
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }

        @JvmStatic @AfterClass fun stopServer() { StandInServer.stop() }
    }

    @After fun close() = ShopScreens.closeAll()

    @Test
    fun listsPromotions() {
        val activity = ShopScreens.open(ContainerNav.promotions)
        ShopScreens.shows(activity, "Promotions", "Dairy week", "Kitchen days")
    }

    @Test
    fun opensAPromotionWithItsProducts() {
        val activity = ShopScreens.open(ContainerNav.promotions)
        ShopScreens.shows(activity, "Kitchen days")
        ShopScreens.click(activity, "Kitchen days")
        assertEquals(R.id.promo, ShopScreens.nav(activity).currentDestination?.id)
        ShopScreens.shows(activity, "Kitchen days", "Pans and knives.", "PROMOTION PRODUCTS", "days")
        // Its products follow its text.
        ShopScreens.scroll(activity, 1500f)
        ShopScreens.shows(activity, "Frying pan 24 cm")
    }

    @Test
    fun containerStartRefreshesPopularPromotionsAndCities() {
        ShopScreens.open(ContainerNav.promotions)
        val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext<App>())
        fun done(worker: KClass<*>) = work.getWorkInfosForUniqueWork(worker.qualifiedName!!).get().any { it.state == WorkInfo.State.SUCCEEDED }
        val workers = listOf(PopularPromotionsWorker::class, PopularCitiesWorker::class)
        val end = System.currentTimeMillis() + 15_000
        while (!workers.all(::done) && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        workers.forEach { assertTrue("${it.simpleName} ran", done(it)) }
    }
}
