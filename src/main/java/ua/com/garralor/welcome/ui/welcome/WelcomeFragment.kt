/*
 * Shows the welcome screen and passes its know button tap to a WelcomeNavigator. new() sets the
 * navigator, and onAttach sets it again by casting the host context. The host must therefore
 * implement WelcomeNavigator, and the cast restores the navigator after the fragment is recreated
 * without new().
 */
package ua.com.garralor.welcome.ui.welcome

import android.content.Context
import android.os.Bundle
import android.view.View
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.welcome.databinding.WelcomeFragmentBinding

class WelcomeFragment : BaseFragment<WelcomeFragmentBinding>(WelcomeFragmentBinding::inflate) {

    private lateinit var navigator: WelcomeNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigator = context as WelcomeNavigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.welcomeKnowBtn.setOnClick(navigator::onKnowButtonClick)
    }

    companion object {
        fun new(navigator: WelcomeNavigator) = WelcomeFragment().apply {
            this.navigator = navigator
        }
    }

}
