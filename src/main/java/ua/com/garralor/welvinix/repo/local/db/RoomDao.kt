package ua.com.garralor.welvinix.repo.local.db

// A negative row id means the insert did not take place.
internal fun hasConflict(id: Long): Boolean {
    return id < 0
}

@Suppress("unused")
internal fun hasConflicts(ids: List<Long>): Boolean {
    return ids.any { it < 0 }
}
