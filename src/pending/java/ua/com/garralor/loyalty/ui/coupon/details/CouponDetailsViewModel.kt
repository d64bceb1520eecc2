/*
 * Holds state for a coupon details screen: the selected coupon id drives a flow of UI models, and
 * each fetch reports its outcome through connectionErrorFlow and messageLiveData. Changing the id,
 * from init or setCurrentCouponId, switches currentCouponFlow to the repository's flow for that
 * id, and transformLatest drops the previous id's flow. Creating the view model starts a
 * non-forced fetch and restores any id the repository already holds.
 */
package ua.com.garralor.loyalty.ui.coupon.details

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.ErrorAction

class CouponDetailsViewModel(
  private val localize: Localize,
  private val moduleRepo: ModuleRepo
) : BaseViewModel() {

  /**
   * Null until an error is recorded; a later success writes CLEAR only if a value was set, so a
   * screen that never failed gets no update.
   */
  val connectionErrorFlow = MutableStateFlow<Pair<ErrorAction, Boolean>?>(null)

  private val currentCouponIdFlow = MutableStateFlow<String?>(null)
  val loadingFlow = MutableStateFlow(false)
  val messageLiveData: SingleLiveEvent<Message> = SingleLiveEvent()

  val currentCouponFlow: Flow<CouponDetailsUiModel?> = currentCouponIdFlow
    .transformLatest {
      // A null id emits one null, so the screen shows no coupon rather than the last one.
      emitAll(it?.let(moduleRepo::getCouponFlow) ?: flowOf(null))
    }
    .map { coupon -> coupon?.toCouponDetailsUiModel(localize) }

  init {
    fetchCoupons(false)
    moduleRepo.getCurrentCouponId()?.let { currentCouponIdFlow.value = it }
  }

  fun setCurrentCouponId(couponId: String) {
    currentCouponIdFlow.value = couponId
  }

  fun fetchCoupons(force: Boolean = true) {
    trueWhileLaunch(loadingFlow) {
      when (val result = moduleRepo.fetchCoupons(force)) {
        is Ok -> {
          if (connectionErrorFlow.value != null) {
            connectionErrorFlow.value = ErrorAction.CLEAR to false
          }
        }

        is Err -> {
          val error = result.error
          // No internet shows the error view and still posts a message below.
          if (error is ApiError.NoInternet) {
            connectionErrorFlow.value = ErrorAction.ERROR_VIEW to true
          }
          if (error is ApiError.Response) {
            // Server code 19110 is ignored without showing a message
            if (error.serverCode == 19110) return@trueWhileLaunch
            // Code 19111 raises the bell action and also posts the message.
            if (error.serverCode == 19111) {
              connectionErrorFlow.value = ErrorAction.BELL to true
            }
          }
          messageLiveData.postValue(error.toMessage())
        }
      }
    }
  }
}
