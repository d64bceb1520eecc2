/*
 * Builds navigation actions to the categories and search destinations, each carrying a list id.
 * Callers reach them only through the companion factories, which return the private data classes
 * typed as NavDirections.
 */
package ua.com.garralor.planner

import android.os.Bundle
import androidx.navigation.NavDirections

public class PlannerAddTagNavigationDirections private constructor() {
  private data class ToCategories(
    private val listId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toCategories

    /**
     * A new Bundle is built on every read, holding the id under the key listId.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("listId", this.listId)
        return result
      }
  }

  private data class ToSearch(
    private val listId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toSearch

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("listId", this.listId)
        return result
      }
  }

  public companion object {
    public fun toCategories(listId: String): NavDirections = ToCategories(listId)

    public fun toSearch(listId: String): NavDirections = ToSearch(listId)
  }
}
