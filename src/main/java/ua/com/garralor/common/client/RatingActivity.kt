/*
 * A type with no members, so implementing it only tags a class.
 */
package ua.com.garralor.common.client

interface RatingActivity
