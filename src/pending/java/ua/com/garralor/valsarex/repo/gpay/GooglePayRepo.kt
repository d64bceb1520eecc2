package ua.com.garralor.valsarex.repo.gpay

import ua.com.garralor.valsarex.repo.gpay.remote.GooglePayRemoteStorage

/**
 * Holds the remote storage it is given; no calls are made on it here.
 */
class GooglePayRepo(private val remoteStorage: GooglePayRemoteStorage) {
}
