package ua.com.garralor.valsarex.ui.review.reviews

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.fragment.setFragmentResultListener
import ua.tortevio.core.ui.compose.ErrorBox
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.PullToRefreshBox
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.review.LikeStatus
import ua.com.garralor.valsarex.ui.review.add.AddReviewFragment

/**
 * A product's reviews: the rating summary, each review with its likes and answers, and the action
 * that writes one (offered while the user has none); a sent review turns that action off.
 */
class ReviewsFragment : ComposeFragment() {
    private val args: ReviewsFragmentArgs by navArgs()

    override val localize: Localize by inject(LOCALIZE)

    private val authProvider: AuthProvider by inject()

    private val viewModel: ReviewsViewModel by viewModel { parametersOf(args.article) }

    // The view model starts from the stored reviews; opening the screen fetches them and whether the
    // user has written one (which offers the action), as a pull does.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.modelFlow.value.refresh()
    }

    override fun setUpObservers() {
        setFragmentResultListener(AddReviewFragment.requestKey) { done -> viewModel.onAddReviewResult(done) }
        observe(viewModel.errorFlow) { showMessage(it) }
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is ReviewsNav.ToAuth -> authProvider.start(requireActivity(), null)
                is ReviewsNav.ToAddComment -> tryNavigate(ReviewsFragmentDirections.toAddReviewComment(nav.reviewId))
            }
        }
    }

    @Composable
    override fun View() {
        val model by viewModel.modelFlow.collectAsState()
        BoxScaffold(
            topBar = {
                TopAppBar(title = localizeR(R.string.valsarex_rate_product), onNavigationClick = { navBack() })
            },
        ) {
            val data = model.data
            val error = model.error
            if (data == null && error != null) {
                ErrorBox(error, model.refresh)
            } else {
                PullToRefreshBox(isRefreshing = model.refreshing, onRefresh = model.refresh) {
                    LazyColumn {
                        data?.rating?.let { item { ReviewsRating(it) } }
                        if (data?.addReviewEnabled == true) {
                            item {
                                PrimaryButton(
                                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                                    text = localizeR(R.string.mc_reviews_add_review),
                                    onClick = {
                                        tryNavigate(ReviewsFragmentDirections.toAddReview(AddReviewFragment.requestKey, args.article))
                                    },
                                )
                            }
                        }
                        items(data?.reviews.orEmpty()) { Review(it) }
                    }
                }
            }
        }
    }
}

@Composable
private fun Review(model: ReviewModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = model.userName, fontWeight = FontWeight.Medium, fontSize = 15.sp)
            Text(text = model.createdAt, fontSize = 13.sp)
            Text(text = "★ ${model.rating}", fontSize = 13.sp)
        }
        Text(text = model.text, fontSize = 15.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A tap on the chosen mark takes it back.
            val regard = model.regard
            TextButton(onClick = {
                regard.onLikeClick(if (regard.status == LikeStatus.Like) LikeStatus.NotSelected else LikeStatus.Like)
            }) { Text(text = "👍 ${regard.likes}", fontWeight = if (regard.status == LikeStatus.Like) FontWeight.Bold else null) }
            TextButton(onClick = {
                regard.onLikeClick(if (regard.status == LikeStatus.Dislike) LikeStatus.NotSelected else LikeStatus.Dislike)
            }) { Text(text = "👎 ${regard.dislikes}", fontWeight = if (regard.status == LikeStatus.Dislike) FontWeight.Bold else null) }
            TextButton(onClick = model.onAddCommentClick) { Text(text = localizeR(R.string.valsarex_answer_title)) }
        }
        model.comments.forEach { comment ->
            Column(modifier = Modifier.padding(start = 24.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = comment.userName, fontWeight = FontWeight.Medium, fontSize = 14.sp)
                    Text(text = comment.createdAt, fontSize = 12.sp)
                }
                Text(text = comment.text, fontSize = 14.sp)
            }
        }
    }
    HorizontalDivider()
}
