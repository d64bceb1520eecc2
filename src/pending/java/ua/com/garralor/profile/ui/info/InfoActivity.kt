/*
 * Shows the profile contact-info screen: a localized app bar with a back action, above a container
 * filled with menu fragments supplied by several injected providers. Fragments are added in the
 * listed order, and providers returning null are left out. All additions go into one transaction,
 * which is committed only when the container is still empty, so a recreated activity keeps the
 * fragments it restored.
 */
package ua.com.garralor.profile.ui.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.di.provider.AboutProvider
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.CiamFeedbackProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfileInfoBinding
import ua.com.garralor.profile.di.LOCALIZE

internal class InfoActivity :
    BaseActivity<ProfileInfoBinding>(ProfileInfoBinding::inflate) {
    
    companion object {
        /**
         * Starts the screen with a plain intent carrying no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, InfoActivity::class.java))
        }
    }
    
    private val localize by inject<Localize>(LOCALIZE)
    private val loyaltyProvider by inject<LoyaltyProvider>()
    private val aboutProvider by inject<AboutProvider>()
    private val authProvider by inject<AuthProvider>()
    private val ciamFeedbackProvider by inject<CiamFeedbackProvider>()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpView()
    }
    
    private fun setUpView() {
        // Runs in lifecycleScope, so the app bar setup is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            binding.appbar.setUp(
                title = localize(R.string.profile_menu_contact_info_title),
                icon = ua.com.garralor.common.R.drawable.ic_home_black,
                onLeftButtonClick = {
                    onBackPressed()
                }
            )
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // For example, if the contact-us fragment is null, the other five are added in this order.
        listOfNotNull(
            aboutProvider.contactsMenuItemFragment,
            ciamFeedbackProvider.getContactUsFragment(lightMode = false),
            aboutProvider.faqMenuItemFragment,
            aboutProvider.infoMenuItemFragment,
            loyaltyProvider.aboutLoyaltyProgramFragment,
            authProvider.userAgreementFragment,
        ).forEach {
            // Queued only; nothing reaches the container until commit.
            fragmentTransaction.add(R.id.profileInfoWidgetsLl, it)
        }
        // Skipped on recreation, when the restored fragments are already in the container.
        if (supportFragmentManager.findFragmentById(R.id.profileInfoWidgetsLl) == null) {
            // commit is asynchronous, so the fragments attach after this method returns.
            fragmentTransaction.commit()
        }
    }
    
}
