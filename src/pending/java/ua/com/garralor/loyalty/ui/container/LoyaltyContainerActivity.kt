/*
 * Hosts the loyalty screens in one container and swaps fragments as the view model emits
 * LoyaltyModuleState values. Launch intents carry the target state under KEY_STATE. proceedIntent
 * hands that state to the view model, and stateLiveData feeds it back into setState, which picks
 * the fragment, its transitions and any analytics event. Back presses go first to an optional
 * listener set by the current fragment, then to the view model. When it is the task root, the
 * activity relaunches itself above the main screen instead of building its own UI.
 */
package ua.com.garralor.loyalty.ui.container

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.transition.Fade
import androidx.transition.Slide
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace
import ua.com.garralor.common.extension.replaceWithTransactApi
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyContainerBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.manager.analytic.LoyaltyAnalytics
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.bonuses.BonusesFragment
import ua.com.garralor.loyalty.ui.bonuses.transaction.TransactionDetailsFragment
import ua.com.garralor.loyalty.ui.bonuses.transaction.TransactionFragment
import ua.com.garralor.loyalty.ui.coupon.details.CouponDetailsFragment
import ua.com.garralor.loyalty.ui.coupon.list.CouponsFragment
import ua.com.garralor.loyalty.ui.info.LoyaltyProgramInfoFragment
import ua.com.garralor.loyalty.ui.pin.change.ChangePinFragment
import ua.com.garralor.loyalty.ui.status.StatusDetailsFragment

class LoyaltyContainerActivity:
    BaseActivity<LoyaltyContainerBinding>(LoyaltyContainerBinding::inflate),
    LocalizeOwner {

    companion object {
        private const val KEY_STATE = "key_state"

        /**
         * Opens the container at the given state, passing any extra bundle along to the target
         * fragment.
         */
        fun start(activity: Activity, state: LoyaltyModuleState, bundle: Bundle? = null) {
            activity.apply {
                startActivity(Intent(activity, state, bundle))
            }
        }

        /**
         * Copies the bundle first and then writes the state, so a KEY_STATE already in the bundle
         * is overwritten by the state argument.
         */
        fun Intent(context: Context, state: LoyaltyModuleState, bundle: Bundle? = null):Intent{
            val intent = Intent(context, LoyaltyContainerActivity::class.java)
            bundle?.let { intent.putExtras(it)}
            intent.putExtra(KEY_STATE, state)
            return intent
        }

        /**
         * Adds no KEY_STATE extra, so proceedIntent passes no state to the view model for this
         * launch.
         */
        fun start(context: Context) {
            context.apply {
                startActivity(Intent(context, LoyaltyContainerActivity::class.java))
            }
        }
    }

    private val viewModel: LoyaltyContainerViewModel by viewModel()
    override val localize:Localize by inject(LOCALIZE)
    private val loyaltyAnalytics: LoyaltyAnalytics by inject()

    /*
    * Used to put the main screen beneath this activity when it is opened as the task root.
    */
    private val mainProvider: MainProvider by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A task-root launch rebuilds the same intent from its own state and extras. Both must be
        // present, or the non-null assertions throw. This instance then skips toolbar, observer
        // and intent handling.
        if(isTaskRoot){

            val intent = Intent(
                this,
                intent?.getParcelableExtra<LoyaltyModuleState>(KEY_STATE)!!,
                intent.extras!!
            )

            // The main intent is added first so it sits beneath the loyalty screen, and back
            // navigation lands on the main screen.
            TaskStackBuilder.create(this)
                .addNextIntent(mainProvider.makeIntent())
                .addNextIntent(intent)
                .startActivities()
        } else {
        setSupportActionBar(binding.appbar.toolbar)

        binding.appbar.setOnNavClick { onBackPressed() }

        // The observer is registered before proceedIntent, so the state pushed from the launch
        // intent is rendered.
        observe(viewModel.stateLiveData) {
            setState(it)
        }

        proceedIntent(intent)
        }
    }

    /**
     * Reuses the launch path, so a new intent with a state moves the container to that state.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        proceedIntent(intent)
    }

    /**
     * Without a listener the view model always steps back. With one, it steps back only when the
     * listener returns true; false means the fragment handled the press itself.
     */
    override fun onBackPressed() {
        val listener = backPressListener
        if(listener == null){
            viewModel.returnToPreviousState()
        } else {
            if(listener.onBackPressed()){
                viewModel.returnToPreviousState()
            }
        }
    }

    /**
     * Only the Bonuses fragments set this listener; setState clears it on every state change.
     */
    private var backPressListener: OnBackPressListener? = null
    /**
     * Stays null until the first state is handled, which lets the registration and authorization
     * states tell a first emission from a later one.
     */
    private var currentState: LoyaltyModuleState? = null

    private fun setState(newState: LoyaltyModuleState) {
        backPressListener = null
        when {
            newState == LoyaltyModuleState.BonusesDetails -> {
                val fragment = BonusesFragment.new(false)
                backPressListener = fragment
                replaceOrRemoveAndAdd(fragment)
            }
            newState == LoyaltyModuleState.BonusesDetailsWithCard -> {
                val fragment = BonusesFragment.new(true)
                backPressListener = fragment
                replaceOrRemoveAndAdd(fragment)
            }
            newState is LoyaltyModuleState.ChangePin -> {
                supportFragmentManager.beginTransaction().apply {
                    localize {
                        supportActionBar?.title = it.text(R.string.loyalty_change_pin_title)
                    }
                    replace(ChangePinFragment.new(null, newState.desc), R.id.loyaltyModuleContainer)
                }.commit()
            }
            // Returning from transaction details slides the list in from the start edge and
            // removes the details fragment. Any other entry slides it in from the end edge.
            newState == LoyaltyModuleState.BonusesTransactions -> {
                val nextFragment = TransactionFragment.new()
                val curFragment = supportFragmentManager.findFragmentById(R.id.loyaltyModuleContainer)
                supportFragmentManager.beginTransaction().apply {
                    if(curFragment is TransactionDetailsFragment){
                        nextFragment.apply { enterTransition = Slide(Gravity.START) }
                        curFragment.apply { exitTransition = Fade(Fade.MODE_OUT) }
                        remove(curFragment)
                    } else {
                        nextFragment.apply { enterTransition = Slide(Gravity.END) }
                        curFragment?.apply { exitTransition = Fade(Fade.MODE_OUT) }
                    }
                    replace(R.id.loyaltyModuleContainer, nextFragment)
                }.commit()
            }
            newState == LoyaltyModuleState.BonusesTransactionDetails -> {

                replaceWithTransactApi(
                    R.id.loyaltyModuleContainer,
                    TransactionDetailsFragment.new(),
                    supportFragmentManager.findFragmentById(R.id.loyaltyModuleContainer)
                )
            }
            newState == LoyaltyModuleState.Coupons -> {
                replaceOrRemoveAndAdd(CouponsFragment.new()) {
                    loyaltyAnalytics.logCouponListOpened()
                }
            }
            // Reads this.intent extras, which proceedIntent replaces whenever a new intent carries
            // a state.
            newState == LoyaltyModuleState.CouponsDetails -> {
                replaceWithTransactApi(
                    R.id.loyaltyModuleContainer,
                    CouponDetailsFragment.new(intent.extras),
                    supportFragmentManager.findFragmentById(R.id.loyaltyModuleContainer)
                )
                loyaltyAnalytics.logCouponDetailsOpened()
            }
            newState == LoyaltyModuleState.StatusDetails -> {
                replace(StatusDetailsFragment.new(), R.id.loyaltyModuleContainer)
                loyaltyAnalytics.logStatusOpened()
            }
            newState == LoyaltyModuleState.LoyaltyProgramInfo -> {
                replace(LoyaltyProgramInfoFragment.new(), R.id.loyaltyModuleContainer)
                loyaltyAnalytics.logProgramInformationOpened()
            }
            // These states finish the activity only if a state was handled before. Example: the
            // first emission is CardRegistered while currentState is null, so nothing closes and
            // currentState becomes CardRegistered.
            newState == LoyaltyModuleState.CardRegistered
                    || newState == LoyaltyModuleState.CardNotRegistered
                    || newState == LoyaltyModuleState.UserNotAuthorized -> {
                if (currentState != null) finish()
            }
            // Unmatched states return early and leave currentState unchanged.
            newState == LoyaltyModuleState.Finish -> finish()
            else -> return

        }
        currentState = newState
    }


    /**
     * With an empty container this does a plain replace and then runs onComplete. Otherwise it
     * removes the current fragment with a fade and slides the next one in from the start edge, and
     * onComplete is not invoked, so the Coupons analytics event is logged only when the container
     * starts empty.
     */
    private fun replaceOrRemoveAndAdd(nextFragment: Fragment, onComplete: (()->Unit)? = null) {

        val fragment = supportFragmentManager.findFragmentById(R.id.loyaltyModuleContainer)
        if(fragment == null) {
            replace(nextFragment, R.id.loyaltyModuleContainer)
            onComplete?.invoke()
        } else {
            supportFragmentManager.beginTransaction().apply {
                nextFragment.apply { enterTransition = Slide(Gravity.START) }
                fragment.apply { exitTransition = Fade(Fade.MODE_OUT) }
                remove(fragment)
                replace(R.id.loyaltyModuleContainer, nextFragment)
            }.commit()
        }
    }

    /**
     * Intents without a state are ignored and do not replace this.intent.
     */
    private fun proceedIntent(newIntent: Intent?){
        val intent = newIntent ?: return
        val newState = intent.getParcelableExtra<LoyaltyModuleState?>(KEY_STATE)
        if(newState != null){
            viewModel.proceedToState(newState)
            // Keeping the intent lets later setState calls, such as CouponsDetails, read the
            // extras that came with this state.
            this.intent = intent
        }
    }
}
