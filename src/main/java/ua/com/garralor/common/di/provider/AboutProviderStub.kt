/*
 * A no-op AboutProvider: every fragment getter returns null and goToMain does nothing, so callers
 * must cope with missing fragments.
 */
package ua.com.garralor.common.di.provider

import android.content.Context
import androidx.fragment.app.Fragment

object AboutProviderStub: AboutProvider {
    override fun getFaqMenuItemFragment(): Fragment? = null
    override fun getContactsMenuItemFragment(): Fragment? = null
    override fun getInfoMenuItemFragment(): Fragment? = null
    override fun goToMain(context: Context, activeTab: AboutTab) { }
}
