/*
 * Shows the registration information screen by filling the action bar title and two text views
 * from texts held by a view model shared with the host activity. setUpObservers subscribes to
 * observeScreenTexts, skips null values, and writes all three strings from the same texts object
 * whenever a non-null one arrives.
 */
package ua.com.garralor.loyalty.ui.registration.info

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.loyalty.databinding.LoyaltyRegistrationInfoBinding

class RegistrationInfoFragment :
    BaseFragment<LoyaltyRegistrationInfoBinding>(LoyaltyRegistrationInfoBinding::inflate) {

    companion object {
        fun new() = RegistrationInfoFragment()
    }

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity rather than to
     * this fragment.
     */
    private val viewModel by sharedViewModel<RegistrationInfoViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // OBSERVERS
    override fun setUpObservers() {
        viewModel.observeScreenTexts().observe(this) {
            // null -> wait for non-null texts
            it ?: return@observe

            (activity as AppCompatActivity).supportActionBar?.title = it.screenTitle
            // The title and description come from the same texts object as the screen title, so
            // all three views always show one consistent set of strings.
            binding.registrationInfoTitleTv.text = it.infoTitle
            binding.registrationInfoDescriptionTv.text = it.infoDescription
        }
    }

}
