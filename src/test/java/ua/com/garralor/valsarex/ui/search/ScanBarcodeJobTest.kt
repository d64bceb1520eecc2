package ua.com.garralor.valsarex.ui.search

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import ua.com.garralor.common.client.barcode.CameraHelper
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.search.barcode.ScanBarcodeFragment
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** Search by a scanned barcode: the search field's scanner icon, its code through the shop's search to its product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class ScanBarcodeJobTest {

    companion object {
        // Before App is made: the app's Retrofit reads the stand-in's address when it is built.
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }

        @JvmStatic @AfterClass fun stopServer() { StandInServer.stop() }
    }

    @After fun close() = ShopScreens.closeAll()

    @Test
    fun scannedBarcodeOpensItsProduct() {
        val activity = ShopScreens.open(ContainerNav.Destination(R.id.search))
        activity.findViewById<android.view.View>(R.id.searchProductEtIcon).performClick()
        ShopScreens.until(activity) { ShopScreens.nav(activity).currentDestination?.id == R.id.barcodeScanner }
        val scanner = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.single() as ScanBarcodeFragment
        // The camera is a device: what its analyzer hands on once it has read a barcode
        val camera = ScanBarcodeFragment::class.java.getDeclaredField("cameraHelper").apply { isAccessible = true }.get(scanner)
        val scan = CameraHelper::class.java.getDeclaredMethod("onScanned", String::class.java).apply { isAccessible = true }

        // A code no product has: the scanner stays and says so
        scan.invoke(camera, "0000000000000")
        ShopScreens.until(activity) { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.isShown == true }
        assertEquals(R.id.barcodeScanner, ShopScreens.nav(activity).currentDestination?.id)

        scan.invoke(camera, "4820000000033")

        ShopScreens.until(activity) { ShopScreens.nav(activity).currentDestination?.id == R.id.productDetails }
        ShopScreens.shows(activity, "Gouda cheese 200 g")
    }
}
