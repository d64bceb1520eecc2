/*
 * Walks the user through confirming an email change. The new address comes from the launching
 * intent, and a link carrying a "code" query parameter sends that code to the view model. The view
 * model's confirmation state picks one of three screen layouts (waiting, retry, confirmed). Its
 * loading flow drives either a large progress bar during link confirmation or the button's own
 * progress indicator. onCreate registers observers before handling link data, and onNewIntent
 * repeats the link handling for links delivered to a running instance.
 */
package ua.com.garralor.profile.ui.edit.mail.confirm

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.common.extension.showCustomInfoSnackbar
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfileConfirmEditEmailBinding
import ua.com.garralor.profile.ui.EmailConfirmationNavigationState
import ua.com.garralor.common.R as CommonR

class ConfirmEditEmailActivity :
    BaseActivity<ProfileConfirmEditEmailBinding>(ProfileConfirmEditEmailBinding::inflate) {

    private val viewModel by viewModel<ConfirmEditEmailViewModel>()
    /**
     * Stays empty unless fetchEmail finds the extra; the waiting-state description is formatted
     * with this value.
     */
    private var email = ""

    /**
     * Built on first click on the main thread. It asks the system for the main activity of an
     * email app, and if none is installed it shows a red snackbar instead of letting
     * ActivityNotFoundException escape.
     */
    private val checkEmailClickListener by lazy(LazyThreadSafetyMode.NONE) {
        View.OnClickListener {

            try {
                startActivity(
                    Intent.makeMainSelectorActivity(
                        Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
            } catch (activityNotFoundException: ActivityNotFoundException) {
                binding.confirmEditEmailContainer.showCustomInfoSnackbar(
                    text = "Any email client didn't found on your phone. Check out it by yourself",
                    CommonR.color.red,
                    CommonR.color.white
                )
            }
        }
    }

    /**
     * True only while a code from a link is being confirmed. It makes proceedChangeLoadingState
     * use the large progress bar instead of the button spinner, and it is reset when that loading
     * ends.
     */
    private var isGlobalLoading = false

    private fun fetchEmail() {
        // The view model is notified only when the extra is present, so an intent without it
        // triggers no waiting state from here.
        intent.extras?.getString("email_extras_key")?.let {
            email = it
            viewModel.onEmailFetched()
            return
        }
    }

    private fun obtainLinkData(linkData: Uri) {
        isGlobalLoading = true
        // A link without "code" passes null straight to confirmEmailChange.
        linkData.getQueryParameter("code").also(viewModel::confirmEmailChange)
    }

    private fun proceedChangeLoadingState(isLoading: Boolean) {
        // Example: a link sets the flag, then loading=true shows the large bar and hides the
        // button, and loading=false hides the bar and clears the flag. Later loads, such as a
        // retry, only toggle the button's progress. The button reappears because every state
        // renderer sets it visible.
        when {
            isGlobalLoading && isLoading -> {
                binding.confirmEditEmailLargePb.isVisible = true
                binding.confirmEditEmailBtn.isVisible = false
            }

            isGlobalLoading && !isLoading -> {
                binding.confirmEditEmailLargePb.isVisible = false
                isGlobalLoading = false
            }

            else -> binding.confirmEditEmailBtn.setInProgress(isLoading)
        }
    }

    private fun proceedLinkData(linkData: Uri?) {
        linkData?.let(::obtainLinkData)
    }

    private fun setupObservers() {
        observe(viewModel.errorFlow, this::showMessage)
        // Null states are skipped, so the screen keeps its current content until a real state
        // arrives.
        observe(viewModel.confirmationStateFlow) { state -> state?.let(::swapContentState) }
        observe(viewModel.loadingFlow, ::proceedChangeLoadingState)
    }

    private fun setupView() {
        setupActionBar(R.id.confirmEditEmailToolbar) {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setUpEmailImage(@DrawableRes resourceId: Int) {
        runAnimation(resourceId) { binding.confirmEditEmailIv }
    }

    private fun showWaitingForConfirmationState() {
        setUpEmailImage(CommonR.drawable.ic_mail)
        binding.apply {
            confirmEditEmailTitleTv.text = getString(R.string.email_entered_title)

            confirmEditEmailDescriptionTv.text =
                getString(R.string.email_entered_description, email)

            confirmEditEmailBtn.apply {
                text = getString(R.string.check_entered_email_intent_text)
                setOnClickListener(checkEmailClickListener)
                isVisible = true
            }

            confirmEditEmailHintTv.apply {
                text = getString(R.string.email_entered_for_confirm_hint)
                isVisible = true
            }
        }
    }

    private fun showRetryState() {
        setUpEmailImage(CommonR.drawable.ic_email_confirm_failed)
        binding.apply {
            confirmEditEmailTitleTv.text = getString(R.string.email_confirm_failed_title)
            confirmEditEmailDescriptionTv.text = getString(R.string.email_confirm_failed_description)
            confirmEditEmailBtn.apply {
                text = getString(R.string.email_confirm_failed_proceed_btn)
                // Retry goes back through the view model, which decides the next state and loading
                // events.
                setOnClick(viewModel::retry)
                isVisible = true
            }
            confirmEditEmailHintTv.isVisible = false
        }
    }

    private fun showConfirmedState() {
        setUpEmailImage(CommonR.drawable.ic_email_confirm_succided)
        binding.apply {
            confirmEditEmailTitleTv.text = getString(R.string.email_confirmed_successfully_title)

            confirmEditEmailDescriptionTv.text =
                getString(R.string.email_confirmed_successfully_description)

            confirmEditEmailBtn.apply {
                text = getString(R.string.email_confirmed_successfully_proceed_btn)
                // Confirmation is complete, so the button just closes this screen.
                setOnClick(::finish)
                isVisible = true
            }

            confirmEditEmailHintTv.isVisible = false
        }
    }

    /**
     * Exhaustive over the three states, so adding a state forces a new branch here.
     */
    private fun swapContentState(state: EmailConfirmationNavigationState) = when (state) {
        EmailConfirmationNavigationState.WAITING_FOR_CONFIRMATION -> showWaitingForConfirmationState()
        EmailConfirmationNavigationState.RETRY_CONFIRMATION -> showRetryState()
        EmailConfirmationNavigationState.CONFIRMED -> showConfirmedState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fetchEmail()
        setupView()
        setupObservers()

        // Intent data is null when the screen was opened through the companion factory, so
        // confirmation only starts for link launches. Observers are already attached, so the
        // resulting loading and state events are rendered.
        intent.data.also(::proceedLinkData)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Reads the newly delivered intent's data, not the one the activity was created with.
        intent.data.also(::proceedLinkData)
    }

    companion object {
        /**
         * Named like the Intent constructor, but the inner call resolves to the Android
         * constructor by its argument types. The extra key must match the one fetchEmail reads.
         */
        fun Intent(ctx: Context, email: String) =
            Intent(ctx, ConfirmEditEmailActivity::class.java).putExtra("email_extras_key", email)
    }
}
