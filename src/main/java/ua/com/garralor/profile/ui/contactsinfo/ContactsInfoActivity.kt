/*
 * Fills one container with contact and information sections supplied by separate injected
 * providers. The providers are resolved lazily, when setUpView first asks them for fragments. A
 * provider that returns null simply leaves its section out.
 */
package ua.com.garralor.profile.ui.contactsinfo

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R.drawable
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.di.provider.AboutProvider
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.CiamFeedbackProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfileContactsInfoBinding
import ua.com.garralor.profile.di.LOCALIZE

class ContactsInfoActivity : BaseActivity<ProfileContactsInfoBinding>(
    ProfileContactsInfoBinding::inflate
) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ContactsInfoActivity::class.java))
        }
    }

    private val localize: Localize by inject(
        LOCALIZE
    )
    private val loyaltyProvider by inject<LoyaltyProvider>()
    private val aboutProvider by inject<AboutProvider>()
    private val authProvider by inject<AuthProvider>()
    private val ciamFeedbackProvider by inject<CiamFeedbackProvider>()

    override fun setUpView() {
        // Runs in lifecycleScope, so the appbar setup is cancelled if the activity is destroyed
        // before it completes.
        lifecycleScope.launch {
            binding.appbar.setUp(
                localize(R.string.profile_contacts_info_title),
                drawable.ic_home_black,
                onBackPressedDispatcher::onBackPressed,
            )
        }

        // The transaction is always built and the providers are always asked for fragments; only
        // the commit below is conditional.
        val transaction = supportFragmentManager.beginTransaction()

        // Null entries are dropped, and the remaining fragments are added to the same container in
        // this argument order.
        listOfNotNull(
            aboutProvider.getContactsMenuItemFragment(),
            ciamFeedbackProvider.getContactUsFragment(false),
            aboutProvider.getFaqMenuItemFragment(),
            aboutProvider.getInfoMenuItemFragment(),
            loyaltyProvider.getAboutLoyaltyProgramFragment(),
            authProvider.getUserAgreementFragment(),
        ).forEach {
            transaction.add(R.id.profileInfoWidgetsLl, it)
        }

        // Nothing is shown until this single commit runs; all sections appear together. Skipped on
        // recreation, when the restored fragments are already in the container.
        if (supportFragmentManager.findFragmentById(R.id.profileInfoWidgetsLl) == null) {
            transaction.commit()
        }
    }
}
