/*
 * Holds the applicant's personal details, the store and the requested sum for one credit
 * application.
 */
package ua.com.garralor.credit.repo

import ua.com.garralor.core.data.Money
import java.util.Date

data class CreditApplication(
    val storeId: Int,
    val sum: Money,
    val phone: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val birthday: Date,
    val taxNumber: String
)
