/*
 * Declares SINGLE_SECTION as 1, a constant private to this file.
 */
package ua.com.garralor.common.client.adapter

private const val SINGLE_SECTION = 1
