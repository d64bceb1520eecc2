package ua.com.garralor.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.value
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDialog
import standin.server.ProfileEndpoints
import standin.server.StandInServer
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.profile.repo.SetPhoneRepoImpl
import ua.com.garralor.profile.repo.local.LocalStorage
import ua.com.garralor.profile.ui.edit.mail.confirm.ConfirmEditEmailActivity
import ua.com.garralor.profile.ui.edit.mail.enter.EmailEditActivity
import ua.com.garralor.profile.ui.edit.phone.PhoneEditActivity
import ua.com.garralor.profile.ui.personal.PersonalActivity
import ua.com.garralor.profile.ui.settings.SettingsActivity
import ua.com.garralor.profile.ui.subscriptions.SubscriptionsActivity
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.tortevio.core.data.Credentials

/**
 * The profile screens a signed-in user opens, against the stand-in server: personal data, the phone
 * and e-mail changes, subscriptions and settings.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val user = "1001" // olena@example.com, keyed as the server keys a signed-in user
    private val errors = mutableListOf<Throwable>()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server get() = StandInServer.module<ProfileEndpoints>()

    /** Answers [answers] by method name; the other members are not called on these screens. */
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
        // The auth module's token interceptor stands aside: the signed-in user's token is sent as it would.
        val token = StandInServer.sessions.issue(user).accessToken
        BaseViewModel.setExceptionHandler(ExceptionHandler({ errors += it }))
        startKoin {
            androidContext(context)
            modules(ProfileModule.getDiModules(true) + module {
                single { ExceptionHandler({ errors += it }) }
                single { Analytics(get()) }
                single { Validators(context) }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single<AuthProvider> {
                    standIn(
                        "isAuthorized" to true,
                        "getLogoutFragment" to Fragment(),
                        "getPasswordChangeFragment" to Fragment(),
                        "getCredentials" to Ok(Credentials("client-1001", "secret")),
                    )
                }
                single(RETROFITER_AUTH) {
                    Retrofiter(
                        clientBuilderBlock = {
                            addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
                        },
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(context), context.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
            })
        }
        // As on sign-in (ProfileModule.onAuthorized): the profile is fetched and kept.
        runBlocking { getKoin().get<ProfileProvider>().fetchProfile() }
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

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun personalDataShowsTheProfileAndSavesANewName() {
        val activity = Robolectric.buildActivity(PersonalActivity::class.java, PersonalActivity.makeIntent(context)).setup().get()
        val root = activity.window.decorView
        idleUntil { root.findViewById<TextView>(R.id.personalName)?.text?.isNotEmpty() == true }
        assertEquals("Коваленко Олена", root.text(R.id.personalName))
        assertEquals("380501112233", root.text(R.id.phoneTv).filter(Char::isDigit))

        // A latin name is refused in the dialog; a Cyrillic one is saved
        root.findViewById<View>(R.id.personalName).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.nameEt).setText("Oksana")
        assertFalse(dialog.findViewById<View>(R.id.confirmFab).isEnabled)
        dialog.findViewById<EditText>(R.id.nameEt).setText("Оксана")
        dialog.findViewById<View>(R.id.confirmFab).performClick()
        idleUntil { root.findViewById<View>(R.id.saveInfoContainer).visibility == View.VISIBLE }
        root.findViewById<View>(R.id.saveInfoButton).performClick()
        idleUntil { server.profiles.getValue(user)["firstName"] == JsonPrimitive("Оксана") }
        idleUntil { runBlocking { getKoin().get<ProfileProvider>().getOrFetchProfile() }.value.firstName == "Оксана" }
    }

    @Test
    fun changesThePhoneOnlyWithTheRightCode() {
        val intent = Intent(context, PhoneEditActivity::class.java).putExtra("set_phone_repo", SetPhoneRepoImpl)
        val activity = Robolectric.buildActivity(PhoneEditActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        root.findViewById<EditText>(R.id.phoneEditEt).setText("0671234567")
        assertEquals("+38 (067) 123-45-67", root.text(R.id.phoneEditEt))
        root.findViewById<View>(R.id.phoneSendNumber).performClick()
        idleUntil { root.findViewById<View>(R.id.phoneConfirmCodeEt) != null }
        val code = server.phoneCodes.getValue(user).second

        root.findViewById<EditText>(R.id.phoneConfirmCodeEt).setText("0000")
        root.findViewById<View>(R.id.phoneConfirmNumberProceedBtn).performClick()
        idleUntil { StandInServer.takeRequest()?.path?.endsWith("phone/update/") == true }
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertFalse(activity.isFinishing)
        assertEquals(JsonPrimitive("380501112233"), server.profiles.getValue(user)["phone"])

        root.findViewById<EditText>(R.id.phoneConfirmCodeEt).setText(code)
        root.findViewById<View>(R.id.phoneConfirmNumberProceedBtn).performClick()
        idleUntil { activity.isFinishing }
        assertEquals(JsonPrimitive("380671234567"), server.profiles.getValue(user)["phone"])
    }

    @Test
    fun changesTheEmailAndConfirmsItFromTheLink() {
        val editor = Robolectric.buildActivity(EmailEditActivity::class.java).setup().get()
        editor.findViewById<EditText>(R.id.emailChangeEt).setText("olena.k@example.com")
        editor.findViewById<View>(R.id.proceedActionBtn).performClick()
        idleUntil { editor.isFinishing }
        val waiting = shadowOf(editor).nextStartedActivity
        assertEquals("olena.k@example.com", waiting.getStringExtra("email_extras_key"))
        val code = server.emailCodes.getValue(user).second

        // A stale link is refused and offers to retry
        fun link(code: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/customer/email/confirm?code=$code"))
        val stale = Robolectric.buildActivity(ConfirmEditEmailActivity::class.java, link("1")).setup().get()
        idleUntil { stale.findViewById<TextView>(R.id.confirmEditEmailTitleTv).text.isNotEmpty() }
        assertEquals(context.getString(R.string.email_confirm_failed_title), stale.findViewById<TextView>(R.id.confirmEditEmailTitleTv).text.toString())
        assertEquals(JsonPrimitive("olena@example.com"), server.profiles.getValue(user)["email"])

        val confirm = Robolectric.buildActivity(ConfirmEditEmailActivity::class.java, link(code)).setup().get()
        idleUntil { confirm.findViewById<TextView>(R.id.confirmEditEmailTitleTv).text.isNotEmpty() }
        assertEquals(context.getString(R.string.email_confirmed_successfully_title), confirm.findViewById<TextView>(R.id.confirmEditEmailTitleTv).text.toString())
        assertEquals(JsonPrimitive("olena.k@example.com"), server.profiles.getValue(user)["email"])
        idleUntil { runBlocking { getKoin().get<ProfileProvider>().getOrFetchProfile() }.value.email == "olena.k@example.com" }
    }

    @Test
    fun switchesASubscriptionAndSavesIt() {
        val activity = Robolectric.buildActivity(SubscriptionsActivity::class.java, SubscriptionsActivity.Intent(context)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.subscriptionsRv)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // each row takes its own height: all of them are on the screen together
        idleUntil { list.childCount == list.adapter!!.itemCount }
        // two groups with their headers: 2 + 3 rows
        val adapter = list.adapter!!
        assertEquals(5, adapter.itemCount)
        // the rows as the list binds them
        val sms = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }.first { (it as? TextView)?.text?.toString() == "SMS" }
        sms.performClick()
        idleUntil { activity.findViewById<View>(R.id.saveSubscriptionsContainer).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.saveSubscriptionsButton).performClick()
        idleUntil { server.subscriptions[user]?.get("sms_news") == true }
        assertEquals(true, server.subscriptions.getValue(user)["email_news"])
    }

    @Test
    fun settingsTurnTutorialsOffAndOpenSubscriptions() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val switch = activity.findViewById<android.widget.CompoundButton>(R.id.settingsShowTutorialsSettingSw)
        idleUntil { switch.isChecked }
        switch.performClick()
        idleUntil { runBlocking { !getKoin().get<ProfileProvider>().isTutorialEnabled() } }

        activity.findViewById<View>(R.id.settingsSubscriptionsTitle).performClick()
        assertEquals(SubscriptionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.findViewById<TextView>(R.id.settingsLanguageTitle).text.isNotEmpty())
    }

    @Test
    fun adultByBirthdayOrByAConfirmationOfTheLastHalfHour() {
        val provider = getKoin().get<ProfileProvider>()
        val storage = getKoin().get<LocalStorage>()
        // born in 1990
        assertTrue(runBlocking { provider.isAdult() })

        val child = Calendar.getInstance().apply { add(Calendar.YEAR, -10) }.time
        runBlocking { storage.setProfile(provider.getOrFetchProfile().value.copy(birthday = child)) }
        assertFalse(runBlocking { provider.isAdult() })
        val minute = 60_000L
        runBlocking { storage.setAdultConfirmedTime(System.currentTimeMillis() - 20 * minute) }
        assertTrue(runBlocking { provider.isAdult() })
        runBlocking { storage.setAdultConfirmedTime(System.currentTimeMillis() - 40 * minute) }
        assertFalse(runBlocking { provider.isAdult() })
    }
}
