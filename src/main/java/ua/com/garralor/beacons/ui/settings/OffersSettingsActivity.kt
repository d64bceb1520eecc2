/*
 * Builds the offers settings screen, binds its localized texts and routes taps to
 * OffersSettingsViewModel, whose flows then drive the view. A tap on the limit-step row expands or
 * collapses the list of limit choices. Picking a choice sends the value to the view model and
 * collapses the list again. Each settings model rewrites the current limit and the choices. The
 * loading state shows a progress bar and blocks repeat update taps. Messages appear as
 * snackbar-style notices anchored on the update row.
 */
package ua.com.garralor.beacons.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsOffersSettingsBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.getDrawableCompat
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize

class OffersSettingsActivity :
    BaseActivity<BeaconsOffersSettingsBinding>(BeaconsOffersSettingsBinding::inflate),
    LocalizeOwner {

    /**
     * Injected with the LOCALIZE qualifier; it backs the localize block in setUpView that resolves
     * every title.
     */
    override val localize by inject<Localize>(LOCALIZE)
    private val viewModel by viewModel<OffersSettingsViewModel>()

    companion object {
        // Launches the screen from any context with a plain intent that carries no extras.
        fun start(context: Context) {
            val starter = Intent(context, OffersSettingsActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setUpView() {
        localize {
            binding.appbar.setUp(
                text(resId = R.string.offers_settings_activity_title,
                ),
                ua.com.garralor.common.R.drawable.common_back_home,
                this@OffersSettingsActivity::onBackPressed
            )

            binding.receiveOffersSectionTitleTv.bindText(resId = R.string.offers_settings_receive_offers_section_title
            )
            binding.otherSectionTitleTv.bindText(resId = R.string.offers_settings_other_section_title
            )
            binding.changeOffersCategoriesTv.bindText(resId = R.string.offers_settings_change_offers_categories_title
            )
            binding.changeReceivedOffersLimitStepTv.bindText(resId = R.string.offers_settings_change_received_offers_limit_step_title
            )
            binding.updateOffersContentTitleTv.bindText(resId = R.string.offers_settings_update_offers_title
            )
            binding.updateOffersContentSubtitleTv.bindText(resId = R.string.offers_settings_update_offers_sub_title
            )
        }

        // Places the chevron in the end slot only, so the row reads as a link to the categories
        // screen.
        binding.changeOffersCategoriesTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            this.getDrawableCompat(R.drawable.ic_chevron_right),
            null
        )

        setUpClickListeners()
    }

    private fun setUpClickListeners() {
        binding.changeOffersCategoriesTv.setOnClickListener {
            startActivity(OffersCategoriesSettingsActivity.Intent(this))
        }

        binding.changeReceivedOffersLimitStepTv.setOnClickListener {
            changeReceivedOffersStepGroupVisibility()
        }

        binding.updateOffersContentLayout.setOnClickListener {
            viewModel.onUpdateOffersContentClicked()
        }
    }

    /**
     * Chooses the direction from the current visibility of the values group. Collapsing rotates
     * the arrow back to 0 degrees and hides both choices. Expanding turns it to -180 degrees over
     * 200 ms and shows them.
     */
    private fun changeReceivedOffersStepGroupVisibility() {
        binding.receiveOffersLimitStepValues.apply {
            if (visibility == View.VISIBLE) {
                binding.changeReceivedOffersLimitStepIv.animate()
                    .rotation(0f)
                    .setDuration(200)
                    .start()
                binding.receiveOffersLimit1Tv.visibility = View.GONE
                binding.receiveOffersLimit2Tv.visibility = View.GONE
                visibility = View.GONE
            } else {
                binding.changeReceivedOffersLimitStepIv.animate()
                    .rotation(-180f)
                    .setDuration(200)
                    .start()
                binding.receiveOffersLimit1Tv.visibility = View.VISIBLE
                binding.receiveOffersLimit2Tv.visibility = View.VISIBLE
                visibility = View.VISIBLE
            }
        }
    }

    override fun setUpObservers() {
        // Runs on every settings emission and rebinds the first two limit choices.
        observe(this, viewModel.userSettingsUiFlow) { model ->
            binding.receiveOffersLimitStepTv.text = model.receiveOffersLimit.toString()
            listOf(binding.receiveOffersLimit1Tv, binding.receiveOffersLimit2Tv)
                .forEachIndexed { index, view ->
                    val value = model.receiveOffersLimits[index]
                    view.text = value.toString()
                    // Replaces the earlier listener, so a tap always sends the value from the
                    // latest model.
                    view.setOnClickListener {
                        viewModel.onReceiveOffersLimitChanged(value)
                        // The choices are visible only when the group is expanded, so this call
                        // collapses it after a pick.
                        changeReceivedOffersStepGroupVisibility()
                    }
                }
            // Set on every model, so the toggle row is enabled once choices are bound.
            binding.changeReceivedOffersLimitStepTv.isEnabled = true
        }

        observe(this, viewModel.loadingFlow) { isLoading ->
            binding.updateOffersContentProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Turns off clicks while loading, so an update cannot start twice.
            binding.updateOffersContentLayout.isClickable = isLoading.not()
        }

        observe(this, viewModel.messageLiveData) { message ->
            showMessage(binding.updateOffersContentLayout, message)
        }
    }
}
