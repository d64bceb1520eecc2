/*
 * Converts the decoded Google Pay responses into the repository's GooglePayConfig and
 * GooglePayResult, turning the environment string into a WalletConstants value and passing the
 * other fields through.
 */
package ua.com.garralor.valsarex.repo.gpay.remote

import com.google.android.gms.wallet.WalletConstants
import ua.com.garralor.valsarex.repo.gpay.GooglePayConfig
import ua.com.garralor.valsarex.repo.gpay.GooglePayResult

internal fun GooglePayConfigResponse.toGooglePayConfig(): GooglePayConfig =
    GooglePayConfig(
        environment = environment.toWalletEnvironment(),
        gatewayMerchantId = gatewayMerchantId,
    )

internal fun GooglePayConfirmResponse.toGooglePayResult(): GooglePayResult =
    GooglePayResult(
        succeed = succeed,
        secure = thirdSecure,
        secureUrl = secureUrl,
        returnUrl = returnUrl,
    )

/**
 * Only the exact, case-sensitive string TEST selects the test environment; any other value, such
 * as lowercase test, falls through to production.
 */
private fun String.toWalletEnvironment(): Int =
    when (this) {
        "TEST" -> WalletConstants.ENVIRONMENT_TEST
        else -> WalletConstants.ENVIRONMENT_PRODUCTION
    }
