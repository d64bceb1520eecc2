/*
 * Hosts the add-tag screen for one list, whose id arrives as the "list_id" intent extra. The
 * navigation graph is set in code so its start destination receives that id, and focus on the
 * search view switches between the search and categories destinations. Typed queries go to
 * TagViewModel, whose flows drive the selected-count label, authorization, store selection, the
 * scanner hand-off and the search text. The system back button, the toolbar navigation and the
 * save button all go through the back dispatcher, whose callback confirms in the view model and
 * then finishes.
 */
package ua.com.garralor.planner.ui.addtag.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.addQueryTextChangeListener
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setUpActionBar
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialPaddings
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.planner.PlannerAddTagNavigationDirections
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerTagActivityBinding
import ua.com.garralor.planner.di.LOCALIZE
import ua.com.garralor.planner.di.TUTORIAL_STORAGE
import ua.com.garralor.planner.repo.TutorialKey
import ua.com.garralor.planner.ui.addtag.extend.TagAnimationHandler
import ua.com.garralor.planner.ui.addtag.extend.DrataTiaFragmentArgs
import ua.com.garralor.planner.ui.addtag.scanner.AddTagWithScannerActivity

internal class TagActivity :
    BaseActivity<PlannerTagActivityBinding>(PlannerTagActivityBinding::inflate),
    LocalizeOwner {

    /**
     * Read from the intent on every access; the !! throws if the extra is missing, so the activity
     * must be launched with "list_id" set, as start() does.
     */
    private val listId: String get() = intent.getStringExtra("list_id")!!
    override val localize: Localize by inject(LOCALIZE)
    private val animationHandler = TagAnimationHandler()
    private val authProvider: AuthProvider by inject()
    private val storeProvider: StoreProvider by inject()
    private val viewModel by viewModel<TagViewModel>()
    /**
     * Looked up again on each access from the container view, so it is only usable once the layout
     * holding R.id.container has been inflated.
     */
    private val navController: NavController get() = findNavController(R.id.container)
    private val tutorialManager: TutorialManager by inject()

    // The tutorial storage is resolved from the Koin scope only when the handler asks for it
    private val tutorialHandler = TutorialHandler(getStorage = { getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE) }) {
        // One tutorial group of three steps, each step given this activity; every highlight gets 4
        // dp of padding.
        group(TutorialKey.Tag, paddings = TutorialPaddings(4.dp)) {
            step(block = TagActivityTutorialHandlerClosure2x1x1(this@TagActivity))
            step(block = TagActivityTutorialHandlerClosure2x1x2(this@TagActivity))
            step(block = TagActivityTutorialHandlerClosure2x1x3(this@TagActivity))
        }
    }

    companion object {
        fun start(context: Context, listId: String) {
            val intent = Intent(context, TagActivity::class.java)
            intent.putExtra("list_id", listId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view and navigation graph are set up before the observers, and the tutorial is
        // prepared last, once the views it points at exist.
        setupView()
        setupObservers()
        tutorialManager.prepare(this, tutorialHandler)
    }

    private fun setupNavigation() {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val inflated = navHost.navController.navInflater.inflate(R.navigation.planner_add_tag_navigation)
        // The graph is set in code rather than in layout so its start destination receives listId
        // as DrataTiaFragmentArgs.
        navController.setGraph(inflated, DrataTiaFragmentArgs(listId).toBundle())
    }

    private fun setupObservers() {
        observe(viewModel.selectedCountStateFlow) { text: String ->
            val itemsCountTv = binding.itemsCountTv
            itemsCountTv.text = text
            // An empty string hides the counter; any other text, for example "3", is shown and
            // animated in.
            if (text.isEmpty()) animationHandler.hideCounter(itemsCountTv)
            else animationHandler.showCounter(itemsCountTv)
        }
        observe(viewModel.showAuthorizationFlow) {
            authProvider.start(this, null)
        }
        observe(viewModel.showStoreSelectionFlow) {
            storeProvider.goToSetStore(this, null)
        }
        observe(viewModel.showAddWithBarcodeFlow) {
            AddTagWithScannerActivity.start(this, listId)
            // Finishing hands the same list over to the scanner screen instead of leaving this
            // screen underneath it.
            finish()
        }
        observe(viewModel.queryFlow) { query: String ->
            binding.searchV.setQuery(query, false)
        }
    }

    private fun setupView() {
        setupNavigation()
        // Toolbar navigation is routed through the dispatcher so it reaches the confirm callback
        // registered below.
        setUpActionBar(onNavClick = onBackPressedDispatcher::onBackPressed)
        // Gaining focus opens the search destination and losing it returns to categories; each
        // change triggers a navigation.
        binding.searchV.setOnQueryTextFocusChangeListener { _, hasFocus ->
            val action =
                if (hasFocus) {
                    PlannerAddTagNavigationDirections.toSearch(listId)
                } else {
                    PlannerAddTagNavigationDirections.toCategories(listId)
                }
            navController.navigate(action)
        }
        binding.searchV.addQueryTextChangeListener { query: String ->
            viewModel.setQuery(query)
        }
        binding.addWithScannerBtn.setOnClickListener {
            viewModel.onScanClicked()
        }
        // Save behaves exactly like back, so saving also confirms and finishes.
        binding.saveBtn.setOnClick(onBackPressedDispatcher::onBackPressed)
        // Tied to this activity's lifecycle, this callback replaces the default back behaviour:
        // every back path calls onConfirm before the activity finishes.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onConfirm()
            finish()
        }
    }
}
