// Stand-in for com.google.android.gms:play-services-wallet (Google Pay), which no registry here
// serves: only the members the app calls. Payments answer "not paid" unless a test sets a token
// through StandInWallet.
package com.google.android.gms.wallet

import android.content.Context

object Wallet {
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION
            fun setEnvironment(environment: Int) = apply { this.environment = environment }
            fun build() = WalletOptions(environment)
        }
    }

    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions): PaymentsClient = PaymentsClient(options.environment)
}

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
}

/**
 * What the stand-in pays with: null (the default) means the user did not pay. A test that wants a
 * paid answer sets [paymentToken] itself.
 */
object StandInWallet {
    @Volatile
    var paymentToken: String? = null
}
