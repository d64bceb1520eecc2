/*
 * Provides RecyclerView, Double and EditText extensions used by the planner screens. The two
 * EditText helpers do the same setup with different masks. Each attaches a
 * MaskedTextChangedListener as a text watcher. Each then builds an OnFocusChangeListenerSet around
 * the field and that listener, adds decimal focus listeners to it, and installs the set as the
 * field's focus listener.
 */
package ua.com.garralor.planner.repo

import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.text.DecimalFormat
import java.util.Objects
import ua.com.garralor.planner.R
import ua.com.garralor.planner.ui.edit.planneritem.listeners.CurrencyOnFocusChangeListener
import ua.com.garralor.planner.ui.edit.planneritem.listeners.DecimalOnFocusChangeListener
import ua.com.garralor.planner.ui.edit.planneritem.listeners.OnFocusChangeListenerSet

/**
 * A VERTICAL decoration draws horizontal lines between the rows of a vertical list; if the
 * drawable cannot be loaded, the decoration keeps its default divider.
 */
fun RecyclerView.addHorizontalItemDivider(@DrawableRes drawableResId: Int) {
    val dividerItemDecoration = DividerItemDecoration(this.context,
        DividerItemDecoration.VERTICAL)
    ContextCompat.getDrawable(this.context, drawableResId)?.apply {
        dividerItemDecoration.setDrawable(this)
    }
    this.addItemDecoration(dividerItemDecoration)
}

/**
 * Zero gives defValue, and a whole number such as 3.0 gives "3". A fraction such as 2.5 goes
 * through formatter. A value outside the Int range fails the whole-number check, so the formatter
 * handles it.
 */
fun Double.getFormattedDecimal(formatter: DecimalFormat, defValue: String = ""): String {
    val int = toInt()
    return if (this == 0.0) {
        defValue
    } else if (this == int.toDouble()){
        int.toString()
    } else {
        formatter.format(this)
    }
}

//todo init in dependencies
fun EditText.initCurrencyInputFormatter(): OnFocusChangeListenerSet {
    // The mask allows at most five digits before the comma and two after it.
    val formatter = MaskedTextChangedListener(
        "[09999],[99]",
        true,
        this,
        null,
        null
    )
    this.addTextChangedListener(formatter)
    return OnFocusChangeListenerSet(this, formatter).apply {
        addFocusChangeListener(
            DecimalOnFocusChangeListener(
                "####0.00"
            )
        )
        addFocusChangeListener(
            CurrencyOnFocusChangeListener(
                Objects.requireNonNull(resources.getString(R.string.base_currency))
            )
        )
        // Installing the set last replaces any focus listener the field already had; the quantity
        // variant follows the same order.
        this@initCurrencyInputFormatter.onFocusChangeListener = this
    }
}

//todo init in dependencies
fun EditText.initQuantityInputFormatter(): OnFocusChangeListenerSet {
    val formatter = MaskedTextChangedListener(
        "[099],[999]",
        true,
        this,
        null,
        null
    )
    this.addTextChangedListener(formatter)
    return OnFocusChangeListenerSet(this, formatter).apply {
        // Unlike the currency variant, the mask listener is itself added as a focus listener here.
        addFocusChangeListener(formatter)
        addFocusChangeListener(
            DecimalOnFocusChangeListener(
                "##0.###",
                "1"
            )
        )
        this@initQuantityInputFormatter.onFocusChangeListener = this
    }
}
