/*
 * A suspending identity function that returns its Boolean argument unchanged.
 */
package ua.com.garralor.valsarex.ui.main

internal class MainViewModelClosure1x1 : suspend (Boolean) -> Boolean {
    override suspend fun invoke(input: Boolean): Boolean = input
}
