package ua.com.garralor.altanix

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.util.UUID
import korlibs.time.DateTime
import korlibs.time.days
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
import ua.com.garralor.altanix.repo.ModuleRepo
import ua.com.garralor.altanix.ui.dialogs.rating.RatingDialogFragment
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/** Job: a useful action long after the last review makes the next screen ask for a rating, once. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Before fun setUp() {
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))
        startKoin {
            androidContext(app)
            modules(AltaNixModule.getDiModules(true) + module {
                single { Analytics(app) }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single<AuthProvider> { answering { UUID(1, 2) } }
                factory<ModuleRemoteConfig> { answering { null } }
                single(RETROFITER_COMMON) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(Analytics(app), ConnectivityImpl(app), app.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
            })
        }
    }

    @After fun tearDown() = stopKoin()

    private fun ratingDialogs(activity: AppCompatActivity): Int {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.count { it is RatingDialogFragment }
    }

    @Test fun usefulActionAfterTwoQuietWeeksShowsTheRatingDialogOnce() {
        val provider = getKoin().get<AltaNixProvider>()
        getKoin().get<ModuleRepo>().setReviewDateTime(DateTime.now() - 20.days)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // no useful action yet: nothing is asked
        provider.onFeedbackActivity(activity)
        assertEquals(0, ratingDialogs(activity))

        provider.onUsefulAction()
        provider.onFeedbackActivity(activity)
        assertEquals(1, ratingDialogs(activity))
        assertTrue(getKoin().get<ModuleRepo>().usefulActionDateTime == null)

        // the review date was stamped now: the next screen does not ask again
        provider.onFeedbackActivity(activity)
        assertEquals(1, ratingDialogs(activity))
    }
}
