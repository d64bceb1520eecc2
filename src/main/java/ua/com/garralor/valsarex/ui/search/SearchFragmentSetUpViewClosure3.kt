/*
 * Suspending callback that passes a ContainerNav to tryNavigate on its receiver, which is cast to
 * SearchFragment on every call.
 */
package ua.com.garralor.valsarex.ui.search

import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate

internal class SearchFragmentSetUpViewClosure3(private val receiver: Any): suspend (ContainerNav) -> Unit {
                override suspend fun invoke(nav: ContainerNav) {
                    (receiver as SearchFragment).tryNavigate(nav)
                }
            }
