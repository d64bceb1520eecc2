package ua.com.garralor.auth.ui.passwordchange

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.garralor.auth.databinding.AuthPasswordBinding
import ua.com.garralor.auth.ui.core.ChangeStep
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe

/**
 * Old password (only when changing a known one), new password twice, and save.
 */
class PasswordFragment : BaseFragment<AuthPasswordBinding>(AuthPasswordBinding::inflate) {

    private val viewModel: PasswordViewModel by activityViewModel()

    private val step: ChangeStep
        get() = ChangeStep.valueOf(requireArguments().getString("step")!!)

    override fun setUpView() {
        binding.oldPassLayout.isVisible = step == ChangeStep.CHANGE_PASS
        binding.oldPassEt.doAfterTextChanged { viewModel.validateOldPassword(it?.toString().orEmpty()) }
        binding.newPassEt.doAfterTextChanged { viewModel.validatePassword(it?.toString().orEmpty()) }
        binding.newPassAgainEt.doAfterTextChanged { viewModel.validatePasswordAgain(it?.toString().orEmpty()) }
        binding.newPassSaveBtn.setOnClickListener { viewModel.updatePassword(step) }
    }

    override fun setUpObservers() {
        observe(viewModel.isSaveEnabledFlow) { enabled -> binding.newPassSaveBtn.isEnabled = enabled }
    }

    companion object {
        fun new(step: ChangeStep) = PasswordFragment().apply { arguments = bundleOf("step" to step.name) }
    }
}
