/*
 * Sets up the keystore and key generator behind the fingerprint cipher key. createKey loads a
 * keystore and initialises a KeyGenerator with a spec for encrypt and decrypt that requires user
 * authentication. It generates a key only when a stored state value does not already match the
 * created marker, then writes a marker preference. reset nulls keyStore, overwrites a preference
 * and clears StringDecoder storage, which makes FingerprintAuthenticator call createKey on its
 * next authenticate. Exceptions are swallowed, so a failed step leaves its field unset and no
 * marker written.
 */
package app.biometric;

import app.config9.AppComponents;
import app.ui5.AppController;
import text.TextCipher;
import app.measurement.StringDecoder;
import util.TextDecoder;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class KeyStoreHelper {
    /**
     * FingerprintAuthenticator treats null here as the signal to run createKey before fetching the
     * key.
     */
    public KeyStore keyStore;
    public KeyGenerator keyGenerator;

    /**
     * Called from FingerprintAuthenticator.onError when the key was permanently invalidated (code
     * 104).
     */
    public final void reset() {
        this.keyStore = null;
        final int keySeed = BodyPartReference$1.startsWith();
        AppComponents.instance.imageLogger.setPreference(BodyPartReference$1.startsWith(4, keySeed * 5 % keySeed != 0 ? DVCSConstructionException$1.toString(62, "") : ""), "");
        StringDecoder.getInstance().clear();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void createKey() {
        try {
            final int storeSeed = BodyPartReference$1.startsWith();
            // A failed lookup is swallowed and leaves keyStore null.
            this.keyStore = KeyStore.getInstance(BodyPartReference$1.startsWith(5, storeSeed * 2 % storeSeed != 0 ? TextDecoder.decode(48, 106, "") : ""));
        } catch (KeyStoreException e) {
        }
        try {
            final int algorithmSeed = BodyPartReference$1.startsWith();
            final String algorithm = BodyPartReference$1.startsWith(4, algorithmSeed * 3 % algorithmSeed == 0 ? "" : DVCSConstructionException$1.toString(66, ""));
            final int providerSeed = BodyPartReference$1.startsWith();
            this.keyGenerator = KeyGenerator.getInstance(
                    algorithm,
                    BodyPartReference$1.startsWith(4, providerSeed * 2 % providerSeed == 0 ? "" : HashSP800DRBG$1.split("", 118)));
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
        }

        try {
            // The store is loaded before the generator is initialised and before the key is
            // generated.
            this.keyStore.load(null);
            final KeyGenerator generator = this.keyGenerator;
            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder
            final int aliasSeed = BodyPartReference$1.startsWith();
            final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    BodyPartReference$1.startsWith(3, aliasSeed * 3 % aliasSeed != 0 ? TextCipher.decode(22, 89, "") : ""),
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
            final int blockModeSeed = BodyPartReference$1.startsWith();
            final KeyGenParameterSpec.Builder configured = builder
                    .setBlockModes(BodyPartReference$1.startsWith(5, blockModeSeed * 4 % blockModeSeed != 0 ? TextCipher.decode(18, 28, "") : ""))
                    .setUserAuthenticationRequired(true);
            final int paddingSeed = BodyPartReference$1.startsWith();
            // The generator must be initialised with the built spec before generateKey, or it has
            // no alias, purposes, block mode or padding to apply.
            generator.init(configured
                    .setEncryptionPaddings(
                            BodyPartReference$1.startsWith(2, paddingSeed * 4 % paddingSeed == 0 ? "" : SignerLocation$1.lastIndexOf("", 95)))
                    .build());

            // A key is generated only when none was marked as created before
            final int stateKeySeed = BodyPartReference$1.startsWith();
            final String stateKey = BodyPartReference$1.startsWith(6, stateKeySeed * 2 % stateKeySeed != 0 ? XorStrings.valueOf("", 108, 103) : "");
            // The state comes from AppController.resolveResource. A null state or a value other
            // than the decoded marker falls through to key generation.
            final String keyState = AppController.getInstance().resolveResource(stateKey);
            if (keyState != null) {
                final int createdSeed = BodyPartReference$1.startsWith();
                if (keyState.equals(BodyPartReference$1.startsWith(2, createdSeed * 5 % createdSeed != 0 ? TextDecoder.decode(60, 79, "") : ""))) {
                    return;
                }
            }

            // The marker preference is written only after generateKey returns, so a throw here
            // leaves no marker and the next call tries again.
            this.keyGenerator.generateKey();
            final int markerKeySeed = BodyPartReference$1.startsWith();
            final String markerKey = BodyPartReference$1.startsWith(5, markerKeySeed * 3 % markerKeySeed != 0 ? XorStrings.valueOf("", 86, 68) : "");
            final int markerValueSeed = BodyPartReference$1.startsWith();
            AppComponents.instance.imageLogger.setPreference(
                    markerKey,
                    BodyPartReference$1.startsWith(5, markerValueSeed * 2 % markerValueSeed != 0 ? XorStrings.valueOf("", 39, 94) : ""));
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException |
                IOException exc) {
        }
    }
}
