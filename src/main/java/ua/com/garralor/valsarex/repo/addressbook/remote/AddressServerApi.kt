/*
 * Defines the address book path segment as a constant private to this file.
 */
package ua.com.garralor.valsarex.repo.addressbook.remote

private const val ADDRESS_BOOK_BASE_URL = "addressbook/v1"
