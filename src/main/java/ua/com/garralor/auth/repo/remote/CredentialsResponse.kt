/*
 * Contract for responses exposing a public string and a private string.
 */
package ua.com.garralor.auth.repo.remote

interface CredentialsResponse {
    val public: String
    val private: String
}
