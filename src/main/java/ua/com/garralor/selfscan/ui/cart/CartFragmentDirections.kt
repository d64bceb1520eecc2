/*
 * Builds the navigation directions for leaving the cart screen: an argument-free action that
 * returns to scanning, and a finish action whose argument bundle carries the endShop flag.
 * ToFinishScan compares, hashes and prints using that one flag only.
 */
package ua.com.garralor.selfscan.ui.cart

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.com.garralor.selfscan.R

abstract class CartFragmentDirections {
	class ToFinishScan(private val endShop: Boolean) : NavDirections {
		override val actionId: Int = R.id.toFinishScan
		
		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putBoolean("endShop", this.endShop)
				return result
			}
		
		public override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ToFinishScan) return false
			
			if (endShop != other.endShop) return false
			return true
		}
		
		public override fun hashCode(): Int {
			return endShop.hashCode()
		}
		
		public override fun toString(): String {
			return "ToFinishScan(endShop=$endShop)"
		}
	}
	
	companion object {
		public fun toStartScan(): NavDirections =
			ActionOnlyNavDirections(R.id.toStartScan)
		
		/**
		 * When callers leave out endShop, the finish action carries true.
		 */
		public fun toFinishScan(endShop: Boolean = true): NavDirections = ToFinishScan(endShop)
	}
}
