/*
 * Describes the server API that RemoteStorage asks Retrofiter to implement.
 */
package ua.com.garralor.about.repo.remote

interface ServerApi {


}
