package ua.com.garralor.loyalty

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Err
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.LoyaltyEndpoints
import standin.server.StandInServer
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.loyalty.di.DiModule
import ua.com.garralor.loyalty.service.LoyaltyService
import ua.com.garralor.loyalty.ui.LoyaltyActivity
import ua.com.garralor.loyalty.ui.LoyaltyNav
import ua.com.garralor.loyalty.ui.card.CardModel
import ua.com.garralor.loyalty.ui.coupon.list.CouponsModel
import ua.com.garralor.loyalty.ui.pin.SetPinModel
import ua.tortevio.core.Language
import ua.tortevio.core.data.Money
import ua.tortevio.core.coroutines.ExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import android.app.Activity
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import android.app.NotificationManager
import android.content.Intent
import com.github.michaelbull.result.Ok
import com.google.android.material.R as MaterialR
import java.util.Date
import ua.com.garralor.cloudservices.pushmessaging.PushMessage
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.loyalty.manager.coupon.CouponsUpdatePushService
import ua.com.garralor.loyalty.ui.registration.RegistrationActivity
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberModel
import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.tutorial.tutorialKey
import ua.com.garralor.loyalty.service.ShowLoyaltyCardService
import ua.com.garralor.loyalty.ui.barcode.LoyaltyCardBarcodeActivity

/**
 * The loyalty screens a signed-in user opens, against the stand-in server: the card, coupons,
 * transactions and setting the PIN.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyJobsTest {
    private val user = "1001" // olena@example.com, the seeded card holder, keyed as the server keys a signed-in user
    private val errors = mutableListOf<Throwable>()
    // A complete profile of a user who signs in by phone (the email is theirs to fill)
    private var profile = Profile("Олена", "Коваль", "380501234567", "olena@example.com", Date(0), Gender.Female, true,
        LoginType.Phone, true, true)
    private val pushes = MutableSharedFlow<PushMessage>(extraBufferCapacity = 2)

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
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            androidContext(context)
            modules(module {
                single { Analytics(get()) }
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
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single<AuthProvider> { standIn("isAuthorized" to true) }
                single<ValsarexProvider> { standIn("fetchLoyaltyPromo" to Err(ApiError.NoInternet("no promo"))) }
                single<ProfileProvider> {
                    standIn("getOrFetchProfile" to Ok(profile), "fetchProfile" to Ok(profile), "updateProfile" to Ok(Unit),
                        "verifyPhone" to Ok(true), "confirmSmsCode" to Ok(Unit))
                }
                single { Validators(context) }
                single<PushMessaging> { standIn("getMessageFlow" to pushes) }
            }, DiModule(true))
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

    private fun open(nav: LoyaltyNav): FragmentActivity {
        // The app's start refreshes the card (LoyaltyService on activity start)
        runBlocking { GlobalContext.get().get<LoyaltyService>().fetchAll() }
        val context = ApplicationProvider.getApplicationContext<Context>()
        return Robolectric.buildActivity(LoyaltyActivity::class.java, LoyaltyActivity.Intent(context, nav)).setup().get()
    }

    private val FragmentActivity.shown: Fragment get() = supportFragmentManager.fragments.last()

    @Suppress("UNCHECKED_CAST")
    private fun <T> Fragment.modelFlow(): MutableStateFlow<T> {
        val viewModel = javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .get(this).let { (it as Lazy<*>).value!! }
        return viewModel.javaClass.getMethod("getModelFlow").invoke(viewModel) as MutableStateFlow<T>
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun cardShowsNumberBarcodeAndBalance() {
        val activity = open(LoyaltyNav.ToCard(false))
        val card = activity.shown
        idleUntil { card.text(R.id.bonusesMoneyValue).isNotEmpty() }
        assertEquals("№ 4820000001236", card.text(R.id.bonusesCardNumber))
        assertEquals("4820000001236", card.text(R.id.bonusesBarcodeTitle))
        assertTrue(card.text(R.id.bonusesMoneyValue), card.text(R.id.bonusesMoneyValue).startsWith("125"))
        assertNotNull(card.requireView().findViewById<android.widget.ImageView>(R.id.bonusesBarcode).drawable)
        // the card with its balance lies over the barcode, which shows once the card is moved away
        assertTrue(card.requireView().findViewById<android.view.View>(R.id.bonusesCardLayout).z > card.requireView().findViewById<android.view.View>(R.id.bonusesBarcode).z)
    }

    @Test
    fun couponsListTheUsersCoupons() {
        val coupons = open(LoyaltyNav.ToCoupons).shown
        val model = coupons.modelFlow<CouponsModel>()
        idleUntil { model.value.list != null && !model.value.refreshing }
        assertEquals(listOf("Coffee beans", "Cheese"), model.value.list!!.map { it.title })
        assertEquals(listOf(true, false), model.value.list!!.map { it.issued })
    }

    @Test
    fun transactionsOpenFromTheCard() {
        val activity = open(LoyaltyNav.ToCard(false))
        val model = activity.shown.modelFlow<CardModel>()
        model.value.toTransactions()
        idleUntil { activity.shown.javaClass.simpleName == "TransactionsFragment" }
        val recycler = activity.shown.requireView().findViewById<RecyclerView>(R.id.bonusesTransactionRecycler)
        idleUntil { (recycler.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, recycler.adapter!!.itemCount)
        // each row shows its amount, the newest first
        idleUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        val newest = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(Money(350).format(), newest.findViewById<TextView>(R.id.transactionAmount).text.toString())
    }

    @Test
    fun setPinRefusesAMismatchThenSaves() {
        val activity = open(LoyaltyNav.ToSetPin("desc"))
        val model = activity.shown.modelFlow<SetPinModel?>()
        idleUntil { model.value != null }
        val accounts = StandInServer.module<LoyaltyEndpoints>().accounts
        model.value!!.pin.onChanged("1234")
        model.value!!.pin2.onChanged("1243")
        model.value!!.send!!()
        idleUntil { model.value?.sending == false }
        assertNotNull(model.value!!.pin2.error)
        assertEquals("1111", accounts.getValue(user).pin)

        model.value!!.pin2.onChanged("1234")
        model.value!!.send!!()
        idleUntil { activity.isFinishing }
        assertEquals("1234", accounts.getValue(user).pin)
    }

    @Test
    fun registerACardTheServerKnowsAfterOneItDoesNot() {
        val server = StandInServer.module<LoyaltyEndpoints>()
        server.accounts.remove(user)
        val controller = Robolectric.buildActivity(RegistrationActivity::class.java).setup()
        val activity = controller.get()
        val enter = activity.shown
        val model = enter.modelFlow<EnterCardNumberModel>()

        // A number no card was issued with: the screen says so and stays
        model.value.onValueChange("4820000000000")
        model.value.registerPhysical()
        idleUntil { !model.value.registeringPhysical }
        shadowOf(Looper.getMainLooper()).idle()
        val snackbar = activity.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_text)
        assertEquals(activity.getString(R.string.loyalty_enter_card_number_not_valid), snackbar.text.toString())
        assertEquals(null, server.accounts[user]?.card)

        // An issued card, typed with blanks: only its digits are kept, then it is bound to the user, the PIN is
        // set and the flow ends with OK
        model.value.onValueChange("4820 0000 0001 7")
        assertEquals("4820000000017", model.value.value)
        model.value.registerPhysical()
        idleUntil { activity.shown.javaClass.simpleName == "SetPinFragment" }
        assertEquals("4820000000017", server.accounts.getValue(user).card)
        val pin = activity.shown.modelFlow<SetPinModel?>()
        idleUntil { pin.value != null }
        pin.value!!.pin.onChanged("2580")
        pin.value!!.pin2.onChanged("2580")
        pin.value!!.send!!()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("2580", server.accounts.getValue(user).pin)
        // Main's screens see the new card through the provider
        assertEquals("4820000000017", runBlocking { GlobalContext.get().get<LoyaltyProvider>().cardFlow.first() })
    }

    @Test
    fun aboutRowOpensTheProgramInfo() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val about = GlobalContext.get().get<LoyaltyProvider>().getAboutLoyaltyProgramFragment()!!
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, about).commitNow()
        about.requireView().findViewById<TextView>(R.id.aboutLoyaltyProgramTv).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://loyalty.example/", started.dataString)
    }

    @Test
    fun couponsPushShowsANotificationThatOpensTheCoupons() {
        runBlocking { GlobalContext.get().get<LoyaltyService>().fetchAll() }
        GlobalContext.get().get<CouponsUpdatePushService>().start()
        shadowOf(Looper.getMainLooper()).idle()
        // Another topic's push is left alone
        pushes.tryEmit(PushMessage(null, mapOf("topic" to "news", "coupon_id" to "2900000000011")))
        pushes.tryEmit(PushMessage(null, mapOf("topic" to "coupons", "coupon_id" to "2900000000011")))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        idleUntil { notifications.allNotifications.isNotEmpty() }
        assertEquals(1, notifications.allNotifications.size)
        val intent = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(LoyaltyActivity::class.java.name, intent.component!!.className)
        assertEquals(LoyaltyNav.ToCoupons, intent.getParcelableExtra<LoyaltyNav>("nav"))
    }

    @Test
    fun menuWidgetShowsTheBalanceAndOpensTheCoupons() {
        runBlocking { GlobalContext.get().get<LoyaltyService>().fetchAll() }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val widget = GlobalContext.get().get<LoyaltyProvider>().getExtendedLoyaltyInfoWidget()!!
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        idleUntil { widget.childFragmentManager.fragments.isNotEmpty() }
        val registered = widget.childFragmentManager.fragments.single()
        idleUntil { registered.text(R.id.cardStateTv).isNotEmpty() && registered.text(R.id.couponQty).isNotEmpty() }
        assertTrue(registered.text(R.id.cardStateTv), registered.text(R.id.cardStateTv).startsWith("125"))
        // Only the issued coupon counts
        assertEquals("1", registered.text(R.id.couponQty))
        registered.requireView().findViewById<TextView>(R.id.couponsTv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoyaltyNav.ToCoupons, shadowOf(host).nextStartedActivity.getParcelableExtra<LoyaltyNav>("nav"))
    }

    @Test
    fun registrationCompletesTheProfileAndConfirmsThePhone() {
        // Signed in by email, no birthday yet
        profile = profile.copy(birthday = null, loginType = LoginType.Email)
        val server = StandInServer.module<LoyaltyEndpoints>()
        server.accounts.remove(user)
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        val model = activity.shown.modelFlow<EnterCardNumberModel>()
        model.value.onValueChange("4820000000024")
        model.value.registerPhysical()
        idleUntil { activity.shown.javaClass.simpleName == "EnterProfileFragment" }
        val form = activity.shown
        val birthday = form.requireView().findViewById<TextInputLayout>(R.id.enterProfileInfoBirthdayTil)
        idleUntil { birthday.error != null }

        val viewModel = form.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .get(form).let { (it as Lazy<*>).value!! }
        viewModel.javaClass.getMethod("onBirthdayChange", Date::class.java).invoke(viewModel, Date(0))
        idleUntil { birthday.error == null }
        form.requireView().findViewById<android.view.View>(R.id.enterProfileInfoProceedBtn).performClick()
        idleUntil { activity.shown.javaClass.simpleName == "ConfirmPhoneFragment" }

        val confirm = activity.shown.requireView()
        confirm.findViewById<EditText>(R.id.confirmPhoneCodeEt).setText("12345")
        confirm.findViewById<android.view.View>(R.id.confirmPhoneNumberProceedBtn).performClick()
        idleUntil { activity.shown.javaClass.simpleName == "SetPinFragment" }
        assertEquals("4820000000024", server.accounts.getValue(user).card)
    }

    @Test
    fun settingsTurnOnTheBarcodeOnRotation() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val settings = GlobalContext.get().get<LoyaltyProvider>().getSettingsFragment()!!
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        val switch = settings.requireView().findViewById<android.widget.CompoundButton>(R.id.loyaltyRotationSettingSw)
        idleUntil { settings.text(R.id.loyaltyRotationSettingTitleTv).isNotEmpty() }
        assertEquals(false, switch.isChecked)
        switch.performClick()
        idleUntil { runBlocking { GlobalContext.get().get<ua.com.garralor.loyalty.repo.ModuleRepo>().showCardOnRotationFlow.first() } }
        assertTrue(switch.isChecked)
    }

    /** A turn to landscape opens the barcode once a tutorial that was on screen as the app came to the front has ended. */
    @Test
    fun turningThePhoneOpensTheBarcodeAfterTheTutorial() {
        runBlocking { GlobalContext.get().get<LoyaltyService>().fetchAll() }
        val repo = GlobalContext.get().get<ua.com.garralor.loyalty.repo.ModuleRepo>().apply { setShowCardOnRotationSettings(true) }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val sensors = shadowOf(context.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also(sensors::addSensor)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tutorials = TutorialManager(standIn("isTutorialEnabled" to true), ExceptionHandler({ errors += it }))
        tutorials.prepare(host, TutorialHandler(getStorage = { standIn<TutorialStorage>("isShown" to false, "markAsShown" to Unit) }) {
            group(tutorialKey("card")) { step { setView(host.findViewById<android.view.View>(android.R.id.content)); setDesc("Turn the phone") } }
        })
        idleUntil { tutorials.running }
        ShowLoyaltyCardService(context, tutorials, repo).launchIn(host.lifecycle)
        shadowOf(Looper.getMainLooper()).idle()
        host.window.decorView.findViewById<android.view.View>(ua.com.garralor.common.R.id.nextStepBtn).performClick()
        idleUntil { !tutorials.running }
        // the phone on its side: gravity along the screen's x axis
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(-9.8f, 0f, 0f)).build())
        idleUntil { shadowOf(context).peekNextStartedActivity()?.component?.className == LoyaltyCardBarcodeActivity::class.java.name }
    }
}
