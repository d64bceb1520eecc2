package ua.com.garralor.welcome

import android.content.Intent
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
import ua.com.garralor.main.MainModule
import ua.com.garralor.main.ui.container.ContainerActivity
import ua.com.garralor.welcome.ui.splash.SplashActivity
import ua.com.garralor.welcome.ui.welcome.WelcomeActivity

/** The launcher: onboarding on the first launch, the main screen on later ones. */
@RunWith(AndroidJUnit4::class)
class SplashJobTest {

    @Before fun setUp() {
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(WelcomeModule.getDiModules(true) + MainModule.getDiModules(true) + module {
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
        assertEquals(ContainerActivity::class.java.name, launchSplash()?.component?.className)
    }
}
