package ua.com.garralor.ads

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.di.CommonDiModule
import ua.com.garralor.common.di.provider.AdsProvider
import ua.com.garralor.survey.QuietAppsFlyer

/**
 * Job: the partners' shops (Zakaz.ua in the app's language, Glovo) open from the ads provider, made by
 * the ads module's DI beside common's (nothing in the running program reaches it: the menu opens its own links).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuietAppsFlyer::class])
class AdsJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        startKoin {
            androidContext(app)
            modules(AdsModule.getDiModules(true) + CommonDiModule() + module { single { Analytics(get()) } })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun opensZakazUaInTheAppLanguageAndGlovo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ads = getKoin().get<AdsProvider>()
        ads.goToZakazUa(activity)
        assertEquals("https://auchan.zakaz.ua/uk", shadowOf(activity).nextStartedActivity.dataString)
        ads.goToGlovo(activity)
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("https://link.glovoapp.com/"))
    }
}
