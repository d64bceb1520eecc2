/*
 * Maps the domain credit application to the network request body.
 */
package ua.com.garralor.credit.repo.remote

import ua.com.garralor.credit.repo.CreditApplication

internal fun CreditApplication.toCreditApplicationRequest(): CreditApplicationRequest {
    // Arguments are positional, so they must follow the request constructor's order, which differs
    // from the domain class's order.
    return CreditApplicationRequest(
        storeId,
        sum.coins,
        email,
        firstName,
        lastName,
        middleName,
        phone,
        birthday.time,
        taxNumber
    )
}
