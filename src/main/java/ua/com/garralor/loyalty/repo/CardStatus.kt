/*
 * Lists the three states a Card can have; Card itself checks only BLOCKED.
 */
package ua.com.garralor.loyalty.repo

enum class CardStatus {
    ACTIVE, BLOCKED, CHANGED
}
