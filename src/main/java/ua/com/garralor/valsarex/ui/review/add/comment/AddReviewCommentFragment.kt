package ua.com.garralor.valsarex.ui.review.add.comment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE

/**
 * An answer to a review: the comment field and the send button; a guest is sent to sign in first,
 * a sent answer closes the screen.
 */
class AddReviewCommentFragment : ComposeFragment() {
    private val args: AddReviewCommentFragmentArgs by navArgs()

    override val localize: Localize by inject(LOCALIZE)

    private val authProvider: AuthProvider by inject()

    private val viewModel: AddReviewCommentViewModel by viewModel { parametersOf(args.reviewId) }

    override fun setUpObservers() {
        observe(viewModel.loginFlow) { authProvider.start(requireActivity(), null) }
        observe(viewModel.doneFlow) { navBack() }
        observe(viewModel.errorFlow) { showMessage(it) }
    }

    @Composable
    override fun View() {
        val model by viewModel.modelFlow.collectAsState()
        ColumnScaffold(
            topBar = {
                TopAppBar(title = localizeR(R.string.valsarex_answer_title), onNavigationClick = { navBack() })
            },
            contentPadding = PaddingValues(16.dp),
        ) {
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = model.comment,
                onValueChange = model.onCommentChanged,
                isError = model.commentError != null,
                supportingText = model.commentError?.let { error -> { Text(error) } },
                minLines = 4,
            )
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = localizeR(R.string.valsarex_send_review),
                onClick = model.onSend,
                inProgress = model.sending,
            )
        }
    }
}
