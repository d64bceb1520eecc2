/*
 * Wraps a suspending block that takes a ComponentLocalizeBinder and passes it to localize on the
 * receiver, which is cast to SearchFragment on each call.
 */
package ua.com.garralor.valsarex.ui.search

import androidx.fragment.app.Fragment
import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.common.sdk.localize

internal class SearchFragmentSetUpViewClosure2(private val receiver: Any): (suspend (ComponentLocalizeBinder) -> Unit) -> Unit {
                override fun invoke(block: suspend (ComponentLocalizeBinder) -> Unit) {
                    (receiver as SearchFragment).localize(block)
                }
            }
