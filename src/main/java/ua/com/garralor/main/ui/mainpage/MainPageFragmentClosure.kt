/*
 * Adapts MainPageBinding.inflate to a three-argument function type, so any caller expecting an
 * inflater lambda can take this single shared object instead.
 */
package ua.com.garralor.main.ui.mainpage

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.main.databinding.MainPageBinding

internal object MainPageFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> MainPageBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): MainPageBinding {
        return MainPageBinding.inflate(inflater, container, attachToParent)
    }
}
