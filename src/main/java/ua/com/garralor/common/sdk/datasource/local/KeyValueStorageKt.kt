/*
 * Turns boolean and int reads of a key into flows through getFlow, with defValue when missing.
 */
package ua.com.garralor.common.sdk.datasource.local

fun KeyValueStorage.getBooleanFlow(key: String, defValue: Boolean) = getFlow(key) {
    getBooleanValue(key, defValue)
}

fun KeyValueStorage.getIntFlow(key: String, defValue: Int) = getFlow(key) {
    getIntValue(key, defValue)
}
