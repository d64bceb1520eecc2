/*
 * Shows the QR exit screen. On first creation it places a QrFragment of type Exit in the qrL
 * container. It then fills the app bar title and the description with localized strings inside a
 * coroutine tied to the view lifecycle. The back icon pops the parent back stack.
 */
package ua.com.garralor.sws.ui.exit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.sws.R
import ua.com.garralor.sws.databinding.SwsQrExitBinding
import ua.com.garralor.sws.di.LOCALIZE
import ua.com.garralor.sws.ui.qr.QrFragment
import ua.com.garralor.sws.ui.qr.QrType
import ua.com.garralor.common.R as CommonR

class QrExitFragment : BaseFragment<SwsQrExitBinding>(SwsQrExitBinding::inflate) {

    private val localize by inject<Localize>(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on first creation. After recreation, the child fragment manager restores
        // the existing QrFragment, and replacing it again would discard that fragment's state.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(R.id.qrL, QrFragment.new(QrType.Exit))
            }
        }

        viewLifecycleScope.launch {
            binding.appbar.setUp(
                title = localize(R.string.sws_qr_exit_info_title),
                navIcon = CommonR.drawable.common_back_home,
                onNavClick = { parentFragmentManager.popBackStack() }
            )
            binding.infoTv.text = localize(R.string.sws_qr_exit_desc)
        }
    }

    companion object {

        fun new_(): QrExitFragment {
            return QrExitFragment()
        }
    }
}
