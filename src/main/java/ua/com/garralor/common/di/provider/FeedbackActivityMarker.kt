/*
 * An empty marker interface that declares no members, so implementing it adds no behavior.
 */
package ua.com.garralor.common.di.provider

interface FeedbackActivityMarker
