/*
 * Maps each Action to the localized appbar title, input hint and button titles; each mapping
 * suspends on the Localize call.
 */
package ua.com.garralor.selfscan.ui.manual

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.selfscan.R

internal suspend fun Action.toAppbarTitle(localize: Localize): String =
    when (this) {
        Action.Add -> localize.invoke(R.string.selfscan_appbar_add_title)
        Action.Remove -> localize.invoke(R.string.selfscan_appbar_remove_title)
    }

internal suspend fun Action.toActionHint(localize: Localize): String =
    when (this) {
        Action.Add -> localize.invoke(R.string.selfscan_manual_add_hint)
        Action.Remove -> localize.invoke(R.string.selfscan_manual_remove_hint)
    }

internal suspend fun Action.toActionButtonTitle(localize: Localize): String =
    when (this) {
        Action.Add -> localize.invoke(R.string.selfscan_manual_add)
        Action.Remove -> localize.invoke(R.string.selfscan_manual_remove)
    }

/**
 * Unlike toActionButtonTitle, every action other than Add falls to the search title, which matches
 * the inactive Remove state that must search before it can remove.
 */
internal suspend fun Action.toActionDefaultButtonTitle(localize: Localize): String =
    when (this) {
        Action.Add -> localize.invoke(R.string.selfscan_manual_add)
        else -> localize.invoke(R.string.selfscan_search)
    }
