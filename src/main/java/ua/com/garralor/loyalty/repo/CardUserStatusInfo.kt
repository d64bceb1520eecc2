/*
 * Snapshot of the holder's bonus points and status, cached through
 * ModuleRepoImpl.setCardUserStatus.
 */
package ua.com.garralor.loyalty.repo

data class CardUserStatusInfo(
    val bonusPoints: Int,
    val bonusStatusId: Int,
    val bonusStatusTitle: String,
    val bonusStatusEndDay: Long,
)
