package ua.com.garralor.planner.ui.edit.usertag

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerEditUserTagBinding
import ua.com.garralor.planner.ui.LoyaltyActivity
import ua.com.garralor.planner.ui.choosecategory.ChooseCategoryActivity

/**
 * Edits one of the user's own tags: its name and category; the menu deletes it or shows the
 * product on the store's map.
 */
class EditUserTagActivity :
    LoyaltyActivity<EditUserTagContract.Presenter, PlannerEditUserTagBinding>(PlannerEditUserTagBinding::inflate),
    EditUserTagContract.View {

    override val presenter: EditUserTagContract.Presenter by inject { parametersOf(this) }

    override fun setUpView() {
        setupActionBar(R.id.editUserTagToolbar) {
            setDisplayHomeAsUpEnabled(true)
        }
        binding.editUserTagCategoryEt.setOnClickListener { presenter.onCategoryClick(this) }
        binding.confirmFab.setOnClickListener { presenter.onConfirmClicked() }
        presenter.getData(intent.getStringExtra(EXTRA_USER_TAG_UUID)!!)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_edit_planner_item_actions, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.show_on_map_menu_item)?.isVisible = presenter.isShowOnMapEnabled()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.show_on_map_menu_item -> presenter.onShowOnMapClick()
            R.id.delete_menu_item -> presenter.onDeleteItemClicked()
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /** The category chooser answers with request code 111, as the presenter starts it. */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            presenter.onItemCategoryChanged(ChooseCategoryActivity.getCategoryId(data))
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showError(message: String) {
        Snackbar.make(binding.editUserTagLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showUserTagInfo(tagData: UserTagViewModel) {
        binding.editUserTagNameEt.setText(tagData.tagName)
        binding.editUserTagNameEt.setOnTextChangeListener { presenter.onTagNameChanged(it) }
        updateUserCategory(tagData)
    }

    override fun chaneConfirmViewState(isEnabled: Boolean) {
        binding.confirmFab.isEnabled = isEnabled
    }

    override fun updateUserCategory(tagData: UserTagViewModel) {
        binding.editUserTagCategoryEt.setText(tagData.tagCategoryName)
        binding.editUserTagCategoryIv.load(tagData.tagCategoryImage, R.drawable.ic_itemlist_category_default)
    }

    override fun showOnMap(info: ProductInfo) = presenter.proceedShowOnMap(this, info)

    override fun close() = finish()

    companion object {
        private const val EXTRA_USER_TAG_UUID = "user_tag_uuid"

        fun start(context: Context, userTagUuid: String) {
            context.startActivity(Intent(context, EditUserTagActivity::class.java).putExtra(EXTRA_USER_TAG_UUID, userTagUuid))
        }
    }
}
