/*
 * Builds the navigation actions that the offers list can fire: companion factories return either
 * argument-free ActionOnlyNavDirections, actions forwarded to ContainerNavGraphDirections, or
 * private data classes that pack their fields into a Bundle when the navigator reads arguments.
 */
package ua.com.garralor.valsarex.ui.offers.list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.product.list.ProductsType

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class OffersFragmentDirections private constructor() {
	/**
	 * As a data class, two ToCart values with equal screen and element compare equal, and each
	 * field is stored under a key spelled like its parameter.
	 */
	private data class ToCart(
		val fromScreen: Screen,
		val fromElement: Element

	) : NavDirections {
		override val actionId: Int = R.id.toCart

		@Suppress("UNCHECKED_CAST")
		override val arguments: Bundle
			get() = Bundle().apply {
				// The type check runs on every read of arguments; an enum Screen is Serializable,
				// so it takes the second branch, while a type that is neither only fails when
				// navigation reads the bundle, not at construction.
				if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
					putParcelable("fromScreen", this@ToCart.fromScreen as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
					putSerializable("fromScreen", this@ToCart.fromScreen as Serializable)
				} else {
					throw UnsupportedOperationException(Screen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
				if (Parcelable::class.java.isAssignableFrom(Element::class.java)) {
					putParcelable("fromElement", this@ToCart.fromElement as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(Element::class.java)) {
					putSerializable("fromElement", this@ToCart.fromElement as Serializable)
				} else {
					throw UnsupportedOperationException(Element::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			}
	}

	private data class ToProducts(
		val type: ProductsType

	) : NavDirections {
		override val actionId: Int = R.id.toProducts

		@Suppress("UNCHECKED_CAST")
		override val arguments: Bundle
			get() = Bundle().apply {
				// Follows the same order as ToCart, first Parcelable, then Serializable, otherwise
				// throw, for its single argument.
				if (Parcelable::class.java.isAssignableFrom(ProductsType::class.java)) {
					putParcelable("type", this@ToProducts.type as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(ProductsType::class.java)) {
					putSerializable("type", this@ToProducts.type as Serializable)
				} else {
					throw UnsupportedOperationException(ProductsType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			}
	}

	companion object {
		fun toSearch(): NavDirections = ActionOnlyNavDirections(R.id.toSearch)

		fun toCart(fromScreen: Screen, fromElement: Element): NavDirections = ToCart(fromScreen, fromElement)

		/**
		 * Forwards to the container graph's action; resultCode may be null and is passed on as
		 * given.
		 */
		fun toSelectCity(
			resultCode: String?,
			fromScreen: Screen,
			fromElement: Element
		): NavDirections = ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen, fromElement)

		fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()

		fun toProducts(type: ProductsType): NavDirections = ToProducts(type)
	}
}
