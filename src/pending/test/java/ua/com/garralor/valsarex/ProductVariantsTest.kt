package ua.com.garralor.valsarex

import org.junit.Assert.assertEquals
import org.junit.Test
import ua.com.garralor.valsarex.repo.products.ProductVariant
import ua.com.garralor.valsarex.ui.product.details.variants.getArticle
import ua.com.garralor.valsarex.ui.product.details.variants.toProductVariantModels

/**
 * The variant picker of the product page (pending until ui/product/details/variants moves to
 * src/main): a value is enabled when it shares an article with the values chosen in the other
 * groups, and a full choice names the article to show.
 */
class ProductVariantsTest {

    private val red = ProductVariant.Value("red", setOf("A1", "A2"))
    private val blue = ProductVariant.Value("blue", setOf("B1"))
    private val small = ProductVariant.Value("S", setOf("A1", "B1"))
    private val large = ProductVariant.Value("L", setOf("A2"))
    private val colour = ProductVariant("colour", "Colour", listOf(red, blue))
    private val size = ProductVariant("size", "Size", listOf(small, large))

    @Test
    fun choosingAColourLeavesOnlyItsSizesEnabledAndNamesTheArticle() {
        val selection = mapOf(colour to blue, size to small)

        val models = listOf(colour, size).toProductVariantModels(selection) { _, _ -> }

        // Blue comes only in S, so L is dimmed; red shares A1 with S and stays enabled
        assertEquals(listOf(true, true), models[0].values.map { it.isEnabled })
        assertEquals(listOf(true, false), models[1].values.map { it.isEnabled })
        assertEquals(listOf(false, true), models[0].values.map { it.isSelected })
        assertEquals("B1", selection.getArticle())
        // A choice no product has names no article
        assertEquals(null, mapOf(colour to blue, size to large).getArticle())
    }
}
