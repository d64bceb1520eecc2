package ua.com.garralor.common.client

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A page of the welcome onboarding that a module contributes. The pager gives the start action
 * itself, so each page hides its own in [providesStartAction].
 */
abstract class OnboardingFragment<VB : ViewBinding>(
    inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> VB
) : BaseFragment<VB>(inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        providesStartAction()
    }

    abstract fun providesStartAction()
}
