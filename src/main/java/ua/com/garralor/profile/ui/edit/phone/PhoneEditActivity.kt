package ua.com.garralor.profile.ui.edit.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.client.dialog.showYesNoDialog
import ua.com.garralor.common.di.provider.SetPhoneRepo
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfilePhoneEditBinding
import ua.com.garralor.profile.di.LOCALIZE

/**
 * The phone editor: the new number, then its confirmation code. The repo that makes the change
 * comes in the intent, so other modules can reuse the screens.
 */
internal class PhoneEditActivity :
    BaseActivity<ProfilePhoneEditBinding>(ProfilePhoneEditBinding::inflate), LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: PhoneEditViewModel by viewModel {
        @Suppress("DEPRECATION")
        parametersOf(intent.getSerializableExtra(EXTRA_REPO) as SetPhoneRepo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            binding.appbar.setUp(localize(R.string.phone_change_title), onNavClick = onBackPressedDispatcher::onBackPressed)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.phoneEditContainer, PhoneEnterFragment.new())
                .commit()
        }
        // Leaving in the middle of the change asks first.
        onBackPressedDispatcher.addCallback(this) {
            showYesNoDialog(R.string.profile_edit_phone_exit_question, viewModel::onCancelClicked)
        }
        observe(viewModel.errorFlow) { showMessage(it) }
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                EditPhoneNavigation.Confirm -> supportFragmentManager.beginTransaction()
                    .replace(R.id.phoneEditContainer, PhoneConfirmationFragment.new())
                    .addToBackStack(null)
                    .commit()
                EditPhoneNavigation.Complete, EditPhoneNavigation.Cancel -> finish()
            }
        }
    }

    companion object {
        private const val EXTRA_REPO = "set_phone_repo"

        fun start(ctx: Context, repo: SetPhoneRepo) {
            ctx.startActivity(Intent(ctx, PhoneEditActivity::class.java).putExtra(EXTRA_REPO, repo))
        }
    }
}
