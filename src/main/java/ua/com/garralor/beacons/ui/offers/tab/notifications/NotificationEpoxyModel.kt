/*
 * Epoxy row model that fills an inflated binding with one notification's title and message, loads
 * its image with the app logo drawable passed to load, and sends whole-row clicks to the supplied
 * callback.
 */
package ua.com.garralor.beacons.ui.offers.tab.notifications

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsNotificationItemBinding
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load

@EpoxyModelClass(layout = R.layout.beacons_notification_item)
abstract class NotificationEpoxyModel : EModel<BeaconsNotificationItemBinding>(BeaconsNotificationItemBinding::inflate) {

    /**
     * Both attributes must be set before bind, since reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var item: NotificationUiModel

    @EpoxyAttribute
    lateinit var onItemClick: (item: NotificationUiModel) -> Unit

    override fun bind(view: View) {
        val binding = view.getBinding()
        with(binding) {
            titleTv.text = item.title
            messageTv.text = item.message

            imageIv.load(item.image, ua.com.garralor.common.R.drawable.ic_app_logo)
            // The listener is replaced on every bind, and it reads the model's current item when
            // clicked.
            root.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
