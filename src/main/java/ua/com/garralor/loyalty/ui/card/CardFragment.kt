/*
 * Shows a loyalty card screen whose card switches between two layouts by moving three
 * ConstraintLayout guidelines and resizing the barcode inside one animated transition. Taps on the
 * barcode or backdrop, and taps or drags on the card layout, all go through one click listener.
 * That listener works out the lazy thresholds and then calls animateGuideline. A running flag, set
 * by the transition listener, blocks a new toggle while an animation plays, and the expanded flag
 * decides whether a back press toggles the card. View-model flows supply the balance, the card
 * number and barcode, navigation targets and the Compose content for buttons and coupons.
 */
package ua.com.garralor.loyalty.ui.card

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.barcode.setAsEan13Barcode
import ua.com.garralor.common.extension.addOnBackPressed
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.goTo
import ua.com.garralor.common.extension.guideBegin
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.view.AppBar
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.manager.analytic.BonusesScreenAnalytics
import ua.com.garralor.loyalty.manager.analytic.LoyaltyAnalytics
import ua.com.garralor.loyalty.databinding.LoyaltyCardBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragment
import ua.com.garralor.loyalty.ui.pin.SetPinFragment
import ua.com.garralor.loyalty.ui.pin.SetPinNav
import ua.com.garralor.loyalty.ui.transaction.list.TransactionsFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Binds the card screen through LoyaltyCardBinding and shares its CardViewModel with the host
 * activity, so the model outlives this fragment.
 */
internal class CardFragment : BaseFragment<LoyaltyCardBinding>(LoyaltyCardBinding::inflate),
    LocalizeOwner {

    override val localize by inject<Localize>(qualifier = LOCALIZE, mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val analytics: BonusesScreenAnalytics by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val loyaltyAnalytics: LoyaltyAnalytics by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val viewModel: CardViewModel by activityViewModel()

    /**
     * Guideline positions read from the inflated layout in setUpView, and restored whenever the
     * card returns from the lowered layout.
     */
    private var cardTopThreshold: Int = 0

    private var cardBottomThreshold: Int = 0

    private var barcodeThreshold: Int = 0

    /**
     * Filled once, on the first toggle, by calculateBottomAndCenter. A value of 0 means it has not
     * been measured yet.
     */
    private var barcodeTextBottomThreshold: Int = 0

    private var centerThreshold: Int = 0

    /**
     * Read in setUpView, then read again before the first draw, because the height can still be 0
     * before layout.
     */
    private var barcodeHeight: Int = 0

    /**
     * Besides storing the value, each setter recomputes the back callback: it is enabled only
     * while expanded is true and shouldForceBacked is false.
     */
    private var expanded: Boolean = false
        set(value) {
            field = value
            onBackPressed?.isEnabled = value && !shouldForceBacked
        }

    /**
     * Set by the app bar's navigation click so the back callback switches off and the dispatched
     * back press reaches the next handler, which closes the screen.
     */
    private var shouldForceBacked: Boolean = false
        set(value) {
            field = value
            onBackPressed?.isEnabled = expanded && !value
        }

    private var onBackPressed: OnBackPressedCallback? = null

    /**
     * True between transition start and end or cancel; while it is true, animateGuideline returns
     * at once.
     */
    private var running: Boolean = false

    private val cardOpened: Boolean
        get() = requireArguments().getBoolean(CARD_OPENED)

    /**
     * Scrolls the content to the top first, so the guideline move starts from an unscrolled
     * layout. Analytics reads expanded after animateGuideline has updated it.
     */
    private val animatedClick = View.OnClickListener {
        if (binding.bonusesSv.canScrollVertically(-1)) {
            binding.bonusesSv.scrollTo(0, 0)
        }
        calculateBottomAndCenter()
        animateGuideline()

        if (!expanded) {
            analytics.logShowLoyaltyCard()
        } else {
            analytics.logHideLoyaltyCard()
        }
    }

    /**
     * Turns a gesture into one toggle. A tap toggles on ACTION_UP, and a drag toggles during
     * ACTION_MOVE. lastY of 0 stands for no pending gesture, so each gesture fires at most once.
     */
    private val animatedTouch = object : View.OnTouchListener {
        private var lastY: Float = 0f

        private val moveThreshold: Float
            get() = 2f

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    if (lastY != 0.0f) {
                        animatedClick.onClick(this@CardFragment.view)
                        lastY = 0.0f
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!binding.bonusesSv.canScrollVertically(-1)) {
                        // While the scroll view is at its top, moving down by more than 2px
                        // toggles. While expanded, any move toggles. For example, from y=100 a
                        // move to 103 fires, but a move to 101 does not.
                        if (lastY != 0.0f && ((event.y - lastY) > moveThreshold || expanded)) {
                            animatedClick.onClick(this@CardFragment.view)
                            lastY = 0.0f
                        }
                    }
                }
                MotionEvent.ACTION_DOWN -> lastY = event.y
            }
            // Consumes every event, so the card layout never receives its own click or long-press
            // handling.
            return true
        }
    }

    /**
     * Toggles between the two layouts. When guideCard sits at cardBottomThreshold, the captured
     * top values return and the barcode gets 56dp side margins and its measured height. Otherwise
     * guideCard moves to the bottom, the barcode guide to the centre, and the barcode becomes
     * 112dp tall with 16dp margins.
     */
    private fun animateGuideline() {
        if (running) {
            return
        }

        val guideCardParams = (binding.guideCard.layoutParams as ConstraintLayout.LayoutParams)
        val guideTopParams = (binding.guideBarcode.layoutParams as ConstraintLayout.LayoutParams)
        val guideTextParams = (binding.guideBarcodeTitle.layoutParams as ConstraintLayout.LayoutParams)
        val layoutParams = (binding.bonusesBarcode.layoutParams as ViewGroup.MarginLayoutParams)
        // This comparison decides the direction and also stores it in expanded, which updates the
        // back callback.
        val expand = (guideCardParams.guideBegin == cardBottomThreshold).also { expanded = it }
        val guideCardBegin = if (expand) cardTopThreshold else cardBottomThreshold
        val guideBarcodeThreshold = if (expand) barcodeThreshold else centerThreshold
        val guideBarcodeTextThreshold = if (expand) barcodeTextBottomThreshold else cardTopThreshold
        val rootLeftRightOffSet = (if (expand) 56 else 16).dpToPx()
        val rootWidthOffSet = if (expand) barcodeHeight else 112.dpToPx()

        // Records the current bounds, so the layout param changes below animate with transitionSet
        // on the next layout pass.
        TransitionManager.beginDelayedTransition(
            binding.bonusesContainer,
            transitionSet
        )
        guideCardParams.guideBegin = guideCardBegin
        guideTopParams.guideBegin = guideBarcodeThreshold
        guideTextParams.guideBegin = guideBarcodeTextThreshold
        layoutParams.height = rootWidthOffSet
        layoutParams.setMargins(rootLeftRightOffSet, 0, rootLeftRightOffSet, 0)
        // The params objects are mutated in place. Assigning them back makes each view request a
        // new layout, which the transition then animates.
        binding.guideCard.layoutParams = guideCardParams
        binding.guideBarcode.layoutParams = guideTopParams
        binding.guideBarcodeTitle.layoutParams = guideTextParams
        binding.bonusesBarcode.layoutParams = layoutParams
    }

    /**
     * Measured lazily because the sizes are only known after layout. The zero checks make both
     * values computed once. For example, with a 1600px scroll view, a 300px barcode and 36dp =
     * 72px, bottom is 1528 and centre is 800 - 150 = 650.
     */
    private fun calculateBottomAndCenter() {
        if (cardBottomThreshold == 0) {
            cardBottomThreshold = binding.bonusesSv.height - 36.dpToPx()
        }
        if (centerThreshold == 0) {
            centerThreshold = (binding.bonusesSv.height / 2) - (binding.bonusesBarcode.height / 2)
        }
    }

    /**
     * Built once and reused for every toggle, so one listener instance tracks running.
     */
    private val transitionSet: TransitionSet by lazy { createTransitionSet() }

    private fun createTransitionSet(): TransitionSet = TransitionSet()
        .addTransition(ChangeBounds())
        .addTransition(ChangeImageTransform())
        .apply {
            addListener(transitionAdapter)
            // Bounds and image transforms run together for 450 ms with a fast-out-slow-in curve.
            duration = 450
            ordering = TransitionSet.ORDERING_TOGETHER
            interpolator = FastOutSlowInInterpolator()
        }

    private val transitionAdapter: TransitionListenerAdapter by lazy { createTransitionAdapter() }

    private fun createTransitionAdapter(): TransitionListenerAdapter =
        object : TransitionListenerAdapter() {
            override fun onTransitionStart(transition: Transition) {
                running = true
            }

            override fun onTransitionEnd(transition: Transition) {
                running = false
            }

            // Cancellation also clears running; otherwise an interrupted animation would leave
            // every later toggle ignored.
            override fun onTransitionCancel(transition: Transition) {
                running = false
            }
        }

    /**
     * Logs which way the screen was entered, depending on the CARD_OPENED argument.
     */
    override fun setUpObservers() {
        when {
            cardOpened -> loyaltyAnalytics.logBonusesDetailsWithCardOpened()
            else -> loyaltyAnalytics.logBonusesDetailsOpened()
        }

        observe(viewModel.navFlow) {
            when (it) {
                is CardNav.ToAbout -> activity?.let {
                    it.viewLink("https://rewards.example/")
                }
                is CardNav.ToCoupons -> goTo(CouponsFragment.new())
                is CardNav.ToSetPin -> goTo(SetPinFragment.new(SetPinNav.Back, R.string.loyalty_change_pin_title))
                is CardNav.ToTransactions -> goTo(TransactionsFragment.new())
            }
        }
        observe(viewModel.balanceFlow) { binding.bonusesMoneyValue.text = it }
        observe(viewModel.cardNumberFlow) { updateCardNumberAndBarcode(it) }
        // The tip and its icon are always shown or hidden together.
        observe(viewModel.rotateHintVisibleFlow) {
            val visibility = if (it) View.VISIBLE else View.GONE
            binding.bonusesTip.visibility = visibility
            binding.bonusesBottomTextIc.visibility = visibility
        }
    }

    override fun setUpView() {
        // Starts disabled. It is enabled only through the expanded setter, and then a back press
        // toggles the card instead of leaving.
        onBackPressed = addOnBackPressed(false) {
            animateGuideline()
        }

        localize {
            binding.appbar.setUp(
                title = text(R.string.loyalty_card_title),
                onNavClick = {
                    // Leave the screen instead of collapsing the card
                    shouldForceBacked = true
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            )
            bindText(binding.bonusesTip, R.string.bonuses_card_tip)
            bindText(binding.bonusesExplain, R.string.bonuses_card_explain)
            bindHtml(binding.bonusesAlertTitle, R.string.bonuses_alert_title)
        }

        // Captures the layout's own guideline positions as the top state that animateGuideline
        // restores.
        cardTopThreshold = binding.guideCard.guideBegin
        barcodeThreshold = binding.guideBarcode.guideBegin
        barcodeTextBottomThreshold = binding.guideBarcodeTitle.guideBegin
        barcodeHeight = binding.bonusesBarcode.height

        // Runs just before the first draw, when the barcode has a real height. If the fragment was
        // opened with cardOpened, it toggles the card at once.
        OneShotPreDrawListener.add(binding.bonusesBarcode) {
            barcodeHeight = binding.bonusesBarcode.height
            if (cardOpened) {
                animatedClick.onClick(view)
            }
        }

        binding.bonusesCardLayout.setOnTouchListener(animatedTouch)
        binding.bonusesBarcode.setOnClickListener(animatedClick)
        binding.bonusesBackView.setOnClickListener(animatedClick)

        binding.buttons.setMaterial3ThemeContent(localize) {
            val model by viewModel.modelFlow.collectAsState()
            model.let { RowButtons(it) }
        }

        binding.coupons.setMaterial3ThemeContent(localize) {
            // Starts at null, so no coupons row is drawn until the flow emits.
            val coupons by  viewModel.couponsFlow.collectAsState(initial = null)
            coupons.let { model ->
                if (model != null) {
                    Coupons(model.qty, model.onClick)
                }
            }
        }
    }

    /**
     * The barcode title shows the bare number and the card number label adds a prefix, so "1234"
     * gives "№ 1234".
     */
    private fun updateCardNumberAndBarcode(cardNumber: String) {
        val cardNumberLabel = "№ $cardNumber"
        binding.bonusesBarcodeTitle.text = cardNumber
        binding.bonusesCardNumber.text = cardNumberLabel
        binding.bonusesBarcode.setAsEan13Barcode(cardNumber)
    }

    companion object {
        private const val CARD_OPENED = "card_opened"

        /**
         * Stores cardOpened in the arguments, so the flag is read again after the fragment is
         * recreated.
         */
        fun new(cardOpened: Boolean) = CardFragment().apply {
            arguments = Bundle().apply { putBoolean(CARD_OPENED, cardOpened) }
        }
    }
}
