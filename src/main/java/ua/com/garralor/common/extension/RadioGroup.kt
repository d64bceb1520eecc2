package ua.com.garralor.common.extension

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children

/**
 * Calls [block] with the id of the radio button the user taps; checking a button from code
 * (isChecked = true) does not call it.
 */
fun RadioGroup.setOnUserCheckedChangeListener(block: (RadioGroup, Int) -> Unit) {
    children.filterIsInstance<RadioButton>().forEach { button ->
        button.setOnClickListener { block(this, button.id) }
    }
}
