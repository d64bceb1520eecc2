package ua.com.garralor.valsarex.ui.product

import android.view.View
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.koin.core.context.GlobalContext
import standin.server.StandInServer
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.Tokens
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.ui.container.ContainerNav
import java.util.concurrent.atomic.AtomicReference

/**
 * Two products of one category, their pages seen, go to the compare list from their wishlist cards; the
 * snackbar's action opens the comparison, which shows both with their attributes and keeps the rating row
 * (4.5 against none) among the differences.
 */
class CompareJobTest : ShopScreenTest() {

    @Test
    fun twoProductsAddedFromTheWishlistAreCompared() {
        val issued = StandInServer.sessions.issue("shopper-2")
        val repo = GlobalContext.get().get<ModuleRepo>()
        @Suppress("UNCHECKED_CAST")
        (ModuleRepo::class.java.getDeclaredField("tokensRef").apply { isAccessible = true }.get(repo) as AtomicReference<Tokens?>)
            .set(Tokens(issued.accessToken, issued.refreshToken, "Bearer"))
        repo.getAuthorizedFlow().value = true
        StandInServer.module<standin.server.ValsarexEndpoints>().wishlists["shopper-2"] = linkedMapOf(1 to "1001", 2 to "1002")
        // Both pages seen first: the second page's similar products list the first
        for ((article, name) in listOf("1001" to "Milk 2.5% 1 l", "1002" to "Milk 3.2% 0.9 l")) {
            val page = open(ContainerNav.Product(article, EventOrigin(Screen.SEARCH)))
            // the page shown and its attributes fetched
            waitUntil(page) { name in texts(it) && runBlocking { GlobalContext.get().get<ProductRepo>().getAttributesFlow(article).first() }.isNotEmpty() }
            close(page)
        }

        val screen = open(ContainerNav.Wishlist(EventOrigin(Screen.CATEGORY_TREE)))
        waitUntil(screen) { views(screen.window.decorView).count { it.id == R.id.compareBtn } == 2 }
        views(screen.window.decorView).filter { it.id == R.id.compareBtn }.forEach { it.performClick(); settle() }
        click(screen, screen.getString(R.string.valsarex_move_to_comparison_action))
        // each product's attributes beside the other's
        waitUntil(screen) { texts(it).containsAll(listOf("Milk 2.5% 1 l", "Milk 3.2% 0.9 l", "Rating", "Molokiya", "Halychyna", "2.5%", "3.2%")) }
        // Only the rows that differ: the rating (4.5 against none) stays
        screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.compareProductsAttributesTL).getTabAt(1)!!.select()
        waitUntil(screen) { "Rating" in texts(it) }
    }
}
