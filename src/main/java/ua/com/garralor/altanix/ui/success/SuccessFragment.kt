/*
 * Shows a success screen. The title and button take the localized texts that SuccessViewModel
 * builds, an animated email image plays, and the button closes the hosting activity.
 */
package ua.com.garralor.altanix.ui.success

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.altanix.databinding.MfSuccessBinding

class SuccessFragment : BaseFragment<MfSuccessBinding>(MfSuccessBinding::inflate) {

    private val viewModel by lazy { getViewModel<SuccessViewModel>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUpObservers() {
        viewModel.observeScreenTexts().observe(viewLifecycleOwner) {
            // A null set of texts is skipped, so the current labels stay as they are.
            it?.run {
                binding.successTitleTv.text = successTitle
                binding.onMainBtn.text = successBtnText
            }
        }
    }

    override fun setUpView() {
        setUpEmailImage()
        binding.onMainBtn.setOnClickListener {
            // activity is null while the fragment is detached, and then the safe call does
            // nothing.
            activity?.finish()
        }
    }

    private fun setUpEmailImage() {
        runAnimation(R.drawable.ic_email_confirm_succided) { binding.successIv }
    }

}
