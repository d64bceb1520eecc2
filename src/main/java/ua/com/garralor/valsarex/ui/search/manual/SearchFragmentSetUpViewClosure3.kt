/*
 * Forwards each ContainerNav command to the fragment's tryNavigate. SearchFragment.setUpView uses
 * it to collect category navigation.
 */
package ua.com.garralor.valsarex.ui.search.manual

import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate

internal class SearchFragmentSetUpViewClosure3(private val fragment: SearchFragment) : suspend (ContainerNav) -> Unit {

    override suspend fun invoke(command: ContainerNav) {
        fragment.tryNavigate(command)
    }
}
