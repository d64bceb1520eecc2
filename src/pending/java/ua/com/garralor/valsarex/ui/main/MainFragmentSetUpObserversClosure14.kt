/*
 * Shows a throwable to the user through the fragment's showMessage extension, shaped as a
 * one-argument error callback.
 */
package ua.com.garralor.valsarex.ui.main

import androidx.fragment.app.Fragment

import ua.com.garralor.common.extension.showMessage

internal class MainFragmentSetUpObserversClosure14(
    private val fragment: Fragment,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) = fragment.showMessage(throwable)
}
