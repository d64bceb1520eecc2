/*
 * Keeps composable lambdas in one object so each is built once and reused: a layout that fills a
 * box with a column, sample data for previewing the Discounts screen, and a centered store-map
 * image.
 */
package ua.com.garralor.discount.ui.discounts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import ua.tortevio.core.ui.compose.Image
import ua.com.garralor.common.R
import ua.com.garralor.discount.repo.settings.SortOrder
import ua.com.garralor.discount.ui.DiscountModel

/**
 * Internal, so these lambdas are visible only inside this module.
 */
internal object DiscountsComposableSingletons {
    // Lays the content out as a column filling the parent box; the shape is not used here
    val boxColumnLambda: @Composable BoxScope.(Shape, @Composable ColumnScope.() -> Unit) -> Unit =
        { _, content ->
            Column(Modifier.matchParentSize()) {
                // matchParentSize sizes the column to the box without taking part in the box's own
                // measurement.
                content()
            }
        }

    // Sample data for the discounts screen preview
    val discountsPreview: @Composable () -> Unit = {
        Discounts(
            DiscountsModel(
                List(2) {
                    // List(2) yields two identical categories, each holding two identical
                    // discounts, so the preview has four discounts in total.
                    CategoryDiscountsModel(
                        CategoryModel(
                            "",
                            "Молочні продукти",
                            "",
                            true,
                            {}
                        ),
                        List(2) {
                            // The three trailing lambdas are empty, so no interaction in the
                            // preview has any effect.
                            DiscountModel(
                                "3334445",
                                "Гель для прання ТМ Persil Color Expert 1,46Л",
                                "",
                                "1204,40$",
                                "1204,40$",
                                "-20%",
                                {},
                                {},
                                {}
                            )
                        }
                    )
                },
                true,
                "Актуальні скидки на сьогодні 17.06.21",
                "Акційні пропозиції діють 20.04.2028 на території магазину \"Example Market\". Ціни вказані в грн з ПДВ",
                SortOrder.FromCheap,
                EmptyCause.Categories,
                true,
                true
            )
        )
    }

    /**
     * Centers the store map drawable inside a box that fills all the space the enclosing column
     * gives it.
     */
    val storeMapContent: @Composable ColumnScope.() -> Unit = {
        Box(Modifier.fillMaxSize()) {
            Image(
                R.drawable.common_discounts_store_map,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
