/*
 * Builds the add-address form as a composable lambda with a ColumnScope receiver, closing over one
 * model snapshot and the fragment that supplies the Dropdown, HintedTextField and
 * OutlinedTextField helpers. From top to bottom it draws an illustration, a centered hint, the
 * city dropdown, the street and house field, the apartment field and the save button, separated by
 * fixed spacers. The receiver allows align on the image and the weight(1f) spacer, which takes up
 * leftover height so the button sits at the bottom. The button shows model.saving as loading and
 * calls model.save, which may be null.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

// Column content of the add-address screen: city, street/house and apartment fields plus the save button.
internal fun AddExpressAddressFragmentViewClosure3(
    model: AddExpressAddressModel,
    fragment: AddExpressAddressFragment): @Composable ColumnScope.() -> Unit = {

    Image(
        painter = painterResource(id = R.drawable.mc_express_address_add),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(
                top = 32.dp,
                bottom = 42.dp))
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        // Medium content alpha from the enclosing provider dims only this hint text; the fields
        // below sit outside the provider and keep the default alpha. The text is localized through
        // localizeR from its string resource id.
        Text(text = localizeR(R.string.valsarex_express_address_add_hint),
            style = MaterialTheme.typography.subtitle2,
            textAlign = TextAlign.Center)
    }
    Spacer(
        modifier = Modifier.height(24.dp))

    fragment.Dropdown(
        modifier = Modifier
            .fillMaxWidth(),
        model = model.city,
        label = localizeR(R.string.valsarex_express_address_add_city_hint))
    Spacer(
        modifier = Modifier.height(16.dp))

    fragment.HintedTextField(
        modifier = Modifier
            .fillMaxWidth(),
        model = model.streetHouse,
        hint = localizeR(R.string.valsarex_express_address_add_street_house_hint))

    Spacer(
        modifier = Modifier.height(16.dp))
    fragment.OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth(),
        value = model.apartment.value,
        onValueChange = model.apartment.onValueChange,
        valid = model.apartment.valid,
        label = localizeR(R.string.valsarex_express_address_add_apartment_hint))

    Spacer(
        modifier = Modifier.height(24.dp))
    Spacer(
        modifier = Modifier.weight(1f))
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = 20.dp),
        loading = model.saving,
        text = localizeR(R.string.valsarex_epxress_address_add_save),
        onClick = model.save)
}
