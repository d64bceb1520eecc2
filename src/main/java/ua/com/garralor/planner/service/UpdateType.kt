/*
 * Names two kinds of update: checking for updates and uploading changes.
 */
package ua.com.garralor.planner.service

/**
 * Тип оновлення
 * */
enum class UpdateType {
    CHECK_UPDATES,
    UPLOAD_CHANGES,
}
