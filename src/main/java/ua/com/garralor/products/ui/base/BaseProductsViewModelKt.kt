/*
 * Maps a nullable UpdateStatus to the UI's ContentStatus. Null means the status is still updating,
 * and the three keyword, section and data-check errors all become DATA_CHECK_ERROR.
 */
@file:JvmName("BaseProductsViewModelKt")

package ua.com.garralor.products.ui.base

import ua.com.garralor.products.repo.ContentStatus
import ua.com.garralor.products.repo.UpdateStatus

internal fun UpdateStatus?.toContentStatus() = when (this) {
    null -> ContentStatus.UPDATING
    UpdateStatus.UPDATED -> ContentStatus.UPDATED
    UpdateStatus.EXPIRED -> ContentStatus.NO_CONTENT
    UpdateStatus.MAP_ERROR -> ContentStatus.MAP_ERROR
    UpdateStatus.KEYWORDS_ERROR, UpdateStatus.SECTIONS_ERROR, UpdateStatus.DATA_CHECK_ERROR -> ContentStatus.DATA_CHECK_ERROR
}
