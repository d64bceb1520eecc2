/*
 * Profile implementation that succeeds without doing anything. Update, SMS and fetch calls return
 * Ok, the two lookups return null, flows hold fixed defaults, and setters and navigation are
 * no-ops.
 */
package ua.com.garralor.common.di.provider

import android.content.Context
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.mainpage.MainPage
import ua.com.garralor.common.sdk.ProfileInfo
import ua.com.garralor.common.sdk.datasource.network.ApiError

// Тут фейковая реализация нашего Profile домена
object ProfileProviderStub : ProfileProvider {

	override suspend fun updateProfileInfo(info: ProfileInfo): Result<Unit, ApiError> {
		return Ok(Unit)
	}

	override suspend fun updateEmail(email: String): Result<Unit, ApiError> {
		return Ok(Unit)
	}

	/**
	 * Returns Ok(true) for any phone string, including an empty one, so callers take their success
	 * branch.
	 */
	override suspend fun requestSmsCode(phone: String): Result<Boolean, ApiError> {
		return Ok(true)
	}

	/**
	 * The declared return type is Ok<Unit> rather than Result, so this method cannot report an
	 * error.
	 */
	override suspend fun confirmSmsCode(code: String, phone: String): Ok<Unit> {
		return Ok(Unit)
	}

	override suspend fun fetchProfile(): Result<Unit, ApiError> {
		return Ok(Unit)
	}

	override suspend fun getMenuMainPage(): MainPage? = null

	override suspend fun getProfileInfo(): ProfileInfo? = null

	/**
	 * Holds a default-constructed ProfileInfo, not null, so each collector receives one non-null
	 * value.
	 */
	override val profileInfoFlow: Flow<ProfileInfo> = MutableStateFlow(
		ProfileInfo()
	)

	override val isTutorialEnabledFlow: Flow<Boolean> = MutableStateFlow(false)

	/**
	 * Agrees with the flow's false; setTutorialEnabled changes neither.
	 */
	override fun isTutorialEnabled(): Boolean = false

	override fun setTutorialEnabled(enabled: Boolean) {
		// stub
	}

	override val isActive: Boolean = false

	/**
	 * Unlike the other boolean queries this returns true, so age checks pass.
	 */
	override suspend fun isAdult(): Boolean = true

	override fun setAdult() {
		// stub
	}

	/**
	 * onComplete is never invoked, so a caller waiting on it receives no name.
	 */
	override fun goToEditName(context: Context, name: String, onComplete: (String) -> Unit) {
		// stub
	}

	override fun goToEditPhone(context: Context, repo: SetPhoneRepo) {
		// stub
	}
}
