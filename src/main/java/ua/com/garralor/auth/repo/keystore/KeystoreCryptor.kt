package ua.com.garralor.auth.repo.keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import ua.com.garralor.auth.repo.Tokens

/**
 * Encrypts each token with an AES/GCM key kept in the Android keystore; the stored form is
 * base64(iv + ciphertext). Any keystore or cipher failure gives null (or false for clearKey).
 */
internal class KeystoreCryptor : Cryptor {

    private val keyStore: KeyStore by lazy { KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) } }

    override fun encrypt(data: Tokens): Tokens? = runCatching {
        val key = getOrCreateKey()
        Tokens(encrypt(key, data.accessToken), encrypt(key, data.refreshToken), encrypt(key, data.tokenType))
    }.getOrNull()

    override fun decrypt(data: Tokens): Tokens? = runCatching {
        val key = keyStore.getKey(ALIAS, null) as SecretKey
        Tokens(decrypt(key, data.accessToken), decrypt(key, data.refreshToken), decrypt(key, data.tokenType))
    }.getOrNull()

    override fun clearKey(): Boolean = runCatching { keyStore.deleteEntry(ALIAS) }.isSuccess

    private fun getOrCreateKey(): SecretKey =
        keyStore.getKey(ALIAS, null) as? SecretKey
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).run {
                init(
                    KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build()
                )
                generateKey()
            }

    private fun encrypt(key: SecretKey, value: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key) }
        return Base64.encodeToString(cipher.iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    private fun decrypt(key: SecretKey, value: String): String {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
            .apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, IV_SIZE)) }
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val ALIAS = "auth_tokens"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
    }
}
