/*
 * An inert BarcodeScannerProvider: lookups always fail, there is no onboarding fragment, and
 * navigation does nothing.
 */
package ua.com.garralor.common.di.provider

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import ua.com.garralor.common.client.OnboardingFragment
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.common.sdk.datasource.network.ApiError

object BarcodeScannerProviderStub : BarcodeScannerProvider {
    /**
     * Every barcode, including an empty one, yields Err(ApiError.Unknown), so callers take their
     * error path instead of getting product data.
     */
    override suspend fun fetchProductInfo(barcode: String): Result<ProductInfo, ApiError> =
        Err(ApiError.Unknown("Stub"))

    override fun getOnboardingFragment(): OnboardingFragment<out ViewBinding>? = null

    override fun goToBarcodeScanner(activity: Activity) { }
}
