/*
 * Builds a three-page screen with a tab strip, a toolbar showing the selected store's name, and a
 * toolbar click that opens store selection. The starting tab comes from the arguments and is
 * pushed into the activity-scoped view model. Tab clicks also report to that view model. Its
 * selectedTabFlow drives which pager page is shown.
 */
package ua.com.garralor.about.ui.page.container

import android.os.Build
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import com.google.android.material.tabs.TabLayout

import ua.com.garralor.about.R
import ua.com.garralor.about.databinding.AboutContainerBinding
import ua.com.garralor.about.ui.page.ContactsFragment
import ua.com.garralor.about.ui.page.DescriptionFragment
import ua.com.garralor.about.ui.page.FaqFragment
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.about.ui.page.FragmentsPagerAdapter
import ua.com.garralor.common.di.provider.AboutTab
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnTabChangeListener

class ContainerFragment :
    BaseFragment<AboutContainerBinding>(AboutContainerBinding::inflate) {

    companion object {

        private const val KEY_ACTIVE_TAB = "key_active_tab"

        /**
         * Stores the tab in the arguments so that it survives fragment recreation, and activeTab
         * reads it back from there.
         */
        fun new(activeTab: AboutTab): ContainerFragment = ContainerFragment().apply {
            arguments = bundleOf(KEY_ACTIVE_TAB to activeTab)
        }
    }

    private val viewModel: ContainerViewModel by activityViewModel()
    private val storeProvider: StoreProvider by inject()

    /**
     * Throws if the fragment was created without new, because requireArguments and the non-null
     * assertion both fail when the tab is absent.
     */
    private val activeTab: AboutTab
        get() {
            val bundle = requireArguments()
            // The typed getter is only available from API 33 on
            val tab = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(KEY_ACTIVE_TAB, AboutTab::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(KEY_ACTIVE_TAB) as AboutTab?
            }
            return tab!!
        }

    private fun onToolbarClicked(view: View?) {
        storeProvider.goToSetStore(requireContext(), null)
    }

    private fun showStoreName(name: String) {
        binding.toolbarSubTitleTv.text = name
    }

    override fun setUpView() {
        with(activity as AppCompatActivity) {
            setSupportActionBar(binding.aboutAuchanToolBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.aboutAuchanToolBar.setOnClickListener(::onToolbarClicked)
            binding.toolbarTitleTv.text = getString(R.string.about_screen_title)
        }
        setUpViewPager()
        setUpTabLayout()
        // The ordinal is used as the page index, so AboutTab's declaration order must match the
        // pages list. For example, ordinal 1 shows the second page, FaqFragment.
        viewModel.setTab(activeTab.ordinal)
    }

    private fun setUpViewPager() = with(binding.aboutAuchanVp) {
        val pages = listOf(
            ContactsFragment.new(),
            FaqFragment.new(),
            DescriptionFragment.new()
        )
        adapter = FragmentsPagerAdapter(::getString, childFragmentManager, pages)
        // A limit of three keeps every page alive, so switching tabs does not recreate them.
        offscreenPageLimit = pages.size
    }

    private fun setUpTabLayout() = with(binding.aboutAuchanContainerTl) {
        // setupWithViewPager links tab clicks to the pager directly, while this listener mirrors
        // each selection into the shared selectedTabFlow.
        setOnTabChangeListener(::onTabSelected)
        setupWithViewPager(binding.aboutAuchanVp)
    }

    private fun onTabSelected(tab: TabLayout.Tab) = viewModel.setTab(tab.position)

    private fun showPage(position: Int) {
        binding.aboutAuchanVp.currentItem = position
    }

    override fun setUpObservers() {
        // Both flows belong to the activity-scoped view model, so their values outlast this
        // fragment's view.
        observe(viewModel.storeNameFlow, ::showStoreName)
        observe(viewModel.selectedTabFlow, ::showPage)
    }
}
