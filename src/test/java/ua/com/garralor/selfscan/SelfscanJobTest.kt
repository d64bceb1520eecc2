package ua.com.garralor.selfscan

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.location.Location
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.SelfscanEndpoints
import standin.server.StandInServer
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.client.custom.SlidingSelector
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.di.provider.SelfscanProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfigStub
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.selfscan.ui.barcode.BarcodeScannerFragment
import ua.com.garralor.selfscan.ui.cart.CartFragment
import ua.com.garralor.selfscan.repo.ModuleRepo
import ua.com.garralor.selfscan.ui.SelfscanMainActivity
import ua.com.garralor.survey.QuietAppsFlyer
import ua.com.garralor.selfscan.ui.finish.FinishScanFragment
import ua.com.garralor.selfscan.ui.qrcode.QrCodeScannerFragment
import ua.tortevio.core.Language
import ua.tortevio.core.data.Money
import ua.tortevio.core.coroutines.ExceptionHandler

/**
 * Job: a self-scan shop from the module's entry: the store from its QR code, products typed in
 * (one mistake: an empty code), one taken out again, the cart's sums, then the finish screen with
 * the card's barcode and the sum to pay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuietAppsFlyer::class])
class SelfscanJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val errors = mutableListOf<Throwable>()
    private val device = UUID.randomUUID()
    private val card = "2800000012342"
    private val store = Store(11, null, 1, "Kyiv Petrivka", "SHOP-0011", "Kyiv", "", LatLng(50.5, 30.5), "")

    /** Answers [answers] by method name; the other members are not called on these screens. */
    private inline fun <reified T> standIn(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T = answers.toMap().let { map ->
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "toString" -> T::class.java.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> false
                else -> map[method.name]?.invoke(args ?: emptyArray()) ?: error("not expected: ${method.name}")
            }
        } as T
    }

    @Before
    fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ errors += it }))
        startKoin {
            androidContext(context)
            modules(SelfscanModule.getDiModules(true) + module {
                single { ExceptionHandler({ errors += it }) }
                single { Analytics(get()) }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single(RETROFITER_COMMON) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(context), context.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
                // signed in: the provider's intent opens at once
                single<AuthProvider> {
                    standIn(
                        "getAppInstanceId" to { _ -> device },
                        "navToOnAuthorized" to { args -> (args[0] as Activity).startActivity(args[1] as android.content.Intent) },
                    )
                }
                single<LoyaltyProvider> { standIn("isCardRegistered" to { _ -> true }, "getCardNumber" to { _ -> card }) }
                single<StoreProvider> { standIn("getStore" to { args -> store.takeIf { args[0] == it.id } ?: Unit }) }
                single<ProfileProvider> { standIn("isTutorialEnabled" to { _ -> false }) }
                single { TutorialManager(get(), get()) }
                single<PermissionHelper> { standIn("isLocationPermissionGranted" to { _ -> false }) }
                factory { LocationSource(context, emptyFlow()) }
                factory<ModuleRemoteConfig> { ModuleRemoteConfigStub }
                single { Validators(context) }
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

    private val FragmentActivity.shown: Fragment
        get() = (supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun FragmentActivity.click(id: Int) = findViewById<View>(id).performClick()

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private inline fun <reified T> FragmentActivity.waitFor(): T {
        idleUntil { shown is T }
        return shown as T
    }

    /** The manual entry: types [barcode], presses the action and waits to be back on the scanner. */
    private fun FragmentActivity.enter(barcode: String, presses: Int = 1) {
        click(R.id.barcodeActionButton)
        idleUntil { findViewById<View>(R.id.barcodeEt) != null }
        findViewById<TextView>(R.id.barcodeEt).text = barcode
        click(R.id.actionBtn)
        if (presses == 2) {
            // the first press finds the product in the cart and names it; the second acts
            idleUntil { findViewById<TextView>(R.id.productHintTv).text.isNotEmpty() }
            click(R.id.actionBtn)
        }
        idleUntil { findViewById<View>(R.id.barcodeEt) == null }
    }

    @Test
    fun shopsFromQrCodeToPayment() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        getKoin().get<SelfscanProvider>().navToHome(host)
        val activity = Robolectric.buildActivity(SelfscanMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // the store from the QR code at its entrance (the camera hands its code to the scanner)
        idleUntil { activity.findViewById<View>(R.id.qrCodeButton) != null }
        activity.click(R.id.qrCodeButton)
        val qr = activity.waitFor<QrCodeScannerFragment>()
        qr.viewModel.onQrCodeScanned("SHOP-0011")
        idleUntil { activity.findViewById<View>(R.id.startButton)?.isEnabled == true }
        assertTrue(activity.text(R.id.selfscanWelcomeStoreTv).isNotEmpty())

        // a new shop, then products typed in by code
        activity.click(R.id.startButton)
        idleUntil { activity.findViewById<View>(R.id.continueButton) != null }
        activity.click(R.id.continueButton)
        idleUntil { activity.findViewById<View>(R.id.barcodeActionButton) != null }

        // an empty code is refused on the spot
        activity.click(R.id.barcodeActionButton)
        idleUntil { activity.findViewById<View>(R.id.barcodeEt) != null }
        activity.click(R.id.actionBtn)
        idleUntil { activity.findViewById<TextInputLayout>(R.id.barcodeTil).error != null }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.findViewById<View>(R.id.barcodeEt) == null }

        activity.enter("4820000000017")
        activity.enter("4820000000017")
        activity.enter("4820000000024")
        val server = StandInServer.module<SelfscanEndpoints>()
        val shop = server.shops.getValue(device.toString() to 11)
        assertEquals(mapOf("4820000000017" to 2000, "4820000000024" to 1000), shop.lines)

        // one milk out again: the removal first finds the product in the cart, then takes it;
        // it is chosen by a tap on the selector's right half, at its very top edge
        val selector = activity.findViewById<SlidingSelector>(R.id.actionSelector)
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            selector.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, selector.width * 0.75f, 0.5f, 0))
        idleUntil { (activity.shown as BarcodeScannerFragment).viewModel.actionFlow.value.value == 2 }
        // the selector shows the removal: its highlight lies on the second option
        idleUntil { selector.selectedOption == 2 }
        assertEquals((selector.width / 2).toFloat(), shadowOf(Canvas().also(selector::draw)).lastDrawnRoundRect.left)
        activity.enter("4820000000017", presses = 2)
        assertEquals(mapOf("4820000000017" to 1000, "4820000000024" to 1000), shop.lines)

        // the cart: 42.90 + 31.50, with 3.00 off the milk
        (activity.shown as BarcodeScannerFragment).binding.appBar.getToolbar().menu.findItem(R.id.cart).actionView!!.performClick()
        val cart = activity.waitFor<CartFragment>()
        idleUntil { activity.findViewById<TextView>(R.id.orderSumTv)?.text?.isNotEmpty() == true }
        assertEquals(Money(7440).format(), activity.text(R.id.orderSumTv))
        assertEquals("-" + Money(300).format(), activity.text(R.id.orderCashbackSumTv))

        // quantities from the cart's buttons: one more milk, then one less, then the bread's last unit
        fun line(barcode: String) = runBlocking { cart.viewModel.modelFlow.first() }.products.single { it.barcode == barcode }.qtyField
        line("4820000000017").plusButton!!.onClick!!()
        idleUntil { activity.text(R.id.orderSumTv) == Money(11730).format() }
        line("4820000000017").minusButton.onClick!!()
        idleUntil { activity.text(R.id.orderSumTv) == Money(7440).format() }
        line("4820000000024").minusButton.onClick!!()
        confirm(cart, "remove_product")
        idleUntil { activity.text(R.id.orderSumTv) == Money(4290).format() }
        assertEquals(mapOf("4820000000017" to 1000), shop.lines)

        // finished: the card's barcode to show at the till and the sum to pay there
        activity.click(R.id.finishOrderBtn)
        confirm(cart, "finish_scan")
        activity.waitFor<FinishScanFragment>()
        idleUntil { activity.findViewById<TextView>(R.id.priceTv)?.text?.isNotEmpty() == true }
        assertEquals(Money(3990).format(), activity.text(R.id.priceTv))
        assertEquals(card, activity.text(R.id.barcodeTv))
        assertNotNull((activity.findViewById<android.widget.ImageView>(R.id.barcodeIv)).drawable)
        assertNotNull(shop.pickUpCode)
    }

    /** Rule: a shop ended but not paid yet at the till cannot be started again; its payment screen opens instead. */
    @Test
    fun unpaidShopLeadsBackToItsPayment() {
        val repo = getKoin().get<ModuleRepo>()
        runBlocking {
            repo.initShopping(11)
            repo.addProduct("4820000000024")
            assertEquals(Money(3150), (repo.endShopping() as Ok).value.receiptTotal)
        }
        val activity = Robolectric.buildActivity(SelfscanMainActivity::class.java).setup().get()
        idleUntil { activity.findViewById<View>(R.id.qrCodeButton) != null }
        activity.click(R.id.qrCodeButton)
        activity.waitFor<QrCodeScannerFragment>().viewModel.onQrCodeScanned("SHOP-0011")
        idleUntil { activity.findViewById<View>(R.id.startButton)?.isEnabled == true }
        activity.click(R.id.startButton)
        idleUntil { activity.findViewById<View>(R.id.continueButton) != null }
        activity.click(R.id.continueButton)
        activity.waitFor<FinishScanFragment>()
        idleUntil { activity.findViewById<TextView>(R.id.priceTv)?.text?.isNotEmpty() == true }
        assertEquals(Money(3150).format(), activity.text(R.id.priceTv))
    }

    private fun confirm(fragment: Fragment, tag: String) {
        idleUntil { fragment.childFragmentManager.findFragmentByTag(tag) != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment
        dialog.requireDialog().findViewById<View>(ua.com.garralor.common.R.id.positiveBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
