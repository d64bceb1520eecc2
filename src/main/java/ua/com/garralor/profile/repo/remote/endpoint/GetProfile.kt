/*
 * Describes the JSON body of a profile response as a serializable class. Every field is nullable
 * with a null default, so a key absent from the payload decodes to null instead of failing.
 */
package ua.com.garralor.profile.repo.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class GetProfile {
  /**
   * The SerialName annotations map the JSON keys isMarried, card and isLead onto properties with
   * different names.
   */
  @Serializable
  data class Response(
    val firstName: String? = null,
    val secondName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val birthday: Long? = null,
    val gender: Int? = null,
    @SerialName("isMarried") val married: Boolean? = null,
    @SerialName("card") val loyaltyCard: String? = null,
    val emailConfirmed: Boolean? = null,
    val loginEmail: Boolean? = null,
    val phoneConfirmed: Boolean? = null,
    @SerialName("isLead") val lead: Boolean? = null,
  )
}
