package ua.com.garralor.welcome

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.BarcodeScannerProvider
import ua.com.garralor.common.di.provider.BarcodeScannerProviderStub
import ua.com.garralor.common.di.provider.FreeBusesProvider
import ua.com.garralor.common.di.provider.FreeBusesProviderStub
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.welcome.ui.splash.SplashActivity
import ua.com.garralor.welcome.ui.welcome.WelcomeActivity

/**
 * The launcher: onboarding on the first launch, the main screen on later ones. Main's
 * ContainerActivity is not built yet: a plain MainProvider whose intent names the main screen stands
 * for it here.
 */
@RunWith(AndroidJUnit4::class)
class SplashJobTest {

    @Before fun setUp() {
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(WelcomeModule.getDiModules(true) + module {
                single<MainProvider> { MainScreenStandIn }
                single<BarcodeScannerProvider> { BarcodeScannerProviderStub }
                single<FreeBusesProvider> { FreeBusesProviderStub }
            })
        }
    }

    @After fun tearDown() = stopKoin()

    private fun launchSplash(): Intent? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        return shadowOf(splash).nextStartedActivity
    }

    @Test fun firstLaunchOpensOnboardingAndLaterLaunchesOpenMain() {
        assertEquals(WelcomeActivity::class.java.name, launchSplash()?.component?.className)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        assertEquals(MainScreen::class.java.name, launchSplash()?.component?.className)
    }

    class MainScreen : Activity()

    object MainScreenStandIn : MainProvider {
        override val tabFlow = MutableStateFlow(null)
        override fun setTab(tab: ua.com.garralor.common.di.provider.MainTab) = Unit
        override fun getAppName() = "app"
        override fun makeIntent(tab: ua.com.garralor.common.di.provider.MainTab?, message: ua.com.garralor.common.sdk.Message?) =
            Intent(ApplicationProvider.getApplicationContext(), MainScreen::class.java)
    }
}
