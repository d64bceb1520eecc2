/*
 * Serves other modules through PlannerProvider by opening the planner home screen, adding products
 * to a list through a dialog, and clearing stored data via ModuleRepo. Adding a single product
 * goes through the list-based method. That method reports the count of added products, which the
 * single-product method turns into a boolean.
 */
package ua.com.garralor.planner

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.ui.ContainerActivity
import ua.com.garralor.planner.ui.addtolist.AddToPlannerListDialogFragment

class PlannerProviderImpl(
    private val repo: ModuleRepo
) : PlannerProvider {

    override val isActive: Boolean = true

    override fun navToHome(context: Context) {
        ContainerActivity.start(context)
    }

    override fun addToPlanner(activity: FragmentActivity, info: ProductInfo, onSuccess: (Boolean) -> Unit) {
        // Adapt the single-product callback to the list-based one
        addToPlanner(activity, listOf(info)) { hasAddedProducts, _ -> onSuccess(hasAddedProducts > 0) }
    }

    override fun addToPlanner(
        activity: FragmentActivity,
        products: List<ProductInfo>,
        onSuccess: ((hasAddedProducts: Int, updatedAmountProducts: Int) -> Unit)?
    ) {
        val fManager = activity.supportFragmentManager
        (fManager.findFragmentByTag("AddToPlannerListDialogFragment") as DialogFragment?)?.dismissAllowingStateLoss()
        AddToPlannerListDialogFragment.new_(products).also { it.onSuccess = onSuccess }.show(fManager, "AddToPlannerListDialogFragment")
    }

    suspend fun clearData() {
        repo.clearData()
    }

    override fun clearLanguageSensitiveData() {
        repo.clearUserSensitiveData()
    }
}
