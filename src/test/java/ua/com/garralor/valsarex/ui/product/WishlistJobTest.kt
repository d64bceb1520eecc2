package ua.com.garralor.valsarex.ui.product

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import java.util.concurrent.atomic.AtomicReference
import org.junit.Test
import org.koin.core.context.GlobalContext
import standin.server.StandInServer
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.Tokens
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.container.ContainerNav

/**
 * The signed-in user's wishlist: a product added from its card in a list, shown on the wishlist
 * screen, removed from there; the empty wishlist leads to the catalogue.
 */
class WishlistJobTest : ShopScreenTest() {

    // The session the sign-in screen would leave (SignInJobTest runs that screen); held in memory
    // only, as the tokens' encryption needs the device's key store
    private fun signIn(user: String) {
        val issued = StandInServer.sessions.issue(user)
        val repo = GlobalContext.get().get<ModuleRepo>()
        @Suppress("UNCHECKED_CAST")
        (ModuleRepo::class.java.getDeclaredField("tokensRef").apply { isAccessible = true }.get(repo) as AtomicReference<Tokens?>)
            .set(Tokens(issued.accessToken, issued.refreshToken, "Bearer"))
        repo.getAuthorizedFlow().value = true
    }

    @Test
    fun productIsAddedFromItsCardAndRemovedOnTheWishlist() {
        signIn("shopper-1")
        val list = open(ContainerNav.Category(KITCHEN, EventOrigin(Screen.CATEGORY_TREE)))
        waitUntil(list) { heartOf("Saucepan 3 l") != null }
        heartOf("Saucepan 3 l")!!.invoke()
        val wishlists = StandInServer.module<standin.server.ValsarexEndpoints>().wishlists
        waitUntil(list) { wishlists["shopper-1"]?.values?.toList() == listOf("1008") }

        close(list)
        val wishlist = open(ContainerNav.Wishlist(EventOrigin(Screen.CATEGORY_TREE)))
        waitUntil(wishlist) { "Saucepan 3 l" in texts(it) }
        wishlist.findViewById<android.view.View>(R.id.removeBtn).performClick()
        waitUntil(wishlist) { wishlists["shopper-1"].isNullOrEmpty() && "Saucepan 3 l" !in texts(it) }
        assertEquals(true, wishlist.findViewById<android.view.View>(R.id.emptyL).isShown)

        // The empty wishlist's button leads to the catalogue
        val catalogue = wishlist.findViewById<ua.com.garralor.common.view.PrimaryButton>(R.id.catalogBtn)
        assertEquals("To the catalogue", catalogue.text)
        catalogue.performClick()
        waitUntil(wishlist) { "Food" in texts(it) }
    }

    // The wishlist button of a product's card: the topmost clickable without text inside the card
    // (the buy button is the other, at its bottom)
    private fun heartOf(name: String): (() -> Unit)? {
        val card = nodes().firstOrNull { it.text().startsWith(name) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: return null
        val heart = nodes().filter { node ->
            node.text().isEmpty() && node.config.getOrNull(SemanticsActions.OnClick) != null &&
                card.boundsInRoot.contains(node.boundsInRoot.center) && node.id != card.id
        }.minByOrNull { it.boundsInRoot.top } ?: return null
        return { heart.config[SemanticsActions.OnClick].action!!.invoke() }
    }
}
