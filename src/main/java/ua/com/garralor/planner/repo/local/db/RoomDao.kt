package ua.com.garralor.planner.repo.local.db

// Insert ids below zero mark rows that were ignored because of a conflict.
internal fun List<Long>.hasConflicts(): Boolean {
  // An empty result means nothing was inserted, so there are no conflicts.
  if (isEmpty()) return false
  indices.forEach { index ->
    if (this[index] < 0) return true
  }
  return false
}
