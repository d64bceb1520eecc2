/*
 * Shows a bottom-sheet menu of actions for one planner list, whose id travels in the fragment
 * arguments and is read back by the plannerId getter. Each tap is either handled locally (dismiss,
 * opening another screen, or swapping a panel into a confirm state) or passed to the injected
 * presenter. The presenter receives this fragment as its view and drives it back through
 * closeView, setCurrentViewType, setViewTypeListener, sharePlannerList and
 * proceedUnauthorizedFlow. The presenter is enabled between onStart and onStop. Once the views are
 * wired, a six-step tutorial is handed to the tutorial manager.
 */
package ua.com.garralor.planner.ui.list.menu

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseBottomSheetDialogFragment
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.util.BottomAnimationHandler
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerItemListBottomBinding
import ua.com.garralor.planner.di.LOCALIZE
import ua.com.garralor.planner.di.TUTORIAL_STORAGE
import ua.com.garralor.planner.repo.TutorialKey
import ua.com.garralor.planner.ui.manager.PlannerManagerDialogFragment
import ua.com.garralor.planner.ui.qrcode.share.ShareByQrCodeActivity
import ua.com.garralor.planner.ui.reminder.ReminderActivity

class BottomMenuDialogFragment :
    BaseBottomSheetDialogFragment<PlannerItemListBottomBinding>(PlannerItemListBottomBinding::inflate),
    BottomMenuContract.View,
    LocalizeOwner {

    /**
     * Lazily resolved with this fragment and the list id as parameters, so the arguments must
     * already hold "list_id" when the presenter is first touched.
     */
    override val presenter: BottomMenuContract.Presenter by inject { parametersOf(this, plannerId) }

    override val localize: Localize by inject(LOCALIZE)

    private val tutorialManager: TutorialManager by inject()

    /**
     * The storage is fetched through a lambda from the Koin scope only when the handler asks for
     * it. Each of the six ItemMenu steps gets this fragment so it can reach its views.
     */
    private val tutorialHandler: TutorialHandler = TutorialHandler(getStorage = {
        getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE)
    }) {
        group(TutorialKey.List.ItemMenu) {
            step(block = BottomMenuDialogFragmentTutorialHandlerClosure2x1x1(this@BottomMenuDialogFragment))
            step(block = BottomMenuDialogFragmentTutorialHandlerClosure2x1x2(this@BottomMenuDialogFragment))
            step(block = BottomMenuDialogFragmentTutorialHandlerClosure2x1x3(this@BottomMenuDialogFragment))
            step(block = BottomMenuDialogFragmentTutorialHandlerClosure2x1x4(this@BottomMenuDialogFragment))
            step(block = BottomMenuDialogFragmentTutorialHandlerClosure2x1x5(this@BottomMenuDialogFragment))
            step(block = BottomMenuDialogFragmentTutorialHandlerClosure2x1x6(this@BottomMenuDialogFragment))
        }
    }

    /**
     * Read afresh on every access; throws if the arguments or the "list_id" key are missing, which
     * new() prevents.
     */
    private val plannerId: String
        get() = requireArguments().getString("list_id")!!

    /**
     * The radio-group listener is not attached here; it is attached only when the presenter calls
     * setViewTypeListener.
     */
    private fun setUpView() {
        presenter.getViewType()
        binding.cancelIv.setOnClickListener { dismiss() }
        binding.renameTitleTv.setOnClickListener {
            dismiss()
            // The sheet is already dismissed, so if the fragment has no activity the listener just
            // returns and no editor opens.
            PlannerManagerDialogFragment.new(PlannerManagerDialogFragment.Mode.Edit(plannerId))
                .show(activity?.supportFragmentManager ?: return@setOnClickListener, null)
        }
        binding.shareTitleTv.setOnClickListener { presenter.onSharePlannerList() }
        binding.notifyTitleTv.setOnClickListener {
            dismiss()
            ReminderActivity.start(requireContext(), plannerId)
        }
        // Deleting bought items takes two taps: this one swaps the icon and title for a confirm
        // prompt with cancel and confirm buttons.
        binding.deleteBoughtTitleTv.setOnClickListener { showDeleteBoughtConfirmationState() }
        binding.deleteBoughtCancelBtn.setOnClickListener {
            resetDeleteBoughtConfirmationState()
        }
        binding.deleteBoughtConfirmBtn.setOnClickListener {
            // The panel is reverted before the presenter call, so it is back in its first state
            // whatever the presenter does next.
            resetDeleteBoughtConfirmationState()
            presenter.onDeleteBoughtItems()
        }
        binding.deleteActionBtn.setOnClickListener { showDeleteConfirmationState() }
        binding.deleteCancelBtn.setOnClickListener { resetDeleteConfirmationState() }
        // Unlike the bought-items confirm, the panel is not reset before the presenter is told.
        binding.deleteConfirmBtn.setOnClickListener { presenter.onDeletePlannerList() }
    }

    private fun showDeleteBoughtConfirmationState() {
        // Shows the prompt and tints the background from white to the delete colour; the reset
        // below uses the same colour pair with isShow false.
        BottomAnimationHandler.getInstance()
            .setTransitionColors(Pair(android.R.color.white, R.color.itemlist_bottom_dialog_delete_background))
            .showSwapAnimation(
                viewToHide = arrayOf<View>(
                    binding.deleteBoughtIconIv,
                    binding.deleteBoughtTitleTv
                ),
                viewToShow = arrayOf<View>(
                    binding.deleteBoughtActionConfirmTitleTv,
                    binding.deleteBoughtCancelBtn,
                    binding.deleteBoughtConfirmBtn
                ),
                backgroundView = binding.deleteBoughtBackgroundView,
                isShow = true
            )
    }

    private fun resetDeleteBoughtConfirmationState() {
        BottomAnimationHandler.getInstance()
            .setTransitionColors(Pair(android.R.color.white, R.color.itemlist_bottom_dialog_delete_background))
            .showSwapAnimation(
                viewToHide = arrayOf<View>(
                    binding.deleteBoughtActionConfirmTitleTv,
                    binding.deleteBoughtCancelBtn,
                    binding.deleteBoughtConfirmBtn
                ),
                viewToShow = arrayOf<View>(
                    binding.deleteBoughtIconIv,
                    binding.deleteBoughtTitleTv
                ),
                backgroundView = binding.deleteBoughtBackgroundView,
                isShow = false
            )
    }

    private fun showDeleteConfirmationState() {
        // Unlike the bought-items panel, no transition colours are set before the swap.
        BottomAnimationHandler.getInstance().showSwapAnimation(
            viewToHide = arrayOf<View>(binding.deleteActionBtn),
            viewToShow = arrayOf<View>(
                binding.deleteConfirmBtn,
                binding.deleteCancelBtn,
                binding.deleteActionConfirmTitleTv
            ),
            backgroundView = binding.deleteListBackgroundView,
            isShow = true
        )
    }

    private fun resetDeleteConfirmationState() {
        BottomAnimationHandler.getInstance().showSwapAnimation(
            viewToHide = arrayOf<View>(
                binding.deleteConfirmBtn,
                binding.deleteCancelBtn,
                binding.deleteActionConfirmTitleTv
            ),
            viewToShow = arrayOf<View>(binding.deleteActionBtn),
            backgroundView = binding.deleteListBackgroundView,
            isShow = false
        )
    }

    /**
     * Finishes the whole host activity, not just this sheet.
     */
    override fun closeView() {
        activity?.finish()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onViewDisabled in onStop, so the presenter only acts while the sheet is
        // started.
        presenter.onViewEnabled()
    }

    override fun onStop() {
        // Called before super.onStop, mirroring onStart, where the presenter is enabled after
        // super.
        presenter.onViewDisabled()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()

        // Run after setUpView so the tutorial steps find views with their listeners in place.
        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun proceedUnauthorizedFlow(block: (Activity) -> Unit) {
        // Runs only while attached: the sheet is dismissed first, then the block gets the
        // activity. If detached, the block is skipped.
        activity?.let {
            dismiss()
            block(it)
        }
    }

    // 1 - grouped by category, 2 - plain list
    override fun setCurrentViewType(viewType: Int) {
        // Any value other than 1 or 2 leaves the radio group as it is.
        when (viewType) {
            1 -> binding.viewTypeRg.check(R.id.categoryIndicatorRb)
            2 -> binding.viewTypeRg.check(R.id.rawIndicatorRb)
        }
    }

    override fun setViewTypeListener() {
        // Every checked id other than the category button maps to 2, so checking rawIndicatorRb
        // reports 2.
        binding.viewTypeRg.setOnCheckedChangeListener { _, checkedId ->
            presenter.onViewTypeChange(
                if (checkedId == R.id.categoryIndicatorRb) 1 else 2
            )
        }
    }

    override fun sharePlannerList(shareLink: String) {
        // Opens the QR share screen for this list's id.
        ShareByQrCodeActivity.start(context!!, plannerId)
    }

    companion object {
        /**
         * Stores the id under "list_id", the same key plannerId reads.
         */
        fun new(listId: String): BottomMenuDialogFragment {
            return BottomMenuDialogFragment().apply {
                arguments = bundleOf(
                    "list_id" to listId
                )
            }
        }
    }
}
