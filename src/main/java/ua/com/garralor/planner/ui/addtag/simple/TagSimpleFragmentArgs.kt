/*
 * Holds the required listId navigation argument and rebuilds it from a Bundle, throwing
 * IllegalArgumentException when the key is missing or maps to null.
 */
package ua.com.garralor.planner.ui.addtag.simple

import android.os.Bundle
import androidx.navigation.NavArgs

data class TagSimpleFragmentArgs(
    val listId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): TagSimpleFragmentArgs {
            // The class loader is set on the bundle before its value is read.
            __bundle.setClassLoader(TagSimpleFragmentArgs::class.java.classLoader)
            val __listId : String?
            if (__bundle.containsKey("listId")) {
                __listId = __bundle.getString("listId")
                if (__listId == null) {
                    throw IllegalArgumentException("Argument \"listId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue")
            }
            return TagSimpleFragmentArgs(__listId)
        }
    }
}
