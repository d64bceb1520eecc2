/*
 * Copies subscription groups field by field between the repository types SubscriptionGroup and
 * Subscription and the UI models. Each public method maps a list of groups and delegates each
 * group to a private mapper. That mapper rebuilds the group with its title and converts its
 * subscription list item by item, so group order, item order and nesting are preserved. The class
 * keeps no state, so one instance can serve both directions.
 */
package ua.com.garralor.profile.ui

import ua.com.garralor.profile.repo.Subscription
import ua.com.garralor.profile.repo.SubscriptionGroup

internal class SubscriptionGroupMapper {

    /**
     * A null input yields an empty list rather than null. For example, two groups holding three
     * subscriptions each become two SubscriptionGroup objects with three Subscription entries
     * each.
     */
    fun mapSubscriptionGroupsFromViewModels(subscriptionGroups: List<SubscriptionGroupModel>?): List<SubscriptionGroup> =
        subscriptionGroups?.map(::mapSubscriptionGroupFromViewModel).orEmpty()

    /**
     * Unlike the reverse direction, this method accepts only a non-null list, and an empty list
     * maps to an empty list.
     */
    fun mapSubscriptionGroupsToViewModels(subscriptionGroups: List<SubscriptionGroup>): List<SubscriptionGroupModel> =
        subscriptionGroups.map(::mapSubscriptionGroupToViewModel)

    private fun mapSubscriptionGroupFromViewModel(subscriptionGroup: SubscriptionGroupModel): SubscriptionGroup =
        SubscriptionGroup(
            title = subscriptionGroup.title,
            list = mapSubscriptionStatusesFromViewModels(subscriptionGroup.subscriptions)
        )

    private fun mapSubscriptionGroupToViewModel(subscriptionGroup: SubscriptionGroup): SubscriptionGroupModel =
        SubscriptionGroupModel(
            title = subscriptionGroup.title,
            subscriptions = mapSubscriptionStatusesToViewModels(subscriptionGroup.list)
        )

    private fun mapSubscriptionStatusesFromViewModels(subscriptions: List<SubscriptionStatusModel>): List<Subscription> =
        subscriptions.map(::mapSubscriptionStatusFromViewModel)

    private fun mapSubscriptionStatusesToViewModels(subscriptions: List<Subscription>): List<SubscriptionStatusModel> =
        subscriptions.map(::mapSubscriptionStatusToViewModel)

    /**
     * A new Subscription is created here. Changes made later to the model's mutable status do not
     * reach it, so a toggle must happen before this mapping runs.
     */
    private fun mapSubscriptionStatusFromViewModel(subscription: SubscriptionStatusModel): Subscription =
        Subscription(
            code = subscription.code,
            title = subscription.title,
            status = subscription.status
        )

    private fun mapSubscriptionStatusToViewModel(subscription: Subscription): SubscriptionStatusModel =
        SubscriptionStatusModel(
            code = subscription.code,
            title = subscription.title,
            status = subscription.status
        )
}
