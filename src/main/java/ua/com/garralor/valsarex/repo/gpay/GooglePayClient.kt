package ua.com.garralor.valsarex.repo.gpay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ua.com.garralor.core.data.Money

@SuppressLint("VisibleForTests")
internal class GooglePayClient(
    context: Context,
    private val config: GooglePayConfig
) {

    /**
     * The wallet environment comes from the config, so the same client code serves test and
     * production.
     */
    private val paymentClient: PaymentsClient = Wallet.getPaymentsClient(
        context, Wallet.WalletOptions.Builder()
            .setEnvironment(config.environment)
            .build()
    )

    fun pay(activity: Activity, money: Money) {
        // The amount is sent in the request, so each call builds a fresh request for that sum.
        val request = PaymentDataRequest(config.gatewayMerchantId, money)
        // 123 is the request code under which the payment result comes back to the activity
        AutoResolveHelper.resolveTask(
            paymentClient.loadPaymentData(request),
            activity,
            123
        )
    }

    companion object {
        /**
         * If any key on the path is absent, toString on null yields the text "null" rather than
         * throwing; a present token is returned as its raw string content.
         */
        fun parsePaymentToken(data: PaymentData) =
            Json.parseToJsonElement(data.toJson()).jsonObject["paymentMethodData"]
                ?.jsonObject
                ?.get("tokenizationData")?.jsonObject
                ?.get("token")?.jsonPrimitive?.content.toString()
    }
}
