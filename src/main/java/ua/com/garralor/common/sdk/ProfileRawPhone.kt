package ua.com.garralor.common.sdk

/**
 * The phone as the masked phone fields hold it (their raw text): its digits without the country
 * code 38, so "+38 (050) 123-45-67" gives "0501234567".
 */
val Profile.rawPhone: String
    get() = phone.filter(Char::isDigit).removePrefix("38")
