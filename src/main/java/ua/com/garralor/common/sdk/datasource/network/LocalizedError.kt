/*
 * Defines an exception whose localized message is its own message.
 */
package ua.com.garralor.common.sdk.datasource.network

open class LocalizedError(override val message: String, cause: Throwable? = null) :
    Exception(message, cause) {
    override fun getLocalizedMessage(): String = message
}

/**
 * Other throwables get the fixed fallback text, even when they have a message of their own.
 */
internal fun Throwable.getLocalizedMessageOrUnknown(): String =
    (this as? LocalizedError)?.localizedMessage ?: "\u0429\u043e\u0441\u044c \u043d\u0435 \u0442\u0430\u043a"
