/*
 * Runs the screen where a user picks a store, either from a searchable list or from a map, for the
 * StoreFlow passed in the launching intent. The flow decides which screen opens first, whether the
 * map menu item shows, and how the screen ends: by finishing, by starting a next intent, or by
 * returning a result. Navigation state lives in currentFragment, which the back callback, up
 * navigation and menu handling all read. The view model receives the same flow, takes search
 * queries, and sends both the toolbar subtitle and the final navigation event back here.
 */
package ua.com.garralor.stores.ui.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.addQueryTextChangeListener
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replaceWithTransact
import ua.com.garralor.common.extension.replaceWithTransactAndBackStack
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.common.permissios.askPermission
import ua.com.garralor.stores.R
import ua.com.garralor.stores.databinding.StoresSelectionBinding
import ua.com.garralor.stores.ui.StoreFlow

class SelectStoreActivity : BaseActivity<StoresSelectionBinding>(StoresSelectionBinding::inflate) {
    /**
     * The flow is handed to the view model as a Koin parameter, so it is read from the intent when
     * the view model is first created.
     */
    private val viewModel: StoreSelectionViewModel by viewModel { parametersOf(storeFlow) }
    /**
     * Re-read from the intent extras on every access. It throws if the intent has no "store_flow"
     * extra, so callers must launch through start or startForResult. On API 33 and above the typed
     * getParcelable overload is used.
     */
    private val storeFlow: StoreFlow
        get() =
            if (Build.VERSION.SDK_INT >= 33) intent!!.extras!!.getParcelable("store_flow", StoreFlow::class.java)!!
            else intent!!.extras!!.getParcelable<StoreFlow>("store_flow")!!

    /**
     * Tag of the fragment on screen. The back callback and onSupportNavigateUp branch on it, so
     * every switch between list and map must update it.
     */
    private var currentFragment: String = "SelectionManualFragment"
    private val manualFragment by lazy { SelectStoreFragment.new() }
    private val mapFragment by lazy { SelectStoreMapFragment.new() }
    /**
     * Kept so the show functions can hide or show the map action after the menu is inflated. It
     * stays null until onCreateOptionsMenu runs.
     */
    private var menuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenResumed {
            askPermission(permissions = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION))
        }
        when (val returnFlow = storeFlow) {
            is StoreFlow.Return -> {
                // A Return flow with onlyMap opens straight on the map with no animation; every
                // other flow starts on the list.
                if (returnFlow.onlyMap) {
                    showMapSelection(withTransition = false)
                } else {
                    showManualSelection()
                }
            }

            else -> showManualSelection()
        }

        // If the map fragment does not consume back and the flow is Return with onlyMap, the press
        // does nothing further. For other flows it goes back to the list. The else branch
        // completes the Return deferred with null before finishing.
        onBackPressedDispatcher.addCallback(this) {
            when (currentFragment) {
                "SelectionManualFragment" -> if (!manualFragment.onBackPress()) finish()
                "SelectionMapFragment" -> {
                    if (mapFragment.onBackPress()) return@addCallback

                    (storeFlow as? StoreFlow.Return)?.let { returnFlow ->
                        if (!returnFlow.onlyMap) {
                            showManualSelectionAsBackPress()
                        }
                    } ?: showManualSelectionAsBackPress()
                }
                else -> {
                    (storeFlow as? StoreFlow.Return)?.deferred?.complete(null)
                    finish()
                }
            }
        }
    }

    override fun setUpObservers() {
        observe(viewModel.doneFlow) {
            when (it) {
                is SelectStoreNav.Next -> {
                    // The activity finishes first; the next intent, when present, is then started
                    // from it.
                    finish()
                    it.intent?.let(::startActivity)
                }
                is SelectStoreNav.Return -> {
                    // Hands the chosen store back to a caller that used startForResult.
                    setResult(Activity.RESULT_OK, it.intent)
                    finish()
                }
            }
        }
        observe(viewModel.selectedStoreNameFlow) {
            binding.storeToolBar.subtitle = it
        }
    }

    override fun setUpView() {
        setupActionBar(R.id.storeToolBar) {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(ua.com.garralor.common.R.drawable.ic_home_close)
        }
        with(binding.storeSelectionSearchView) {
            addQueryTextChangeListener { viewModel.onQueryChanged(it) }
        }
        // The search view starts without focus, so opening the screen does not move focus into it.
        binding.storeSelectionSearchView.isFocusable = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_store_menu, menu)
        menuItem = menu.findItem(R.id.menu_map)?.apply {
            // For example, a Return flow hides this item, so only a Select flow can switch to the
            // map from the menu.
            isVisible = storeFlow is StoreFlow.Select
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_map) {
            showMapSelection()
        }
        // The map click still falls through to the superclass result.
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // On the map, up goes back to the list with the reverse transition. Elsewhere it
        // dispatches a back press, which runs the callback registered in onCreate.
        if (currentFragment == "SelectionMapFragment")
            showManualSelectionAsBackPress()
        else
            onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun showManualSelection() {
        // Replaces the container without adding to the back stack, so this is the bottom entry.
        replaceWithTransact(
            manualFragment,
            R.id.storeFragmentContainer,
            "SelectionManualFragment",
            arrayOf(
                R.anim.stores_enter,
                R.anim.stores_exit
            )
        )
    }

    private fun showManualSelectionAsBackPress() {
        currentFragment = "SelectionManualFragment"
        menuItem?.isVisible = true
        binding.storeSearchCv.visibility = View.VISIBLE
        val transitions = TransitionHandler.createSwapTransition(
            TransitionHandler.createFade(binding.storeSearchCv),
            TransitionHandler.createChangeBounds(
                null,
                binding.storeSearchContainer,
                binding.storeFragmentContainer
            )
        )
        TransitionManager.beginDelayedTransition(binding.storeSearchContainer, transitions)
        // Pops the entry that replaceWithTransactAndBackStack pushed for the map.
        supportFragmentManager.popBackStack()
    }

    /**
     * Called with withTransition = false only for the onlyMap start, where no previous layout
     * exists to animate from.
     */
    private fun showMapSelection(withTransition: Boolean = true) {
        currentFragment = "SelectionMapFragment"
        menuItem?.isVisible = false
        binding.storeSearchCv.visibility = View.GONE
        if (withTransition) {
            val transitions = TransitionHandler.createSwapTransition(
                TransitionHandler.createFade(binding.storeSearchCv),
                TransitionHandler.createChangeBounds(
                    {
                        // Swap in the map fragment once the bounds change has finished
                        replaceWithTransactAndBackStack(
                            mapFragment,
                            R.id.storeFragmentContainer,
                            "SelectionMapFragment",
                            arrayOf(
                                R.anim.stores_enter_with_delay,
                                R.anim.stores_exit,
                                R.anim.stores_enter_with_delay,
                                R.anim.stores_exit
                            )
                        )
                    },
                    binding.storeSearchContainer,
                    binding.storeFragmentContainer
                )
            )
            // The search card fades out and the bounds change runs first; the map fragment is
            // committed from its end callback.
            TransitionManager.beginDelayedTransition(binding.storeSearchContainer, transitions)
        } else {
            replaceWithTransact(
                mapFragment,
                R.id.storeFragmentContainer,
                "SelectionManualFragment",
                arrayOf(
                    R.anim.stores_enter,
                    R.anim.stores_exit
                )
            )
        }
    }

    companion object {
        /**
         * Stores the flow under the key the storeFlow getter reads, so StoreFlow must be
         * Parcelable.
         */
        fun start(context: Context, storeFlow: StoreFlow) {
            val intent = Intent(context, SelectStoreActivity::class.java).apply {
                putExtra("store_flow", storeFlow)
            }
            context.startActivity(intent)
        }

        /**
         * The request code comes back to the fragment together with the RESULT_OK intent set when
         * the view model emits Return.
         */
        fun startForResult(fragment: Fragment, storeFlow: StoreFlow, requestCode: Int) {
            val intent =
                Intent(fragment.requireContext(), SelectStoreActivity::class.java).apply {
                    putExtra("store_flow", storeFlow)
                }
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
