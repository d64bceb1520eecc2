package ua.com.garralor.common.extension

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ua.com.garralor.common.R

fun Int.dpToPx(): Int = dpToPx(this)

fun Float.dpToPx(): Float = dpToPx(this)

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat()).toInt()

@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun Context.spToPx(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

val ViewGroup.inflater: LayoutInflater get() = LayoutInflater.from(context)

fun Context.getInflater(): LayoutInflater = LayoutInflater.from(this)

fun View.getInflater(): LayoutInflater = LayoutInflater.from(context)

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    inflater.inflate(layoutId, this, attachToRoot)

/** Shows [text], or hides the view when it is null or empty. */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    isVisible = !text.isNullOrEmpty()
}

fun TextView.setTextColorRes(@ColorRes colorId: Int) = setTextColor(ContextCompat.getColor(context, colorId))

fun TextView.setStrikeThruText() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun Context.getColorCompat(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

fun Context.getDimension(@androidx.annotation.DimenRes dimenId: Int): Float = resources.getDimension(dimenId)

fun View.getColorCompat(@ColorRes colorId: Int): Int = context.getColorCompat(colorId)

fun View.setBackgroundColorRes(@ColorRes colorId: Int) = setBackgroundColor(getColorCompat(colorId))

fun View.setBackgroundRes(@DrawableRes drawableId: Int) = setBackgroundResource(drawableId)

fun Context.getDrawableCompat(@DrawableRes drawableId: Int): Drawable? = ContextCompat.getDrawable(this, drawableId)

fun View.getDrawableCompat(@DrawableRes drawableId: Int): Drawable? = context.getDrawableCompat(drawableId)

@JvmName("getDrawableCompatOf")
fun getDrawableCompat(context: Context, @DrawableRes drawableId: Int): Drawable? = context.getDrawableCompat(drawableId)

/** Clicks that come within [interval] ms of the last handled one are dropped. */
fun View.setDebounceOnClickListener(interval: Long = 500L, func: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= interval) {
            lastClick = now
            func(view)
        }
    }
}

/** Replaces the watcher set by the previous call; null only removes it. */
fun EditText.setOnTextChangeListener(watcher: TextWatcher?) {
    (getTag(R.id.text_change_listener) as? TextWatcher)?.let(::removeTextChangedListener)
    setTag(R.id.text_change_listener, watcher)
    watcher?.let(::addTextChangedListener)
}

fun EditText.setOnTextChangeListener(block: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = block(s?.toString().orEmpty())
})

fun Activity.hideKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.openKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

/** A short buzz, the feedback of a copy or a scan. */
fun Vibrator.beep() = vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))

/**
 * [listener] learns whether a change came from the user: a click reports byUser = true (after the
 * button has toggled); a change set from code reports false.
 */
fun CompoundButton.setOnCheckedChangeListener(listener: (button: CompoundButton, isChecked: Boolean, byUser: Boolean) -> Unit) {
    setOnCheckedChangeListener { button, isChecked -> if (!button.isPressed) listener(button, isChecked, false) }
    setOnClickListener { listener(this, isChecked, true) }
}

/** Sets the view's layout height in pixels. */
fun View.setHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}

/**
 * Keeps the parent (e.g. a swipe layout) from taking over a touch that starts on this view, so
 * the view's own click still fires.
 */
fun View.consumeParentTouchEvent() {
    setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN) view.parent?.requestDisallowInterceptTouchEvent(true)
        false
    }
}
