/*
 * Turns a decoded profile response into the Profile model and fills missing values with defaults;
 * JvmName sets the generated class name that Java callers see.
 */
@file:JvmName("GetProfileKt")

package ua.com.garralor.profile.repo.remote.endpoint

import ua.com.garralor.common.extension.toDateOrNull
import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.common.sdk.Profile

/**
 * Missing text fields become empty strings, and a missing emailConfirmed counts as true. Login
 * type is Phone only when loginEmail is explicitly false, so null gives Email, and completed is
 * false only when lead is true.
 */
fun GetProfile.Response.toProfile(): Profile = Profile(
  firstName = this.firstName ?: "",
  lastName = this.secondName ?: "",
  gender = this.gender?.let { Gender.get(it) },
  birthday = this.birthday?.toDateOrNull(),
  email = this.email ?: "",
  phone = this.phone ?: "",
  married = this.married,
  loginType = if (this.loginEmail == false) LoginType.Phone else LoginType.Email,
  emailConfirmed = this.emailConfirmed ?: true,
  completed = this.lead != true
)
