package ua.com.garralor.credit

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.jsonPrimitive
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
import org.robolectric.shadows.ShadowDialog
import standin.server.CreditEndpoints
import standin.server.StandInServer
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.credit.ui.CreditMainActivity
import ua.com.garralor.survey.QuietAppsFlyer
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/**
 * Job: a signed-in user applies for consumer credit in the selected store; the form comes filled
 * from the profile, an empty middle name is refused, then the application goes and the done
 * screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuietAppsFlyer::class])
class CreditJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val errors = mutableListOf<Throwable>()
    private val store = Store(11, null, 1, "Kyiv Petrivka", "SHOP-0011", "Kyiv", "", LatLng(50.5, 30.5), "")
    private val profile = Profile("Олена", "Коваль", "+380671234567", "olena.k@example.com", null, null, null, LoginType.Phone, true, true)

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
        val token = StandInServer.sessions.issue("olena").accessToken
        BaseViewModel.setExceptionHandler(ExceptionHandler({ errors += it }))
        startKoin {
            androidContext(context)
            modules(CreditModule.getDiModules(true) + module {
                single { ExceptionHandler({ errors += it }) }
                single { Analytics(get()) }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                // signed in: the auth client carries the session's token
                single(RETROFITER_AUTH) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(context), context.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    ).prepend(client = {
                        addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
                    })
                }
                single { Validators(context) }
                single<ProfileProvider> { standIn("getOrFetchProfileIfAuthorized" to Ok(profile)) }
                single<StoreProvider> { standIn("getSelectedStoreFlow" to flowOf(store)) }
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

    @Test
    fun sendsCreditApplicationAndRefusesMissingField() {
        val activity = Robolectric.buildActivity(CreditMainActivity::class.java).setup().get()
        fun <T : View> view(id: Int) = activity.findViewById<T>(id)
        fun text(id: Int) = view<TextView>(id).text.toString()

        // filled from the profile and the selected store
        idleUntil { text(R.id.storeEt) == "Kyiv Petrivka" }
        assertEquals("Олена", text(R.id.firstNameEt))
        assertEquals("olena.k@example.com", text(R.id.emailEt))
        view<TextView>(R.id.sumEt).text = "12000"
        view<TextView>(R.id.taxNumberEt).text = "3012345678"
        view<View>(R.id.birthdayEt).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1990, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { text(R.id.birthdayEt) == "05.03.1990" }

        // no middle name: refused on the spot, nothing sent
        view<View>(R.id.sendBtn).performClick()
        idleUntil { view<TextInputLayout>(R.id.middleNameL).error != null }
        val server = StandInServer.module<CreditEndpoints>()
        assertTrue(server.applications.isEmpty())

        view<TextView>(R.id.middleNameEt).text = "Петрівна"
        view<View>(R.id.sendBtn).performClick()
        idleUntil { view<View>(R.id.labelTv)?.isShown == true }
        val (user, application) = server.applications.single()
        assertEquals("olena", user)
        assertEquals("11", application.getValue("store").jsonPrimitive.content)
        assertEquals("1200000", application.getValue("sum").jsonPrimitive.content)
        assertEquals("Петрівна", application.getValue("middleName").jsonPrimitive.content)
        assertNotNull(application["phone"])
    }
}
