/*
 * A do-nothing callback: invoking it returns Unit with no side effects.
 */
package ua.com.garralor.valsarex.ui.main

internal object MainViewModelAppBarFlowClosure : () -> Unit {
    override fun invoke() = Unit
}
