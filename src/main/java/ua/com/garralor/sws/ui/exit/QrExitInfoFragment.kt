/*
 * Shows an info screen in front of the QR exit screen. A coroutine tied to the view lifecycle sets
 * the localized title, description and button label. The button passes a new QrExitFragment to
 * goTo, and the back icon pops the parent back stack.
 */
package ua.com.garralor.sws.ui.exit

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.goTo
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.sws.R
import ua.com.garralor.sws.databinding.SwsQrExitInfoBinding
import ua.com.garralor.sws.di.LOCALIZE
import ua.com.garralor.common.R as CommonR

class QrExitInfoFragment : BaseFragment<SwsQrExitInfoBinding>(SwsQrExitInfoBinding::inflate) {

    private val localize by inject<Localize>(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleScope.launch {
            binding.appbar.setUp(
                title = localize(R.string.sws_qr_exit_info_title),
                navIcon = CommonR.drawable.common_back_home,
                onNavClick = { parentFragmentManager.popBackStack() }
            )
            binding.infoTv.text = localize(R.string.sws_qr_exit_info_desc)
            binding.exitNoBuyingBtn.text = localize(R.string.sws_qr_exit_no_buying)
        }

        // The listener is attached outside the coroutine, so the button responds even before its
        // localized label has been applied.
        binding.exitNoBuyingBtn.setOnClickListener {
            goTo(QrExitFragment.new_())
        }
    }

    companion object {

        fun new_(): QrExitInfoFragment {
            return QrExitInfoFragment()
        }
    }
}
