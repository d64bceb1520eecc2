package ua.com.garralor.common.di.provider

import android.content.Context
import androidx.fragment.app.FragmentActivity
import ua.com.garralor.common.sdk.ProductInfo

/**
 * Shopping lists (planner module).
 */
interface PlannerProvider {
    val isActive: Boolean
    fun navToHome(context: Context)
    fun addToPlanner(activity: FragmentActivity, info: ProductInfo, onSuccess: (Boolean) -> Unit)
    fun addToPlanner(
        activity: FragmentActivity,
        products: List<ProductInfo>,
        onSuccess: ((hasAddedProducts: Int, updatedAmountProducts: Int) -> Unit)?,
    )
    fun clearLanguageSensitiveData()
}
