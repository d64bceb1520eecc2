/*
 * Maps a Store to its contacts UI model, adding the language value to the site URL.
 */
package ua.com.garralor.stores.ui.contacts

import ua.com.garralor.common.sdk.Store
import ua.tortevio.core.Language

internal fun Store.toCurrentStoreContactsUiModel(lang: Language): CurrentStoreContactsUiModel {
    // Arguments are positional, so their order must match the constructor; for example, worktime
    // becomes schedule.
    return CurrentStoreContactsUiModel(
        phone,
        email,
        address,
        worktime,
        site.label,
        getSite(lang),
    )
}

/**
 * The shop's site in the given language.
 */
internal fun Store.getSite(lang: Language): String = "${site.base}/${lang.value}"
