/*
 * Displays the profile screen and routes user actions to ProfileViewModel. Four view-model streams
 * drive it: each ProfileUiModel re-renders the name, phone and save area, a boolean toggles the
 * save button's progress state, messages are shown, and an unauthorized signal closes the task.
 * Name and phone edits open screens through ProfileProvider, and a new name comes back via
 * viewModel.setName.
 */
package ua.com.garralor.sws.ui.profile

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.sws.R
import ua.com.garralor.sws.databinding.SwsProfileBinding
import ua.com.garralor.sws.di.LOCALIZE
import ua.com.garralor.sws.repo.SetPhoneRepoImpl

class ProfileActivity :
    BaseActivity<SwsProfileBinding>({ SwsProfileBinding.inflate(it) }) {

    companion object {

        fun start(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context,
            // such as an application context.
            context.startActivity(Intent(context, ProfileActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private val viewModel by viewModel<ProfileViewModel>()
    private val localize by inject<Localize>(LOCALIZE)
    private val profileProvider by inject<ProfileProvider>()

    override fun setUpObservers() {
        observe(viewModel.unauthorizedFlow, ::onUnauthorized)
        observe(viewModel.uiFlow, ::bindUi)
        observe(viewModel.savingFlow, ::setSaveInProgress)
        observe(viewModel.messageLiveData, this::showMessage)
    }

    override fun setUpView() {
        // The title comes from localize inside a lifecycle-scoped coroutine, so it is set
        // asynchronously and the work is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            binding.appbar.title = localize(R.string.sws_profile_title)
            binding.appbar.onNavClick = ::finish
        }
        binding.saveBtn.setOnClick(viewModel::save)
    }

    private fun onUnauthorized(unit: Unit) {
        // Removes the whole task, not only this activity, when the view model reports
        // unauthorized.
        finishAndRemoveTask()
    }

    private fun bindUi(ui: ProfileUiModel) {
        binding.nameTv.text = ui.name
        // The listener is replaced on every emission, so the edit screen receives the most
        // recently bound name.
        binding.nameTv.setOnClickListener { onEditNameClick(ui, it) }
        binding.phoneTv.text = ui.phone
        binding.phoneTv.setOnClickListener(::onEditPhoneClick)
        binding.saveL.isVisible = ui.saveVisible
    }

    private fun onEditNameClick(model: ProfileUiModel, view: View) {
        profileProvider.navToEditName(
            view.context,
            model.name,
            viewModel::setName
        )
    }

    private fun onEditPhoneClick(view: View) {
        profileProvider.navToEditPhone(this, SetPhoneRepoImpl)
    }

    private fun setSaveInProgress(value: Boolean) {
        binding.saveBtn.setInProgress(value)
    }
}
