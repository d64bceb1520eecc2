package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ответ эндпоинта дополнительного кэшбека.
 *
 * Верхний уровень — блок кэшбека, хеш и срок жизни кэша.
 */
@Serializable
internal data class GetAdditionalCashbackResponse(
    val data: Data? = null,
    /** Хеш ответа. */
    val hash: String? = null,
    /** Срок жизни кэша; в JSON приходит как `expireCache`. */
    @SerialName("expireCache") val expireAfter: Int? = null,
) {
    /**
     * Every field defaults to null, so a missing data block or cashback key still decodes;
     * cashback stays a string, with no number parsing here.
     */
    @Serializable
    internal data class Data(
        /** Значение кэшбека. */
        val cashback: String? = null,
    )
}
