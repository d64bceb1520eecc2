/*
 * Token encryption contract; ModuleRepo skips saving tokens when encrypt returns null.
 */
package ua.com.garralor.auth.repo.keystore

import ua.com.garralor.auth.repo.Tokens

interface Cryptor {
    fun encrypt(data: Tokens): Tokens?

    fun decrypt(data: Tokens): Tokens?

    fun clearKey(): Boolean
}
