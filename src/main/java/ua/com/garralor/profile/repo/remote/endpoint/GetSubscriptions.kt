/*
 * Maps decoded subscription responses into SubscriptionGroup and Subscription values, one group
 * per response, keeping list order.
 */
package ua.com.garralor.profile.repo.remote.endpoint

import ua.com.garralor.profile.repo.Subscription
import ua.com.garralor.profile.repo.SubscriptionGroup

fun List<GetSubscriptions.Response>.toSubscriptionGroups(): List<SubscriptionGroup> {
    return this.map { response ->
        SubscriptionGroup(
            title = response.title,
            list = response.subscriptions.map {
                // An empty subscriptions list yields a group with an empty list.
                Subscription(
                    code = it.code,
                    title = it.title,
                    status = it.status,
                )
            }
        )
    }
}
