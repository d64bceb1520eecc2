/*
 * Shows a list of categories, each with an image and a switch, and keeps the CategorySettingsModel
 * objects in sync with those switches. The adapter owns a mutable list that the screen reads back
 * later. Switch taps change the model in place and report to StateChangeListener. swapSate sets
 * every item at once: it tells the listener first, then changes and redraws only the rows whose
 * state differs.
 */
package ua.com.garralor.beacons.ui.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.beacons.databinding.ViewCategoryItemBinding
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.sdk.CategorySettingsModel

class CategoriesSettingsAdapter(private val stateChangeListener: StateChangeListener) :
    RecyclerView.Adapter<CategoriesSettingsAdapter.ViewHolder>(){

   /**
    * Holds the models that are shown on screen; bind and swapSate change their isEnabled values in
    * place, so this list always reflects the current switch states.
    */
   val items = ArrayList<CategorySettingsModel>()

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesSettingsAdapter.ViewHolder {
      return ViewHolder(ViewCategoryItemBinding.inflate(parent.inflater, parent, false))
   }

   override fun getItemCount(): Int = items.size

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      holder.bind(items[position], stateChangeListener)
   }

   /**
    * The base implementation does a full bind, so the row is always redrawn from the model; update
    * runs only when the first payload is itself a Boolean.
    */
   override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any?>) {
      super.onBindViewHolder(holder, position, payloads)
      when {
         payloads.isNotEmpty() && payloads[0] is Boolean -> holder.update(payloads[0] as Boolean)
      }
   }

   /**
    * Replaces the whole list and redraws every row; an empty list clears the screen.
    */
   fun setItems(items: List<CategorySettingsModel>) {
      this.items.clear()
      this.items.addAll(items)
      notifyDataSetChanged()
   }

   /**
    * Tells the listener before any model changes; rows that already match isEnabled are neither
    * changed nor notified.
    */
   fun swapSate(isEnabled: Boolean){
      stateChangeListener.onAllStateChange(isEnabled)
      items.forEachIndexed { index, categorySettingsModel ->
         if(categorySettingsModel.isEnabled != isEnabled) {
            categorySettingsModel.isEnabled = isEnabled
            notifyItemChanged(index, listOf(isEnabled))
         }
      }
   }

   class ViewHolder(val binding: ViewCategoryItemBinding): RecyclerView.ViewHolder(binding.root) {
      fun bind(item: CategorySettingsModel, stateChangeListener: StateChangeListener){
         binding.categoryIv.load(item.imageUrl, R.drawable.ic_itemlist_category_default)
         binding.categorySw.text = item.name
         binding.categorySw.isChecked = item.isEnabled
         // Runs after the switch has toggled itself, so isChecked already holds the new state that
         // is copied into the model.
         binding.categorySw.setOnClickListener {
            item.isEnabled = binding.categorySw.isChecked
            item.isEnabled = binding.categorySw.isChecked
            stateChangeListener.onItemStateChange(item.isEnabled)
         }
      }

      /**
       * Sets only the switch, without rebinding the image, text or click listener.
       */
      fun update(isChecked: Boolean){
         binding.categorySw.isChecked = isChecked
      }
   }

   interface StateChangeListener {
      fun onItemStateChange(newState: Boolean)
      fun onAllStateChange(newState: Boolean)
   }
}
