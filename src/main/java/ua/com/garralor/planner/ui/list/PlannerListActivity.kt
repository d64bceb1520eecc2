/*
 * Shows the items of one planner list, picked by the "id" extra that both companion builders put
 * on the intent. onCreate loads that list in the view model, attaches a category adapter to the
 * RecyclerView, subscribes to the view model's flows and then prepares the tutorial. Each item
 * emission picks the category or flat adapter from viewModel.viewType, swapping the attached
 * adapter and clearing the old one's swipe state first. Row actions go to the view model or open
 * the edit screen. Tutorial steps scroll to adapter positions in currentAdapter, and when the
 * tutorial ends the list goes back to the top with swipe state cleared.
 */
package ua.com.garralor.planner.ui.list

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.tutorial.ScrollDirection
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStepsBuilder
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.tutorial.scrollTo
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerListBinding
import ua.com.garralor.planner.di.LOCALIZE
import ua.com.garralor.planner.di.TUTORIAL_STORAGE
import ua.com.garralor.planner.repo.TutorialKey
import ua.com.garralor.planner.ui.addtag.container.TagActivity
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemActivity
import ua.com.garralor.planner.ui.list.adapter.AdapterViewModel
import ua.com.garralor.planner.ui.list.adapter.ItemClickListener
import ua.com.garralor.planner.ui.list.adapter.ItemListAdapter
import ua.com.garralor.planner.ui.list.adapter.ItemListAdapterContract
import ua.com.garralor.planner.ui.list.adapter.ItemListCategoryAdapter
import ua.com.garralor.planner.ui.list.adapter.ItemListRawAdapter
import ua.com.garralor.planner.ui.list.adapter.PlannerItemViewModel
import ua.com.garralor.planner.ui.list.adapter.ViewType
import ua.com.garralor.planner.ui.list.menu.BottomMenuDialogFragment

class PlannerListActivity : BaseActivity<PlannerListBinding>(
    inflate = PlannerListActivityClosure
), ItemClickListener, LocalizeOwner {

    /**
     * Read from the intent on every access; the !! throws if the activity was launched without an
     * "id" extra.
     */
    private val listId: String
        get() = intent.getStringExtra("id")!!

    override val localize: Localize by inject(LOCALIZE)

    internal val viewModel: PlannerListViewModel by viewModel()

    /**
     * Built on first toggle and then reused, so the isAdded and isVisible checks in
     * toggleBottomMenuVisibility see the same fragment that was shown; NONE skips locking, so it
     * must only be touched on the main thread.
     */
    private val bottomMenu by lazy(LazyThreadSafetyMode.NONE) { BottomMenuDialogFragment.new(listId) }
    /**
     * Stays null until onPrepareOptionsMenu runs, so list data that arrives earlier leaves the
     * share item's visibility unchanged.
     */
    private var menuItem: MenuItem? = null

    private val tutorialManager: TutorialManager by inject()
    /**
     * The storage is looked up in the Koin scope only when the handler asks for it; the after
     * block runs once the tutorial ends, scrolling to the first row and clearing swipe state on
     * whichever adapter is attached.
     */
    private val tutorialHandler = TutorialHandler(
        getStorage = { getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE) },
        after = {
            binding.recyclerRv.smoothScrollToPosition(0)
            (binding.recyclerRv.adapter as ItemListAdapterContract).restoreState()
        },
    ) {
        val list = TutorialKey.List
        group(list.General, true) {
            step(block = PlannerListActivityTutorialHandlerClosure3x1x1(this@PlannerListActivity))
            step(block = PlannerListActivityTutorialHandlerClosure3x1x2(this@PlannerListActivity))
        }
        group(
            list.Category,
            beforeExecution = PlannerListActivityTutorialHandlerClosure3x2(this@PlannerListActivity),
            steps = PlannerListActivityTutorialHandlerClosure3x3(this@PlannerListActivity),
        )
        group(
            list.Item,
            true,
            beforeExecution = PlannerListActivityTutorialHandlerClosure3x4(this@PlannerListActivity),
            steps = PlannerListActivityTutorialHandlerClosure3x5(this@PlannerListActivity),
        )
        group(
            list.Bought,
            beforeExecution = PlannerListActivityTutorialHandlerClosure3x6(this@PlannerListActivity),
            steps = PlannerListActivityTutorialHandlerClosure3x7(this@PlannerListActivity),
        )
    }

    /**
     * Assigned through swapAdapter in setupView, before observers or tutorial steps read it, and
     * kept equal to the adapter attached to the RecyclerView.
     */
    internal lateinit var currentAdapter: ItemListAdapter
    private lateinit var categoryAdapter: ItemListAdapter
    private lateinit var rawAdapter: ItemListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: adapters must exist before observers can push lists into them, and the
        // tutorial is prepared last because its steps read currentAdapter.
        viewModel.initData(listId)
        setupView()
        setupObservers()
        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun onResume() {
        super.onResume()
        // Clears any row left swiped open, for example after coming back from the edit screen.
        restoreAdapterSwipeState()
    }

    /**
     * Both adapters that can be attached are ItemListAdapter instances, so the cast holds once
     * setupView has run.
     */
    internal fun restoreAdapterSwipeState() {
        (binding.recyclerRv.adapter as ItemListAdapter).restoreState()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs after onCreateOptionsMenu has inflated the menu, so the share item can be found
        // here.
        menuItem = menu.findItem(R.id.item_list_share_mi)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_plannetitem_actions, menu)
        // Returning true is what makes the inflated menu appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_list_settings_mi -> {
                toggleBottomMenuVisibility()
            }

            android.R.id.home -> {
                supportFinishAfterTransition()
            }
        }
        // Super is called for every item, handled or not, so the result is whatever the base class
        // returns.
        return super.onOptionsItemSelected(item)
    }

    private fun toggleBottomMenuVisibility() {
        // Acts as a toggle: a second tap on the settings item closes the sheet instead of showing
        // it again.
        if (bottomMenu.isAdded && bottomMenu.isVisible) {
            bottomMenu.dismiss()
            return
        }
        bottomMenu.show(supportFragmentManager, null)
    }

    override fun onIncrementClick(item: PlannerItemViewModel) {
        viewModel.onIncrementActionClick(item)
    }

    override fun onDecrementClick(item: PlannerItemViewModel) {
        viewModel.onDecrementActionClick(item)
    }

    override fun onEditClick(item: PlannerItemViewModel) {
        EditPlannerItemActivity.start(
            ctx = this,
            listUuid = item.plannerListUuid,
            listItemUuid = item.itemId,
        )
    }

    override fun onItemClick(item: PlannerItemViewModel) {
        viewModel.onItemClick(item)
    }

    override fun onShowOnMapClick(item: PlannerItemViewModel) {
        viewModel.onShowOnMapClick(item, this)
    }

    override fun onDeleteClick(item: PlannerItemViewModel) {
        // The launched work belongs to lifecycleScope and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = PlannerListActivityOnDeleteClickClosure(this, item))
    }

    override fun onBoughtHeaderLick() {
        lifecycleScope.launch(block = PlannerListActivityOnBoughtHeaderLickClosure(this))
    }

    private fun setupView() {
        setupActionBar(R.id.toolbar) {
            setDisplayHomeAsUpEnabled(true)
        }

        categoryAdapter = ItemListCategoryAdapter(this)
        rawAdapter = ItemListRawAdapter(this)
        binding.recyclerRv.apply {
            layoutManager = LinearLayoutManager(context)
            // The category view is attached first, whatever viewType the view model later reports.
            swapAdapter(categoryAdapter)
        }

        binding.searchTv.setOnClickListener {
            TagActivity.start(this, listId)
        }
        runAnimation(CommonR.drawable.ic_tag_user_empty) {
            binding.emptyIv
        }
    }

    private fun setupObservers() {
        observe(viewModel.plannerListDataFlow) { data ->
            binding.toolbar.title = data.name
            binding.itemsCountTv.text = data.itemCount

            // The share item is shown only while isSameUse is true.
            menuItem?.isVisible = data.isSameUse
        }
        observe(viewModel.plannerItemListFlow) { list ->
            changeViewState(list.isEmpty())
            // 1 shows the items grouped by category, 2 as a flat list
            when (viewModel.viewType) {
                // Any other viewType value updates neither adapter, though the empty-state switch
                // above still runs.
                2 -> {
                    showItemListInRaw(list)
                }

                1 -> {
                    showItemListInCategory(list)
                }
            }
        }
        // Any emission closes this screen.
        observe(viewModel.backToMainFlow) {
            finish()
        }
        observe(viewModel.messageFlow, PlannerListActivitySetupObserversClosure4(this))
    }

    private fun showItemListInCategory(adapterViewData: List<AdapterViewModel>) {
        // The adapter is swapped only when the other one is attached, so repeated emissions in the
        // same mode just refresh the data; the outgoing adapter's swipe state is cleared before it
        // is detached.
        if (binding.recyclerRv.adapter is ItemListRawAdapter) {
            rawAdapter.restoreState()
            currentAdapter = categoryAdapter
            binding.recyclerRv.swapAdapter(currentAdapter)
        }
        // Receives every list in category mode, even when the list is empty and the RecyclerView
        // is hidden.
        categoryAdapter.updateItemList(adapterViewData)
    }

    private fun showItemListInRaw(adapterViewData: List<AdapterViewModel>) {
        if (binding.recyclerRv.adapter is ItemListCategoryAdapter) {
            categoryAdapter.restoreState()
            binding.recyclerRv.swapAdapter(rawAdapter)
        }

        rawAdapter.updateItemList(adapterViewData)
    }

    /**
     * Keeps currentAdapter and the attached adapter in step, which the tutorial's position lookups
     * depend on.
     */
    private fun RecyclerView.swapAdapter(
        activeAdapter: ItemListAdapter,
    ) {
        currentAdapter = activeAdapter
        this.adapter = activeAdapter
    }

    /**
     * Exactly one of the two views is visible: an empty list shows the empty layout and hides the
     * list, and a non-empty list does the opposite.
     */
    fun changeViewState(isEmptyState: Boolean) {
        binding.emptyItemListLayout.visibility = if (isEmptyState) View.VISIBLE else View.GONE
        binding.recyclerRv.visibility = if (isEmptyState) View.GONE else View.VISIBLE
    }

    /**
     * The row position is found once, when the step is built, not when it runs; before scrolls to
     * that position, and block then takes the view holder laid out there. If that row is not laid
     * out, the step gets a null view.
     */
    internal fun TutorialStepsBuilder.step(
        viewType: ViewType,
        scrollDirection: ScrollDirection,
        desc: String,
        below: Boolean = false,
    ) {
        val itemPosition = currentAdapter.getItemPosition(viewType)
        step(
            before = {
                binding.recyclerRv.scrollTo(itemPosition, scrollDirection)
            },
            block = {
                val view = binding.recyclerRv.findViewHolderForLayoutPosition(itemPosition)
                setView(view?.itemView)
                setDesc(desc)
                setBelow(below)
            },
        )
    }

    companion object {
        /**
         * Same intent as getPendingIntent, started directly from the given context.
         */
        fun start(context: Context, listId: String) {
            val intent = Intent(context, PlannerListActivity::class.java).apply {
                putExtra("id", listId)
            }
            context.startActivity(intent)
        }

        /**
         * Two lists whose ids have different hash codes get separate pending intents, while asking
         * again with the same id and the same flags matches the existing one.
         */
        fun getPendingIntent(context: Context, listId: String): PendingIntent {
            val intent = Intent(context, PlannerListActivity::class.java).apply {
                putExtra("id", listId)
            }
            // FLAG_IMMUTABLE keeps the "id" extra fixed once created. FLAG_ONE_SHOT lets the
            // intent be sent only once. Extras are not part of PendingIntent matching, so the
            // request code is derived from listId to keep intents for different lists apart.
            return PendingIntent.getActivity(
                context,
                listId.hashCode(),
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
    }
}
