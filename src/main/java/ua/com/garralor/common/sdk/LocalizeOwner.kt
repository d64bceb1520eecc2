package ua.com.garralor.common.sdk

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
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

/**
 * Runs [block] in the owner's lifecycle with a binder of the owner's texts, for blocks that look
 * texts up with suspending calls; it runs at once up to its first suspension.
 */
fun <T> T.localize(block: suspend (ComponentLocalizeBinder) -> Unit) where T : LocalizeOwner, T : LifecycleOwner {
    lifecycleScope.launch { block(ComponentLocalizeBinder(localize)) }
}
