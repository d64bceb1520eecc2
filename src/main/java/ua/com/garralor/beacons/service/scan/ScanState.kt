package ua.com.garralor.beacons.service.scan

/**
 * Current state of the scan: running, paused or stopped
 */
enum class ScanState {
    /**
     * Scanning is active and producing results.
     */
    Running,

    /**
     * Scanning is halted but can resume.
     */
    Paused,

    Stopped
}
