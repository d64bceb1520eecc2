package ua.com.garralor.valsarex.ui.product.details.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.chrisbanes.photoview.PhotoView
import ua.com.garralor.common.extension.load
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.custom.Dots

/**
 * The product's images in a pager of the given height: a tap moves the gallery a state up; from
 * Expanded on the pictures can be zoomed.
 */
@Composable
fun ProductGallery(model: ProductGalleryModel, height: Dp) {
    val pagerState = rememberPagerState { model.articles.size }
    Box(modifier = Modifier.fillMaxWidth().height(height)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val url = model.articles[page]
            val zoomable = model.state != ProductGalleryState.Collapsed
            // The view is rebuilt when the gallery switches between plain and zoomable pictures
            androidx.compose.runtime.key(zoomable) {
                AndroidView(
                    factory = { context ->
                        (if (zoomable) PhotoView(context) else android.widget.ImageView(context)).apply {
                            setOnClickListener { model.onClick() }
                        }
                    },
                    update = { it.load(url, placeholder = R.drawable.img_placeholder) },
                    modifier = Modifier.fillMaxSize().clickable(onClick = model.onClick),
                )
            }
        }
        if (model.articles.size > 1) {
            Dots(
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 12.dp),
                total = model.articles.size,
                active = pagerState.currentPage,
            )
        }
        if (model.isRefreshing) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
