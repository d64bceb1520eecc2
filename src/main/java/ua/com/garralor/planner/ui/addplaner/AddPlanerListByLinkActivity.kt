/*
 * Screen that confirms adding a planner list from the link in the launching intent's data.
 * setUpView parses that URI and sets the title, description and button text for a Share or Join
 * action. The button sends the parsed link to the view model. setUpObservers shows the view
 * model's progress on the button, finishes on success and shows the error on failure. Back
 * navigation may reopen the QR scanner, depending on how the screen was launched.
 */
package ua.com.garralor.planner.ui.addplaner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.planner.R
import ua.com.garralor.planner.analytics.CreatePlannerListAnalytics
import ua.com.garralor.planner.databinding.PlannerAddListByLinkBinding
import ua.com.garralor.planner.di.LOCALIZE
import ua.com.garralor.planner.repo.PlannerListAction
import ua.com.garralor.planner.repo.toPlannerListLinkOrNull
import ua.com.garralor.planner.ui.qrcode.scanner.QrScannerActivity
import ua.com.garralor.common.R as CommonR

class AddPlanerListByLinkActivity : BaseActivity<PlannerAddListByLinkBinding>(PlannerAddListByLinkBinding::inflate) {

    private val viewModel: AddPlanerListByLinkViewModel by viewModel()
    private val analytics: CreatePlannerListAnalytics by inject()
    private val localize by inject<Localize>(LOCALIZE)

    /**
     * Defaults to true when the extra is absent. Only start() puts false, so any other launch
     * counts as coming from a dynamic link.
     */
    private val fromDynamicLink: Boolean
        get() = intent.getBooleanExtra(KEY_FROM_DYNAMIC_LINK, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back always finishes this screen, and only launches made through start() relaunch
        // QrScannerActivity first.
        onBackPressedDispatcher.addCallback(this) {
            if (!fromDynamicLink)
                QrScannerActivity.start(this@AddPlanerListByLinkActivity)
            finish()
        }
    }

    override fun setUpObservers() { with(viewModel) {
        observe(addingFlow) { inProgress ->
            binding.addPlannerByLinkBtn.inProgress = inProgress
        }
        observe(eventFlow) { event ->
            when (event) {
                is AddPlanerListByLinkEvent.OnSuccess -> finish()
                is AddPlanerListByLinkEvent.OnFailure -> showMessage(event.error)
            }
        }
    } }

    override fun setUpView() {
        // With no URI, or one that toPlannerListLinkOrNull rejects, the screen finishes before the
        // toolbar, texts or click listener are set up.
        val data = intent.data?.toPlannerListLinkOrNull() ?: return finish()

        setupActionBar(R.id.addPlannerToolbar) {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(CommonR.drawable.ic_home_close)
            title = ""
        }

        // The action picks which set of three localized strings fills the title, description and
        // button.
        when (data.action) {
            PlannerListAction.Share -> showShareWithPlannerList(data.name)
            PlannerListAction.Join -> showJoinToPlannerList(data.name)
        }

        // The listener captures the parsed link. Analytics is logged on every tap, whatever the
        // later request result.
        binding.addPlannerByLinkBtn.setOnClickListener {
            viewModel.onAddPlannerClick(data)
            analytics.logCreateList()
        }
    }

    private fun showJoinToPlannerList(plannerListName: String) {
        // Only the title string takes the list name as a format argument.
        binding.addPlannerTitleTv.text = localize(R.string.add_planner_list_by_join_link_title, plannerListName)
        binding.addPlannerDescriptionTv.text = localize(R.string.add_planner_list_by_join_link_description)
        binding.addPlannerByLinkBtn.text = localize(R.string.add_planner_list_by_join_link_button)
    }

    private fun showShareWithPlannerList(plannerListName: String) {
        binding.addPlannerTitleTv.text = localize(R.string.add_planner_list_by_share_link_title, plannerListName)
        binding.addPlannerDescriptionTv.text = localize(R.string.add_planner_list_by_share_link_description)
        binding.addPlannerByLinkBtn.text = localize(R.string.add_planner_list_by_share_link_button)
    }

    companion object {

        private const val KEY_FROM_DYNAMIC_LINK = "from_dynamic_link"

        /**
         * Sets the link as intent data and puts false for the dynamic-link flag, so Back on that
         * screen returns to the QR scanner.
         */
        fun start(ctx: Context, data: Uri) {
            val intent = Intent(ctx, AddPlanerListByLinkActivity::class.java).apply {
                this.data = data
                putExtra(KEY_FROM_DYNAMIC_LINK, false)
            }
            ctx.startActivity(intent)
        }
    }
}
