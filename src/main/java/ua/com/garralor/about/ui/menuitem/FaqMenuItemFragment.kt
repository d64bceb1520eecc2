/*
 * Shows one menu entry; tapping its text view calls the injected AboutProvider's goToMain with the
 * fragment's context and the Faq tab.
 */
package ua.com.garralor.about.ui.menuitem

import org.koin.android.ext.android.inject
import ua.com.garralor.about.databinding.AboutFaqMenuItemBinding
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.AboutProvider
import ua.com.garralor.common.di.provider.AboutTab
import ua.com.garralor.common.extension.setDebounceOnClickListener

class FaqMenuItemFragment :
    BaseFragment<AboutFaqMenuItemBinding>(AboutFaqMenuItemBinding::inflate) {

    private val aboutProvider: AboutProvider by inject()

    override fun setUpView() {
        binding.faqTv.setDebounceOnClickListener {
            // requireContext() throws IllegalStateException if the click arrives after the
            // fragment has detached from its host.
            aboutProvider.goToMain(requireContext(), AboutTab.Faq)
        }
    }

    companion object {
        fun new() = FaqMenuItemFragment()
    }
}
