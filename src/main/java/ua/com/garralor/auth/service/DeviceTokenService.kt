package ua.com.garralor.auth.service

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging

/**
 * Uploads the push device token whenever a signed-in user has one; the repo skips a token it has
 * already sent for the same session.
 */
internal class DeviceTokenService(
    private val pushMessaging: PushMessaging,
    private val repo: ModuleRepo,
) {
    private val coroutineScope = MainScope()

    fun start() {
        combine(pushMessaging.deviceTokenFlow, repo.getAuthorizedFlow()) { token, authorized -> token to authorized }
            .filter { (_, authorized) -> authorized }
            .onEach { (token, _) -> repo.setDeviceToken(token) }
            .launchIn(coroutineScope)
    }
}
