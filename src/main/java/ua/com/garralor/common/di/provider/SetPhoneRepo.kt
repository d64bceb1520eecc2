package ua.com.garralor.common.di.provider

import com.github.michaelbull.result.Result
import java.io.Serializable
import org.koin.core.Koin
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * The two steps of a phone change: send the new number (Ok(true) when a code must be confirmed),
 * then confirm the code. Handed to the phone editor in its intent, so it holds no state and takes
 * what it needs from Koin.
 */
interface SetPhoneRepo : Serializable {
    suspend fun setPhone(koin: Koin, phone: String): Result<Boolean, ApiError>
    suspend fun confirmSetPhone(koin: Koin, phone: String, code: String): Result<Unit, ApiError>
}
