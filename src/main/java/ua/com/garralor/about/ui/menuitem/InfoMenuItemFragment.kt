/*
 * Shows one menu entry; tapping its text view calls the injected AboutProvider's goToMain with the
 * fragment's context and the About tab.
 */
package ua.com.garralor.about.ui.menuitem

import org.koin.android.ext.android.inject
import ua.com.garralor.about.databinding.AboutInfoMenuItemBinding
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.AboutProvider
import ua.com.garralor.common.di.provider.AboutTab
import ua.com.garralor.common.extension.setDebounceOnClickListener

class InfoMenuItemFragment :
    BaseFragment<AboutInfoMenuItemBinding>(AboutInfoMenuItemBinding::inflate) {

    private val aboutProvider: AboutProvider by inject()

    override fun setUpView() {
        binding.aboutInformationTv.setDebounceOnClickListener {
            aboutProvider.goToMain(requireContext(), AboutTab.About)
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state, and every call builds a
         * fresh instance.
         */
        fun new() = InfoMenuItemFragment()
    }
}
