package ua.com.garralor.profile.ui.baseinfo

import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfileBaseInfoBinding
import ua.com.garralor.profile.ui.personal.PersonalActivity

/**
 * The menu's header: the user's name and login, which open the personal data; or, signed out, the
 * way to sign in.
 */
internal class BaseInfoFragment : BaseFragment<ProfileBaseInfoBinding>(ProfileBaseInfoBinding::inflate) {

    private val viewModel: BaseInfoViewModel by viewModel()
    private val authProvider: AuthProvider by inject()

    override fun setUpView() {
        binding.baseAuth.setText(R.string.profile_info_widget_login)
        binding.baseAuth.setOnClickListener { startActivity(authProvider.makeIntent()) }
        binding.root.setOnClickListener { PersonalActivity.start(it.context) }
    }

    override fun setUpObservers() {
        observe(viewModel.modelFlow) { model ->
            binding.root.isVisible = model.visible
            binding.root.isClickable = model.authorized
            binding.baseAuth.isVisible = !model.authorized
            listOf(binding.baseUserName, binding.baseUserLogin, binding.baseChangeUsername, binding.baseChangeUsernameIc)
                .forEach { it.isVisible = model.authorized }
            binding.baseUserName.text = model.name
            binding.baseUserLogin.text = model.login
        }
    }

    companion object {
        fun new() = BaseInfoFragment()
    }
}
