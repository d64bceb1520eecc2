package ua.com.garralor.profile.ui

/**
 * Splits loading into two flags, so the base save and the extra requests show their progress
 * independently.
 */
internal enum class LoadingState {
    /**
     * цей стан відноситься виключно до базових полів профілю, а точніше до видалення/збереження
     * профілю у `ProfileApi`
     */
    BASE,

    /**
     * цей стан відноситься абсолютно до всіх інших полів (`avatar`, `subscriptions`, `emails`)
     * у `ProfileApi`
     */
    ADDITIONAL
}
