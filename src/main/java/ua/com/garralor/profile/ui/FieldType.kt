/*
 * Six editable profile fields, from name through email.
 */
package ua.com.garralor.profile.ui

enum class FieldType {
    NAME, BIRTHDAY, GENDER, FAMILY_STATUS, PHONE, EMAIL
}
