/*
 * Base for coupon screens that puts a connection-warning item in the options menu.
 * onCreateOptionsMenu inflates the menu; onPrepareOptionsMenu then stores the warning item and
 * subscribes to the subclass's error flow, passing each non-null pair to the subclass. Tapping the
 * item opens a confirmation dialog whose positive action asks the subclass to fetch coupons again.
 */
package ua.com.garralor.loyalty.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.flow.Flow

import ua.com.garralor.common.client.dialog.DialogFactory
import ua.com.garralor.common.extension.observe
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.ui.BaseLoyaltyFragment
import ua.com.garralor.loyalty.ui.ErrorAction

abstract class CouponFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseLoyaltyFragment<VB>(inflate) {

    /**
     * Set in onPrepareOptionsMenu and null before then, so subclasses must check it before using
     * it.
     */
    protected var actionButton: MenuItem? = null

    override fun setUpView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_coupon_coneection_problems, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        actionButton = menu.findItem(R.id.coupon_warning_item)
        observe(getConnectionErrorFlow()) { pair ->
            if (pair != null) proceedConnectionErrorState(pair)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow goes to the activity's back handling; the cast assumes an
            // AppCompatActivity host.
            android.R.id.home -> (activity as AppCompatActivity).onBackPressed()
            R.id.coupon_warning_item -> showAlertDialog()
        }
        // Every item, including ones not matched above, is reported as consumed.
        return true
    }

    private fun showAlertDialog() {
        context?.let {
            val title = it.getString(ua.com.garralor.common.R.string.content_error_allert_title)
            val desc = it.getString(ua.com.garralor.common.R.string.content_error_allert_desc)
            // These two are resource ids rather than resolved strings, and are passed as the
            // dialog's button labels.
            val titleNoInternet = ua.com.garralor.common.R.string.content_error_allert_positive_btn
            val desctNoInternet = ua.com.garralor.common.R.string.content_error_allert_negative_btn
            DialogFactory.createConfirmationDialog(
                title,
                desc,
                titleNoInternet,
                desctNoInternet
            ).addPositiveAction {
                // The positive button retries loading through the subclass.
                fetchCoupons()
            }.show(it)
        }
    }

    abstract fun getConnectionErrorFlow(): Flow<Pair<ErrorAction, Boolean>>

    abstract fun proceedConnectionErrorState(state: Pair<ErrorAction, Boolean>)

    abstract fun fetchCoupons()
}
