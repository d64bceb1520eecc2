package ua.com.garralor.common.sdk

import ua.tortevio.core.ui.localize.Localize

/**
 * Implemented by types that can hand out a Localize for resolving text.
 */
interface LocalizeOwner {
    fun getLocalize(): Localize
}
