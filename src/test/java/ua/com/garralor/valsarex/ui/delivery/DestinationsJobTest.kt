package ua.com.garralor.valsarex.ui.delivery

import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Test
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.checkout.ServicePoint
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.delivery.destinations.resolver.NpPostsResolver
import ua.com.garralor.valsarex.ui.product.ShopScreenTest

/**
 * A screen opens the delivery destinations of Nova Poshta in Kyiv: both branches are listed, a
 * search keeps one, and the one chosen goes back to that screen.
 */
class DestinationsJobTest : ShopScreenTest() {

    @Test
    fun theBranchesOfACityAreListedSearchedAndOneChosen() {
        val screen = open(ContainerNav.Comparison(EventOrigin(Screen.CATEGORY_TREE))) as FragmentActivity
        val host = screen.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val chosen = AtomicReference<Parcelable?>()
        // the opener takes the choice from its back stack entry
        host.navController.currentBackStackEntry!!.savedStateHandle.getLiveData<Parcelable>("npPost").observeForever(chosen::set)
        host.navController.navigate(R.id.destinationsGraph, bundleOf("resultCode" to "npPost", "resolver" to NpPostsResolver(cityId = 1)))
        fun rows() = views(screen.findViewById(R.id.recyclerView)).filter { it.id == R.id.titleTv }.map { (it as TextView).text.toString() }
        waitUntil(screen) { rows() == listOf("Nova Poshta no. 1", "Nova Poshta no. 2") }

        screen.findViewById<EditText>(R.id.searchEv).setText("Bohatyrska")
        waitUntil(screen) { rows() == listOf("Nova Poshta no. 2") }
        views(screen.findViewById(R.id.recyclerView)).first { it.id == R.id.titleTv }.let { it.parent as View }.performClick()
        settle()
        screen.findViewById<View>(R.id.selectBtn).performClick()
        waitUntil(screen) { chosen.get() != null }
        assertEquals(102, (chosen.get() as ServicePoint).id)
        assertEquals(R.id.comparison, host.navController.currentDestination?.id)
    }
}
