package ua.com.garralor.sws

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import `in`.aabhasjindal.otptextview.OtpTextView
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.annotation.Config
import br.com.sapereaude.maskedEditText.MaskedEditText
import standin.server.StandInServer
import standin.server.SwsEndpoints
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.di.provider.SelfscanProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.survey.QuietAppsFlyer
import ua.com.garralor.sws.ui.main.SwsMainFragment
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/**
 * Job: into the self-service store: name and phone, the SMS code (a wrong one refused), then the
 * entry QR, and the exit QR from the exit menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuietAppsFlyer::class])
class SwsJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val errors = mutableListOf<Throwable>()

    private inline fun <reified T> standIn(vararg answers: Pair<String, Any?>): T = answers.toMap().let { map ->
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, _ ->
            when (method.name) {
                "toString" -> T::class.java.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> false
                else -> if (method.name in map) map[method.name] else error("not expected: ${method.name}")
            }
        } as T
    }

    @Before
    fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ errors += it }))
        startKoin {
            androidContext(context)
            modules(SwsModule.getDiModules(true) + module {
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single { ExceptionHandler({ errors += it }) }
                single { Analytics(get()) }
                single(RETROFITER_COMMON) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(context), context.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
                single { Validators(context) }
                single<ProfileProvider> { standIn("getOrFetchProfileIfAuthorized" to Ok(null)) }
                single<LoyaltyProvider> { standIn("getCardRegisteredFlow" to flowOf(false)) }
                single<AuthProvider> { standIn() }
                single<SelfscanProvider> { standIn() }
            })
        }
    }

    @After
    fun tearDown() {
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

    private fun AppCompatActivity.shows(id: Int) = findViewById<View>(id)?.isShown == true

    @Test
    fun signsInBySmsAndShowsEntryAndExitQr() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SwsMainFragment()).commitNow()

        // name and phone: a code goes by SMS
        idleUntil { activity.shows(R.id.qrBtn) }
        activity.findViewById<TextView>(R.id.nameEt).text = "Олена Коваль"
        activity.findViewById<MaskedEditText>(R.id.phoneEt).setText("0671234567")
        activity.findViewById<View>(R.id.qrBtn).performClick()
        idleUntil { activity.shows(R.id.smsConfirmView) }
        val server = StandInServer.module<SwsEndpoints>()
        val code = server.codes.getValue("380671234567")

        // a wrong code is refused under the field
        val otp = activity.findViewById<OtpTextView>(R.id.smsConfirmView)
        otp.setText(if (code == "0000") "1111" else "0000")
        idleUntil { activity.shows(R.id.smsErrorTv) }
        assertEquals("Wrong code", activity.findViewById<TextView>(R.id.smsErrorTv).text.toString())
        assertTrue(server.sessions.isEmpty())

        // the right one opens the entry QR with its countdown
        otp.setText(code)
        idleUntil { activity.shows(R.id.counterTv) }
        assertEquals("59 s", activity.findViewById<TextView>(R.id.counterTv).text.toString())
        assertTrue(server.issued.single().startsWith("ENTER-"))
        assertEquals("Олена Коваль", server.sessions.values.single().name)
        idleUntil { activity.findViewById<ImageView>(R.id.qrIv).drawable != null }

        // leaving: the exit menu, then the exit QR
        val toolbar = activity.findViewById<ua.com.garralor.common.view.AppBar>(R.id.appbar).getToolbar()
        toolbar.menu.performIdentifierAction(R.id.swsExit, 0)
        idleUntil { activity.shows(R.id.exitNoBuyingBtn) }
        activity.findViewById<View>(R.id.exitNoBuyingBtn).performClick()
        idleUntil { server.issued.size == 2 && activity.shows(R.id.counterTv) }
        assertTrue(server.issued.last().startsWith("EXIT-"))
    }
}
