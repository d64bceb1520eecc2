package ua.com.garralor.common.client.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A spinner over the screen that the user can't dismiss while a request runs. */
class LoadingDialogFragment : DialogFragment() {

    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { addView(ProgressBar(inflater.context)) }

    /** Shows it unless it is already on screen. */
    fun show(manager: FragmentManager) {
        if (!isAdded) show(manager, "LoadingDialogFragment")
    }
}
