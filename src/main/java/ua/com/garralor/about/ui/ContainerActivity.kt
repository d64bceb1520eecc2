/*
 * Shows the about screen as a tabbed pager of contacts, FAQ and description pages, and opens it on
 * the tab passed at launch. The companion Intent builder stores that tab in the extras. setUpView
 * reads the tab back and selects the matching page by its ordinal. The toolbar subtitle follows
 * the selected store name from ContainerViewModel, and tapping the toolbar hands off to
 * StoreProvider to pick a store. setUpView must attach the adapter before selecting a tab, because
 * the pager has no pages until then.
 */
package ua.com.garralor.about.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.about.R
import ua.com.garralor.about.databinding.AboutContainerBinding
import ua.com.garralor.about.ui.page.ContactsFragment
import ua.com.garralor.about.ui.page.DescriptionFragment
import ua.com.garralor.about.ui.page.FaqFragment
import ua.com.garralor.about.ui.page.FragmentsPagerAdapter
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.di.provider.AboutTab
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.observe

class ContainerActivity : BaseActivity<AboutContainerBinding>(
    AboutContainerBinding::inflate,
) {

    //--------------------------------------------[ ПОЛЯ ]---------------------------------------------------------------------------------------
    private val viewModel: ContainerViewModel by viewModel()
    private val storeProvider: StoreProvider by inject()

    //--------------------------------------------[ МЕТОДЫ ]-------------------------------------------------------------------------------------
    fun setTab(tab: AboutTab) {
        // The enum ordinal is used directly as the page index, so ordinal 0 selects
        // ContactsFragment, 1 selects FaqFragment and 2 selects DescriptionFragment, following the
        // list order in setUpView.
        binding.aboutAuchanVp.currentItem = tab.ordinal
    }

    private fun getActiveTab(): AboutTab {
        // Extras are required, and this throws if they or the tab are absent. On API 33+ the read
        // is the typed getSerializable. Older versions read the serializable under "active_tab", the
        // same key Intent() writes.
        return intent.extras!!.let { (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("active_tab", AboutTab::class.java) else it.getSerializable("active_tab") as AboutTab?) as AboutTab }
    }

    //--------------------------------------------[ НАСТРОЙКА ]----------------------------------------------------------------------------------
    override fun setUpObservers() {
        //  Название текущего магазина    ———————————————————————————————————————————————————————————
        observe(viewModel.storeNameFlow) { binding.toolbarSubTitleTv.text = it }
    }

    override fun setUpView() {
        setSupportActionBar(binding.aboutAuchanToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.toolbarTitleTv.text = getString(R.string.about_screen_title)
        // A tap anywhere on the toolbar opens store selection through StoreProvider, with null as
        // the second argument.
        binding.aboutAuchanToolBar.setOnClickListener  { storeProvider.goToSetStore(it.context, null) }


        //  ViewPager     —————————————————————————————————————————————————————————————————————————
        val fragmentList = listOf(ContactsFragment.new(), FaqFragment.new(), DescriptionFragment.new())
        binding.aboutAuchanVp.apply {
            // The activity's getString is passed to the adapter as a function reference.
            adapter = FragmentsPagerAdapter(::getString, supportFragmentManager, fragmentList)
            // A limit equal to the page count (3) keeps every page alive off screen, so swiping
            // does not recreate them.
            offscreenPageLimit = fragmentList.size
        }
        // Builds the tabs from the pager's adapter, so this call has to come after the adapter is
        // set.
        binding.aboutAuchanContainerTl.setupWithViewPager(binding.aboutAuchanVp)

        // Throws at startup if the launch intent has no tab extra, for example when the activity
        // is started without the companion builder.
        setTab(getActiveTab())
    }


    companion object {
        /**
         * Named like a constructor, so callers write ContainerActivity.Intent(context, tab). The
         * enum travels as a Serializable extra.
         */
        fun Intent(context: Context, activeTab: AboutTab): Intent = Intent(context, ContainerActivity::class.java).apply { putExtra("active_tab", activeTab) }
    }
}
