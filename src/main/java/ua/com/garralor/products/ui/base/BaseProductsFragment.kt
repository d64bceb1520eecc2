/*
 * Base for the products fragments that maps each ContentStatus onto view visibility. The affected
 * views are the error view with its progress and no-data parts, the map, the shown-item container,
 * the show-error view, the search click view and the toolbar action item. Subclasses supply those
 * views plus two actions: one retries missing content and one confirms the alert dialog. The
 * action item can only be toggled after onPrepareMenu has stored it. Navigation clicks go to the
 * back dispatcher, so they reach the activity's back callback.
 */
package ua.com.garralor.products.ui.base

import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import ua.com.garralor.common.R.string
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.extension.onBackPressedDispatcher
import ua.com.garralor.products.R
import ua.com.garralor.products.repo.ContentStatus

internal abstract class BaseProductsFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VB>(inflate) {

    abstract fun providesAppbarView(): ViewGroup
    abstract fun providesErrorView(): View
    abstract fun providesMapView(): View
    /**
     * These providers may return null, and the ?. calls in setContentStatus then skip that view.
     */
    abstract fun provideProductShowedItemContainer(): View?
    abstract fun providesProductShowErrorView(): View?

    abstract fun providesUpdateMissingContent()
    abstract fun providesSuccessAction()

    private var actionButton: MenuItem? = null

    /**
     * The action item is visible only in the data-check error state. The app bar change animates
     * with a slide from the bottom when the item appears and with a fade otherwise.
     */
    private fun changeDataCheckErrorNotificationState(isError: Boolean) {
        val transition = if (isError) Slide(Gravity.BOTTOM) else Fade()
        TransitionManager.beginDelayedTransition(providesAppbarView(), transition)
        actionButton?.isVisible = isError
    }

    /**
     * Brings the retry button's listener in line with isShouldSet. It returns early when the state
     * already matches, clears the listener when it is not wanted, and otherwise attaches
     * onRetryClick. Repeated status updates therefore never reassign an existing listener.
     */
    private fun changeErrorClickListenerState(isShouldSet: Boolean) {
        val button = providesErrorView().findViewById<View>(R.id.noDataRetryButton)
        val hasClickListener = button.hasOnClickListeners()

        if (hasClickListener && isShouldSet || !hasClickListener && !isShouldSet) {
            return
        }
        if (hasClickListener && !isShouldSet) {
            button.setOnClickListener(null)
            return
        }
        button.setOnClickListener(::onRetryClick)
    }

    /**
     * While the error view is shown, exactly one inner part is visible: progress when loading,
     * otherwise the no-data part. When the error view is hidden, the inner parts keep their last
     * state.
     */
    private fun changeErrorState(isLoading: Boolean, isShow: Boolean) {
        providesErrorView().isVisible = isShow
        if (isShow) {
            val isNoContentShow = !isLoading
            val isRetryShow = isLoading

            // A missing noMapData view is skipped, while noDataProgress is read as non-null.
            providesErrorView().findViewById<View?>(R.id.noMapData)?.isVisible = isNoContentShow
            providesErrorView().findViewById<View>(R.id.noDataProgress).isVisible = isRetryShow
        }
    }

    private fun onRetryClick(view: View) = providesUpdateMissingContent()

    /**
     * NO_CONTENT and MAP_ERROR leave the shown-item container and the show-error view as they
     * were. SHOW_ON_MAP_ERROR leaves the search click view and the retry listener unchanged.
     * Example: UPDATING shows the progress and disables the search click view. It also hides the
     * map, the item container and the show-error view.
     */
    open fun setContentStatus(status: ContentStatus) {
        when (status) {
            ContentStatus.UPDATING -> {
                view?.findViewById<View?>(R.id.productSearchClickView)?.isEnabled = false
                changeErrorState(isLoading = true, isShow = true)
                changeDataCheckErrorNotificationState(isError = false)
                providesMapView().isVisible = false
                provideProductShowedItemContainer()?.isVisible = false
                providesProductShowErrorView()?.isVisible = false
            }
            ContentStatus.UPDATED -> {
                view?.findViewById<View?>(R.id.productSearchClickView)?.isEnabled = true
                changeErrorState(isLoading = false, isShow = false)
                changeErrorClickListenerState(isShouldSet = false)
                changeDataCheckErrorNotificationState(isError = false)
                providesMapView().isVisible = true
                provideProductShowedItemContainer()?.isVisible = true
                providesProductShowErrorView()?.isVisible = false
            }
            ContentStatus.NO_CONTENT -> {
                view?.findViewById<View?>(R.id.productSearchClickView)?.isEnabled = false
                changeErrorState(isLoading = false, isShow = true)
                changeErrorClickListenerState(isShouldSet = true)
                changeDataCheckErrorNotificationState(isError = false)
                providesMapView().isVisible = false
            }
            ContentStatus.MAP_ERROR -> {
                view?.findViewById<View?>(R.id.productSearchClickView)?.isEnabled = false
                changeErrorState(isLoading = false, isShow = true)
                changeErrorClickListenerState(isShouldSet = true)
                changeDataCheckErrorNotificationState(isError = false)
                providesMapView().isVisible = false
            }
            ContentStatus.DATA_CHECK_ERROR -> {
                view?.findViewById<View?>(R.id.productSearchClickView)?.isEnabled = true
                changeErrorState(isLoading = false, isShow = false)
                changeErrorClickListenerState(isShouldSet = false)
                changeDataCheckErrorNotificationState(isError = true)
                providesMapView().isVisible = true
                provideProductShowedItemContainer()?.isVisible = true
                providesProductShowErrorView()?.isVisible = false
            }
            ContentStatus.SHOW_ON_MAP_ERROR -> {
                changeErrorState(isLoading = false, isShow = true)
                changeDataCheckErrorNotificationState(isError = false)
                providesMapView().isVisible = false
                provideProductShowedItemContainer()?.isVisible = false
                providesProductShowErrorView()?.isVisible = true
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The positive button runs providesSuccessAction through onAlertDialogConfirmed.
     */
    private fun showAlertDialog() = requireContext().showConfirmDialog(
        resources.getString(string.content_error_allert_title),
        resources.getString(string.content_error_allert_desc),
        string.content_error_allert_positive_btn,
        ::onAlertDialogConfirmed,
        string.content_error_allert_negative_btn
    )

    private fun onAlertDialogConfirmed() = providesSuccessAction()

    /**
     * Stores the action item so later status changes can toggle it, and makes the navigation icon
     * act as a back press.
     */
    fun onPrepareMenu(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.activity_products_actions)
        toolbar.setNavigationOnClickListener(::onNavigationClick)
        actionButton = toolbar.menu.findItem(R.id.products_menu_item)
        actionButton?.setOnMenuItemClickListener(::onActionItemClick)
    }

    private fun onNavigationClick(view: View) = onBackPressedDispatcher.onBackPressed()

    /**
     * Returns true so the click counts as handled once the dialog opens.
     */
    private fun onActionItemClick(item: MenuItem) = showAlertDialog().let { true }

}
