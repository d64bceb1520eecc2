/*
 * Shows one clickable contact-us text that opens ContainerActivity, with an optional leading icon.
 * Whoever creates the fragment chooses the icon through new(withIcon). The flag is stored in the
 * fragment's arguments bundle and read back each time withIcon is accessed. setUpView binds the
 * localized title, a debounced click handler and the drawables.
 */
package ua.com.garralor.ciamfeedback.ui.contactus

import androidx.core.os.bundleOf

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.ciamfeedback.R
import ua.com.garralor.ciamfeedback.databinding.CfContactUsBinding
import ua.com.garralor.ciamfeedback.di.LOCALIZE
import ua.com.garralor.ciamfeedback.ui.ContainerActivity
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.setDebounceOnClickListener
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

class ContactUsFragment : BaseFragment<CfContactUsBinding>(CfContactUsBinding::inflate),
    LocalizeOwner {

    companion object {
        private const val KEY_WITH_ICON = "with_icon"

        fun new(
            withIcon: Boolean,
        ) = ContactUsFragment().apply {
            arguments = bundleOf(KEY_WITH_ICON to withIcon)
        }
    }

    private val viewModel by viewModel<ContactUsViewModel>()

    override val localize: Localize by inject(LOCALIZE)

    /**
     * requireArguments throws if the fragment was created without new(), because then no arguments
     * bundle is set.
     */
    private val withIcon: Boolean
        get() = requireArguments().getBoolean(KEY_WITH_ICON)

    override fun setUpView() {
        localize { bindText(binding.ciamContactUsTv, R.string.ciam_feedback_action_title) }

        binding.ciamContactUsTv.setDebounceOnClickListener { ContainerActivity.start(it.context) }

        // The trailing arrow is always set, and the start slot gets null when withIcon is false.
        binding.ciamContactUsTv.setDrawables(
            start = if (withIcon) R.drawable.ic_ciam_feedback else null,
            end = ua.com.garralor.common.R.drawable.ic_base_arrow,
        )
    }
}
