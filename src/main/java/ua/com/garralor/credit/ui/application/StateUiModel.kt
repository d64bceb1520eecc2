package ua.com.garralor.credit.ui.application

import java.util.Date

import ua.com.garralor.common.client.unidirect.FieldUiModel
import ua.com.garralor.common.client.unidirect.TextFieldUiModel
import ua.com.garralor.common.client.unidirect.Validateable
import ua.com.garralor.common.sdk.Store

/**
 * View state.
 */
data class StateUiModel(
  val store: FieldUiModel<Store>,
  val sum: TextFieldUiModel,
  val phone: TextFieldUiModel,
  val email: TextFieldUiModel,
  val firstName: TextFieldUiModel,
  val lastName: TextFieldUiModel,
  val middleName: TextFieldUiModel,
  val taxNumber: TextFieldUiModel,
  val birthday: FieldUiModel<Date>,
  val scrollTarget: Validateable?,

  val send: (() -> Unit)? = null,
  val isSending: Boolean = false,
)
