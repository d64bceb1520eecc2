/*
 * Stateless singleton used as a function: each call inflates the menu page binding with the given
 * inflater, parent and attach flag.
 */
package ua.com.garralor.main.ui.page.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.main.databinding.MainPageMenuBinding

internal object MenuMainPageFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> MainPageMenuBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
        MainPageMenuBinding.inflate(inflater, parent, attach)
}
