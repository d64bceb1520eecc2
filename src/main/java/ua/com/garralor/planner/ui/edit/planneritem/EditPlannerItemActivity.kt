/*
 * Edits one item of a planner list. Each time the screen starts it reads the list and item ids
 * from its launching intent and asks the presenter to load the item. The presenter pushes values
 * back through the show methods and switches buttons through the enable and disable methods. User
 * edits go from text watchers, the unit radio group and click listeners to presenter callbacks.
 * setUpView must run before showPlannerListItem or showQuantity, because both touch the lateinit
 * focus listener sets that only setUpView assigns. The category is picked on a separate screen and
 * comes back through onActivityResult.
 */
package ua.com.garralor.planner.ui.edit.planneritem

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.RadioButton
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerEditItemBinding
import ua.com.garralor.planner.repo.initCurrencyInputFormatter
import ua.com.garralor.planner.repo.initQuantityInputFormatter
import ua.com.garralor.planner.ui.LoyaltyActivity
import ua.com.garralor.planner.ui.choosecategory.ChooseCategoryActivity
import ua.com.garralor.planner.ui.edit.planneritem.listeners.OnFocusChangeListenerSet

class EditPlannerItemActivity :
    LoyaltyActivity<EditPlannerItemContract.Presenter, PlannerEditItemBinding>(
        PlannerEditItemBinding::inflate
    ), EditPlannerItemContract.View {

    /**
     * Koin resolves the presenter lazily on first access and passes this activity as its
     * parameter, so the presenter receives the view it drives.
     */
    override val presenter: EditPlannerItemContract.Presenter by inject {
        parametersOf(
            this
        )
    }

    /**
     * Returned by the input formatters in setUpView. They are switched off while the screen writes
     * text itself, and switched back on afterwards.
     */
    private lateinit var countFocusChangeListeners: OnFocusChangeListenerSet
    private lateinit var priceFocusChangeListeners: OnFocusChangeListenerSet

    /**
     * Null until showItemCategory runs, so the category picker gets an empty uuid before any
     * category is shown.
     */
    private var currentCategory: PlannerItemCategoryViewModel? = null

    /**
     * Called by the presenter as the View contract's way to close the screen.
     */
    override fun closeView() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar(R.id.editPlannerAppbarToolbar) {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_edit_planner_item_actions, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Visibility is asked of the presenter every time the menu is prepared. The safe call
        // skips the step if the inflated menu has no such item.
        menu.findItem(R.id.show_on_map_menu_item)?.isVisible = presenter.isShowOnMapEnabled()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.show_on_map_menu_item -> presenter.onShowOnMapClick(this)
            // Deletion runs only from the dialog's positive action. Dismissing or choosing the
            // negative action leaves the item untouched.
            R.id.delete_menu_item -> showConfirmDialog(this,
                getString(R.string.planner_list_item_delete_dialog_title),
                getString(R.string.planner_list_item_delete_dialog_message),
                R.string.planner_list_item_delete_dialog_positive_action_text,
                { presenter.deleteItem() },
                R.string.planner_list_item_delete_dialog_negative_action_text)
        }
        // Handled and unhandled items alike return whatever the superclass returns.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The !! makes the screen crash if either extra is missing; start in the companion always
        // supplies both. Loading here, not in onCreate, reloads the item whenever the screen
        // becomes visible again, for example after the category picker closes.
        val listUuid = intent.getStringExtra(EXTRA_PLANNER_LIST_UUID)!!
        val listItemUuid = intent.getStringExtra(EXTRA_PLANNER_LIST_ITEM_UUID)!!
        presenter.getPlannerListItem(listUuid, listItemUuid)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the category request is handled here. A cancelled result or one without data is
        // ignored, so the current category stays.
        when (requestCode) {
            CHOOSE_ITEM_CATEGORY_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    presenter.onItemCategoryChanged(ChooseCategoryActivity.getCategoryId(data))
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setDecreaseQuantityDisabled() {
        binding.listItemDecreaseQuantityIv.isEnabled = false
    }

    override fun setDecreaseQuantityEnabled() {
        binding.listItemDecreaseQuantityIv.isEnabled = true
    }

    override fun setIncreaseQuantityDisabled() {
        binding.listItemIncreaseQuantityIv.isEnabled = false
    }

    override fun setIncreaseQuantityEnabled() {
        binding.listItemIncreaseQuantityIv.isEnabled = true
    }

    override fun setSaveChangesDisabled() {
        binding.confirmFab.isEnabled = false
    }

    override fun setSaveChangesEnabled() {
        binding.confirmFab.isEnabled = true
    }

    override fun setUpView() {
        // Attaches the formatters to the quantity and price fields and keeps their focus listener
        // sets for disableChangeListeners and enableChangeListeners.
        countFocusChangeListeners = binding.listItemQuantityEt.initQuantityInputFormatter()
        priceFocusChangeListeners = binding.listItemPriceEt.initCurrencyInputFormatter()
        // Each watcher sends the field's full text to the presenter after every change. The before
        // and on callbacks do nothing.
        binding.listItemNameEt.setOnTextChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                presenter.onItemNameChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.listItemDescriptionEt.setOnTextChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                presenter.onItemDescriptionChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.listItemQuantityEt.setOnTextChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                presenter.onItemQuantityChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.listItemPriceEt.setOnTextChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                presenter.onItemPriceChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // The checked button id is turned into that button's label text, and the presenter
        // receives that text as the unit.
        binding.listItemUnitRg.setOnCheckedChangeListener { _, measureUnitId ->
            presenter.onItemMeasureUnitChanged(getCheckedUnitIndex(measureUnitId))
        }
        binding.listItemDecreaseQuantityIv.setOnClickListener {
            presenter.decreaseItemQuantity()
        }
        binding.listItemIncreaseQuantityIv.setOnClickListener {
            presenter.increaseItemQuantity()
        }
        binding.confirmFab.setOnClickListener {
            presenter.saveChanges()
        }
        binding.listItemCategoryEt.setOnClickListener {
            // Passes the current category uuid, or an empty string if no category has been shown
            // yet.
            startActivityForResult(
                ChooseCategoryActivity.createIntent(this, categoryUuid),
                CHOOSE_ITEM_CATEGORY_REQUEST_CODE
            )
        }
        // Saving starts disabled until the presenter calls setSaveChangesEnabled.
        binding.confirmFab.isEnabled = false
    }

    override fun showAmount(amount: String) {
        binding.listItemAmountEt.setText(amount)
    }

    /**
     * Any failure is shown as the same generic service-unavailable error message on the screen
     * container.
     */
    override fun showError() {
        binding.editPlannerContainer.showMessage(
            Message(
                getString(ua.com.garralor.common.R.string.service_unavailable_error),
                Message.Type.ERROR
            )
        )
    }

    override fun showItemCategory(category: PlannerItemCategoryViewModel) {
        // Kept so the next trip to the category picker can pass this category's uuid.
        currentCategory = category
        binding.run {
            listItemCategoryEt.setText(category.name)
            listItemCategoryIv.load(category.image, R.drawable.ic_itemlist_category_default)
        }
    }

    override fun showPlannerListItem(item: EditPlannerItemViewModel) {
        // Only the focus listener sets are switched off. The text watchers still fire, so every
        // loaded value is reported back to the presenter, as if the user had typed it.
        disableChangeListeners()
        binding.run {
            listItemNameEt.setText(item.name)
            // Checking the button fires the radio group listener, which reports the unit to the
            // presenter.
            listItemUnitRg.check(getMeasureUnitId(item.unit))
            listItemPriceEt.setText(item.price)
            listItemDescriptionEt.setText(item.description)
            // Focus moves to the name field while the focus listeners are still off, so the move
            // does not trigger them.
            listItemNameTil.requestFocus()
        }
        enableChangeListeners()
    }

    /**
     * Same pattern as showPlannerListItem. The quantity watcher still fires onItemQuantityChanged
     * with the text written here.
     */
    override fun showQuantity(quantity: String) {
        disableChangeListeners()
        binding.listItemQuantityEt.setText(quantity)
        enableChangeListeners()

    }

    private fun disableChangeListeners() {
        countFocusChangeListeners.disable()
        priceFocusChangeListeners.disable()
    }

    private fun enableChangeListeners() {
        countFocusChangeListeners.enable()
        priceFocusChangeListeners.enable()
    }

    /**
     * Returns the label text of the checked RadioButton, not a position. A button labelled with a
     * given unit yields exactly that label.
     */
    private fun getCheckedUnitIndex(checkedUnitId: Int) =
        findViewById<RadioButton>(checkedUnitId).text.toString()

    // Falls back to the first unit button when no button matches the given unit text.
    private fun getMeasureUnitId(unit: String): Int {
        // Scans the group's children in order. Children that are not RadioButtons are skipped, and
        // the first button whose text equals the unit wins.
        for (index in 0 until binding.listItemUnitRg.childCount) {
            val view = binding.listItemUnitRg.getChildAt(index)
            if (view is RadioButton && view.text == unit)
                return view.id
        }

        return binding.listItemUnitRg.getChildAt(0).id
    }

    /**
     * Recomputed on each read from currentCategory, so it always reflects the last category shown.
     */
    private val categoryUuid: String
        get() = currentCategory?.uuid ?: ""

    companion object {

        /**
         * Intent extra keys shared by start and onStart, so the writer and the reader of the ids
         * agree.
         */
        private const val EXTRA_PLANNER_LIST_UUID = "planner_list_uuid"
        private const val EXTRA_PLANNER_LIST_ITEM_UUID = "planner_list_item_uuid"

        /**
         * Ties the category picker's result to the matching branch in onActivityResult.
         */
        private const val CHOOSE_ITEM_CATEGORY_REQUEST_CODE = 111

        /**
         * Puts both ids into the intent that onStart reads. Launching the screen any other way
         * without these extras makes onStart crash.
         */
        fun start(ctx: Context, listUuid: String, listItemUuid: String) {
            with(Intent(ctx, EditPlannerItemActivity::class.java)) {
                putExtra(EXTRA_PLANNER_LIST_UUID, listUuid)
                putExtra(EXTRA_PLANNER_LIST_ITEM_UUID, listItemUuid)
                ctx.startActivity(this)
            }
        }
    }
}
