/*
 * Shows a tag picker as three tabs (popular, category, my) in a ViewPager with a TabLayout, and
 * lets a presenter drive the data. The screen's lifecycle events are passed on to the presenter.
 * The confirm action comes from the view model it shares with the activity, and the fragment asks
 * the presenter to save in response. The presenter sends back the selected count and any error
 * messages. A tutorial then highlights each of the three tabs.
 */
package ua.com.garralor.planner.ui.addtag.extend

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerAddTagExtendBinding
import ua.com.garralor.planner.di.LOCALIZE
import ua.com.garralor.planner.di.TUTORIAL_STORAGE
import ua.com.garralor.planner.repo.TutorialKey
import ua.com.garralor.planner.ui.addtag.container.TagViewModel
import ua.com.garralor.planner.ui.addtag.extend.tab.TabPageAdapter

class DrataTiaFragment : BaseFragment<PlannerAddTagExtendBinding>(PlannerAddTagExtendBinding::inflate),
    DrataTiaContract.View, LocalizeOwner {

    private val navArgs: DrataTiaFragmentArgs by navArgs()
    /**
     * Koin hands this fragment to the presenter as its view, so the presenter can call
     * changeFabCount and showError.
     */
    override val presenter: DrataTiaContract.Presenter by inject { parametersOf(this) }
    /**
     * Scoped to the activity, so the container screen and this fragment see the same TagViewModel
     * instance.
     */
    private val viewModel: TagViewModel by activityViewModel()

    override val localize: Localize by inject(LOCALIZE)

    private val tutorialManager: TutorialManager by inject()
    /**
     * Steps read binding and tab views, so they are only valid once setupView has attached the
     * tabs; indices 0 to 2 must match the order of tabNames below.
     */
    private val tutorialHandler: TutorialHandler = TutorialHandler(
        getStorage = {
            getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE)
        }
    ) {
        group(TutorialKey.DrataTia) { step {
            setView(binding.drataTiaTl)
            setBelow(true)

            point(
                binding.drataTiaTl.getTabAt(0)?.view,
                localize.invoke(R.string.planer_tag_extend_tutorial_tab_popular)
            )

            point(
                binding.drataTiaTl.getTabAt(1)?.view,
                localize.invoke(R.string.planer_tag_extend_tutorial_tab_category)
            )

            point(
                binding.drataTiaTl.getTabAt(2)?.view,
                localize.invoke(R.string.planer_tag_extend_tutorial_tab_my)
            )
        } }
    }

    /**
     * Lazy, so getString runs only after the fragment is attached; childFragmentManager keeps the
     * tab pages nested under this fragment.
     */
    private val pagerAdapter: TabPageAdapter by lazy {
        val tabNames = arrayOf(
            getString(R.string.tag_extended_popular_title),
            getString(R.string.tag_extended_category_title),
            getString(R.string.tag_extended_my_title)
        )
        TabPageAdapter(
            tabNames,
            childFragmentManager
        )
    }

    private fun setupObservers() {
        // A confirm emitted by the container is turned into a save request here.
        observe(viewModel.onConfirmFlow) {
            presenter.onSaveClick()
        }
    }

    private fun setupView() {
        binding.tagExtendedVp.apply {
            adapter = pagerAdapter
            // чтобы все таб работали
            offscreenPageLimit = 3
        }
        binding.drataTiaTl.apply {
            // Tab labels come from the adapter's page titles, that is, tabNames.
            setupWithViewPager(binding.tagExtendedVp)
        }
    }

    override fun changeFabCount(count: String) {
        viewModel.updateSelectedCount(count)
    }

    override fun showError(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewEnabled()
    }

    override fun onStop() {
        presenter.onViewDisabled()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list id from the navigation arguments is given to the presenter before the pages are
        // created.
        presenter.initData(navArgs.listId)
        setupView()
        setupObservers()
        // Runs last because the tutorial points at tab views that exist only after setupView.
        tutorialManager.prepare(this, tutorialHandler)
    }
}
