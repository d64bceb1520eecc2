/*
 * Turns a possibly null ProfileInfo into a display ProfileInformationModel, replacing missing text
 * with empty strings. Gender and marital status become text ids resolved through Localize, and
 * birthdays are millisecond timestamps formatted by the injected SimpleDateFormat.
 */
package ua.com.garralor.loyalty.ui

import java.text.SimpleDateFormat
import java.util.Date

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.sdk.ProfileInfo
import ua.com.garralor.common.sdk.getMarriedTextId
import ua.com.garralor.common.sdk.getTextId

class ProfileInformationMapper(
    private val dateFormat: SimpleDateFormat,
    private val localize: Localize
) {

    suspend fun mapProfileInformationToViewModel(model: ProfileInfo?): ProfileInformationModel {
        return ProfileInformationModel(
            firstName = model?.firstName ?: "",
            lastName = model?.lastName ?: "",
            phone = model?.phone ?: "",
            email = model?.email ?: "",
            loginType = model?.loginType,
            birthday = mapBirthdayToViewModel(model?.birthday ?: -1L),
            gender = model?.gender?.let { gender -> localize(getTextId(gender)) } ?: "",
            married = localize(getMarriedTextId(model?.married))
        )
    }

    /**
     * Both 0 and the -1 default give an empty string, and any other value is formatted as a Date.
     */
    fun mapBirthdayToViewModel(birthday: Long): String {
        return when (birthday) {
            0L -> ""
            -1L -> ""
            else -> dateFormat.format(Date(birthday))
        }
    }
}
