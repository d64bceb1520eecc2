package ua.com.garralor.about

import android.content.Context
import androidx.fragment.app.Fragment
import ua.com.garralor.about.ui.ContainerActivity
import ua.com.garralor.about.ui.menuitem.ContactsMenuItemFragment
import ua.com.garralor.about.ui.menuitem.FaqMenuItemFragment
import ua.com.garralor.about.ui.menuitem.InfoMenuItemFragment
import ua.com.garralor.common.di.provider.AboutProvider
import ua.com.garralor.common.di.provider.AboutTab

class AboutProviderImpl : AboutProvider {
    override fun getFaqMenuItemFragment(): Fragment = FaqMenuItemFragment.new()
    override fun getContactsMenuItemFragment(): Fragment = ContactsMenuItemFragment.new()
    override fun getInfoMenuItemFragment(): Fragment = InfoMenuItemFragment.new()

    override fun goToMain(context: Context, activeTab: AboutTab) {
        // The pages (ContactsFragment switches the tab through it) live in ContainerActivity.
        context.startActivity(ContainerActivity.Intent(context, activeTab))
    }
}
