package ua.com.garralor.auth.ui.logout

import androidx.lifecycle.lifecycleScope
import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ua.com.garralor.auth.R
import ua.com.garralor.auth.databinding.AuthLogoutBinding
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.toMessage

/**
 * The "log out" row: after a confirmation it revokes the tokens and closes the signed-in screen.
 */
class LogoutFragment : BaseFragment<AuthLogoutBinding>(AuthLogoutBinding::inflate) {

    private val repo: ModuleRepo by inject()

    override fun setUpView() {
        binding.authLogOutTv.setOnClickListener {
            showConfirmDialog(
                ctx = requireContext(),
                title = getString(R.string.logout_confirm_dialog_title),
                positiveButtonText = getString(android.R.string.ok),
                positiveAction = ::logout,
                negativeButtonText = getString(android.R.string.cancel),
            )
        }
    }

    private fun logout() {
        viewLifecycleOwner.lifecycleScope.launch {
            repo.logout(redirect = false)
                .onOk { activity?.finish() }
                .onErr { showMessage(it.toMessage()) }
        }
    }

    companion object {
        fun new() = LogoutFragment()
    }
}
