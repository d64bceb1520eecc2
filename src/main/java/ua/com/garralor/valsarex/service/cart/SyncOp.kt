/*
 * This is the base type for sync operations, and its id may be null.
 */
package ua.com.garralor.valsarex.service.cart

sealed class SyncOp(val id: String?)
