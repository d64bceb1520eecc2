/*
 * Shows a horizontally swiped banner carousel in a 2:1 box, with optional arrow buttons and a page
 * indicator laid over the pager. Banners owns the pager state and coroutine scope and passes them
 * to moveToPage, which works out the next page index and animates the pager there. NumberedDots
 * reads the pager's current page on each recomposition, so the indicator follows both swipes and
 * arrow taps. The closing helper, bannersMove, does the same wrapped scroll by taking the result
 * modulo the page count.
 */
package ua.com.garralor.valsarex.ui.banners

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.AsyncImage
import ua.com.garralor.valsarex.ui.custom.Dots
import ua.com.garralor.common.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Banners(
        list: List<BannerModel>,
        hasArrows: Boolean = true
) {
    val count = list.size
    // An empty list draws nothing, so the code below, including moveToPage's wrap logic, only ever
    // sees a count of at least one.
    if (count == 0) {
        return
    }

    // The page count is supplied as a lambda that captures this composition's count, so the pager
    // picks up the new size when the list changes.
    val pagerState = rememberPagerState(pageCount = { count })
    val coroutineScope = rememberCoroutineScope()

    // With a single key, the second argument serves as the effect block; it is cancelled and
    // started again whenever scrolling starts or stops.
    LaunchedEffect(
        pagerState.isScrollInProgress,
        BannersBannersClosure2x1(count, pagerState, coroutineScope)
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(2f),
        contentAlignment = Alignment.TopStart
    ) {
        // Pages are laid down first so that the arrows and indicator declared after them draw on
        // top.
        HorizontalPager(state = pagerState) { Banner(list[it]) }

        // A step of -1 or +1 is passed as the panning lambda; moveToPage wraps the result around
        // the ends.
        if (hasArrows) {
            ArrowButton(
                modifier = Modifier.align(Alignment.CenterStart),
                leftDirection = true
            ) { moveToPage(count, pagerState, coroutineScope) { it - 1 } }
            ArrowButton(
                modifier = Modifier.align(Alignment.CenterEnd)
            ) { moveToPage(count, pagerState, coroutineScope) { it + 1 } }
        }
        // hasArrows also switches on the numbered text, so a carousel without arrows shows only
        // the dots.
        NumberedDots(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .align(Alignment.BottomStart),
            count, pagerState.currentPage, hasArrows
        )
    }
}

/**
 * Only the right-pointing icon exists, so the left arrow is that icon turned by 180 degrees.
 */
@Composable
private fun ArrowButton(
        modifier: Modifier,
        leftDirection: Boolean = false,
        onClick: () -> Unit
) = IconButton(
        onClick = onClick,
        modifier = modifier.rotate(if (leftDirection) 180f else 0f)
) { ArrowIcon() }

@Composable
private fun ArrowIcon() = Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = null,
        tint = Color.White
)

/**
 * The clickable modifier comes before fillMaxSize, so the whole cropped image area responds to the
 * banner's onClick.
 */
@Composable
private fun Banner(model: BannerModel) = AsyncImage(
        modifier = Modifier
            .clickable(onClick = model.onClick)
            .fillMaxSize(),
        model = model.image,
        placeholder = painterResource(id = R.drawable.img_placeholder),
        contentScale = ContentScale.Crop
)

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun NumberedDots(
        modifier: Modifier = Modifier, count: Int, currentPage: Int, withDescription: Boolean
) = Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
) {
    // For currentPage 1 and count 5, the label reads "2 з 5", because the zero-based page is
    // shifted by one.
    if (withDescription) {
        Text(
                modifier = Modifier
                    .background(Color(0xCCF2F2F2))
                    .padding(4.dp),
                text = (currentPage + 1).toString() + " з " + count,
                fontSize = 12.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
    Dots(modifier = Modifier.align(Alignment.CenterHorizontally), total = count, active = currentPage)
}

@OptIn(ExperimentalFoundationApi::class)
internal fun moveToPage(
        count: Int,
        pagerState: PagerState,
        coroutineScope: CoroutineScope,
        panning: (Int) -> Int
) {
    // Any target past the last index goes to page 0, even when the step is more than one. For
    // example, with count 3, page 2 and +1, the target of 3 becomes 0.
    val lastPageIndex = count - 1
    val currentPageIndex = pagerState.currentPage
    val targetPageIndex = panning(currentPageIndex)
    // Wraps around: before the first page goes to the last one, past the last goes to the first.
    val settablePageIndex = when {
        targetPageIndex in 0..lastPageIndex -> targetPageIndex
        targetPageIndex < 0 -> lastPageIndex
        else -> 0
    }
    // The scroll animation suspends, so it runs in the composable's scope rather than in the click
    // handler.
    coroutineScope.launch {
        try {
            pagerState.animateScrollToPage(settablePageIndex)
        } catch (e: CancellationException) {
            // An interrupted scroll animation is ignored.
        }
    }
}

/** Scrolls the pager to the page [move] gives for the current one, wrapping past the last of [total]. */
internal fun bannersMove(total: Int, pageState: PagerState, coroutineScope: CoroutineScope, move: (Int) -> Int) {
    // Kotlin's mod always gives a non-negative result for a positive total, so -1 with 5 pages
    // gives 4. This makes both directions wrap without extra branches.
    if (total > 0) coroutineScope.launch { pageState.animateScrollToPage(move(pageState.currentPage).mod(total)) }
}
