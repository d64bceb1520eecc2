/*
 * Defers a KeystoreCryptor call until invoke. Mode 0 returns the result of lazyKeyGenerator, and
 * any other mode, including negatives, returns the result of lazyKeyPairGenerator, both on the
 * held cryptor.
 */
package auth.crypto;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.auth.repo.keystore.KeystoreCryptor;

public final class KeystoreCryptorInvoker implements Function0<Object> {

    public final KeystoreCryptor cryptor;
    public final int mode;

    public KeystoreCryptorInvoker(KeystoreCryptor cryptor, int mode) {
        this.mode = mode;
        this.cryptor = cryptor;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                return KeystoreCryptor.lazyKeyGenerator(this.cryptor);
            default:
                return KeystoreCryptor.lazyKeyPairGenerator(this.cryptor);
        }
    }
}
