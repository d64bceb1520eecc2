/*
 * Shows the user's phone and email in two text views and opens the matching edit screen when
 * either is tapped. setUpObservers connects three view-model streams: the whole profile goes to
 * showData, single field changes go to updateProfile, and messages go to showMessage. Both text
 * views can therefore be set from either stream, and whichever arrives last wins.
 */
package ua.com.garralor.profile.ui.personal.contacts

import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfileContactsBinding
import ua.com.garralor.profile.repo.SetPhoneRepoImpl
import ua.com.garralor.profile.ui.FieldType
import ua.com.garralor.profile.ui.edit.mail.enter.EmailEditActivity
import ua.com.garralor.profile.ui.edit.phone.PhoneEditActivity
import ua.com.garralor.profile.ui.personal.PersonalModel

class ProfileContactsFragment : BaseFragment<ProfileContactsBinding>(ProfileContactsBinding::inflate) {

    private val viewModel by viewModel<ProfileContactsViewModel>()

    companion object {
        fun new() = ProfileContactsFragment()
    }

    /**
     * Empty values are replaced with the localized "not defined" title, so a missing phone or
     * email is never shown as blank text; any non-empty string is shown unchanged.
     */
    private fun String.getTextOrNotDefined() =
        if (isEmpty()) getString(R.string.base_not_defined_title) else this

    override fun setUpObservers() {
        observe(viewModel.personalDataFlow, ::showData)
        observe(viewModel.personalChangeFieldFlow, ::updateProfile)
        observe(viewModel.messageFlow, ::showMessage)
    }

    /**
     * Sets both views at once from a complete model, for example the initial profile load.
     */
    private fun showData(personalModel: PersonalModel) = with(binding) {
        phoneTv.text = personalModel.formattedPhone.getTextOrNotDefined()
        emailTv.text = personalModel.email.getTextOrNotDefined()
    }

    private fun updateProfile(changedInfo: Pair<String, FieldType>) = with(binding) {
        val (value, field) = changedInfo
        when (field) {
            FieldType.PHONE -> phoneTv.text = value.getTextOrNotDefined()
            FieldType.EMAIL -> emailTv.text = value.getTextOrNotDefined()
            else -> {}
        }
    }

    override fun setUpView() = with(binding) {
        phoneTv.setOnClickListener {
            // The phone editor receives SetPhoneRepoImpl as an argument, while the email editor
            // receives only the context.
            PhoneEditActivity.start(it.context, SetPhoneRepoImpl)
        }
        emailTv.setOnClickListener {
            EmailEditActivity.start(it.context)
        }
    }

}
