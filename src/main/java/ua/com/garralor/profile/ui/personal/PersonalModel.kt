package ua.com.garralor.profile.ui.personal

import java.util.Date

/**
 * Model for Personal Info view
 */
data class PersonalModel(
    val email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var formattedName: String = "",
    var formattedGender: String = "",
    var formattedFamilyStatus: String = "",
    val formattedPhone: String = "",
    var birthday: Date? = null,
    var formattedBirthday: String = "",
    private var isEmailConfirmed: Boolean = false,
    private val socialStatusList: List<Any> = emptyList()
)
