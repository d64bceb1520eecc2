/*
 * Hands each ContainerNav that a suspending callback receives to tryNavigate on the held
 * HomeFragment, so navigation runs from inside a coroutine.
 */
package ua.com.garralor.valsarex.ui.home

import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate

internal class HomeFragmentSetUpObserversClosure3(private val receiver: HomeFragment) :
    suspend (ContainerNav) -> Unit {
    override suspend operator fun invoke(nav: ContainerNav): Unit =
        receiver.tryNavigate(nav)


}
