/*
 * Sync status: idle, a full run, or a run uploading only changes.
 */
package ua.com.garralor.planner.repo

sealed class SyncState {
    data object Idle : SyncState()
    data object RunningFull : SyncState()
    data object RunningUploadChanges : SyncState()
}
