/*
 * Builds a Google Pay PaymentDataRequest from Google Pay API JSON, version 2.0. The request allows
 * only Visa and Mastercard cards, tokenized through the liqpay gateway for the given merchant,
 * with a final total in UAH. The JSON is put together with kotlinx.serialization builders, turned
 * into a string and parsed by the Wallet library's fromJson.
 */
@file:JvmName("GooglePayClientKt")

package ua.com.garralor.valsarex.repo.gpay

import com.google.android.gms.wallet.PaymentDataRequest
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.util.Locale
import ua.com.garralor.core.data.Money

internal fun PaymentDataRequest(merchantId: String, money: Money): PaymentDataRequest {
    val json = buildJsonObject {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
        putJsonArray("allowedPaymentMethods") {
            addJsonObject {
                put("type", "CARD")
                putJsonObject("parameters") {
                    putJsonArray("allowedAuthMethods") {
                        add("PAN_ONLY")
                        add("CRYPTOGRAM_3DS")
                    }
                    putJsonArray("allowedCardNetworks") {
                        add("VISA")
                        add("MASTERCARD")
                    }
                }
                // PAYMENT_GATEWAY tokenization makes Google Pay return a token meant for the named
                // gateway and merchant id.
                putJsonObject("tokenizationSpecification") {
                    put("type", "PAYMENT_GATEWAY")
                    putJsonObject("parameters") {
                        put("gateway", "liqpay")
                        put("gatewayMerchantId", merchantId)
                    }
                }
            }
        }
        putJsonObject("transactionInfo") {
            put("totalPriceStatus", "FINAL")
            // Locale.US pins the number formatting so it does not depend on the device locale.
            // withCurrency = false is passed because the currency goes separately in currencyCode.
            put("totalPrice", money.format(withCurrency = false, locale = Locale.US))
            put("currencyCode", "UAH")
        }
    }
    // fromJson parses the string built above into the Wallet request object.
    return PaymentDataRequest.fromJson(json.toString())
}
