/*
 * Shows CityModel rows in a RecyclerView, each with a name, an optional region and a pin whose
 * colors mark the selected city. ListAdapter diffs each submitted list with DIFF_CALLBACK. When a
 * row keeps its id but its fields change, it gets a Payload holding only those fields, and
 * onBindViewHolder routes that payload to CityViewHolder.onUpdate. Other rows go through bind for
 * a full redraw. Clicking a fully bound row passes its model to onItemClick, and placeholder rows
 * have no click listener.
 */
package ua.com.garralor.valsarex.ui.cities

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.valsarex.R
import ua.com.garralor.common.R as CommonR

/**
 * onItemClick is handed to every view holder this adapter creates and is called with the model the
 * row was bound to.
 */
class CityAdapter(
    private val onItemClick: (CityModel) -> Unit
) : ListAdapter<CityModel, CityAdapter.CityViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder =
        CityViewHolder(
            itemView = parent.inflate(R.layout.mc_city_search_item, false),
            onItemClick = onItemClick
        )

    /**
     * Each Payload in the list is applied in order on top of the row as it stands, and payload
     * objects of other types are ignored. With no payloads the super call ends in the two-argument
     * overload below, which redraws the whole row.
     */
    override fun onBindViewHolder(
        holder: CityViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) payloads.forEach {
            if (it is Payload) holder.onUpdate(it)
        } else super.onBindViewHolder(holder, position, payloads)
    }
    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CityViewHolder(
        itemView: View,
        private val onItemClick: (CityModel) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        
        /**
         * Each view is looked up once per holder, on first use. LazyThreadSafetyMode.NONE skips
         * locking, so these must only be touched from the binding thread, which for RecyclerView
         * is the main thread.
         */
        private val cityName by lazy(LazyThreadSafetyMode.NONE) {
            itemView.findViewById<TextView>(R.id.cityNameTv)
        }
        private val cityRegion by lazy(LazyThreadSafetyMode.NONE) {
            itemView.findViewById<TextView>(R.id.cityRegionTv)
        }
        private val pin by lazy(LazyThreadSafetyMode.NONE) {
            itemView.findViewById<ImageView>(R.id.pinIv)
        }

        /**
         * A null model draws a placeholder row instead of data.
         */
        fun bind(cityModel: CityModel?) {
            if (cityModel == null) bindPlaceHolder() else bindView(cityModel)
        }

        /**
         * Gives both text views the semilight background and empty text and removes the click
         * listener, so a recycled row shows no earlier city and does nothing when tapped.
         */
        private fun bindPlaceHolder() {
            val placeHolderColor =
                ContextCompat.getColor(itemView.context, CommonR.color.semilight)
            cityName.setBackgroundColor(placeHolderColor)
            cityRegion.setBackgroundColor(placeHolderColor)
            cityName.text = ""
            cityRegion.text = ""
            itemView.setOnClickListener(null)
        }

        /**
         * Selection picks the palette: red text and a red-tinted pin when selected, otherwise a
         * dark name, a strong region and a dark-tinted pin. Each branch sets every color, so a
         * recycled holder never keeps the previous row's look.
         */
        private fun bindView(cityModel: CityModel) {
            if (cityModel.selected) {
                val red = ContextCompat.getColor(itemView.context, CommonR.color.red)
                cityName.setTextColor(red)
                cityRegion.setTextColor(red)
                pin.setImageResource(R.drawable.ic_pin_red)
                ImageViewCompat.setImageTintList(
                    pin,
                    ContextCompat.getColorStateList(
                        itemView.context,
                        CommonR.color.red
                    )
                )
            } else {
                cityName.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        CommonR.color.dark
                    )
                )
                cityRegion.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        CommonR.color.strong
                    )
                )
                pin.setImageResource(CommonR.drawable.ic_pin)
                ImageViewCompat.setImageTintList(
                    pin,
                    ContextCompat.getColorStateList(
                        itemView.context,
                        CommonR.color.dark
                    )
                )
            }

            // Clears the background that bindPlaceHolder may have left on a recycled holder.
            cityName.background = null
            cityRegion.background = null
            cityName.text = cityModel.title
            cityRegion.text = cityModel.area
            // A blank area such as "" or "  " hides the region line with GONE, so it takes no
            // space.
            cityRegion.visibility = if (cityModel.area.isNotBlank()) View.VISIBLE else View.GONE
            itemView.setOnClickListener {
                onItemClick(cityModel)
            }
        }

        /**
         * Applies only the non-null fields of a payload and leaves the rest of the row as it was.
         * For example, Payload(title = null, regionName = null, isSelected = true) turns the row
         * red without touching either text. The colors repeat those in bindView, so both paths
         * give the same look.
         */
        fun onUpdate(payload: Payload) {
            with(payload) {
                isSelected?.let { isSelected ->
                    if (isSelected) {
                        val red = ContextCompat.getColor(itemView.context, CommonR.color.red)
                        cityName.setTextColor(red)
                        cityRegion.setTextColor(red)
                        pin.setImageResource(R.drawable.ic_pin_red)
                        ImageViewCompat.setImageTintList(
                            pin,
                            ContextCompat.getColorStateList(
                                itemView.context,
                                CommonR.color.red
                            )
                        )
                    } else {
                        cityName.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                CommonR.color.dark
                            )
                        )
                        cityRegion.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                CommonR.color.strong
                            )
                        )
                        pin.setImageResource(CommonR.drawable.ic_pin)
                        ImageViewCompat.setImageTintList(
                            pin,
                            ContextCompat.getColorStateList(
                                itemView.context,
                                CommonR.color.dark
                            )
                        )
                    }
                }
                regionName?.let {
                    cityRegion.text = it
                    cityRegion.visibility = if (it.isNotBlank()) View.VISIBLE else View.GONE
                }
                title?.let {
                    cityName.text = it
                }
            }
        }
    }

    /**
     * A null field means that field is unchanged, so a Payload with all three fields null leaves
     * the row untouched.
     */
    data class Payload(
        val title: String?,
        val regionName: String?,
        val isSelected: Boolean?
    )

    companion object {
        /**
         * Built on first access, when the first CityAdapter is constructed, and shared by every
         * instance after that.
         */
        val DIFF_CALLBACK by lazy(LazyThreadSafetyMode.NONE) {
            object : DiffUtil.ItemCallback<CityModel>() {
                /**
                 * Rows are matched by id only. A city whose title or selection changes keeps its
                 * row and gets a change payload instead of being removed and inserted.
                 */
                override fun areItemsTheSame(oldItem: CityModel, newItem: CityModel): Boolean =
                    oldItem.id == newItem.id

                /**
                 * Data class equality compares id, title, area and selected. DiffUtil asks for a
                 * payload only when this returns false for items that share an id.
                 */
                override fun areContentsTheSame(
                    oldItem: CityModel,
                    newItem: CityModel
                ): Boolean = oldItem.equals(newItem)

                // Only the fields that changed are set; unchanged ones stay null.
                override fun getChangePayload(
                    oldItem: CityModel,
                    newItem: CityModel
                ): Any? = Payload(
                    title = if (oldItem.title != newItem.title) newItem.title else null,
                    regionName = if (oldItem.area != newItem.area) newItem.area else null,
                    isSelected = if (oldItem.selected != newItem.selected) newItem.selected else null
                )
            }
        }
    }
}
