package ua.com.garralor.altanix

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.jsonPrimitive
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.AltaNixEndpoints
import standin.server.StandInServer
import ua.com.garralor.altanix.ui.ContainerActivity
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.common.util.validate.Validators
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/** Job: the app-feedback form after "rate us": an empty message is refused, then the message is sent. */
@RunWith(RobolectricTestRunner::class)
class AppFeedbackJobTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val errors = mutableListOf<Throwable>()

    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Before fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ errors += it }))
        startKoin {
            androidContext(app)
            modules(AltaNixModule.getDiModules(true) + module {
                single { ExceptionHandler({ errors += it }) }
                single { Analytics(app) }
                single { Validators(app) }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single<AuthProvider> { answering { UUID(1, 2) } }
                factory<ModuleRemoteConfig> { answering { null } }
                // nobody is signed in: the form starts empty
                single<ProfileProvider> { answering { Ok(null) } }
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

    @After fun tearDown() {
        stopKoin()
        StandInServer.stop()
        assertEquals(emptyList<Throwable>(), errors)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun sendsTheFeedbackOnlyWithAMessage() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, Intent(app, ContainerActivity::class.java)).setup().get()
        idleUntil { activity.findViewById<View>(R.id.messageEt) != null }
        activity.findViewById<EditText>(R.id.enterNameSurnameEt).setText("Олена Коваленко")
        activity.findViewById<EditText>(R.id.enterEmailEt).setText("olena@example.com")

        activity.findViewById<View>(R.id.processNextBtn).performClick()
        idleUntil { activity.findViewById<TextInputLayout>(R.id.messageTil).error != null }
        val server = StandInServer.module<AltaNixEndpoints>()
        assertTrue(server.messages.isEmpty())

        activity.findViewById<EditText>(R.id.messageEt).setText("Зручний пошук, дякую")
        idleUntil { activity.findViewById<TextInputLayout>(R.id.messageTil).error == null }
        activity.findViewById<View>(R.id.processNextBtn).performClick()
        idleUntil { activity.findViewById<View>(R.id.successTitleTv) != null }
        assertEquals("Зручний пошук, дякую", server.messages.single().getValue("message").jsonPrimitive.content)
    }
}
