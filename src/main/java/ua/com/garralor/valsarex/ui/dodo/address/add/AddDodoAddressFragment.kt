/*
 * Renders a screen for adding an address tied to a shop id from the navigation arguments, drawn in
 * Compose from one model that the view model publishes as a state flow. View collects that flow
 * and passes each snapshot to a private View overload, so every field, progress indicator and the
 * save button take their values and callbacks from the model alone. setUpObservers subscribes to
 * three other view model flows: navigation events, a cities-loading error shown in a confirm
 * dialog, and general error messages. DropdownTextField is reused for the city and street-house
 * fields, with a loading spinner, an optional hint and a menu of items.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.compose.theme.Book
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R as commonR
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.dodo.address.shared.CourrierCommentField
import ua.com.garralor.valsarex.ui.dodo.address.shared.OutlinedTextField

/**
 * The opt-in is needed because ExposedDropdownMenuBox and ExposedDropdownMenuDefaults are marked
 * experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
class AddDodoAddressFragment : ComposeFragment() {
    private val args: AddDodoAddressFragmentArgs by navArgs()
    /**
     * Koin builds the view model with args.shopId as its parameter, so the navigation arguments
     * must be present on first access of viewModel.
     */
    private val viewModel by viewModel<AddDodoAddressViewModel> { parametersOf(args.shopId) }
    /**
     * Resolved by the LOCALIZE qualifier, not by the Localize type alone.
     */
    override val localize: Localize by inject(LOCALIZE)

    override fun setUpObservers() {
        // Back is the only navigation case handled here, and it leads to navBack.
        observe(viewModel.navFlow) {
            when (it) {
                is AddDodoAddressNav.Back -> navBack()
            }
        }
        // The dialog has no title, only the cities error text and an OK button, whose action is
        // the closure instance that holds this fragment.
        observe(viewModel.citiesErrorFlow) {
            requireContext().showConfirmDialog(
                title = null,
                desc = getString(R.string.mc_dodo_add_address_cities_error),
                confirmButtonDesc = commonR.string.common_dialog_action_ok,
                confirmAction = AddDodoAddressFragmentSetUpObserversClosure2x1(this@AddDodoAddressFragment)
            )
        }
        // Each errorFlow emission is shown on its own through showMessage.
        observe(viewModel.errorFlow) { showMessage(it) }
    }

    @Composable
    override fun View() {
        // collectAsState recomposes this screen on each modelFlow emission, and model.value is
        // read here so the overload gets a plain snapshot.
        val model = viewModel.modelFlow.collectAsState()
        View(model = model.value)
    }

    @Composable
    private fun View(model: AddDodoAddressModel) {
        ColumnScaffold(
            topBar = {
                TopAppBar(
                    title = R.string.mc_dodo_address_add_title.localizeR(),
                    onNavigationClick = remember(this) { AddDodoAddressFragmentViewClosure2x1x1(this) }
                )
            },
            contentPadding = PaddingValues(horizontal = 16.dp),
            scrollable = true,
        ) {
            Image(
                painter = painterResource(R.drawable.mc_dodo_add_address),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 32.dp, bottom = 42.dp)
            )
            Text(
                text = R.string.mc_dodo_add_address_prompt.localizeR(),
                color = strongColor,
                fontWeight = FontWeight.Book
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Only the city field is enabled, and its trailing arrow follows model.city.expanded.
            DropdownTextField(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.valsarex_dodo_address_add_city_label.localizeR(),
                model = model.city,
                enabled = true,
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = model.city.expanded)
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The street-house field reuses the dropdown but is disabled and has no trailing icon.
            DropdownTextField(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.mc_dodo_add_address_street_house_label.localizeR(),
                model = model.streetHouse,
                enabled = false
            )
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                label = R.string.mc_dodo_address_apartment_label.localizeR(),
                value = model.apartment
            )
            Spacer(modifier = Modifier.height(16.dp))
            CourrierCommentField(
                modifier = Modifier.fillMaxWidth(),
                model = model.courrierComment
            )
            Spacer(modifier = Modifier.height(24.dp))
            // After the fixed 24dp gap, the weighted spacer takes any leftover height, which
            // pushes the button down when the content is shorter than the column.
            Spacer(modifier = Modifier.weight(1f))
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                inProgress = model.saving,
                text = R.string.valsarex_dodo_address_add_save.localizeR(),
                onClick = model.save ?: {},
                enabled = model.save != null,
            )
        }
    }

    @Composable
    private fun DropdownTextField(
        modifier: Modifier = Modifier,
        label: String,
        model: DropdownTextFieldModel,
        enabled: Boolean,
        trailingIcon: @Composable (() -> Unit)? = null
    ) {
        // Holds the latest callback so the remembered onExpandedChange lambda always calls it
        var click by remember { mutableStateOf<(Boolean) -> Unit>({}) }
        // Assigned on every recomposition, so click always points at the callback of the newest
        // model, even though the lambda below is created once.
        click = model.onExpandedChange
        // The expanded state lives only in the model. A tap only reports the requested state
        // through click, and the menu changes only when a new model arrives.
        ExposedDropdownMenuBox(
            expanded = model.expanded,
            onExpandedChange = { click(it) },
            modifier = modifier
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(contentAlignment = Alignment.TopStart) {
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .menuAnchor(type = ExposedDropdownMenuAnchorType.PrimaryNotEditable),
                        label = label,
                        value = model,
                        trailingIcon = trailingIcon,
                        enabled = enabled,
                    )
                    // While loading, the spinner is drawn over the right end of the field inside
                    // the Box. The field stays visible underneath.
                    if (model.loading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(36.dp)
                                .padding(top = 12.dp, end = 12.dp)
                                .align(Alignment.CenterEnd)
                        )
                    }
                }
                // A hint shows below the field only when it is non-null and non-empty, so an empty
                // string is treated the same as no hint.
                model.hint?.let {
                    if (it.isNotEmpty()) {
                        Text(
                            text = it,
                            modifier = Modifier.padding(start = 16.dp),
                            color = strongColor,
                            fontSize = 12.sp
                        )
                    }
                }
            }
            // With an empty item list the menu is not built at all, so nothing drops down even
            // when expanded is true.
            if (model.items.isNotEmpty()) {
                ExposedDropdownMenu(
                    expanded = model.expanded,
                    onDismissRequest = { model.onExpandedChange(false) }
                ) {
                    model.items.forEachIndexed { _, item ->
                        DropdownMenuItem(
                            text = {
                                Column(
                                    modifier = Modifier.padding(vertical = 4.dp),
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    // Each item shows its text at 16sp, with an optional second
                                    // line for its hint that follows the same non-null, non-empty
                                    // rule.
                                    Text(text = item.text, fontSize = 16.sp)
                                    item.hint?.let {
                                        if (it.isNotEmpty()) {
                                            Text(
                                                text = it,
                                                color = strongColor,
                                                fontSize = 14.sp
                                            )
                                        }
                                    }
                                }
                            },
                            onClick = item.onClick)
                    }
                }
            }
        }
    }
}
