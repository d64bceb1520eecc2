/*
 * Shows a form for adding an express address and reacts to one-off events from
 * AddExpressAddressViewModel. View() collects the view model's model flow and passes each snapshot
 * to View(model), which builds the scaffold, app bar and content. Input widgets come from the
 * helpers below: Dropdown wraps ExposedDropdownMenuBox, and HintedTextField stacks a text field, a
 * loading spinner and a suggestion menu. setUpObservers turns navigation, general errors and
 * city-loading errors into a back step, a message or a confirm dialog.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.AppBar
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.AppTheme
import ua.tortevio.core.ui.compose.autoBringInfoViewRequest
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE

internal class AddExpressAddressFragment : ComposeFragment() {

    /**
     * Koin's viewModel delegate resolves the view model lazily on first access and ties it to this
     * fragment's lifecycle.
     */
    private val viewModel by viewModel<AddExpressAddressViewModel>()

    /**
     * Resolved by the LOCALIZE qualifier, so it uses that binding rather than an unqualified
     * Localize.
     */
    override val localize by inject<Localize>(LOCALIZE)

    override fun setUpObservers() {
        // Only Back exists as a navigation case, and it leaves the screen through goBack.
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is AddExpressAddressNav.Back -> goBack()
            }
        }
        // Each emitted error is turned into a displayable message with toMessage before it is
        // shown.
        observe(viewModel.errorFlow) { showMessage(it.toMessage()) }
        // A city-loading failure opens a dialog with a single OK button instead of a transient
        // message, and the fragment is handed to the positive-click handler.
        observe(viewModel.citiesErrorFlow) {
            showConfirmDialog(
                requireContext(),
                message = getString(R.string.mc_add_express_address_cities_error),
                positiveButtonTitle = ua.com.garralor.common.R.string.base_positive_action_text_ok,
                onPositiveClick = AddExpressAddressFragmentSetUpObserversClosure3x1(this)
            )
        }
    }

    /**
     * Passes a default AddExpressAddressModel straight to View(model), so the preview never
     * reaches viewModel or its flow.
     */
    @Preview(showBackground = false)
    @Composable
    private fun Preview() {
        AppTheme {
            View(model = AddExpressAddressModel())
        }
    }

    @Composable
    override fun View() {
        // collectAsState recomposes this screen each time modelFlow emits a new model.
        val model by viewModel.modelFlow.collectAsState()
        View(model)
    }

    @Composable
    private fun View(model: AddExpressAddressModel) {
        // All content gets 16dp horizontal padding and scrolls vertically, so a long form stays
        // reachable when the keyboard is open.
        ColumnScaffold(
            topBar = {
                AppBar(
                    localizeR(R.string.valsarex_express_address_add_title),
                    onBackClick = AddExpressAddressFragmentViewClosure2x1(this@AddExpressAddressFragment)
                )
            },
            paddingValues = PaddingValues(horizontal = 16.dp),
            enableVerticalScroll = true,
            content = AddExpressAddressFragmentViewClosure3(model, this)
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    internal fun Dropdown(modifier: Modifier, model: DropdownModel, label: String) {
        // The remembered handler below always forwards to the latest callback of the model
        val onExpandedChangeState = remember {
            // This initial lambda is only a placeholder, because the assignment two lines down
            // replaces it on every composition before the menu box can call it.
            mutableStateOf<(Boolean) -> Unit>(AddExpressAddressFragmentDropdownOnExpandedChangeClosure2x1)
        }
        var onExpandedChange by onExpandedChangeState
        onExpandedChange = model.onExpandedChange
        // The handler is remembered once and given the state holder rather than the current
        // callback, so the menu box gets the same lambda instance across recompositions.
        ExposedDropdownMenuBox(
            expanded = model.expanded,
            onExpandedChange = remember { AddExpressAddressFragmentDropdownClosure1x1(onExpandedChangeState) },
            modifier = modifier,
            content = AddExpressAddressFragmentDropdownClosure2(model, this, label)
        )
    }

    @Composable
    internal fun HintedTextField(modifier: Modifier = Modifier, model: DropdownModel, label: String) {
        // The Box lets the spinner draw on top of the text field's end instead of taking its own
        // row.
        Box(modifier = modifier) {
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth().autoBringInfoViewRequest(),
                label = label,
                value = model.value,
                onValueChange = model.onValueChange,
                valid = model.valid
            )
            // The spinner shows only while model.loading is true. With size 36dp and 12dp of top
            // and end padding, the ring draws at 24 by 24dp, inset from the field's corner.
            if (model.loading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(36.dp)
                        .padding(top = 12.dp, end = 12.dp)
                        .align(Alignment.CenterEnd)
                )
            }
            // Resolves to this class's three-argument DropdownMenu, so an empty item list shows no
            // menu.
            DropdownMenu(model.expanded, model.items, AddExpressAddressFragmentHintedTextFieldClosure1x1(model))
        }
    }

    @Composable
    internal fun OutlinedTextField(
        modifier: Modifier = Modifier,
        readOnly: Boolean = false,
        label: String,
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        valid: Boolean,
        trailingIcon: @Composable (() -> Unit)? = null,
        enabled: Boolean = true
    ) {
        // The label is wrapped in a composable, and valid is inverted into isError, so valid =
        // false draws the error style.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = MaterialTheme.typography.body2,
            label = AddExpressAddressFragmentOutlinedTextFieldClosure(label),
            trailingIcon = trailingIcon,
            isError = !valid,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
        )
    }

    @Composable
    internal fun DropdownMenu(expanded: Boolean, items: List<DropdownItemModel>, dismiss: () -> Unit) {
        // With no items nothing is emitted, even when expanded is true, so no empty popup appears.
        if (items.isEmpty()) return
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = dismiss,
            properties = PopupProperties(focusable = false),
            content = AddExpressAddressFragmentDropdownMenuClosure2(items)
        )
    }
}
