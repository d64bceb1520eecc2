/*
 * Carries the provider, outcome and optional token of a social sign-in.
 */
package ua.com.garralor.auth.repo

data class SocialResult(
    val socialType: ModuleRepo.Social.Type,
    val status: AuthStatus,
    val socialToken: String?
)
