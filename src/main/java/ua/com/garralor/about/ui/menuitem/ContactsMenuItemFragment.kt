/*
 * Shows one menu entry; tapping its text view calls the injected AboutProvider's goToMain with the
 * fragment's context and the Contacts tab.
 */
package ua.com.garralor.about.ui.menuitem

import org.koin.android.ext.android.inject
import ua.com.garralor.about.databinding.AboutContactsMenuItemBinding
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.AboutProvider
import ua.com.garralor.common.di.provider.AboutTab
import ua.com.garralor.common.extension.setDebounceOnClickListener

class ContactsMenuItemFragment :
    BaseFragment<AboutContactsMenuItemBinding>(AboutContactsMenuItemBinding::inflate) {

    /**
     * Koin resolves this lazily on first access, so the lookup happens at the first tap, not when
     * the fragment is created.
     */
    private val aboutProvider: AboutProvider by inject()

    override fun setUpView() {
        binding.aboutInformationTv.setDebounceOnClickListener {
            aboutProvider.goToMain(requireContext(), AboutTab.Contacts)
        }
    }

    companion object {
        fun new() = ContactsMenuItemFragment()
    }
}
