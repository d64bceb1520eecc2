/*
 * Lets other code fetch optional about-menu fragments, any of which may be null, and open the
 * about screen on a given tab.
 */
package ua.com.garralor.common.di.provider

import android.content.Context
import androidx.fragment.app.Fragment

interface AboutProvider {
    fun getFaqMenuItemFragment(): Fragment?
    fun getContactsMenuItemFragment(): Fragment?
    fun getInfoMenuItemFragment(): Fragment?
    fun goToMain(context: Context, activeTab: AboutTab)
}
