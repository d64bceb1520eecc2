/*
 * Shows a loyalty bonuses screen: a pager of cards with dot tabs, status rows, balance and screen
 * texts, all fed by a shared view model. The screen also lets the user expand and collapse a
 * barcode card with a tap or a drag. The card moves by shifting three ConstraintLayout guidelines
 * and resizing the barcode inside one delayed transition. setUpView records the collapsed
 * guideline offsets from the layout. The expanded offsets are computed from the scroll view's
 * height on the first toggle, so every toggle runs calculateBottomAndCenter before
 * animateGuideline. The back press shares that toggle, and an argument can open the card right
 * away.
 */
package ua.com.garralor.loyalty.ui.bonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.addDataSetObserver
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.guideBegin
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setHtml
import ua.com.garralor.common.extension.setSinglePreDraListener
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.manager.analytic.BonusesScreenAnalytics
import ua.com.garralor.loyalty.databinding.LoyaltyBonusesDetailsBinding
import ua.com.garralor.loyalty.repo.BonusInfo
import ua.com.garralor.loyalty.ui.BaseLoyaltyFragment
import ua.com.garralor.loyalty.ui.BonusesDetailsTexts
import ua.com.garralor.loyalty.ui.GuideCard
import ua.com.garralor.loyalty.ui.container.OnBackPressListener

/**
 * Acts as the container's back-press listener and owns the Localize instance used to bind the PIN
 * texts.
 */
class BonusesFragment : BaseLoyaltyFragment<LoyaltyBonusesDetailsBinding>(BonusesFragmentClosure), OnBackPressListener, LocalizeOwner {

    private val analytics by inject<BonusesScreenAnalytics>()

    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: BonusesViewModel by sharedViewModel()

    private val pageAdapter: BonusesPageAdapter = BonusesPageAdapter()

    /**
     * Duration of the card transition in milliseconds.
     */
    private val animTime = 450L
    /**
     * Minimum downward movement, in touch-event pixels, that counts as a drag.
     */
    private val moveThreshold = 2F
    internal var isExpanded: Boolean = false
    internal var isRunning: Boolean = false
    /**
     * Set only when the fragment opens with the card expanded by argument, so back leaves at once
     * instead of collapsing.
     */
    private var isShouldForceBack: Boolean = false

    /**
     * Guideline begin offsets in pixels; zero means not yet measured.
     */
    private var cardTopThreshold: Int = 0
    private var barcodeThreshold: Int = 0
    private var barcodeTextBottomThreshold: Int = 0
    private var barcodeHeight: Int = 0
    private var cardBottomThreshold: Int = 0
    private var centerThreshold: Int = 0
    /**
     * Zero serves as "no gesture in progress", so a touch landing exactly at y = 0 is never
     * treated as a tap or a drag.
     */
    private var lastY: Float = 0F

    /**
     * ChangeBounds animates the views that follow the moved guidelines; both transitions run
     * together with the same duration and easing.
     */
    private val transitionSet: TransitionSet by lazy {
        TransitionSet()
            .addTransition(ChangeBounds())
            .addTransition(ChangeImageTransform())
            .apply {
                addListener(transitionAdapter)
                duration = animTime
                ordering = TransitionSet.ORDERING_TOGETHER
                interpolator = FastOutSlowInInterpolator()
            }
    }

    /**
     * Receives the fragment itself, so the listener can reach isRunning and isExpanded.
     */
    private val transitionAdapter: TransitionListenerAdapter by lazy { BonusesFragmentTransitionAdapterClosure2x1(this) }

    private val animatedClick = View.OnClickListener {
        // Scrolls back to the top before moving the card, but only when the content is scrolled
        // down.
        if (binding.bonusesSv.canScrollVertically(-1)) {
            binding.bonusesSv.scrollTo(0, 0)
        }

        // The expanded offsets must exist before animateGuideline reads them, because they start
        // at zero.
        calculateBottomAndCenter()
        animateGuideline()
        if (!isExpanded) analytics.logShowLoyaltyCard() else analytics.logHideLoyaltyCard()
    }

    // A downward drag (or any move while expanded) toggles the card like a click
    private val animatedTouch = View.OnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            // With lastY = 100, a move to y = 103 is 3 > 2 and toggles the card; resetting lastY
            // makes one gesture toggle only once.
            MotionEvent.ACTION_MOVE -> if (lastY != 0f && !binding.bonusesSv.canScrollVertically(-1) && (event.y - lastY > moveThreshold || isExpanded)) {
                animatedClick.onClick(view)
                lastY = 0f
            }
            // An up with no toggle during the move acts as a tap.
            MotionEvent.ACTION_UP -> if (lastY != 0f) {
                animatedClick.onClick(view)
                lastY = 0f
            }
        }
        // Consumes every event, so the card layout never passes touches on.
        true
    }

    private fun createBottomDotIndicator() {
        val size = binding.bonusesDotTabs.tabCount
        // The range includes tabCount, and getTabAt returns null past the end, which the safe call
        // skips.
        for (i in 0..size) {
            val tab = binding.bonusesDotTabs.getTabAt(i)
            tab?.setIcon(R.drawable.bg_bonuses_dot_selector)
        }
        // Jumps to the adapter's selected page without animation after the tabs are rebuilt.
        binding.bonusesViewPager.setCurrentItem(pageAdapter.selectedPosition, false)
    }

    override fun onBackPressed(): Boolean {
        // Returns false after starting the collapse and true to let back proceed, including when
        // the card was opened by argument.
        return if (isExpanded && !isShouldForceBack) {
            animateGuideline()
            false
        } else {
            true
        }
    }

    override fun setUpView() {
        // The guidelines' starting offsets define the collapsed layout.
        cardTopThreshold = binding.guideCard.guideBegin
        barcodeThreshold = binding.guideBarcode.guideBegin
        barcodeTextBottomThreshold = binding.guideBarcodeTitle.guideBegin
        // May still be zero before layout; the pre-draw callback below replaces it with the
        // measured height.
        barcodeHeight = binding.bonusesBarcode.height

        binding.bonusesViewPager.apply {
            // The observer is registered before the adapter is attached, so each data change
            // re-applies the dot icons and the page.
            pageAdapter.addDataSetObserver { createBottomDotIndicator() }
            this.adapter = pageAdapter
            offscreenPageLimit = 3
        }

        binding.bonusesDotTabs.setupWithViewPager(binding.bonusesViewPager)

        // Runs once the barcode is measured; if the argument asks for an open card, a synthetic
        // click expands it.
        binding.bonusesBarcode.setSinglePreDraListener {
            barcodeHeight = it.height
            if (arguments?.getBoolean(KEY_IS_CARD_OPENED) == true) {
                isShouldForceBack = true
                binding.bonusesBarcode.performClick()
            }
        }

        binding.bonusesTransactionTitle.setOnClickListener {
            viewModel.onTransactionHistoryClicked()
        }

        binding.pinCodeContainer.setOnClickListener {
            viewModel.onPinChangeClicked()
        }

        // The card area responds to drags through the touch listener, while the barcode and back
        // view respond only to clicks.
        binding.bonusesCardLayout.setOnTouchListener(animatedTouch)
        binding.bonusesBarcode.setOnClickListener(animatedClick)
        binding.bonusesBackView.setOnClickListener(animatedClick)
    }

    override fun setUpObservers() {
        localize { binder ->
            binder.bindText(binding.pinCodeTitleTv, R.string.loyalty_bonuses_change_pin_title)
            binder.bindText(binding.pinCodeDescriptionTv, R.string.loyalty_bonuses_change_pin_subtitle)
        }

        // Null emissions are ignored here and in the next two observers.
        viewModel.observeScreenTexts().observe(this) { texts ->
            texts?.let { initScreenTexts(it) }
        }
        viewModel.observeCards().observe(this) { list ->
            list?.let { updateGuide(it) }
        }
        viewModel.observeInfo().observe(this) { info ->
            info?.let { updateInfo(it) }
        }
        observe(viewModel.cardNumberFlow, BonusesFragmentSetUpObserversClosure5(this))
        observe(viewModel.rotateHintVisibleFlow) {
            binding.bonusesTip.isVisible = it
            binding.bonusesBottomTextIc.isVisible = it
        }
    }

    internal fun updateCardNumberAndBarcode(number: String) {
        // The barcode title shows the bare number, and the card label adds a "№ " prefix.
        val cardFormatNumber = "№ $number"
        binding.bonusesBarcodeTitle.text = number
        binding.bonusesCardNumber.text = cardFormatNumber
        // Hands the number to a one-time pre-draw callback on the barcode view.
        binding.bonusesBarcode.setSinglePreDraListener(BonusesFragmentUpdateCardNumberAndBarcodeClosure(number))
    }

    private fun updateGuide(cardList: List<GuideCard>) {
        val inflater = LayoutInflater.from(context)
        // Clears the old rows so repeated emissions do not stack duplicates.
        if (binding.bonusesStatusContainer.childCount > 0) {
            binding.bonusesStatusContainer.removeAllViews()
        }
        cardList.forEach {
            // Inflated with attachToRoot false so the row gets the container's layout params, then
            // added explicitly.
            inflater
                ?.inflate(R.layout.loyalty_bonuses_status_item, binding.bonusesStatusContainer, false)
                ?.apply {
                    findViewById<AppCompatTextView>(R.id.itemTitle)?.text = it.bonusTitle
                    findViewById<AppCompatTextView>(R.id.itemValue)?.text = it.bonusesPercent
                }?.also {
                    binding.bonusesStatusContainer.addView(it)
                }
        }
        pageAdapter.setCard(cardList)
    }

    private fun updateInfo(info: BonusInfo) {
        binding.bonusesMoneyValue.text = info.bonuses
        binding.bonusesAlertTitle.isVisible = info.isBonusesAlertShouldShow
    }

    /**
     * Each value is computed once. For a 1200 px scroll view where 36 dp is 72 px,
     * cardBottomThreshold = 1128; with a 224 px barcode, centerThreshold = 600 - 112 = 488.
     */
    private fun calculateBottomAndCenter() {
        if (cardBottomThreshold == 0) { cardBottomThreshold = binding.bonusesSv.height - dpToPx(36) }
        if (centerThreshold == 0) { centerThreshold = binding.bonusesSv.height / 2 - binding.bonusesBarcode.height / 2 }
    }

    private fun initScreenTexts(texts: BonusesDetailsTexts) {
        super.setupToolbarTitle(texts.bonusesTitle)
        binding.bonusesCardTitle.text = texts.bonusesCardTitle
        binding.bonusesTransactionTitle.text = texts.bonusesTransactionTitle
        binding.bonusesCashBackTitle.text = texts.bonusesCashbackTitle
        binding.bonusesCashBackDesc.text = texts.bonusesCashbackDesc
        binding.bonusesTip.text = texts.bonusesCardTip
        binding.bonusesExplain.text = texts.bonusesCardExplain
        binding.bonusesGuideTitle.text = texts.bonusesGuideTitle
        binding.bonusesAlertTitle.setHtml(texts.bonusesAlertTitle)
    }

    // Toggles the card between its collapsed and expanded positions
    private fun animateGuideline() {
        // Ignores toggles while isRunning is set.
        if (isRunning) return

        val paramsTop = binding.guideCard.layoutParams as ConstraintLayout.LayoutParams
        val paramsCenter = binding.guideBarcode.layoutParams as ConstraintLayout.LayoutParams
        val paramsBottom = binding.guideBarcodeTitle.layoutParams as ConstraintLayout.LayoutParams
        val barcodeParams = binding.bonusesBarcode.layoutParams as ViewGroup.MarginLayoutParams

        // The direction comes from the current top guideline. If it sits at cardBottomThreshold,
        // the card is treated as expanded and the original offsets are restored; otherwise the
        // card moves down.
        isExpanded = paramsTop.guideBegin == cardBottomThreshold

        val topPosition = if (isExpanded) cardTopThreshold else cardBottomThreshold
        val centerPosition = if (isExpanded) barcodeThreshold else centerThreshold
        val bottomPosition = if (isExpanded) barcodeTextBottomThreshold else cardTopThreshold

        // Expanding forces a 112 dp barcode with 16 dp side margins; collapsing restores the saved
        // height with 56 dp margins.
        val barcodeHeight = if (isExpanded) barcodeHeight else dpToPx(112)
        val spaces = if (isExpanded) dpToPx(56) else dpToPx(16)

        // Must run before the params change so the transition captures the start state.
        TransitionManager.beginDelayedTransition(binding.bonusesContainer, transitionSet)

        paramsTop.guideBegin = topPosition
        paramsCenter.guideBegin = centerPosition
        paramsBottom.guideBegin = bottomPosition
        barcodeParams.height = barcodeHeight
        barcodeParams.setMargins(spaces, 0, spaces, 0)

        // Reassigning the params makes each view request a new layout, which the transition then
        // animates.
        binding.guideCard.layoutParams = paramsTop
        binding.guideBarcode.layoutParams = paramsCenter
        binding.guideBarcodeTitle.layoutParams = paramsBottom
        binding.bonusesBarcode.layoutParams = barcodeParams
    }

    companion object {
        private const val KEY_IS_CARD_OPENED = "is_card_opened"

        /**
         * Without an argument the fragment opens with the card expanded.
         */
        fun new(isCardOpened: Boolean = true): BonusesFragment {
            return BonusesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_CARD_OPENED, isCardOpened)
                }
            }
        }
    }

}
