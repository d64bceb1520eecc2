package ua.com.garralor.barcodescanner

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import ua.com.garralor.barcodescanner.repo.ModuleRepo
import ua.com.garralor.barcodescanner.repo.local.db.DbStorage
import ua.com.garralor.barcodescanner.repo.local.db.ModuleDatabase
import ua.com.garralor.barcodescanner.repo.remote.RemoteStorage
import ua.com.garralor.barcodescanner.ui.scanner.BarcodeScannerViewModel
import ua.com.garralor.barcodescanner.ui.scanner.ScannerFragmentSetUpViewClosure2
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.network.Connectivity
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/** Job: the price checker gets a decoded barcode, shows the product's price, keeps it in the history. */
@RunWith(RobolectricTestRunner::class)
class PriceCheckerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After fun tearDown() = StandInServer.stop()

    /** An interface whose named members answer the given values (false/null for the rest). */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Before fun setUp() = BaseViewModel.setExceptionHandler(ExceptionHandler({ it.printStackTrace() }))

    @Test
    fun scanShowsPriceKeepsHistoryAndDeletes() = runBlocking {
        StandInServer.start()
        val online = object : Connectivity {
            override fun isOnline() = true
            override fun isOffline() = false
        }
        val retrofiter = Retrofiter(
            apiResultResolver = ApiResultResolver(Analytics(context), online, context.resources),
            language = Language.Uk,
            baseUrl = "https://mobileapi.example/mobileapi/",
        )
        val storeProvider = fake<ua.com.garralor.common.di.provider.StoreProvider>(
            "getSelectedStoreId" to 21, "getSelectedStoreFlow" to flowOf(null)
        )
        val db = Room.databaseBuilder(context, ModuleDatabase::class.java, "barcodescanner.db").build()
        val repo = ModuleRepo(
            DbStorage(db), RemoteStorage(retrofiter), storeProvider,
            context.getSharedPreferences("barcodescanner", Context.MODE_PRIVATE),
        )
        val vm = BarcodeScannerViewModel(repo, fake(), storeProvider, fake(), fake())
        val errors = mutableListOf<Exception>()
        vm.errorFlow.onEach { errors += it }.launchIn(vm.coroutineScope)
        // What the camera's analyzer hands over once it has decoded a barcode.
        val scanned = ScannerFragmentSetUpViewClosure2(vm)

        scanned("")
        waitFor { true }
        assertNull(vm.scannedBarcodeFlow.value)

        scanned("4820000000017")
        waitFor { vm.scannedBarcodeFlow.value == "4820000000017" }
        assertEquals("/mobileapi/pricechecker/api/v1/product/?barcode=4820000000017&store_id=21", StandInServer.takeRequest()?.path)
        val product = repo.getProductInfo("4820000000017")
        assertEquals("Молоко 2,5% 900 г" to 4290, product.name to product.newPrice)
        assertEquals(listOf("4820000000017"), repo.productsFlow.first().map { it.barcode })

        scanned("0000000000000")
        waitFor { errors.isNotEmpty() }
        assertEquals(1, repo.productsFlow.first().size)

        vm.onDeleteProduct("4820000000017")
        waitFor { runBlocking { repo.productsFlow.first().isEmpty() } }
        waitFor { vm.scannedBarcodeFlow.value == null }
    }
}
