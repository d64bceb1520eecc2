/*
 * Holds a Compose preview lambda that renders SearchResults from a fixed SearchState.Data: one
 * product, one category, and empty lambdas for every callback argument. The nested object pairs
 * the lambda with the composable it shows.
 */
package ua.com.garralor.valsarex.ui.search.manual.adapter

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import ua.com.garralor.valsarex.ui.product.composable.price.previewPricesModel
import ua.com.garralor.valsarex.ui.search.manual.SearchCategoryModel
import ua.com.garralor.valsarex.ui.search.manual.SearchProductModel
import ua.com.garralor.valsarex.ui.search.manual.SearchState

object ComposableSingletons {

    object SearchResultsKt {

        // Sample search results with one product and one category, used for previewing
        @Suppress("FunctionName")
        internal var `lambda-1`: @Composable () -> Unit = {
            SearchResults(
                SearchState.Data(
                    listOf(
                        SearchProductModel(
                            AnnotatedString("\u0421\u0443\u0445\u0438\u0439 \u043a\u043e\u0440\u043c \u0434\u043b\u044f \u0434\u043e\u0440\u043e\u0441\u043b\u0438\u0445 \u043a\u0456\u0448\u043e\u043a Brit Premium Adult Salmon \u0437 \u043b\u043e\u0441\u043e\u0441\u0435\u043c, 1.5 \u043a\u0433"),
                            "https://img.shop.example/rx/q_90,ofmt_webp/media/catalog/product/8/5/8595602513123_12.jpg",
                            previewPricesModel,
                            {}
                        )
                    ),
                    listOf(
                        SearchCategoryModel(
                            "\u0421\u0443\u0445\u0438\u0439 \u043a\u043e\u0440\u043c",
                            "https://img.shop.example/rx/q_90,ofmt_webp/media/catalog/product/8/5/8595602513123_12.jpg",
                            {}
                        )
                    ),
                    {}
                )
            )
        }
    }

}
