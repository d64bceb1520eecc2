/*
 * Shows a search screen for discounts: each edit of the query field goes to
 * DiscountSearchViewModel, and a Compose area renders each model its modelFlow emits. The
 * DiResolver carried in the launching Intent is the shared dependency, used to build the view
 * model and to get the Localize for all strings. Navigation returns from the view model as actions
 * on navFlow that run against this activity. Launch it through start so the needed extra is
 * present.
 */
package ua.com.garralor.discount.ui.search

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.collectAsState
import androidx.core.view.isVisible
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.AnimatedNoItems
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setDistinctText
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.discount.R as DiscountR
import ua.com.garralor.discount.databinding.DsSearchActivityBinding
import ua.com.garralor.discount.di.DiResolver
import ua.com.garralor.discount.di.getDiResolver
import ua.com.garralor.discount.ui.discounts.Discounts

class DiscountSearchActivity : BaseActivity<DsSearchActivityBinding>(DsSearchActivityBinding::inflate) {

    /**
     * Re-read from the intent extras on each access; checkNotNull throws if the activity has no
     * extras, and the trailing !! throws if no resolver is found. Below API 33 it is read under
     * the same "di_resolver" key that start writes.
     */
    private val diResolver: DiResolver
        get() = checkNotNull(intent.extras).run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getDiResolver()
            } else {
                getParcelable<DiResolver>("di_resolver")
            }
        }!!

    /**
     * Koin passes diResolver as the view model's construction parameter.
     */
    private val viewModel: DiscountSearchViewModel by viewModel { parametersOf(diResolver) }

    private val localize: Localize by lazy { diResolver.getLocalize(getKoin()) }

    override fun setUpObservers() {
        // Each emitted action is invoked with this activity as its argument.
        observe(viewModel.navFlow) { it.invoke(this) }
    }

    override fun setUpView() {
        with(binding) {
            backIv.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            queryClearBtn.setOnClickListener { viewModel.onClearQuery() }
            queryEt.hint = localize(DiscountR.string.ds_search_hint)
            queryEt.setOnTextChangeListener(viewModel::onQueryChanged)
            content.setMaterial3ThemeContent(localize) {
                // Collection starts from null, so nothing is drawn until the first model arrives.
                val searchModel = viewModel.modelFlow.collectAsState(null).value ?: return@setMaterial3ThemeContent
                with(binding) {
                    queryEt.setDistinctText(searchModel.query)
                    queryClearBtn.isVisible = searchModel.query.isNotEmpty()
                    // emptyNoResult is checked before emptyIdle, so if both are true the no-result
                    // message is shown.
                    when {
                        searchModel.emptyNoResult -> AnimatedNoItems(
                            defaultImage = R.drawable.ic_search_no_result,
                            title = localizeR(DiscountR.string.ds_search_no_result_msg),
                            text = localizeR(DiscountR.string.ds_search_no_result_desc)
                        )
                        searchModel.emptyIdle -> AnimatedNoItems(
                            defaultImage = R.drawable.ic_search_no_result,
                            title = localizeR(DiscountR.string.ds_search_empty_msg),
                            text = localizeR(DiscountR.string.ds_search_empty_desc)
                        )
                        else -> Discounts(searchModel.discounts)
                    }
                }
            }
        }
    }

    companion object {

        fun start(
            context: Context,
            diResolver: DiResolver
        ) {
            val intent = Intent(context, DiscountSearchActivity::class.java)
            // This key must match the one the diResolver getter reads.
            intent.putExtra("di_resolver", diResolver)
            context.startActivity(intent)
        }
    }
}
