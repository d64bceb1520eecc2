package ua.com.garralor.barcodescanner

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.barcodescanner.repo.ModuleRepo
import ua.com.garralor.barcodescanner.ui.onboarding.BarcodeScannerOnboardingFragment
import ua.com.garralor.barcodescanner.ui.toProductInfo
import ua.com.garralor.barcodescanner.ui.widget.BarcodeScannerActivity
import ua.com.garralor.common.client.OnboardingFragment
import ua.com.garralor.common.di.provider.BarcodeScannerProvider
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.common.sdk.datasource.network.ApiError

class BarcodeScannerProviderImpl(private val moduleRepo: ModuleRepo) : BarcodeScannerProvider {

    /**
     * The product found is also kept in the scanned history.
     */
    override suspend fun fetchProductInfo(barcode: String): Result<ProductInfo, ApiError> =
        moduleRepo.fetchProductInfo(barcode, System.currentTimeMillis()).map { it.toProductInfo() }

    override fun getOnboardingFragment(): OnboardingFragment<out ViewBinding>? = BarcodeScannerOnboardingFragment.new()

    override fun goToBarcodeScanner(activity: Activity) {
        // The scanner's screen: it shows the onboarding and the scanner, and opens the scanned list itself.
        activity.startActivity(BarcodeScannerActivity.makeIntent(activity))
    }
}
