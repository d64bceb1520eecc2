/*
 * A tab page whose Instagram, Facebook and YouTube icons each open that network's page. Each click
 * handler builds a VIEW intent and passes it to launchSafely, which starts the activity and
 * swallows the runtime failure if it cannot. For Facebook, the intent is chosen by checking
 * whether the Facebook app is installed and enabled.
 */
package ua.com.garralor.about.ui.page

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View

import ua.com.garralor.about.R
import ua.com.garralor.about.databinding.AboutDescriptionBinding
import ua.com.garralor.common.client.BaseFragment

internal class DescriptionFragment : BaseFragment<AboutDescriptionBinding>(AboutDescriptionBinding::inflate), TitledComponent {

    override val titleId: Int get() = R.string.about_description_title

    override fun setUpView() {
        binding.aboutInstagramNetworkIv.setOnClickListener(::onInstagramClicked)
        binding.aboutFacebookNetworkIv.setOnClickListener(::onFacebookClicked)
        binding.aboutYouTubeNetworkIv.setOnClickListener(::onYoutubeClicked)
    }

    private fun onFacebookClicked(view: View) {
        launchSafely(getFacebookIntent())
    }

    private fun onInstagramClicked(view: View) {
        launchSafely(getInstagramIntent())
    }

    private fun onYoutubeClicked(view: View) {
        launchSafely(getYoutubeIntent())
    }

    // Opens the page in the Facebook app when it is installed and enabled, otherwise in the browser.
    private fun getFacebookIntent(): Intent {
        var intent: Intent
        val page = "https://www.facebook.com/example.store/"
        try {
            val packageManager = context?.packageManager
            // getApplicationInfo throws NameNotFoundException when the package is absent, which
            // the catch turns into the browser intent; a null context also falls back to the
            // browser.
            val applicationInfo = packageManager?.getApplicationInfo("com.facebook.katana", 0)
            if (applicationInfo != null && applicationInfo.enabled) {
                // The page URL goes into the app's own scheme so the Facebook app opens it instead
                // of the browser.
                intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$page"))
            } else {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(page))
            }
        } catch (error: PackageManager.NameNotFoundException) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(page))
        }
        return intent
    }

    private fun getInstagramIntent(): Intent {
        val instagramUrlApp = "http://instagram.com/examplestore/"
        return Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrlApp))
    }

    private fun getYoutubeIntent(): Intent {
        val instagramUrlApp = "https://www.youtube.com/channel/UCexamplestorechannel000/videos?sort=dd&shelf_id=0&view=0"
        return Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrlApp))
    }

    private fun launchSafely(intent: Intent) {
        try {
            // ActivityNotFoundException, raised when no app handles the intent, is a
            // RuntimeException, so an unhandled link leaves the tap without effect.
            startActivity(intent)
        } catch (error: RuntimeException) {
            // ignored
        }
    }

    companion object {
        fun new() = DescriptionFragment()
    }
}
