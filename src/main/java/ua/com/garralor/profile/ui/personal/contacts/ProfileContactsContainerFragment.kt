/*
 * Fragment that stacks the password-change widget from the auth provider and the contacts widget
 * in a linear layout. It hands both to a delegate using the child fragment manager, with a
 * separator view between them.
 */
package ua.com.garralor.profile.ui.personal.contacts

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import java.util.Objects

import org.koin.android.ext.android.inject

import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.profile.R as ProfileR
import ua.com.garralor.profile.databinding.ProfileContactsContainerBinding
import ua.com.garralor.profile.ui.common.LinearWidgetGroupDelegate

class ProfileContactsContainerFragment :
    BaseFragment<ProfileContactsContainerBinding>(ProfileContactsContainerBinding::inflate) {

    companion object {

        fun new(): ProfileContactsContainerFragment {
            return ProfileContactsContainerFragment()
        }
    }

    /**
     * Resolved lazily through Koin on first access, which happens in setUpView.
     */
    private val authProvider : AuthProvider by inject()

    override fun setUpView() {
        // The delegate receives the container, the child fragment manager, a false flag and a
        // factory lambda for separator views.
        LinearWidgetGroupDelegate(
            Objects.requireNonNull(binding.contactWidgetsLl),
            Objects.requireNonNull(childFragmentManager), false
        ) {
            // Separator placed between widgets
            View(context).apply {
                // The separator spans the full width, and its height comes from a dimension
                // resource.
                layoutParams = LinearLayout.LayoutParams(
                    MATCH_PARENT,
                    resources.getDimensionPixelSize(ProfileR.dimen.small_widget_separator_height)
                )
                setBackgroundResource(ua.com.garralor.common.R.drawable.bg_section_intermediate_item)
            }
        }
            .setWidgets(listOf(authProvider.getPasswordChangeFragment(), ProfileContactsFragment.new()))
    }
}
