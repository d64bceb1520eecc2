/*
 * Hosts either the product search screen or the product show screen, chosen from a ProductFlow
 * parcelable carried in the launching intent. Callers build that intent with makeIntent. onCreate
 * reads the flow back, adds the matching fragment into R.id.fragment under its tag, and registers
 * a back callback. On back, the activity asks the search fragment, found by tag, whether to close.
 * The show flow has no such fragment, so it finishes at once.
 */
package ua.com.garralor.products.ui.base

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.add
import ua.com.garralor.products.R
import ua.com.garralor.products.databinding.ProductsActivityBinding
import ua.com.garralor.products.ui.search.ProductsSearchFragment
import ua.com.garralor.products.ui.show.ProductsShowFragment

internal class BaseProductsActivity: BaseActivity<ProductsActivityBinding>(
    ProductsActivityBinding::inflate
) {

    /**
     * Read anew on each access and throws if the intent lacks extras or the flow entry, so the
     * activity must be started with an intent from makeIntent.
     */
    private val productFlow: ProductFlow
        get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                intent.extras!!.getParcelable(INTENT_FLOW, ProductFlow::class.java)!!
            else ->
                @Suppress("DEPRECATION") intent.extras!!.getParcelable(INTENT_FLOW)!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flow = productFlow
        val (frag, tag) = when (flow) {
            is ProductFlow.Search ->
                ProductsSearchFragment() to TAG_PRODUCT_SEARCH
            is ProductFlow.Show ->
                ProductsShowFragment.`new`(flow.product) to TAG_PRODUCT_SHOW
            else -> throw NoWhenBranchMatchedException()
        }
        // Runs only on first creation; after recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) add(frag, R.id.fragment, tag)
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = { handleBackPress(this) }
        )
    }

    private fun handleBackPress(callback: OnBackPressedCallback) {
        val isSearchFlow = supportFragmentManager.findFragmentByTag(
            TAG_PRODUCT_SEARCH
        ) as? BackPressListener
        // The activity finishes when no search fragment is found or when that fragment returns
        // true. A false result keeps the activity open and leaves the press to the fragment.
        if (isSearchFlow == null || isSearchFlow.onBackPress()) {
            finish()
        }
    }

    internal companion object {

        internal fun makeIntent(context: Context, flow: ProductFlow): Intent = Intent(
            context,
            BaseProductsActivity::class.java
        ).apply {
            putExtra(INTENT_FLOW, flow)
        }

        private const val INTENT_FLOW = "product_flow"

        private const val TAG_PRODUCT_SEARCH = "products_search"

        private const val TAG_PRODUCT_SHOW = "show_fragment"

    }
}
