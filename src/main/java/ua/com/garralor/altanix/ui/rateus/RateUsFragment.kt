/*
 * Shows a rate-us prompt whose title comes from RateUsViewModel and whose click opens either a
 * like dialog or a rating dialog. The view model decides which one. Whichever of its two
 * dialog-action LiveData fires makes the text visible and binds its debounced click to the
 * matching listener. Each listener first asks the view model to count one show, then displays the
 * dialog on the activity's fragment manager.
 */
package ua.com.garralor.altanix.ui.rateus

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.setDebounceOnClickListener
import ua.com.garralor.altanix.databinding.MfRateUsBinding
import ua.com.garralor.altanix.ui.dialogs.like.LikeDialogFragment
import ua.com.garralor.altanix.ui.dialogs.rating.RatingDialogFragment

class RateUsFragment : BaseFragment<MfRateUsBinding>(MfRateUsBinding::inflate) {
    companion object {
        fun new() = RateUsFragment()
    }


    private val viewModel by viewModel<RateUsViewModel>()

    internal val likeDialogFragmentClickListener = View.OnClickListener {
        // With no attached activity the click does nothing, so no show is counted either.
        activity?.supportFragmentManager?.let {
            viewModel.onShowLikeDialogClicked()
            LikeDialogFragment().show(it, "LikeDialogFragment")
        }
    }

    internal val rateDialogClickListener = View.OnClickListener {
        activity?.supportFragmentManager?.let {
            viewModel.onShowRateDialogClicked()
            RatingDialogFragment().show(it, "RatingDialogFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUpObservers() {
        viewModel.observeScreenTexts().observe(viewLifecycleOwner) { texts ->
            texts ?: return@observe
            binding.mobileRateUsTv.text = texts.title
        }

        viewModel.observableRateDialogAction.observe(viewLifecycleOwner) {
            binding.mobileRateUsTv.isVisible = true
            binding.mobileRateUsTv.setDebounceOnClickListener(func = rateDialogClickListener::onClick)
        }

        viewModel.observableLikeDialogAction.observe(viewLifecycleOwner) {
            binding.mobileRateUsTv.isVisible = true
            binding.mobileRateUsTv.setDebounceOnClickListener(func = likeDialogFragmentClickListener::onClick)
        }
    }
}
