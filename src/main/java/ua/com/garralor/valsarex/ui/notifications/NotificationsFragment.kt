package ua.com.garralor.valsarex.ui.notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE

/**
 * The shop's inbox: the saved push notifications, newest as the storage gives them; a tap opens the
 * notification's link.
 */
class NotificationsFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: NotificationsViewModel by viewModel()

    override fun setUpObservers() {
        observe(viewModel.navFlow) { link -> requireContext().viewLink(link) }
    }

    @Composable
    override fun View() {
        // Null until the stored notifications are read.
        val items by produceState<List<NotificationModel>?>(null) { value = viewModel.modelsDeferred.await() }
        BoxScaffold(
            topBar = {
                TopAppBar(
                    title = localizeR(R.string.valsarex_notifications_title),
                    onNavigationClick = { navBack() },
                )
            },
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(items.orEmpty()) { Notification(it) }
            }
        }
    }
}

@Composable
private fun Notification(model: NotificationModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = model.onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        model.image?.let { AsyncImage(modifier = Modifier.size(48.dp), model = it) }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = model.title, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text(text = model.description, fontSize = 14.sp)
        }
    }
    HorizontalDivider()
}
