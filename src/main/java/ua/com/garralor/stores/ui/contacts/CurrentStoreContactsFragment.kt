package ua.com.garralor.stores.ui.contacts

import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.stores.databinding.StoresCurrentStoreContactsBinding
import ua.com.garralor.stores.repo.ModuleRepo
import ua.tortevio.core.Language

/**
 * Contacts of the selected store: phone, e-mail, address, working hours and the shop's site,
 * with buttons to call and to write; it follows the selection while shown.
 */
class CurrentStoreContactsFragment : BaseFragment<StoresCurrentStoreContactsBinding>(StoresCurrentStoreContactsBinding::inflate) {

    private val moduleRepo: ModuleRepo by inject()
    private val language: Language by inject()

    override fun setUpObservers() {
        observe(moduleRepo.getSelectedStoreFlow()) { store ->
            binding.root.isVisible = store != null
            store?.toCurrentStoreContactsUiModel(language)?.let(::setModel)
        }
    }

    private fun setModel(model: CurrentStoreContactsUiModel) = with(binding) {
        callCenterInfoPhoneTv.text = model.phoneNumber
        callCenterInfoEmailTv.text = model.email
        storeContactLocationTv.text = model.address
        storeContactTimeTv.text = model.schedule
        storeContactLinkTitleTv.text = model.siteTitle
        storeContactLinkTv.text = model.siteUrl
        callCenterDialNumberBtn.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${model.phoneNumber}")))
        }
        callCenterSendMailBtn.setOnClickListener {
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${model.email}")))
        }
        storeContactLinkTv.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.siteUrl)))
        }
    }

    companion object {
        fun new() = CurrentStoreContactsFragment()
    }
}
