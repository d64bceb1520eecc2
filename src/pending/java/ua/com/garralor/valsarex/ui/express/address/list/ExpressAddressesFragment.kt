/*
 * Shows a screen that lists express addresses as radio-button rows, each with a delete icon,
 * followed by a row for adding an address, all built with Compose inside a fragment. The view
 * model drives the screen through four flows. modelFlow supplies the list, and navFlow asks the
 * fragment to navigate, confirm a deletion, go back or restart the app. errorFlow carries errors
 * to show as messages, and workTimeFlow triggers a work-time dialog. User taps go back through
 * callbacks carried on each AddressModel or through viewModel.addAddress(). Observers are
 * registered in setUpObservers, while View() collects the model as state during composition.
 */
package ua.com.garralor.valsarex.ui.express.address.list

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.book
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.express.worktime.WorkTimeDialog
import ua.com.garralor.valsarex.ui.express.worktime.WorkTimeModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.RadioButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.AppBar
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.AppTheme
import ua.tortevio.core.ui.compose.OnEventShow
import ua.tortevio.core.ui.compose.verticalScroll
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.restartApp
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.common.R as CoreR

/**
 * Composable lambda that draws a WorkTimeDialog for a given model and dismiss callback; View()
 * passes it to OnEventShow so the dialog shows when workTimeFlow emits.
 */
internal val worktimeDialog: @Composable (WorkTimeModel, () -> Unit) -> Unit = { model, dismiss ->
    WorkTimeDialog(model, dismiss)
}

/**
 * Localized prompt text with 24 dp horizontal padding, drawn with the book font weight.
 */
internal val expressAddressesPrompt: @Composable () -> Unit = {
    Text(
        text = localizeR(R.string.valsarex_express_addresses_prompt),
        modifier = Modifier.padding(horizontal = 24.dp),
        fontWeight = FontWeight.book,
    )
}

class ExpressAddressesFragment : ComposeFragment() {

    /**
     * Read only when restarting the app without a deep link.
     */
    private val mainProvider by inject<MainProvider>()

    private val viewModel: ExpressAddressesViewModel by viewModel()

    /**
     * Localize instance injected under the LOCALIZE qualifier; localize(...) resolves the strings
     * for the delete confirmation dialog.
     */
    override val localize: Localize by inject(LOCALIZE)

    override fun setUpObservers() {
        // Each navigation event maps to one UI action: To navigates by action id through
        // tryNavigate, and ToConfirmDelete opens a yes/no dialog bound to the supplied confirm
        // callback.
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is ExpressAddressesNav.To -> tryNavigate(nav.actionId)
                is ExpressAddressesNav.ToConfirmDelete -> showConfirmDeleteAddress(nav.confirm)
                ExpressAddressesNav.ToBack -> goBack()
                ExpressAddressesNav.ToRestartApp -> {
                    // Restart with the pending deep link if the host activity holds one
                    val link = (activity as? DeepLinkHolder)?.deepLink
                    // Falls back to restarting with mainProvider when the activity is not a
                    // DeepLinkHolder or its deepLink is null.
                    if (link != null) {
                        restartApp(requireActivity(), link)
                    } else {
                        restartApp(requireActivity(), mainProvider)
                    }
                }
            }
        }

        // Each error from the view model is turned into a user message through toMessage and shown
        // with showMessage.
        observe(viewModel.errorFlow) {
            showMessage(it.toMessage())
        }
    }

    /**
     * Runs in viewLifecycleScope so the dialog coroutine is tied to the view lifecycle; onPositive
     * is set to confirm, so the view model's deletion callback runs only when the user picks yes,
     * and no handler is passed for no.
     */
    private fun showConfirmDeleteAddress(confirm: () -> Unit) {
        viewLifecycleScope.launch {
            showConfirmDialog(
                requireContext(),
                message = localize(R.string.valsarex_express_addresses_delete_address_question),
                positiveText = localize(CoreR.string.base_positive_action_text_yes),
                onPositive = confirm,
                negativeText = localize(CoreR.string.base_negative_action_text_no)
            )
        }
    }

    /**
     * Design-time preview with two sample addresses; it calls the model-taking View overload
     * directly, so no view model or flows are involved.
     */
    @Preview
    @Composable
    private fun Preview() = AppTheme {
        View(
            ExpressAddressesModel(
                list = listOf(
                    AddressModel(0, "Example St, 1, Sample City, 00000", true),
                    AddressModel(1, "Test Ave, 2A, Sample City, 00000", false)
                )
            )
        )
    }

    @Composable
    override fun View() {
        // Collecting modelFlow as Compose state makes every new model recompose the screen.
        val model = viewModel.modelFlow.collectAsState().value
        View(model)
        // Composed beside the list so the work-time dialog can appear over it whenever
        // workTimeFlow emits.
        OnEventShow(viewModel.workTimeFlow, worktimeDialog)
    }

    /**
     * BoxScaffold with an app bar whose back action calls goBack, and the address list as content.
     */
    @Composable
    private fun View(model: ExpressAddressesModel) = BoxScaffold(
        bar = { AppBar(localizeR(R.string.valsarex_express_addresses_title), this::goBack) },
        content = { Addresses(model = model) }
    )

    @Composable
    private fun Addresses(modifier: Modifier = Modifier, model: ExpressAddressesModel) {
        // Vertical order: illustration, dimmed trigger, address rows, then the add row, separated
        // by fixed spacers; the column scrolls when the list is long.
        Column(
            modifier = modifier.verticalScroll(),
            verticalArrangement = Arrangement.Top,
        ) {
            Image(
                painterResource(R.drawable.mc_express_address),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 32.dp, bottom = 42.dp)
            )
            // ContentAlpha.medium lowers the content alpha for everything
            // AppBarFeatureTriggerWhite draws.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                AppBarFeatureTriggerWhite()
            }
            Spacer(modifier = Modifier.height(16.dp))
            // One Address row per item, in list order; an empty list leaves only the illustration,
            // the trigger and the add row.
            model.list.forEach { item ->
                Address(item)
            }
            Spacer(modifier = Modifier.height(24.dp))
            AddAddressButton()
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    @Composable
    private fun Address(model: AddressModel) {
        // The row and its radio button share model.onClick, so tapping either one triggers the
        // same selection callback.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = model.onClick)
                .padding(start = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            RadioButton(
                selected = model.selected,
                onClick = model.onClick,
                modifier = Modifier.padding(top = 2.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = model.text,
                modifier = Modifier.weight(1F),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The icon has its own clickable with onDeleteClick, so a tap on it is handled there
            // and not by the row's onClick.
            Image(
                painterResource(R.drawable.mc_express_address_delete),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = model.onDeleteClick),
            )
        }
    }

    @Composable
    private fun AddAddressButton() {
        // A tap anywhere in the row calls viewModel.addAddress(); what follows is decided by the
        // view model.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { viewModel.addAddress() }
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painterResource(R.drawable.mc_express_address_add_ic),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(20.dp))
            Text(
                text = localizeR(R.string.valsarex_express_address_add),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
