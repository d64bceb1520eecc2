/*
 * Shows the received notifications in a list and opens a notification's link when it is tapped.
 * After the view is created, it sets the static text and spacing, then redraws the list, empty
 * state and constraint notice each time the view model emits a model.
 */
package ua.com.garralor.beacons.ui.offers.tab.notifications

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsNotificationsBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setAnimatedVectorRes
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

internal class NotificationsFragment :
		BaseFragment<BeaconsNotificationsBinding>(BeaconsNotificationsBinding::inflate),
		LocalizeOwner {

    /**
     * Obtained with sharedViewModel, so it is scoped to the host activity rather than this
     * fragment.
     */
    private val viewModel by sharedViewModel<NotificationsViewModel>()

	override val localize by inject<Localize>(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
    }

    private fun setupView() {
        localize {
            bindText(binding.emptyDescTv, R.string.beacons_notifications_empty)
        }
        binding.notificationsRv.setItemSpacingDp(8)
    }

    private fun setupObservers() {
        observe(viewModel.modelFlow, ::setModel)
    }

    private fun setModel(ui: NotificationsUiModel) {
        binding.notificationsRv.setNotifications(ui.notifications) {
	        // The context is null once the fragment is detached, and then the tap is ignored.
	        val context = context ?: return@setNotifications
            it.link?.let { link -> context.viewLink(link) }
        }

	    // The empty state shows only when scanning is unconstrained and there are no items. For
	    // example, constrained=true with notifications=null hides the empty state and shows the
	    // constraint notice instead.
	    val empty = ui.constrained.not() && ui.notifications.isNullOrEmpty()
	    binding.emptyL.visibility = if (empty) View.VISIBLE else View.GONE
	    // Passing null when not empty clears the empty-state animation.
	    binding.emptyIv.setAnimatedVectorRes(if (empty) R.drawable.img_offers_all_empty else null)
	    binding.constraintsInfoFc.visibility = if (ui.constrained) View.VISIBLE else View.GONE
    }

	companion object {
		fun new_(): NotificationsFragment {
			return NotificationsFragment()
		}
	}
}
