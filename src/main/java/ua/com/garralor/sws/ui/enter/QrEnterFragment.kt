/*
 * Shows the store-entry screen, hosting a QR view of the Enter type as a child fragment. The
 * buttons and toolbar lead to the seller's phone, the profile screen, exit info, loyalty
 * registration and selfscan. The view model's hashLoyaltyFlow decides which of the two follow-up
 * buttons is visible. Texts are filled in through the injected Localize resolver.
 */
package ua.com.garralor.sws.ui.enter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.SelfscanProvider
import ua.com.garralor.common.extension.dial
import ua.com.garralor.common.extension.goTo
import ua.com.garralor.common.extension.inflateSingleItemMenu
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.sws.R
import ua.com.garralor.sws.databinding.SwsQrEnterBinding
import ua.com.garralor.sws.di.LOCALIZE
import ua.com.garralor.sws.ui.exit.QrExitInfoFragment
import ua.com.garralor.sws.ui.profile.ProfileActivity
import ua.com.garralor.sws.ui.qr.QrFragment
import ua.com.garralor.sws.ui.qr.QrType

internal class QrEnterFragment : BaseFragment<SwsQrEnterBinding>(SwsQrEnterBinding::inflate) {

    private val viewModel: QrEnterViewModel by inject()

    private val localize: Localize by inject(LOCALIZE)

    private val selfscanProvider: SelfscanProvider by inject()

    private val loyaltyProvider: LoyaltyProvider by inject()

    private val authProvider: AuthProvider by inject()

    companion object {
        fun new() = QrEnterFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is added only on first creation; after a restore the child fragment manager
        // already holds the QR fragment, so replacing again would recreate it.
        if (savedInstanceState == null) childFragmentManager.commit {
            replace(R.id.qrL, QrFragment.new(QrType.Enter))
        }
    }

    /**
     * Exactly one of the two buttons is visible at a time: activate loyalty while hashed is false,
     * selfscan once it becomes true.
     */
    override fun setUpObservers() { observe(viewModel.hashLoyaltyFlow) { hashed ->
        binding.activateLoyaltyBtn.visibility = if (!hashed) View.VISIBLE else View.GONE
        binding.selfscanBtn.visibility = if (hashed) View.VISIBLE else View.GONE
    } }

    override fun setUpView(): Unit = binding.run {
        // Texts are set inside a coroutine launched in viewLifecycleScope, so they may appear
        // after the listeners below are already attached.
        viewLifecycleScope.launch {
            appbar.title = localize(R.string.sws_qr_enter_title)
            infoTv.text = localize(R.string.sws_qr_enter_info)
            info2Tv.text = localize(R.string.sws_qr_enter_info2)
            callSellerBtn.text = localize(R.string.sws_qr_enter_call_seller)
            activateLoyaltyBtn.text = localize(R.string.sws_qr_enter_activate_loyalty)
            selfscanBtn.text = localize(R.string.sws_qr_enter_selfscan)
        }
        appbar.getToolbar().inflateSingleItemMenu(R.menu.sws_qr_enter_profile) {
            // The profile opens only while the fragment still has a context; otherwise the tap
            // does nothing.
            context?.let(ProfileActivity::start)
        }
        appbar.getToolbar().inflateSingleItemMenu(R.menu.sws_qr_enter_exit) {
            goTo(QrExitInfoFragment.new_())
        }
        callSellerBtn.setOnClickListener { context?.dial("+380000000000") }
        activateLoyaltyBtn.setOnClickListener {
            activity?.let { activity ->
                authProvider.doOnAuthorized(activity) {
                    loyaltyProvider.goToRegistration(this@QrEnterFragment, 0)
                }
            }
        }
        selfscanBtn.setOnClickListener {
            viewLifecycleScope.launch {
                // requireActivity throws if the fragment is detached by the time the coroutine
                // runs.
                selfscanProvider.navToHome(requireActivity())
            }
        }
    }
}
