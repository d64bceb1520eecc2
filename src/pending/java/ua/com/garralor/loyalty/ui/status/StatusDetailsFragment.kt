/*
 * Shows the loyalty status details screen from LiveData on a view model shared with the host
 * activity, rendering screen texts, an arc progress view, user status alerts, the next-status
 * title and guide cards. setUpView attaches the bonus page adapter to the view pager, links the
 * dot tabs, and prepares a two-step tutorial for this fragment. setUpObservers routes each stream
 * into one private update method. Guide cards fill both a column of inflated rows and the pager
 * adapter, whose data-set observer re-applies the dot icons and the selected page.
 */
package ua.com.garralor.loyalty.ui.status

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.addDataSetObserver
import ua.com.garralor.common.extension.combineLatest
import ua.com.garralor.common.extension.setHtml
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyStatusDetailsBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.di.TUTORIAL_STORAGE
import ua.com.garralor.loyalty.ui.ArcInfo
import ua.com.garralor.loyalty.ui.BaseLoyaltyFragment
import ua.com.garralor.loyalty.ui.GuideCard
import ua.com.garralor.loyalty.ui.StatusDetailsTexts
import ua.com.garralor.loyalty.ui.UserStatusInfo
import ua.com.garralor.loyalty.ui.bonuses.BonusesPageAdapter

class StatusDetailsFragment :
    BaseLoyaltyFragment<LoyaltyStatusDetailsBinding>(LoyaltyStatusDetailsBinding::inflate),
    LocalizeOwner {

    companion object {
        fun new_() = StatusDetailsFragment()
    }

    private val viewModel by sharedViewModel<StatusDetailsViewModel>()
    override val localize by inject<Localize>(LOCALIZE)

    private val tutorialManager by inject<TutorialManager>()
    private val pageAdapter: BonusesPageAdapter by lazy { BonusesPageAdapter() }

    /**
     * The storage lambda resolves TutorialStorage from the Koin root scope only when the handler
     * calls it. stepsCount must match the number of step calls in the provider, which is two here.
     */
    private val tutorialHandler = TutorialHandler(
        storageProvider = {
            getKoin().rootScope.get<TutorialStorage>(TUTORIAL_STORAGE)
        },
        provider = {
            key = ua.com.garralor.loyalty.repo.TutorialKey.Status
            step(block = StatusDetailsFragmentTutorialHandlerClosure2x1(this@StatusDetailsFragment))
            step(block = StatusDetailsFragmentTutorialHandlerClosure2x2(this@StatusDetailsFragment))
        },
        stepsCount = 2
    )

    override fun setUpView() {
        binding.statusesViewPager.apply {
            // The observer runs on every adapter data change, so the dot icons and the selected
            // page are re-applied whenever new cards arrive.
            adapter = pageAdapter.apply { addDataSetObserver { createBottomDotIndicator() } }
            // Keeps up to three pages on each side of the current one alive instead of recreating
            // them while swiping.
            offscreenPageLimit = 3
        }
        binding.statusesDotTabs.setupWithViewPager(binding.statusesViewPager)
        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun setUpObservers() {
        viewModel.observeScreenTexts().observe(viewLifecycleOwner) {
            it?.apply(::initScreenTexts)
        }
        viewModel.observeArcInfo().observe(viewLifecycleOwner) {
            it?.apply(::updateArc)
        }
        // The user info is paired with the screen texts because the alert description prefixes the
        // end date with a text from StatusDetailsTexts.
        viewModel.observeUserInfo()
            .combineLatest(viewModel.observeScreenTexts())
            .observe(viewLifecycleOwner) {
                updateUserInfo(it.first, it.second)
            }
        viewModel.observeNextStatus().observe(viewLifecycleOwner) {
            it?.apply {
                binding.statusesPointLeftTitle.text = this
            }
        }
        viewModel.observeCards().observe(viewLifecycleOwner) {
            it?.apply { updateGuide(this) }
        }
    }

    private fun updateUserInfo(
        userInfo: UserStatusInfo,
        texts: StatusDetailsTexts
    ) {
        // For example, a statusTitle of "Gold" shows " - Gold", which reads as a continuation of
        // statusesCurrentStart.
        binding.statusesCurrentEnd.text = " - ${userInfo.statusTitle}"
        // The title and description are both hidden when endDate is empty or whitespace and both
        // shown otherwise, so they always toggle together.
        binding.statusAlertTitle.visibility =
            if (userInfo.endDate.isBlank()) View.GONE
            else View.VISIBLE
        binding.statusAlertDesc.visibility =
            if (userInfo.endDate.isNotBlank()) View.VISIBLE
            else View.GONE
        // The text is set even while hidden; a blank endDate would leave only the prefix and a
        // trailing space.
        binding.statusAlertDesc.text = "${texts.statusAlertDesc} ${userInfo.endDate}"
    }

    private fun updateArc(arcInfo: ArcInfo) {
        binding.statusesApv.apply {
            setProgressValueText(arcInfo.pointsTitle)
            min = arcInfo.minValue
            max = arcInfo.maxValue
            intermediates = arcInfo.intermediates
            // Progress is applied last, after the range and intermediates have been updated.
            setProgress(arcInfo.progress)
        }
    }

    private fun initScreenTexts(screenTexts: StatusDetailsTexts) {
        super.setupToolbarTitle(screenTexts.statusTitle)

        binding.statusesCurrentStart.text = screenTexts.statusBonusTitle
        binding.statuesExplainTitle.text = screenTexts.statusIncreaseTitle
        binding.statuesPointsTitle.text = screenTexts.statusExplainTitle
        binding.statusesExplainDescription.setHtml(screenTexts.statusExplain)
        binding.statusesGuideTitle.text = screenTexts.statusGuideTitle
        binding.statusAlertTitle.text = screenTexts.statusAlertTitle
    }

    /**
     * Rebuilds the guide list from scratch on each emission so rows never accumulate across
     * updates.
     */
    private fun updateGuide(cardList: List<GuideCard>) {
        val inflater = LayoutInflater.from(context)
        if (binding.statusesItemContainer.childCount > 0) binding.statusesItemContainer.removeAllViews()

        // Each card inflates one row with attachToRoot false, so the container's layout params are
        // used but the row is added explicitly below. A row missing either text view keeps that
        // view's layout default.
        cardList.forEach { item ->
            val row = inflater?.inflate(
                R.layout.loyalty_bonuses_status_item,
                binding.statusesItemContainer,
                false
            )
            row?.findViewById<AppCompatTextView>(R.id.itemTitle)?.apply {
                text = item.bonusTitle
            }
            row?.findViewById<AppCompatTextView>(R.id.itemValue)?.apply {
                text = item.bonusesRange
            }
            if (row != null) binding.statusesItemContainer.addView(row)
        }

        // The same list also feeds the pager, which triggers the dot indicator refresh through the
        // data-set observer.
        pageAdapter.setCard(cardList)
    }

    private fun createBottomDotIndicator() {
        repeat(binding.statusesDotTabs.tabCount) { position ->
            binding.statusesDotTabs.getTabAt(position)?.setIcon(R.drawable.bg_bonuses_dot_selector)
        }
        // Jumps without animation to the adapter's selected page after the tabs are refreshed.
        binding.statusesViewPager.setCurrentItem(pageAdapter.selectedPosition, false)
    }
}
