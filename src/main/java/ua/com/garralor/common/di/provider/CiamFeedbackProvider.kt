/*
 * Opens the feedback screen or supplies a contact fragment, with or without an icon.
 */
package ua.com.garralor.common.di.provider

import android.content.Context
import androidx.fragment.app.Fragment

interface CiamFeedbackProvider {
    fun goToFeedback(context: Context)
    fun getContactUsFragment(withIcon: Boolean): Fragment
}
