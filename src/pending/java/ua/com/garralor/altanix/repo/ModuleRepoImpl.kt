/*
 * Implements ModuleRepo as a facade over three sources: dialog dates, the rated flag and show
 * counters go to local storage, feedback goes to remote storage, and dialog type and app instance
 * id come from external storage. Localize calls are delegated to the injected instance.
 */
package ua.com.garralor.altanix.repo

import com.github.michaelbull.result.Result
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.altanix.repo.external.DialogType
import ua.com.garralor.altanix.repo.external.ExternalStorage
import ua.com.garralor.altanix.repo.local.LocalStorage
import ua.com.garralor.altanix.repo.remote.RemoteStorage
import java.util.UUID

class ModuleRepoImpl(
    private val localize: Localize,
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage,
    private val externalStorage: ExternalStorage,
) : ModuleRepo, Localize by localize {

    /**
     * Both accessors go straight to local storage with no caching here, so each read sees the
     * latest stored value.
     */
    override var ratingDialogOpenDate: Long
        get() = localStorage.getRatingDialogOpenDate()
        set(value) = localStorage.setRatingDialogOpenDate(value)

    override var usefulActionDate: Long
        get() = localStorage.getUsefulActionDate()
        set(value) = localStorage.setUsefulActionDate(value)

    /**
     * The Result from RemoteStorage is returned unchanged, so callers handle ApiError themselves.
     */
    override suspend fun sendFeedback(feedback: Feedback): Result<Unit, ApiError> {
        return remoteStorage.sendFeedback(feedback)
    }

    override val isRated: Boolean
        get() = localStorage.isRated()

    override fun setIsRated(isRated: Boolean) {
        localStorage.setIsRated(isRated)
    }

    /**
     * Evaluated on every access, so a config change is seen without rebuilding the repo.
     */
    override val dialogType: DialogType?
        get() = externalStorage.dialogType

    override val ratingDialogShowCount: Int
        get() = localStorage.getRatingDialogShowCount()

    override val likeDialogShowCount: Int
        get() = localStorage.getLikeDialogShowCount()

    override fun increaseRatingDialogShowCountBy(value: Int) {
        localStorage.increaseRatingDialogShowCount(value)
    }

    override fun increaseLikeDialogShowCountBy(value: Int) {
        localStorage.increaseLikeDialogShowCount(value)
    }

    override suspend fun getAppInstanceId(): UUID = externalStorage.getAppInstanceId()
}
