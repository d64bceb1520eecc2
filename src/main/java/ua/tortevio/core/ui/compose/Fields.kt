package ua.tortevio.core.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A check box with its text; a tap on either toggles it. */
@Composable
fun Checkbox(model: CheckboxModel, modifier: Modifier = Modifier) = Row(
    modifier.clickable { model.onCheckedChanged(!model.checked) },
    verticalAlignment = Alignment.CenterVertically,
) {
    androidx.compose.material3.Checkbox(checked = model.checked, onCheckedChange = model.onCheckedChanged)
    Text(model.text)
}

/** A radio button with its text; a tap on either selects it. */
@Composable
fun RadioButton(model: RadioButtonModel, modifier: Modifier = Modifier) = Row(
    modifier.clickable(onClick = model.onSelected),
    verticalAlignment = Alignment.CenterVertically,
) {
    androidx.compose.material3.RadioButton(selected = model.selected, onClick = model.onSelected)
    Text(model.text)
}

/** The selected item; a tap opens the list of items to pick another. */
@Composable
fun DropDownField(model: DropDownFieldModel, modifier: Modifier = Modifier) = Box(modifier) {
    var expanded by remember { mutableStateOf(false) }
    OutlinedTextField(value = model.selected, onValueChange = {}, modifier = Modifier.clickable { expanded = true }, enabled = false)
    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
        model.items.forEach { item ->
            DropdownMenuItem(text = { Text(item) }, onClick = {
                expanded = false
                model.onSelected(item)
            })
        }
    }
}
