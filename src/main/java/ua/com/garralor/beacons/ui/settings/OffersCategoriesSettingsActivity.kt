/*
 * Settings screen where the user turns offer categories on or off, one by one or all at once with
 * a "show all" switch. The view model sends the category list, which the adapter displays, and the
 * state of the master switch. The activity passes adapter callbacks on to the view model. The
 * adapter's list, changed in place by the switches, is saved on toolbar up-navigation and sent to
 * analytics on each pause.
 */
package ua.com.garralor.beacons.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.analytics.CategoriesSettingsAnalytics
import ua.com.garralor.beacons.databinding.ActivityOffersCategoriesSettingsBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

class OffersCategoriesSettingsActivity : BaseActivity<ActivityOffersCategoriesSettingsBinding>(ActivityOffersCategoriesSettingsBinding::inflate),
   CategoriesSettingsAdapter.StateChangeListener, LocalizeOwner {

   companion object {
      /**
       * Builds an explicit intent that starts this screen.
       */
      fun Intent(context: Context): Intent {
         return Intent(context, OffersCategoriesSettingsActivity::class.java)
      }
   }

   private val viewModel: OffersCategoriesSettingsViewModel by viewModel()
   private val analytics: CategoriesSettingsAnalytics by inject()
   override val localize: Localize by inject<Localize>(qualifier = LOCALIZE)

   /**
    * Created at construction with this activity as the listener, so switch events reach the view
    * model through onItemStateChange and onAllStateChange.
    */
   private val categoriesAdapter = CategoriesSettingsAdapter(this)

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
   }

   override fun onSupportNavigateUp(): Boolean {
      // Saves before leaving, because the models in items already carry every toggle;
      // onBackPressed is not overridden here, so only the toolbar up button saves.
      viewModel.saveCategorySettings(categoriesAdapter.items)
      onBackPressed()
      return true
   }

   override fun onPause() {
      super.onPause()
      // Logs the current states each time the screen pauses, including the changes that are not
      // yet saved.
      analytics.logDisplayCategory(categoriesAdapter.items)
   }

   override fun setUpView() {
      localize {
         title = text(R.string.offers_categories_settings_activity_title)
         binding.settingsCategorySwapAll.bindText(R.string.show_all_categories_text)
      }
      setupActionBar(R.id.toolbar) {
         setDisplayHomeAsUpEnabled(true)
      }
      binding.categoriesRv.apply {
         layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
         adapter = categoriesAdapter
         isNestedScrollingEnabled = false
         // Fixed size and no nested scrolling are safe here because rows are added or removed only
         // through setItems.
         setHasFixedSize(true)
         addItemDecoration(DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.bg_horizontal_divider)!!)
         })
      }
      setUpClickListeners()
   }

   override fun setUpObservers() {
      // The view model decides the master switch state; this only mirrors it.
      observe(this, viewModel.observeSwitchState()){
         binding.settingsCategorySwapAll.isChecked = it
      }
      // Each new list replaces all rows and is logged immediately, so the same data may be logged
      // again on pause.
      observe(this, viewModel.getCategorySettingsFlow()){
         categoriesAdapter.setItems(it)
         analytics.logDisplayCategory(it)
      }
   }

   private fun setUpClickListeners(){
      binding.settingsCategorySwapAll.setOnClickListener {
         // isChecked is read after the click has toggled it, so it is the newly chosen state for
         // all items.
         categoriesAdapter.swapSate(binding.settingsCategorySwapAll.isChecked)
      }
   }

   override fun onItemStateChange(newState: Boolean) {
      // Sends the master switch state along with the item state, so the view model can compare the
      // two.
      viewModel.proceedItemStateChange(newState, binding.settingsCategorySwapAll.isChecked)
   }

   override fun onAllStateChange(newState: Boolean) {
      viewModel.proceedAllStateChange(newState)
   }

}
