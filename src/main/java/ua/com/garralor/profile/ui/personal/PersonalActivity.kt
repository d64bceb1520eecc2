/*
 * Hosts the personal profile screen, which is only built when the view model reports that a
 * profile exists and otherwise closes at once. Once built, it adds the base, contacts and logout
 * fragments and binds many view-model flows to its views. The flows drive the email confirmation
 * banner, the save bar, the loading spinners, navigation to account deletion and messages. The
 * mutable loadingState is shared by the save button handler and the loading observer and decides
 * which button shows the merged loading signal. The Back key is intercepted so that unsaved edits
 * ask for confirmation before the screen closes.
 */
package ua.com.garralor.profile.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.google.android.material.appbar.AppBarLayout

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.client.dialog.showYesNoDialog
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.extension.doOnEnd
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfilePersonalBinding
import ua.com.garralor.profile.di.LOCALIZE
import ua.com.garralor.profile.ui.LoadingState
import ua.com.garralor.profile.ui.beginSaveButtonTransition
import ua.com.garralor.profile.ui.personal.base.PersonalBaseFragment
import ua.com.garralor.profile.ui.personal.base.PersonalBaseViewModel
import ua.com.garralor.profile.ui.personal.contacts.ProfileContactsContainerFragment

class PersonalActivity : BaseActivity<ProfilePersonalBinding>(ProfilePersonalBinding::inflate), LocalizeOwner {
    /**
     * Built on first access without locking, so it must only be read from the main thread, as
     * every use in this class is.
     */
    private val viewModel: PersonalViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PersonalActivitySpecialInlinedViewModelDefaultClosure(this, null, null, null)
    )
    private val baseViewModel: PersonalBaseViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PersonalActivitySpecialInlinedViewModelDefaultClosure2(this, null, null, null)
    )
    override val localize: Localize by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        PersonalActivitySpecialInlinedInjectDefaultClosure(this, LOCALIZE, null)
    )
    private val authProvider: AuthProvider by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        PersonalActivitySpecialInlinedInjectDefaultClosure2(this, null, null)
    )

    // Decides whether loading is shown on the confirmation button or on the save button.
    private var loadingState = LoadingState.BASE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The profile check runs in a coroutine, so views and observers are only set up after it
        // returns; if no profile exists, the screen finishes without ever binding them.
        lifecycleScope.launch {
            if (viewModel.isProfileExist()) {
                setupView()
                setupObservers()
            } else {
                finish()
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            // The save bar is visible only while baseViewModel.saveVisibleFlow emits true, so it
            // stands in for the presence of unsaved edits.
            if (binding.saveInfoContainer.visibility == View.VISIBLE) {
                showUnsavedInfoConfirmationDialog()
            } else {
                finish()
            }
        }
    }

    private fun animateEmailConfirmation(show: Boolean) {
        // Showing gives the banner a 12dp margin on every side; hiding removes the margin.
        val margin = if (show) 12.dpToPx() else 0
        (binding.confirmation.root.layoutParams as AppBarLayout.LayoutParams).also { params ->
            params.setMargins(margin, margin, margin, margin)
        }

        TransitionManager.beginDelayedTransition(binding.personalContainer, TransitionSet(!show))
        binding.confirmation.root.apply {
            visibility = if (show) View.VISIBLE else View.GONE
            // Assigning the same params object back makes the view lay out again, so the new
            // margins are part of the delayed transition.
            layoutParams = (this@PersonalActivity.binding.confirmation.root.layoutParams as AppBarLayout.LayoutParams)
        }
    }

    /**
     * Moves and fades the views together after a 300 ms delay. When hiding, it also removes the
     * scroll container's CoordinatorLayout behavior once the transition ends.
     */
    private fun TransitionSet(hide: Boolean): TransitionSet {
        val interpolator = FastOutSlowInInterpolator()
        val transitionSet = TransitionSet()
            .addTransition(ChangeBounds().setInterpolator(interpolator))
            .addTransition(Fade().setInterpolator(interpolator))
            .setStartDelay(300)
            .setOrdering(TransitionSet.ORDERING_TOGETHER)

        if (hide) {
            // The params are captured now, but the behavior is only set to null inside the end
            // callback, after the banner has animated out.
            val params = binding.scrollContainer.layoutParams as CoordinatorLayout.LayoutParams
            transitionSet.doOnEnd {
                params.behavior = null
            }
        }

        return transitionSet
    }

    private fun setupView() {
        localize {
            binding.appbar.title = text(R.string.profile_personal_title)
            binding.appbar.onNavClick = PersonalActivitySetupViewClosure1x1(this@PersonalActivity)
            binding.deleteAccountTv.text = text(R.string.profile_personal_delete_account)
        }
        binding.deleteAccountTv.setOnClickListener {
            showYesNoDialog(
                R.string.profile_personal_question_delete_account,
                PersonalActivitySetupViewClosure2x1(viewModel)
            )
        }

        // After recreation the fragment manager has already restored the fragments, so they are
        // added only when baseL is empty, which avoids duplicate fragments.
        if (supportFragmentManager.findFragmentById(R.id.baseL) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.baseL, PersonalBaseFragment.new())
                .add(R.id.contactsL, ProfileContactsContainerFragment.new())
                .add(R.id.logoutL, authProvider.getLogoutFragment())
                .commit()
        }

        binding.saveInfoButton.setOnClickListener {
            // The state is switched before the update starts, so the loading signals it produces
            // go to the save button and not to the confirmation button.
            loadingState = LoadingState.ADDITIONAL
            baseViewModel.updateBaseProfile()
        }
    }

    private fun setupObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is PersonalNav.ToDeleteAccount -> TaskStackBuilder.create(this@PersonalActivity)
                    .addNextIntent(authProvider.makeIntent())
                    .addNextIntent(WebViewActivity.Intent(this@PersonalActivity, nav.url))
                    .startActivities()
            }
        }
        observe(viewModel.deletingAccountFlow) { deleting ->
            binding.loadingL.root.visibility = if (deleting) View.VISIBLE else View.GONE
        }
        observe(viewModel.emailConfirmationFlow, ::swapConfirmationView)
        observe(baseViewModel.saveVisibleFlow) { visible ->
            binding.saveInfoContainer.visibility = if (visible) View.VISIBLE else View.GONE
        }
        observe(baseViewModel.changedFlow) { changed ->
            beginSaveButtonTransition(binding.personalMainContainer, changed)
        }
        // The loading flows of both view models are merged into one Boolean, and loadingState then
        // chooses which button shows it.
        observe(
            combine(
                viewModel.loadingFlow,
                baseViewModel.loadingFlow,
                PersonalActivitySetupObserversLoadingFlowClosure()
            ),
            ::changeLoadingState
        )
        observe(viewModel.messageFlow) { message -> showMessage(message) }
        observe(baseViewModel.errorFlow, PersonalActivitySetupObserversClosure8(this))
    }

    private fun showUnsavedInfoConfirmationDialog() {
        // The closure receives the back dispatcher, so the screen itself is not closed directly
        // from here.
        showYesNoDialog(
            R.string.exit_unsaved_changes_title,
            PersonalActivityShowUnsavedInfoConfirmationDialogClosure(onBackPressedDispatcher)
        )
    }

    private fun swapConfirmationView(show: Boolean) {
        if (show) {
            binding.confirmation.root.setOnClick(PersonalActivitySwapConfirmationViewClosure(viewModel))
            animateEmailConfirmation(true)
        } else {
            // A hide request is only acted on when the banner is currently visible. This stops an
            // initial false from running a hide transition and clearing the scroll behavior.
            if (binding.confirmation.root.visibility == View.VISIBLE) {
                binding.confirmation.root.setOnClickListener(null)
                animateEmailConfirmation(false)
            }
        }
    }

    /**
     * Example: tapping save sets ADDITIONAL. A true value then sets saveInfoButton.inProgress, and
     * the next false resets the state to BASE and clears the progress. Later values go back to the
     * confirmation button.
     */
    private fun changeLoadingState(loading: Boolean) {
        when (loadingState) {
            LoadingState.BASE -> {
                swapLoading(
                    binding.confirmation.confirmationButton,
                    binding.confirmation.confirmationProgress,
                    loading
                )
            }
            else -> {
                if (!loading) loadingState = LoadingState.BASE
                binding.saveInfoButton.inProgress = loading
            }
        }
    }

    /**
     * While loading, the button text is made transparent so that only the progress view shows on
     * it. Both views may be null, and each is then skipped.
     */
    private fun swapLoading(button: AppCompatButton?, progress: View?, isLoading: Boolean) {
        if (isLoading) {
            progress?.visibility = View.VISIBLE
            button?.setTextColor(
                ContextCompat.getColor(this, android.R.color.transparent)
            )
        } else {
            progress?.visibility = View.GONE
            button?.setTextColor(ContextCompat.getColor(this, CommonR.color.white))
            // Resetting here keeps the state at BASE once any load on the confirmation button has
            // ended.
            loadingState = LoadingState.BASE
        }
    }

    companion object {

        fun start(ctx: Context) {
            ctx.startActivity(makeIntent(ctx))
        }

        /**
         * The intent targets this activity and carries no extras, because the screen loads all of
         * its data from its view models.
         */
        fun makeIntent(ctx: Context) = Intent(ctx, PersonalActivity::class.java)
    }
}
