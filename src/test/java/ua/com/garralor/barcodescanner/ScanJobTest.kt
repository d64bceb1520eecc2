package ua.com.garralor.barcodescanner

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.github.michaelbull.result.Ok
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import standin.server.StandInServer
import ua.com.garralor.barcodescanner.repo.ModuleRepo
import ua.com.garralor.barcodescanner.ui.scanner.BarcodeScannerViewModel
import ua.com.garralor.barcodescanner.ui.scanner.ScannerFragment
import ua.com.garralor.barcodescanner.ui.scanner.ScannerFragmentSetUpViewClosure2
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.BarcodeScannerProvider
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.di.provider.ProductsProviderStub
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.stores.StoreModule
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/** Job: scan a barcode in the price checker, see the product and its price, keep it in the history. */
@RunWith(RobolectricTestRunner::class)
class ScanJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** An interface whose named members answer the given values (false/null for the rest). */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private var authorized = true

    @Before
    fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ it.printStackTrace() }))
        startKoin {
            androidContext(app)
            modules(StoreModule.getDiModules(true) + BarcodeScannerModule.getDiModules(true) + module {
                single { ExceptionHandler({ it.printStackTrace() }) }
                single { Analytics(get()) }
                single { Language.Uk }
                single<AuthProvider> {
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthProvider::class.java)) { _, method, _ ->
                        if (method.name == "isAuthorized") authorized else null
                    } as AuthProvider
                }
                single<PlannerProvider> { fake() }
                single<ProductsProvider> { ProductsProviderStub }
                single<ProfileProvider> { fake("isTutorialEnabled" to false) }
                single { TutorialManager(get(), get()) }
                single { app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
                single<PermissionHelper> {
                    object : PermissionHelper {
                        override fun start() = Unit
                        override fun isLocationPermissionGranted() = false
                        override val isLocationPermissionGrantedFlow = MutableStateFlow(false)
                        override val isCameraPermissionGrantedFlow = flowOf(false)
                    }
                }
                factory<ModuleRemoteConfig> { fake() }
                single(RETROFITER_COMMON) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(app), app.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
            })
        }
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            // The store the user chose before.
            val stores = getKoin().get<ua.com.garralor.stores.repo.ModuleRepo>()
            assertEquals(Ok(Unit), stores.updateStores())
            stores.setSelectedStoreId(21)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            value()?.let { return it }
        }
        throw AssertionError("timed out")
    }

    private fun FragmentManager.find(): ScannerFragment? =
        fragments.firstNotNullOfOrNull { it as? ScannerFragment ?: it.childFragmentManager.find() }

    /** What the provider opens, as the home's scanner tile calls it. */
    private fun openFromProvider(): AppCompatActivity {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        getKoin().get<BarcodeScannerProvider>().goToBarcodeScanner(from)
        return started(from)
    }

    private fun started(from: android.app.Activity): AppCompatActivity {
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(AppCompatActivity::class.java), intent).setup().get()
    }

    /** The scanner's toolbar item that opens the scanned history. */
    private fun openHistory(scanner: AppCompatActivity): AppCompatActivity {
        waitFor { scanner.findViewById<Toolbar>(R.id.barcodeScannerToolBar).menu.findItem(R.id.barcode_scanner_products_menu_item) }
        scanner.findViewById<Toolbar>(R.id.barcodeScannerToolBar).menu.performIdentifierAction(R.id.barcode_scanner_products_menu_item, 0)
        return started(scanner)
    }

    private fun View.findTextView(text: String): TextView? = when (this) {
        is TextView -> takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findTextView(text) }
        else -> null
    }

    @Test
    fun scansShowsThePriceAndKeepsTheHistory() = runBlocking {
        // The onboarding was seen on an earlier visit.
        getKoin().get<ModuleRepo>().setModuleLaunched()
        val activity = openFromProvider()
        val scanner: Fragment = waitFor { activity.supportFragmentManager.find()?.takeIf { it.view != null } }
        val vm = ViewModelProvider(scanner)[BarcodeScannerViewModel::class.java]
        // What the camera's analyzer hands over once it has decoded a barcode (the camera is a device).
        val scanned = ScannerFragmentSetUpViewClosure2(vm)
        val repo = getKoin().get<ModuleRepo>()

        scanned("4820000000017")
        waitFor { scanner.requireView().findTextView("Молоко 2,5% 900 г")?.takeIf { it.isShown } }
        // the milk is on sale: its higher old price shows, struck through
        waitFor { scanner.requireView().findViewById<TextView>(R.id.oldPriceTv)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        assertEquals(listOf("4820000000017"), repo.productsFlow.first().map { it.barcode })

        // An unknown barcode: nothing new in the history.
        scanned("0000000000000")
        waitFor { vm.scannedBarcodeFlow.value.takeIf { it == null || it == "4820000000017" } }
        assertEquals(1, repo.productsFlow.first().size)

        // The history lists the scanned product.
        val history = openHistory(activity)
        val rows = waitFor { history.findViewById<RecyclerView>(R.id.scannedProductsRv)?.takeIf { it.isShown && it.getChildAt(0)?.findTextView("Молоко 2,5% 900 г") != null } }
        assertEquals(1, rows.childCount)
        assertTrue(rows.getChildAt(0).findTextView("Молоко 2,5% 900 г")!!.width > 0)
    }

    /** Job: the first visit from the provider shows the onboarding; going on needs sign-in, then leads to the scanner and its (empty) history. */
    @Test
    fun onboardingAsksForSignInThenGoesOn() {
        authorized = false
        val activity = openFromProvider()
        val discover = waitFor { activity.findViewById<View>(R.id.discoverScannerBtn) }

        // Not signed in: the sign-in prompt opens and the onboarding stays due.
        discover.performClick()
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(getKoin().get<ModuleRepo>().isFirstModuleLaunch())

        authorized = true
        discover.performClick()
        waitFor { activity.supportFragmentManager.find()?.takeIf { it.isResumed } }
        assertFalse(activity.isFinishing)
        assertFalse(getKoin().get<ModuleRepo>().isFirstModuleLaunch())

        // Nothing scanned yet: the history shows its empty state, its picture animated.
        val history = openHistory(activity)
        val empty = waitFor { history.findViewById<View>(R.id.scannedProductsEmptyIv)?.takeIf { it.isShown } }
        assertTrue((empty as android.widget.ImageView).drawable is AnimatedVectorDrawableCompat)
        // Back from the history closes it onto the scanner.
        history.onBackPressedDispatcher.onBackPressed()
        waitFor { history.takeIf { it.isFinishing } }
        assertFalse(activity.isFinishing)
    }
}
