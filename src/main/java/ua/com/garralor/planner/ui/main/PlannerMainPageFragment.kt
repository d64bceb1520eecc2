/*
 * Drives the screen that lists the user's planner lists and keeps them uploaded through
 * WorkManager at set points in the fragment and app lifecycles. The view model's flows feed the
 * loading spinner, the adapter and the empty state, and also trigger share, sign-in and upload
 * work. Item menu callbacks from the adapter open dialogs or activities. Every create, edit or
 * delete ends in an upload-changes job. A guided tutorial is registered once the view exists, and
 * an app-wide resume observer is attached in onCreate and detached in onDestroy.
 */
package ua.com.garralor.planner.ui.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.ui.unit.dp
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.client.mainpage.ViewBindingMainPageFragment
import ua.com.garralor.common.di.APP_LIFECYCLE_OWNER
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.onBackPressedDispatcher
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setCommonColorSchemeColors
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialPaddings
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.planner.R
import ua.com.garralor.planner.analytics.PlannerContainerAnalytics
import ua.com.garralor.planner.databinding.PlannerMainPageBinding
import ua.com.garralor.planner.di.LOCALIZE
import ua.com.garralor.planner.di.TUTORIAL_STORAGE
import ua.com.garralor.planner.repo.TutorialKey
import ua.com.garralor.planner.service.enqueueFullUpload
import ua.com.garralor.planner.service.enqueueUploadChanges
import ua.com.garralor.planner.ui.list.PlannerListActivity
import ua.com.garralor.planner.ui.main.adapter.ItemMenuClickListener
import ua.com.garralor.planner.ui.main.adapter.PlannerGlobalAdapter
import ua.com.garralor.planner.ui.main.adapter.PlannerGlobalListViewModel
import ua.com.garralor.planner.ui.manager.PlannerManagerDialogFragment
import ua.com.garralor.planner.ui.qrcode.scanner.QrScannerActivity
import ua.com.garralor.planner.ui.qrcode.share.ShareByQrCodeActivity
import ua.com.garralor.planner.ui.reminder.ReminderActivity

class PlannerMainPageFragment : ViewBindingMainPageFragment<PlannerMainPageBinding>(PlannerMainPageBinding::inflate),
    ItemMenuClickListener,
    LocalizeOwner {

    private val viewModel: PlannerMainViewModel by viewModel()
    /**
     * Lazy so the adapter is only built once it is first used. It receives this fragment as its
     * ItemMenuClickListener, so the on... callbacks below handle its menu actions.
     */
    internal val mainPlannerAdapter: PlannerGlobalAdapter by lazy {
        PlannerGlobalAdapter(
            this
        )
    }
    private val analytics: PlannerContainerAnalytics by inject()
    /**
     * Owner of the whole app's lifecycle, not this fragment's. An observer added here keeps firing
     * while the fragment sits in the back stack, which is why onDestroy has to remove it.
     */
    private val globalLifecycleOwner: LifecycleOwner by inject(APP_LIFECYCLE_OWNER)
    /**
     * Main-thread handler that schedules the delayed update check. onDestroy clears its pending
     * callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    override val localize: Localize by inject(LOCALIZE)
    private val authProvider: AuthProvider by inject()
    private val workManager by inject<WorkManager>()

    private val tutorialManager: TutorialManager by inject()
    /**
     * The first lambda supplies tutorial storage from the Koin scope. The second suspends until
     * the list flow emits a value accepted by the given predicate, then waits a further 300 ms.
     * The third scrolls back to the top and closes any swiped row.
     */
    private val tutorialHandler = TutorialHandler(
        { getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE) },
        { viewModel.planerListFlow.first(PlannerMainPageFragmentTutorialHandlerClosure2x1());delay(300) },
        {
            binding.plannerRv.smoothScrollToPosition(0)
            mainPlannerAdapter.resetSwipeState()
        }
    ) {
        // Action tutorial group with 4 dp paddings and two steps, run in declaration order.
        group(TutorialKey.Lists.Actions, paddings = TutorialPaddings(4.dp)) {
            step(block = PlannerMainPageFragmentTutorialHandlerClosure4x1x1(this@PlannerMainPageFragment))
            step(block = PlannerMainPageFragmentTutorialHandlerClosure4x1x2(this@PlannerMainPageFragment))
        }
        // Item tutorial group with hooks that run before and after its steps, each bound to this
        // fragment.
        group(
            TutorialKey.Lists.Item,
            true,
            beforeExecution = PlannerMainPageFragmentTutorialHandlerClosure4x2(this@PlannerMainPageFragment),
            after = PlannerMainPageFragmentTutorialHandlerClosure4x3(this@PlannerMainPageFragment),
            steps = PlannerMainPageFragmentTutorialHandlerClosure4x4(this@PlannerMainPageFragment),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here rather than in onViewCreated, so it is added only once for the fragment
        // instance and not again each time the view is recreated.
        setupUpdateListUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
        // Must come after setupView, since the tutorial steps work on the bound views and the
        // adapter.
        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun onStart() {
        super.onStart()
        // Full-sync checks happen in onStart, onResume and setMenuVisibility, so any of those
        // entry points can enqueue a full upload.
        if (viewModel.isNeedToFullSync()) workManager.enqueueFullUpload()
        viewModel.onViewEnabled()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Hidden pages return early. Only a page that becomes visible checks for a full sync and
        // logs the user entering.
        if (!menuVisible) return
        if (viewModel.isNeedToFullSync()) workManager.enqueueFullUpload()
        analytics.logUserEnter()
    }

    override fun onResume() {
        super.onResume()
        // Closes a row the user left swiped open before the screen lost focus.
        mainPlannerAdapter.resetSwipeState()
        if (viewModel.isNeedToFullSync()) workManager.enqueueFullUpload()
        analytics.logUserEnter()

    }

    override fun onStop() {
        super.onStop()
        // Pushes local edits when the screen stops, before the view model is told the view is
        // disabled.
        workManager.enqueueUploadChanges()
        viewModel.onViewDisabled()
    }

    override fun onDestroy() {
        // Without this, the app-wide owner would keep a reference to this fragment through the
        // observer and keep posting the runnable after destroy.
        globalLifecycleOwner.lifecycle.removeObserver(appResumeObserver)
        handler.removeCallbacks(checkUpdateRunnable)
        super.onDestroy()
    }

    override fun onEditList(item: PlannerGlobalListViewModel) { editExistListDialog(item.id) }

    override fun onNotifyList(item: PlannerGlobalListViewModel) =
        ReminderActivity.start(requireContext(), item.id)

    override fun onShareList(item: PlannerGlobalListViewModel) = viewModel.onShareButtonClicked(item.id)

    /**
     * Nothing is deleted until the user confirms. Cancel leaves both the list and the swipe state
     * as they are. The upload that follows is started by listDeletedFlow in setupObservers.
     */
    override fun onDeleteList(item: PlannerGlobalListViewModel) {
        showConfirmDialog(
            ctx = requireContext(),
            title = getString(R.string.dialog_delete_list_title),
            message = getString(R.string.dialog_delete_list_message),
            positiveButtonTextId = R.string.base_delete_action_text_yes,
            positiveAction = {
                viewModel.onDeleteList(item)
                mainPlannerAdapter.resetSwipeState()
            },
            negativeButtonTextId = ua.com.garralor.common.R.string.common_dialog_action_cancel
        )
    }

    override fun onPlannerListClick(item: PlannerGlobalListViewModel) =
        PlannerListActivity.start(requireContext(), item.id)

    /**
     * The dialog is shown only if the fragment is still attached to an activity. A successful save
     * enqueues an upload, and a newly created list opens right away in PlannerListActivity.
     */
    private fun addNewListDialog() = PlannerManagerDialogFragment.new(PlannerManagerDialogFragment.Mode.Create)
        .apply {
            setOnSuccess {
                workManager.enqueueUploadChanges()
            }
            setOnNewListAdded { addedListId ->
                PlannerListActivity.start(requireContext(), addedListId)
            }
            this@PlannerMainPageFragment.activity?.supportFragmentManager?.let { show(it, null) }
        }


    private fun editExistListDialog(listId: String) =
        PlannerManagerDialogFragment.new(PlannerManagerDialogFragment.Mode.Edit(listId))
            .apply {
                // Dismissing the edit dialog, saved or not, closes the swiped row that opened it.
                setOnDismiss(mainPlannerAdapter::resetSwipeState)
                setOnSuccess {
                    workManager.enqueueUploadChanges()
                }
                this@PlannerMainPageFragment.activity?.supportFragmentManager?.let { show(it, null) }
            }

    /**
     * Full sync is checked first, so when both conditions hold only the full upload is enqueued.
     * An exception from either check or enqueue causes a retry 500 ms later.
     */
    private val checkUpdateRunnable: Runnable = object : Runnable {
        // Kept in the runnable object, so it counts failures across every run for the fragment's
        // lifetime.
        private var retryCount = 0
        override fun run() {
            runCatching {
                when {
                    viewModel.isNeedToFullSync() -> workManager.enqueueFullUpload()
                    viewModel.isNeedToUpdate() -> workManager.enqueueUploadChanges()
                }
            }
                .onFailure {
                    // Pre-increment: failures 1 to 3 repost the runnable, and the fourth failure
                    // makes the count 4 and stops, so each burst of failures allows at most four
                    // attempts.
                    if (++retryCount > 3) return
                    handler.postDelayed(this, 500)
                }
        }
    }

    /**
     * Each time the app resumes, the update check is scheduled 500 ms later on the main handler.
     */
    private val appResumeObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            handler.postDelayed(checkUpdateRunnable, 500)
        }
    }

    private fun setupUpdateListUpdates() {
        globalLifecycleOwner.lifecycle.addObserver(appResumeObserver)
    }

    private fun setupView() {
        localize {
            binding.appBar.setUp(
                text(R.string.main_planner_activity_title),
                ua.com.garralor.common.R.drawable.common_back_home,
                onBackPressedDispatcher::onBackPressed
            )
            binding.emptyTitleTv.bindText(R.string.main_empty_list_title)
            binding.emptyTextTv.bindText(R.string.main_empty_list_text)
            binding.newListBtn.bindText(R.string.planner_add_to_new_list_name_hint)
            binding.newBtn.bindText(R.string.planner_new_list)
            binding.acceptListBtn.bindText(R.string.planner_accept_list)
        }

        binding.newListBtn.setOnClickListener {
            addNewListDialog()
        }
        binding.newBtn.setOnClickListener {
            addNewListDialog()
        }
        // Pull-to-refresh always asks for a full upload. The spinner state comes from
        // isLoadingFlow, not from this listener.
        binding.mainSwipeRefreshingLayout.apply {
            setCommonColorSchemeColors()
            setOnRefreshListener {
                workManager.enqueueFullUpload()
            }
        }
        binding.plannerRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mainPlannerAdapter
        }
        binding.acceptListBtn.setOnClickListener {
            QrScannerActivity.start(it.context)
        }
    }


    /**
     * Every observer is attached through the observe extension. Deleted lists enqueue an upload,
     * and authorizeFlow starts sign-in with the host activity.
     */
    private fun setupObservers() = with(viewModel) {
        observe(isLoadingFlow) { show ->
            binding.mainSwipeRefreshingLayout.isRefreshing = show
        }

        observe(listDeletedFlow) { workManager.enqueueUploadChanges() }

        observe(showShareScreenFlow) {
            showShareScreen(it)
        }

        observe(authorizeFlow) {
            authProvider.start(requireActivity(), null)
        }

        // The empty state is set before the adapter gets the new list, so an empty emission hides
        // the list view and shows the placeholder.
        observe(planerListFlow) { state ->
            changeViewState(state.isEmpty())
            mainPlannerAdapter.updatePlannerList(state)
        }
    }

    private fun showShareScreen(listId: String) {
        ShareByQrCodeActivity.start(requireContext(), listId)
    }

    /**
     * With true, the empty layout is shown and the list view and new button become GONE;
     * acceptListBtn.isVisible = false also hides it. With false, the result is reversed.
     */
    fun changeViewState(isEmptyState: Boolean) {
        binding.emptyMainLayout.isVisible = isEmptyState
        binding.plannerRv.isGone = isEmptyState
        binding.newBtn.isGone = isEmptyState
        binding.acceptListBtn.isVisible = !isEmptyState
        // The placeholder animation runs only in the empty state.
        if (!isEmptyState) return
        runAnimation(R.drawable.ic_mainactivity_empty_list) {
            // The animation only targets the image while the empty layout is shown
            if (binding.emptyMainLayout.isVisible) binding.emptyIv else null
        }
    }

    companion object
}
