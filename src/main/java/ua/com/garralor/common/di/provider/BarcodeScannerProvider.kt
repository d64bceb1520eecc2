/*
 * Declares how barcode features are reached: a suspend lookup that turns a barcode string into
 * ProductInfo or an ApiError, an optional onboarding fragment, and navigation to the scanner from
 * an activity.
 */
package ua.com.garralor.common.di.provider

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.github.michaelbull.result.Result
import ua.com.garralor.common.client.OnboardingFragment
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface BarcodeScannerProvider {
    suspend fun fetchProductInfo(barcode: String): Result<ProductInfo, ApiError>
    fun getOnboardingFragment(): OnboardingFragment<out ViewBinding>?
    fun goToBarcodeScanner(activity: Activity)
}
