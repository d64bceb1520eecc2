/*
 * Hosts the main screen, made of a ViewPager2 built from the view model's fragment factories, a
 * Compose tab bar, and a Compose layer for the open-up and password-change dialogs. Each incoming
 * intent, at launch or through onNewIntent, may carry a Message to show and a MainTab to select.
 * The tab goes to ContainerViewModel, whose tabPositionFlow then moves the pager, and page
 * selections report back through setTabPosition. Back first asks the current page to navigate up,
 * then falls back to the Home tab, and finishes only from Home.
 */
package ua.com.garralor.main.ui.container

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.compose.OnEventShow
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.client.dialog.composable.AlertDialog
import ua.com.garralor.common.client.mainpage.MainPageable
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.FeedbackActivityMarker
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.common.di.provider.RemoteConfigActivityMarker
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.main.LOCALIZE
import ua.com.garralor.main.R
import ua.com.garralor.main.databinding.MainContainerBinding
import ua.com.garralor.main.ui.openup.OpenUpViewModel
import ui.openup.OpenUpDialog

internal class ContainerActivity :
    BaseActivity<MainContainerBinding>(MainContainerBinding::inflate),
    FeedbackActivityMarker, RemoteConfigActivityMarker, LocalizeOwner {
    override val localize: Localize by inject(LOCALIZE)
    // region Init
    private val viewModel by inject<ContainerViewModel>()
    private val openUpViewModel by inject<OpenUpViewModel>()
    private val authProvider by inject<AuthProvider>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onIntent(intent)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, and the launcher's callback
        // is empty, so a denial changes nothing here.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        onBackPressedDispatcher.addCallback(this) {
            // Each back press reads the view model's current tab and pager position together, so
            // the branch and the page lookup agree.
            val (tab, position) = viewModel.tabAndPosition
            when {
                // The tag relies on FragmentStateAdapter naming pages "f" plus the item id, which
                // equals the position here because getItemId is not overridden. If no MainPageable
                // is found, the press is still consumed and nothing happens.
                tab != MainTab.Home ->
                    (supportFragmentManager
                        .findFragmentByTag("f" + position) as? MainPageable)
                        ?.let { mainPageable ->
                            if (!mainPageable.navigateUp()) {
                                // A false return means the page had nothing to pop, so back
                                // switches to Home instead of leaving the app.
                                viewModel.setTab(MainTab.Home)
                            }
                        }
                else -> this@ContainerActivity.finish()
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Do nothing
    }

    /**
     * Extras are read independently, so an intent may both show a message and select a tab. API 33
     * and above use the type-checked getters.
     */
    private fun onIntent(intent: Intent) {
        intent.extras?.let { bundle ->
            (if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(EXTRA_MESSAGE, Message::class.java) else
                bundle.getParcelable<Message>(EXTRA_MESSAGE))?.let { showMessage(it) }
        }
        intent.extras?.let { bundle ->
            (if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable(EXTRA_TAB, MainTab::class.java)
            else bundle.getSerializable(EXTRA_TAB) as MainTab?)
                ?.let(viewModel::setTab)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onIntent(intent)
    }

    /**
     * It is created as a property initializer because launchers must be registered before the
     * activity reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    // endregion

    // region setUpObservers
    override fun setUpObservers() { with(viewModel) {
        // Moves the pager with smooth scrolling. Because swiping is disabled, this is the only way
        // pages change.
        observe(tabPositionFlow) { position ->
            binding.viewPager.setCurrentItem(position, true)
        }
        // Links emitted by the open-up model are opened through viewLink.
        observe(openUpViewModel.navFlow) { link ->
            viewLink(link)
        }
    } }

    // endregion

    // region setUpView
    override fun setUpView() {
        // Each entry is a factory. A null result becomes an empty Fragment, so the page count
        // stays fixed.
        val newFragments = viewModel.newFragments
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int) =
                newFragments[position]() ?: Fragment()

            override fun getItemCount(): Int = newFragments.size
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = viewModel.setTabPosition(position)
        })
        // The limit equals the page count, so with four tabs all four fragments stay created and
        // can be found by tag when back is pressed.
        binding.viewPager.offscreenPageLimit = newFragments.size
        binding.viewPager.isUserInputEnabled = false

        binding.tabBar.setMaterial3ThemeContent(localize) {
            val tabState = viewModel.tabsFlow.collectAsState()

            TabBar(tabState.value)
        }
        binding.openUp.setMaterial3ThemeContent(localize) {
            OnEventShow(openUpViewModel.modelFlow) { model, onDismiss ->
                OpenUpDialog(model, onDismiss)
            }
            // The positive action only navigates and does not dismiss the dialog. Keying remember
            // on the activity keeps one lambda across recompositions.
            OnEventShow(openUpViewModel.requiredPasswordChangeFlow) { _, onDismiss ->
                AlertDialog(
                    title = stringResource(R.string.main_password_change_title),
                    text = stringResource(R.string.main_password_change_msg),
                    positive = stringResource(R.string.main_password_change_confirm) to remember(this@ContainerActivity) {{
                        authProvider.navToPasswordChange(this@ContainerActivity)
                    }},
                    negative = stringResource(R.string.main_password_change_dismiss) to onDismiss,
                    onDismiss = onDismiss
                )
            }
        }
    }
    // endregion

    companion object {
        /**
         * A null tab or message leaves that extra out, so onIntent skips its branch. NEW_TASK
         * allows starting from a non-activity context.
         */
        fun Intent(context: Context, tab: MainTab?, message: Message?) =
            Intent(context, ContainerActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .apply { tab?.let { putExtra(EXTRA_TAB, it) } }
                .apply { message?.let { putExtra(EXTRA_MESSAGE, it) } }
    }
}

/**
 * Both keys are shared by the Intent builder and onIntent, so renaming one breaks that pairing.
 */
private const val EXTRA_MESSAGE = "message"
private const val EXTRA_TAB = "tab"
