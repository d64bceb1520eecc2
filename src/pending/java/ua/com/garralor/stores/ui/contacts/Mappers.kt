package ua.com.garralor.stores.ui.contacts

import ua.com.garralor.common.sdk.Store
import ua.com.garralor.core.Language

fun Store.toCurrentSyroLinUiModel(lang: Language): CurrentSyroLinUiModel {
    // Arguments are positional, so order must match the constructor: worktime fills schedule, raw
    // site becomes siteTitle, language-specific getSite(lang) becomes siteUrl.
    return CurrentSyroLinUiModel(
        phoneNumber,
        email,
        address,
        worktime,
        site,
        getSite(lang),
    )
}
