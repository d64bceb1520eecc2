/*
 * Routes feedback state to three stores and holds none of its own. The review and useful-action
 * timestamps, the rated flag and the two dialog show counters are read and written through
 * LocalStorage. Feedback submission goes to RemoteStorage, and the dialog type and app instance id
 * come from ExternalStorage.
 */
package ua.com.garralor.altanix.repo

import com.github.michaelbull.result.Result
import korlibs.time.DateTime
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.altanix.repo.external.DialogType
import ua.com.garralor.altanix.repo.external.ExternalStorage
import ua.com.garralor.altanix.repo.local.LocalStorage
import ua.com.garralor.altanix.repo.remote.RemoteStorage
import java.util.UUID

class ModuleRepo(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage,
    private val externalStorage: ExternalStorage,
) {
    val reviewDateTime: DateTime?
        get() = localStorage.reviewDateTime

    fun setReviewDateTime(dateTime: DateTime) {
        localStorage.setReviewDateTime(dateTime)
    }

    /**
     * Assigning null clears the stored time, because LocalStorage writes -1 and reads that back as
     * null.
     */
    var usefulActionDateTime: DateTime?
        get() = localStorage.usefulActionDateTime
        set(value) {
            localStorage.setUsefulActionDateTime(value)
        }

    /**
     * The Result from the network call is returned unchanged.
     */
    suspend fun sendFeedback(
        feedback: Feedback
    ): Result<Unit, ApiError> =
        remoteStorage.sendFeedback(feedback)

    val isRated: Boolean
        get() = localStorage.isRated()

    fun setIsRated(isRated: Boolean) {
        localStorage.setIsRated(isRated)
    }

    fun getDialogType(): DialogType? = externalStorage.dialogType

    fun getRatingDialogShowCount(): Int = localStorage.getRatingDialogShowCount()

    fun getLikeDialogShowCount(): Int = localStorage.getLikeDialogShowCount()

    /**
     * Adds value to the stored count, so a negative value lowers it.
     */
    fun increaseRatingDialogShowCountBy(value: Int) {
        localStorage.increaseRatingDialogShowCount(value)
    }

    fun increaseLikeDialogShowCountBy(value: Int) {
        localStorage.increaseLikeDialogShowCount(value)
    }

    suspend fun getAppInstanceId(): UUID = externalStorage.getAppInstanceId()
}
