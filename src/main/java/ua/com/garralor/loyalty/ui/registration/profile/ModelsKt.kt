/*
 * Turns a possibly null Profile into the display strings of ProfileModel, formatting the birthday
 * as "dd.MM.y" and resolving gender and marital status to text through Localize.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.getMarriedTextId
import ua.com.garralor.common.sdk.textId

/**
 * A null receiver gives empty strings and a null login type, but married is still localized from
 * getMarriedTextId(null).
 */
suspend fun Profile?.toProfileModel(localize: Localize): ProfileModel = ProfileModel(
    firstName = this?.firstName.orEmpty(),
    lastName = this?.lastName.orEmpty(),
    phone = this?.phone.orEmpty(),
    email = this?.email.orEmpty(),
    loginType = this?.loginType,
    birthday = this?.birthday?.let { localize.format(it, "dd.MM.y") }.orEmpty(),
    gender = this?.gender?.let { localize(it.textId) }.orEmpty(),
    married = localize(getMarriedTextId(this?.married))
)
