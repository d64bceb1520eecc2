package ua.com.garralor.valsarex.ui.checkout.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.Icon

/** One selectable method row: radio, icon, title and subtitle, then the row's own details. */
@Composable
fun CheckoutMethod(model: CheckoutMethodModel, content: @Composable ColumnScope.() -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = model.enabled, onClick = model.onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        RadioButton(selected = model.selected, onClick = model.onClick, enabled = model.enabled)
        if (model.iconId != 0) Icon(model.iconId, Modifier.padding(top = 12.dp).size(24.dp))
        Column(Modifier.padding(start = 12.dp, top = 12.dp)) {
            Text(model.title, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            model.subtitle?.let { Text(it, fontSize = 14.sp) }
            content()
        }
    }
}

/** A block of methods under its title: the city to change, progress, a problem, the rows and the "not selected" error. */
@Composable
fun <M : CheckoutMethodModel> CheckoutMethods(title: String, model: CheckoutMethodsModel<M>, item: @Composable (M) -> Unit) {
    Surface(Modifier.padding(top = 12.dp)) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(title, Modifier.padding(horizontal = 16.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            model.city?.let { TextButton(onClick = it.onClick, Modifier.padding(horizontal = 4.dp)) { Text(it.text) } }
            if (model.loading) CircularProgressIndicator(Modifier.padding(16.dp))
            model.problem?.let { problem ->
                Column(Modifier.padding(horizontal = 16.dp)) {
                    problem.title?.let { Text(it, fontWeight = FontWeight.Medium) }
                    Text(problem.message)
                    problem.action?.let { TextButton(onClick = it.onClick) { Text(it.text) } }
                }
            }
            model.list.forEach { item(it) }
            model.tooltip?.let { Text(it.text, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        }
    }
}

/** A titled section; a collapsable one starts collapsed and opens on a tap of its title. */
@Composable
fun Collapsible(title: String, collapsable: Boolean = true, content: @Composable () -> Unit) {
    if (collapsable) {
        Collapser(title = title, isCollapsed = true, content = content)
    } else {
        Column {
            Text(title, Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 8.dp), fontSize = 16.sp)
            content()
        }
    }
}
