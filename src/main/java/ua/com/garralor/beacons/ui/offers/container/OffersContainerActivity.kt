/*
 * Shows the beacons main page fragment inside this activity's single container, and a companion
 * helper starts the activity with a plain intent.
 */
package ua.com.garralor.beacons.ui.offers.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.ui.main.BeaconsMainPageFragment
import ua.com.garralor.common.extension.replace

internal class OffersContainerActivity : AppCompatActivity(R.layout.beacons_offers_container_activity) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OffersContainerActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every create, even when savedInstanceState is non-null, passing a new fragment
        // and the container id from the constructor's layout.
        replace(BeaconsMainPageFragment.new(), R.id.beaconsModuleContainer)
    }


}
