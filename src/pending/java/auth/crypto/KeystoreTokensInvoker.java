/*
 * Binds a cryptor and a tokens value so that a later invoke runs one KeystoreCryptor operation on
 * them and returns its result.
 */
package auth.crypto;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.auth.repo.Tokens;
import ua.com.garralor.auth.repo.keystore.KeystoreCryptor;

public final class KeystoreTokensInvoker implements Function0<Object> {

    public final KeystoreCryptor cryptor;
    public final Tokens tokens;
    public final int mode;

    public KeystoreTokensInvoker(KeystoreCryptor cryptor, Tokens tokens, int mode) {
        this.mode = mode;
        this.cryptor = cryptor;
        this.tokens = tokens;
    }

    @Override
    public Object invoke() {
        // Only mode 0 calls decryptTokens. Every other value, including negative ones, calls
        // encryptTokens with the same pair.
        switch (this.mode) {
            case 0:
                return KeystoreCryptor.decryptTokens(this.cryptor, this.tokens);
            default:
                return KeystoreCryptor.encryptTokens(this.cryptor, this.tokens);
        }
    }
}
