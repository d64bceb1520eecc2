/*
 * Lets the user pick a category and returns its id to the caller. The starting id comes in as an
 * intent extra and is passed to the view model, which marks the matching row as selected. The same
 * extra key carries the chosen id back in the result.
 */
package ua.com.garralor.planner.ui.choosecategory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerCategoryChooseBinding
import ua.com.garralor.planner.repo.addHorizontalItemDivider

internal class ChooseCategoryActivity :
    BaseActivity<PlannerCategoryChooseBinding>(PlannerCategoryChooseBinding::inflate) {

    private val viewModel: ChooseCategoryViewModel by viewModel {
        // Reads the extra when the view model is first created, so a missing extra fails there
        // with the !! in getCategoryId.
        parametersOf(categoryId)
    }

    private val categoryId: String get() = getCategoryId(intent)

    /**
     * Created lazily once, so the list view, the observer and the confirm handler all share this
     * instance.
     */
    private val chooseCategoriesAdapter by lazy(::ChooseCategoriesAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBar(R.id.chooseCategoryToolbar) {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_choose_category_actions, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.confirm_menu_item) {
            // The result uses the same key as the request, so the caller can read it with
            // getCategoryId.
            setResult(Activity.RESULT_OK, Intent().apply {
                chooseCategoriesAdapter
                    .chosenCategoryUuid
                    .let { putExtra(CHOSEN_CATEGORY_ID_KEY, it) }
            })
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setUpObservers() {
        // Each emission replaces the whole list and resets the selection to the view model's
        // marks.
        observe(viewModel.modelsFlow, chooseCategoriesAdapter::setItems)
    }

    override fun setUpView() {
        with(binding.categoriesRv) {
            layoutManager = LinearLayoutManager(context)
            adapter = chooseCategoriesAdapter
            addHorizontalItemDivider(R.drawable.bg_horizontal_divider_alto)
        }
    }

    companion object {

        fun createIntent(context: Context, categoryId: String) =
            Intent(context, ChooseCategoryActivity::class.java).apply {
                putExtra(CHOSEN_CATEGORY_ID_KEY, categoryId)
            }

        /**
         * Works for both the launching intent and the result intent because both use
         * CHOSEN_CATEGORY_ID_KEY.
         */
        fun getCategoryId(data: Intent): String = data.getStringExtra(CHOSEN_CATEGORY_ID_KEY)!!

        const val CHOSEN_CATEGORY_ID_KEY = "chosen_category_id"
    }
}
