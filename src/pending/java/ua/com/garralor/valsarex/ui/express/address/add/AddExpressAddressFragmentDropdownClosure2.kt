/*
 * Draws the body of an exposed dropdown: a read-only outlined field showing the model's value and
 * validity, an optional loading spinner, and a menu of the model's items. All state is read from
 * DropdownModel on each composition. The fragment supplies the OutlinedTextField and DropdownMenu
 * composables, and the label string is passed straight to the field.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
internal class AddExpressAddressFragmentDropdownClosure2(
    private val model: DropdownModel,
    private val fragment: AddExpressAddressFragment,
    private val label: String,
) : @Composable ExposedDropdownMenuBoxScope.() -> Unit {
    @Composable
    override fun invoke(p1: ExposedDropdownMenuBoxScope) {
        // Box stacks its children, so the spinner overlays the field's end instead of sitting
        // below it.
        Box {
            // With readOnly the user cannot type, but onValueChange is still passed through, and
            // the trailing arrow follows model.expanded.
            fragment.OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                label = label,
                value = model.value,
                onValueChange = model.onValueChange,
                valid = model.valid,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(model.expanded) },
            )
            // Progress spinner shown over the end of the field while items load
            if (model.loading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(36.dp)
                        .padding(end = 12.dp, top = 12.dp)
                        .align(Alignment.CenterEnd),
                )
            }
            // Dismissing the menu reports false to the model, which decides whether expanded
            // actually changes.
            fragment.DropdownMenu(
                expanded = model.expanded,
                items = model.items,
                onDismissRequest = { model.onExpandedChange(false) },
            )
        }
    }
}
