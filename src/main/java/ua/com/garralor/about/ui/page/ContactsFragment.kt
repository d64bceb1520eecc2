/*
 * A tab page that places the contacts fragment chosen by StoreProvider into its contactsInfoFl
 * container and supplies its title through TitledComponent. A debounced tap on the FAQ container
 * asks the hosting ContainerActivity to switch to the FAQ tab.
 */
package ua.com.garralor.about.ui.page

import org.koin.android.ext.android.inject

import ua.com.garralor.about.R
import ua.com.garralor.about.databinding.AboutContactsBinding
import ua.com.garralor.about.ui.ContainerActivity
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.AboutTab
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.replace
import ua.com.garralor.common.extension.setDebounceOnClickListener

internal class ContactsFragment : BaseFragment<AboutContactsBinding>(AboutContactsBinding::inflate), TitledComponent {

    private val storeProvider: StoreProvider by inject()

    override val titleId: Int get() = R.string.about_contacts_title

    override fun setUpView() {
        replace(storeProvider.selectedStoreContactsFragment, R.id.contactsInfoFl)
        // The nullable cast makes the tap do nothing once the fragment has no activity.
        binding.faqContainer.setDebounceOnClickListener {
            (activity as ContainerActivity?)?.setTab(AboutTab.Faq)
        }
    }

    companion object {
        fun new() = ContactsFragment()
    }
}
