/*
 * Lists the nine validateable fields in a fixed order, from which validateFields picks its scroll
 * target.
 */
package ua.com.garralor.credit.ui.application

import ua.com.garralor.common.client.unidirect.Validateable

val StateUiModel.allValidateable: List<Validateable> get() =
  listOf(
    store,
    sum,
    phone,
    email,
    firstName,
    lastName,
    middleName,
    taxNumber,
    birthday,
  )
