/*
 * Runs a step-by-step loyalty card registration screen driven by the view model's state LiveData.
 * Each state either swaps a fragment into the container, leaves the screen as it is, or finishes
 * the activity with a result. The progress bar is shown or hidden per state and animated between
 * fixed fractions. Back presses go first to the current fragment, if it handles them, and
 * otherwise to the view model, which moves back one state. setState, the animation helpers and
 * onBackPressed share currentState, currentProgressState and backPressListener.
 */
package ua.com.garralor.loyalty.ui.registration

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace
import ua.com.garralor.common.extension.setUpActionBar
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyCardRegistrationActivityBinding
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyModuleState.CardNotRegistered
import ua.com.garralor.loyalty.ui.LoyaltyModuleState.RegistrationActiveCard
import ua.com.garralor.loyalty.ui.LoyaltyModuleState.RegistrationChangePin
import ua.com.garralor.loyalty.ui.LoyaltyModuleState.RegistrationEnterCard
import ua.com.garralor.loyalty.ui.LoyaltyModuleState.RegistrationEnterProfileInfo
import ua.com.garralor.loyalty.ui.LoyaltyModuleState.RegistrationInfo
import ua.com.garralor.loyalty.ui.LoyaltyModuleState.RegistrationPhoneConfirmation
import ua.com.garralor.loyalty.ui.LoyaltyModuleState.RegistrationScanCard
import ua.com.garralor.loyalty.ui.LoyaltyModuleState.RegistrationSuccess
import ua.com.garralor.loyalty.ui.container.OnBackPressListener
import ua.com.garralor.loyalty.ui.pin.change.ChangePinFragment
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberFragment
import ua.com.garralor.loyalty.ui.registration.card.scan.ScanCardNumberFragment
import ua.com.garralor.loyalty.ui.registration.info.RegistrationInfoFragment
import ua.com.garralor.loyalty.ui.registration.phone.ConfirmPhoneFragment
import ua.com.garralor.loyalty.ui.registration.profile.EnterProfileInfoFragment
import ua.com.garralor.loyalty.ui.registration.success.RegistrationSuccessFragment

/**
 * The flow has five progress steps: enter card 0.2, profile info 0.4, phone confirmation 0.6,
 * change PIN 0.8 and success 1.0. Each move between them is animated over 200 ms.
 */
private const val PROGRESS_ANIMATION_DURATION = 200L
private const val PROGRESS_START_VALUE = 0f
private const val PROGRESS_ENTER_CARD_VALUE = 1f / 5f
private const val PROGRESS_ENTER_INFO_VALUE = 2f / 5f
private const val PROGRESS_ENTER_PHONE_CONFIRMATION = 3f / 5f
private const val PROGRESS_ENTER_CHANGE_PIN = 4f / 5f
private const val PROGRESS_END_VALUE = 5f / 5f

class LoyaltyCardRegistrationActivity :
    BaseActivity<LoyaltyCardRegistrationActivityBinding>(LoyaltyCardRegistrationActivityBinding::inflate) {

    companion object {

        /**
         * The caller gets RESULT_CANCELED when the state becomes CardNotRegistered, and RESULT_OK
         * when it becomes any state setState does not list.
         */
        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, LoyaltyCardRegistrationActivity::class.java),
                requestCode
            )
        }

        fun startForResult(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), LoyaltyCardRegistrationActivity::class.java),
                requestCode
            )
        }

        /**
         * Starts the flow without asking for a result, so the result set when it finishes reaches
         * no caller.
         */
        fun start(context: Context) {
            val starter = Intent(context, LoyaltyCardRegistrationActivity::class.java)
            context.startActivity(starter)
        }
    }

    private val viewModel by viewModel<LoyaltyCardRegistrationViewModel>()
    private val altaNixProvider by inject<AltaNixProvider>()
    /**
     * One animator is reused for every step, and runProgressAnimation resets its range before each
     * start. The listener reads binding only while the animation is running, which is after
     * onCreate.
     */
    private val progressAnimator = ValueAnimator.ofFloat().apply {
        duration = PROGRESS_ANIMATION_DURATION
        interpolator = LinearInterpolator()
        addUpdateListener {
            binding.registrationPb.progress = it.animatedValue as Float
        }
    }

    /**
     * Holds only fragments that implement OnBackPressListener. setState clears it first, so a
     * fragment that has been replaced no longer receives back presses.
     */
    private var backPressListener: OnBackPressListener? = null
    /**
     * Holds the state handled before the current one. setState checks it to skip rebuilding the
     * entry screens after RegistrationActiveCard.
     */
    private var currentState: LoyaltyModuleState? = null
    /**
     * Holds the last progress target, which is where the next animation starts.
     */
    private var currentProgressState: Float = PROGRESS_START_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpView()
        setUpObservers()
    }

    override fun onBackPressed() {
        // The view model goes back a state when there is no listener, or when the listener returns
        // false.
        if (backPressListener?.onBackPressed() != true) {
            viewModel.returnToPreviousState()
        }
    }

    private fun setUpObservers() {
        observe(viewModel.stateLiveData, ::setState)
    }

    private fun setUpView() {
        setUpActionBar()
    }

    private fun setState(state: LoyaltyModuleState) {
        backPressListener = null
        when {
            state == RegistrationEnterCard -> {
                // After RegistrationActiveCard, this state changes nothing: the screen, the
                // listener and the progress stay as they are. currentState is still updated at the
                // end.
                if (currentState != RegistrationActiveCard) {
                    binding.registrationPb.visibility = View.VISIBLE
                    val fragment = EnterCardNumberFragment.new_()
                    replace(fragment, R.id.cardRegistrationContainer)
                    setBackPressListener(fragment)
                    proceedProgressAnimation(state)
                }
            }

            state == RegistrationEnterProfileInfo -> {
                if (currentState != RegistrationActiveCard) {
                    binding.registrationPb.visibility = View.VISIBLE
                    val fragment = EnterProfileInfoFragment.new_()
                    replace(fragment, R.id.cardRegistrationContainer)
                    setBackPressListener(fragment)
                    proceedProgressAnimation(state)
                }
            }

            state == RegistrationPhoneConfirmation -> {
                if (currentState != RegistrationActiveCard) {
                    binding.registrationPb.visibility = View.VISIBLE
                    val fragment = ConfirmPhoneFragment.createInstance()
                    replace(fragment, R.id.cardRegistrationContainer)
                    setBackPressListener(fragment)
                    proceedProgressAnimation(state)
                }
            }

            // The PIN fragment is given RegistrationSuccess as its next state. No back listener is
            // registered here, so back presses go straight to the view model.
            state == RegistrationChangePin -> {
                binding.registrationPb.visibility = View.VISIBLE
                replace(
                    ChangePinFragment.new_(
                        toState = RegistrationSuccess,
                        message = null
                    ), R.id.cardRegistrationContainer
                )
                proceedProgressAnimation(state)
            }

            // The scan and info screens hide the bar and skip the animation, so
            // currentProgressState keeps its value. Returning to an entry step then animates from
            // the last fraction shown.
            state == RegistrationScanCard -> {
                binding.registrationPb.visibility = View.GONE
                replace(ScanCardNumberFragment.new_(), R.id.cardRegistrationContainer)
            }

            state == RegistrationInfo -> {
                binding.registrationPb.visibility = View.GONE
                replace(RegistrationInfoFragment.new_(), R.id.cardRegistrationContainer)
            }

            // Reports to altaNixProvider and hides both the app bar and the progress bar. The
            // animation to 1.0 still runs on the hidden bar.
            state == RegistrationSuccess -> {
                altaNixProvider.onUsefulAction()
                binding.registrationPb.visibility = View.GONE
                binding.appbar.root.visibility = View.GONE
                replace(RegistrationSuccessFragment.new_(), R.id.cardRegistrationContainer)
                proceedProgressAnimation(state)
            }

            state == RegistrationActiveCard -> {
                // The current screen stays as it is
            }

            // Only CardNotRegistered cancels. Any state not matched above finishes the activity
            // with RESULT_OK.
            state == CardNotRegistered -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            else -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

        }
        // Recorded for every state, including ignored and finishing ones.
        currentState = state
    }

    private fun setBackPressListener(fragment: Fragment) {
        if (fragment is OnBackPressListener) {
            backPressListener = fragment
        }
    }

    private fun proceedProgressAnimation(toState: LoyaltyModuleState) {
        // A state with no fraction keeps the current value, so the animation runs from x to x and
        // nothing visibly changes. For example, going back from phone confirmation to profile info
        // animates from 0.6 to 0.4.
        val newValue = when {
            toState == RegistrationEnterCard -> PROGRESS_ENTER_CARD_VALUE
            toState == RegistrationEnterProfileInfo -> PROGRESS_ENTER_INFO_VALUE
            toState == RegistrationPhoneConfirmation -> PROGRESS_ENTER_PHONE_CONFIRMATION
            toState == RegistrationChangePin -> PROGRESS_ENTER_CHANGE_PIN
            toState == RegistrationSuccess -> PROGRESS_END_VALUE
            else -> currentProgressState
        }
        // This must run before the field is updated, so the animation starts from the previous
        // value.
        runProgressAnimation(currentProgressState, newValue)
        currentProgressState = newValue
    }

    private fun runProgressAnimation(progressFrom: Float, progressTo: Float) {
        progressAnimator.apply {
            setFloatValues(progressFrom, progressTo)
            start()
        }
    }
}
