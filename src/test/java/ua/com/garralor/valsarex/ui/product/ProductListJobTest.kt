package ua.com.garralor.valsarex.ui.product

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.container.ContainerNav

/**
 * The shop's product list as the app opens it: the catalogue, a category's products, their filters
 * (fetched for the category) and their sort, against the stand-in server.
 */
class ProductListJobTest : ShopScreenTest() {

    private val kitchen = listOf("Frying pan 24 cm", "Saucepan 3 l", "Kitchen knife 20 cm")

    @Test
    fun catalogueCategoryListIsFilteredAndSorted() {
        val activity = open(ContainerNav.Category(KITCHEN, EventOrigin(Screen.CATEGORY_TREE)))
        waitUntil(activity) { shown(it, kitchen) == kitchen.toSet() }

        // Sort: the picker lists the shop's sort types; the cheapest comes first
        click(activity, "Sort by")
        click(activity, "Cheaper first")
        waitUntil(activity) { productOrder(it) == listOf("Kitchen knife 20 cm", "Frying pan 24 cm", "Saucepan 3 l") }

        // Filters: the category's own, one brand picked and applied
        click(activity, "Filters")
        click(activity, "Tefal")
        click(activity, "Apply")
        waitUntil(activity) { productOrder(it) == listOf("Frying pan 24 cm", "Saucepan 3 l") }
        assertEquals(true, texts(activity).any { it.startsWith("Filters (1)") })
    }

    private fun productOrder(activity: Activity) = texts(activity).filter { it in kitchen }

    private fun shown(activity: Activity, names: List<String>) = texts(activity).filter { it in names }.toSet()
}
