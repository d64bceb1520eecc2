/*
 * Hosts the store locator navigation graph: start() launches this activity with a StoreFlow extra,
 * and onCreate inflates the graph and opens it at the store map.
 */
package ua.com.garralor.stores.ui.locator

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.stores.R
import ua.com.garralor.stores.databinding.StoresLocatorContainerBinding
import ua.com.garralor.stores.ui.StoreFlow

class StoreLocatorContainerActivity :
    BaseActivity<StoresLocatorContainerBinding>(StoresLocatorContainerBinding::inflate) {

    private fun setupGraph(destination: Int) {
        // The inflated layout must hold a NavHostFragment under this id, or the cast throws.
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(
            R.navigation.store_locator_container_nav_graph
        )
        // The start destination is set before setGraph, because the controller navigates to it as
        // soon as the graph is set.
        navGraph.setStartDestination(destination)
        navController.setGraph(navGraph, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupGraph(R.id.store_map)
    }

    companion object {
        fun start(context: Context, flow: StoreFlow){
            val intent = Intent(context, StoreLocatorContainerActivity::class.java)
            intent.putExtra("store_flow", flow)
            context.startActivity(intent)
        }
    }
}
