/*
 * Turns a decoded card reply into a Card with a status, or into null.
 */
package ua.com.garralor.loyalty.repo.remote.endpoint

import ua.com.garralor.loyalty.repo.Card
import ua.com.garralor.loyalty.repo.CardStatus

fun GetCardResponse.toCard(): Card? {
	val card = cardNumber?.takeIf { it.isNotEmpty() }
	// An empty number counts as none, so it yields null unless changed, which gives BLOCKED.
	val cardStatus = when {
		card == null && !changed -> return null
		card == null -> CardStatus.BLOCKED
		changed -> CardStatus.CHANGED
		else -> CardStatus.ACTIVE
	}
	return Card(number = card, status = cardStatus)
}
