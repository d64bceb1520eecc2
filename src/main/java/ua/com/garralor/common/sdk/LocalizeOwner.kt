package ua.com.garralor.common.sdk

import ua.tortevio.core.ui.localize.Localize

/**
 * Implemented by types that can hand out a Localize for resolving text.
 */
interface LocalizeOwner {
    val localize: Localize
}

/**
 * Runs [block] with the owner's Localize as receiver (bindText, text, ...).
 */
fun LocalizeOwner.localize(block: Localize.() -> Unit) = localize.block()
