/*
 * A frame whose only content is the loading layout, added once at construction; it has no state or
 * methods of its own.
 */
package ua.com.garralor.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.inflate

class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        inflate(R.layout.common_loading, true)
    }

}
