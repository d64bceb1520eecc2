package ua.com.garralor.valsarex

import org.junit.Assert.assertEquals
import org.junit.Test
import ua.com.garralor.valsarex.repo.products.ProductAttribute
import ua.com.garralor.valsarex.ui.product.compare.CompareProductAttrsModel.Text
import ua.com.garralor.valsarex.ui.product.compare.toCompareProductAttrsModel

/**
 * The compare screen's attribute table (pending until ui/product/compare moves to src/main): rows
 * are matched by code, shared rows first, then the first product's own, then the second's, the
 * missing side shown as "-".
 */
class ProductCompareAttrsTest {

    private fun attr(code: String, label: String, value: String) = ProductAttribute(code, label, value)

    @Test
    fun rowsAreMatchedByCodeAndGrouped() {
        val first = listOf(attr("w", "Weight", "1 kg"), attr("c", "Colour", "red"), attr("v", "Volume", "2 l"))
        val second = listOf(attr("c", "Color", "red"), attr("p", "Power", "5 W"), attr("w", "Weight", "2 kg"))

        val rows = toCompareProductAttrsModel(first, second)

        assertEquals(
            listOf(
                Text("Colour", isDifferent = false, firstProductValue = "red", secondProductValue = "red"),
                Text("Weight", isDifferent = true, firstProductValue = "1 kg", secondProductValue = "2 kg"),
                Text("Volume", isDifferent = true, firstProductValue = "2 l", secondProductValue = "-"),
                Text("Power", isDifferent = true, firstProductValue = "-", secondProductValue = "5 W"),
            ),
            rows
        )
    }
}
