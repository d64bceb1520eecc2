package ua.com.garralor.profile.ui.edit.phone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe

/**
 * A step of the phone editor. Both steps share the editor activity's view model; each keeps its
 * proceed button in step with the validation result meant for it.
 */
abstract class BaseEditFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : BaseFragment<VB>(inflate) {

    enum class ButtonType { ENTER, CONFIRM }

    internal val viewModel: PhoneEditViewModel by activityViewModel()

    abstract fun setupView()
    abstract fun setupObservers()
    abstract fun swapButtonState(data: Pair<ButtonType, Boolean>)

    override fun setUpView() = setupView()

    override fun setUpObservers() {
        observe(viewModel.nextButtonFlow, ::swapButtonState)
        setupObservers()
    }
}
