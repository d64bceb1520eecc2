// Stand-in for com.google.android.gms:play-services-wallet (Google Pay): loads payment data
// from StandInWallet (not paid unless a test set a token).
package com.google.android.gms.wallet

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PaymentsClient internal constructor(val environment: Int) {

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        val token = StandInWallet.paymentToken
            ?: return Tasks.forException(IllegalStateException("Payment was not made"))
        val json = """{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"type":"CARD",""" +
            """"tokenizationData":{"type":"PAYMENT_GATEWAY","token":${org.json.JSONObject.quote(token)}}}}"""
        return Tasks.forResult(PaymentData(json))
    }
}

class PaymentDataRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String) = PaymentDataRequest(json)
    }
}

class PaymentData internal constructor(private val json: String) {
    fun toJson(): String = json

    fun putIntoIntent(intent: android.content.Intent) {
        intent.putExtra(EXTRA, json)
    }

    companion object {
        private const val EXTRA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun getFromIntent(intent: android.content.Intent): PaymentData? = intent.getStringExtra(EXTRA)?.let(::PaymentData)
    }
}
