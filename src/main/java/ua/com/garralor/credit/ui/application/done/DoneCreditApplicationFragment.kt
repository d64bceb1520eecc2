/*
 * Shows the screen confirming a completed credit application. The toolbar navigation icon and the
 * close button both finish the hosting activity. Toolbar title, label, description and button text
 * are bound by string resource id inside the localize block.
 */
package ua.com.garralor.credit.ui.application.done

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.toolbar
import ua.com.garralor.common.extension.setUpActionBar
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.credit.R
import ua.com.garralor.credit.databinding.CreditDoneApplicationBinding
import ua.com.garralor.credit.di.LOCALIZE

internal class DoneCreditApplicationFragment :
    BaseFragment<CreditDoneApplicationBinding>(CreditDoneApplicationBinding::inflate),
    LocalizeOwner {

    companion object {

        fun new() = DoneCreditApplicationFragment()
    }

    /**
     * Resolved lazily from Koin under the LOCALIZE qualifier, so it is first read inside the
     * localize block.
     */
    override val localize: Localize by inject(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The method reference captures the activity now, and requireActivity throws if the
        // fragment is detached. Both close handlers share this one reference.
        val onClose = requireActivity()::finish

        setUpActionBar(navIcon = ua.com.garralor.common.R.drawable.ic_home_close, onNavClick = onClose)

        binding.closeBtn.setOnClickListener { onClose() }

        localize {
            // If the view has no toolbar, the safe call skips binding the title.
            view.toolbar?.bindTitle(R.string.credit_application_title)
            binding.labelTv.bindText(R.string.credit_application_done_label)
            binding.descTv.bindText(R.string.credit_application_done_desc)
            binding.closeBtn.bindText(R.string.credit_application_done_close)
        }
    }
}
