/*
 * Persists an account id, the account's data and its sign-in options as strings in one
 * SharedPreferences file, and reads them back. saveSignInState stores the id under a fixed key and
 * then writes account JSON and options JSON under keys built from a prefix plus that id.
 * getSavedAccount and getSavedOptions first read a stored id and then the entry keyed by it.
 * clearSavedAccount removes an id entry and, when an id is stored, two entries keyed by it. Every
 * access goes through putValue, getStoredString or removeValue, which hold the instance lock.
 * getInstance creates one shared instance lazily.
 */
package app.signin2;

import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;
import app.encoding.StringUtils;
import app.signin.ScopeComparator;

/**
 * Store for credentials used during Google Sign-in.
 *
 * The most recently used GoogleSignInAccount and GoogleSignInOptions are saved as JSON
 * in shared preferences, so they can be fetched later.
 */
@com.google.android.gms.common.annotation.KeepForSdk
public final class SignInStore {
    /**
     * Opened once in the constructor with mode 0, which is Context.MODE_PRIVATE, so only this app
     * can read the file.
     */
    public final SharedPreferences preferences;
    /**
     * Guards each single preference access only, so a save or clear made of several calls is not
     * atomic as a whole.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Lazily created shared instance, read and written only while instanceLock is held.
     */
    public static SignInStore instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();

    /**
     * The file name comes from a helper call, and the only reference kept is the SharedPreferences
     * handle, not the Context.
     */
    public SignInStore(Context context) {
        int endSeed = SecP192K1Field$1.endsWith();
        preferences =
                context.getSharedPreferences(SecP192K1Field$1.endsWith(endSeed * 2 % endSeed != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 77, 109) : "", 3, 39),
                        0);
    }

    /**
     * A null context fails checkNotNull before the lock is taken. Once the instance exists, later
     * calls ignore their context and return that first instance. The application context is used
     * so the shared instance does not keep an Activity alive.
     */
    @KeepForSdk
    public static SignInStore getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new SignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    /**
     * Builds a preference key from a prefix and a suffix.
     */
    public static final String combineKey(String key1, String key2) {
        return StringUtils.concat(key1, "", key2);
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a
     * process crash right after this call can lose the value.
     */
    public final void putValue(String key, String value) {
        lock.lock();
        try {
            preferences.edit().putString(key, value).apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns null when the key is absent; callers use that to mean nothing is saved.
     */
    public final String getStoredString(String key) {
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    public final void removeValue(String key) {
        lock.lock();
        try {
            preferences.edit().remove(key).apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns null when no id is stored, when the id is empty, when no entry exists for that id,
     * or when the entry fails to parse. Callers cannot tell these cases apart.
     */
    @KeepForSdk
    public final GoogleSignInAccount getSavedAccount() {
        int seed = DVCSConstructionException$1.toString_2();
        String string1 = getStoredString(DVCSConstructionException$1.toString(3, seed * 3 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 74)));
        if (!TextUtils.isEmpty(string1)) {
            int seed1 = DVCSConstructionException$1.toString_2();
            String string2 = getStoredString(
                    combineKey(DVCSConstructionException$1.toString(2, seed1 * 4 % seed1 != 0 ? ConfigurationProcessor.xorChars(80, 6, "") : ""), string1));
            // The stored JSON is parsed by GoogleSignInAccount.p0. A JSONException is swallowed
            // and the method falls through to return null.
            if (string2 != null)
                try {
                    GoogleSignInAccount googleSignInAccount =
                            GoogleSignInAccount.p0(string2);
                    return googleSignInAccount;
                } catch (JSONException jSONException) {
                }
        }
        return null;
    }

    /**
     * Same two-step lookup as getSavedAccount, but the entry is parsed into options by
     * GoogleSignInOptions.o0. A parse failure or a missing entry gives null.
     */
    @KeepForSdk
    public final GoogleSignInOptions getSavedOptions() {
        int seed = SignerLocation$1.lastIndexOf();
        String string1 = getStoredString(SignerLocation$1.lastIndexOf(seed * 4 % seed != 0 ? DecryptingIdSource.decryptString(26, 89, "") : "", 4));
        if (!TextUtils.isEmpty(string1)) {
            int seed1 = SignerLocation$1.lastIndexOf();
            String string2 = getStoredString(
                    combineKey(SignerLocation$1.lastIndexOf(seed1 * 2 % seed1 != 0 ? DVCSConstructionException$1.toString(2, "") : "", 3), string1));
            if (string2 != null)
                try {
                    GoogleSignInOptions googleSignInOptions =
                            GoogleSignInOptions.o0(string2);
                    return googleSignInOptions;
                } catch (JSONException jSONException) {
                }
        }
        return null;
    }

    /**
     * Writes three entries in this order: the id under a fixed key, then the account JSON and then
     * the options JSON, each under a prefix plus the id. Each is a separate locked apply, so
     * another thread may briefly see the id without the JSON entries.
     */
    @KeepForSdk
    public final void saveSignInState(GoogleSignInAccount googleSignInAccount,
                                      GoogleSignInOptions googleSignInOptions) {
        Preconditions.checkNotNull(googleSignInAccount);
        Preconditions.checkNotNull(googleSignInOptions);
        int seed = BodyPartReference$1.startsWith();
        String string1 = BodyPartReference$1.startsWith(4, seed * 4 % seed == 0 ? "" : DecryptingIdSource.decryptString(24, 59, ""));
        // Field i supplies both the value stored under the fixed key and the suffix used for the
        // two per-account keys.
        String string2 = googleSignInAccount.i;
        String string3 = googleSignInAccount.i;
        putValue(string1, string2);
        Preconditions.checkNotNull(googleSignInAccount);
        Preconditions.checkNotNull(googleSignInOptions);
        int seed1 = BodyPartReference$1.startsWith();
        String key = combineKey(BodyPartReference$1.startsWith(4, seed1 * 3 % seed1 == 0 ? "" : ConfigurationProcessor.xorChars(86, 113, "")), string3);
        String id = googleSignInAccount.l;
        String familyName = googleSignInAccount.k;
        String givenName = googleSignInAccount.e;
        String lastName = googleSignInAccount.d;
        String email = googleSignInAccount.c;
        String idToken = googleSignInAccount.b;
        // Each optional account field is added only when it is non-null, so an absent value is
        // left out of the JSON rather than stored as null.
        JSONObject jsonObject = new JSONObject();
        try {
            if (idToken != null) {
                int endSeed = SecP192K1Field$1.endsWith();
                jsonObject.put(SecP192K1Field$1.endsWith(endSeed * 3 % endSeed != 0 ? DecryptingIdSource.decryptString(123, 91, "") : "", 4, 46),
                        idToken);
            }
            if (email != null) {
                int endSeed = SecP192K1Field$1.endsWith();
                jsonObject.put(SecP192K1Field$1.endsWith(endSeed * 5 % endSeed != 0 ? SignerLocation$1.lastIndexOf("", 20) : "", 5, 107), email);
            }
            if (lastName != null) {
                int endSeed = SecP192K1Field$1.endsWith();
                jsonObject.put(SecP192K1Field$1.endsWith(endSeed * 2 % endSeed != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 90, 5) : "", 3, 51),
                        lastName);
            }
            if (givenName != null) {
                int endSeed = SecP192K1Field$1.endsWith();
                jsonObject.put(SecP192K1Field$1.endsWith(endSeed * 5 % endSeed != 0 ? HashSP800DRBG$1.split("", 67) : "", 3, 93), givenName);
            }
            if (familyName != null) {
                int endSeed = SecP192K1Field$1.endsWith();
                jsonObject.put(SecP192K1Field$1.endsWith(endSeed * 4 % endSeed != 0 ? SignerLocation$1.lastIndexOf("", 96) : "", 3, 122), familyName);
            }
            if (id != null) {
                int endSeed = SecP192K1Field$1.endsWith();
                jsonObject.put(SecP192K1Field$1.endsWith(endSeed * 5 % endSeed == 0 ? "" : ConfigurationProcessor.xorChars(6, 105, ""), 3, 5), id);
            }
            Uri photoUrl = googleSignInAccount.f;
            if (photoUrl != null) {
                int endSeed = SecP192K1Field$1.endsWith();
                jsonObject.put(SecP192K1Field$1.endsWith(endSeed * 5 % endSeed != 0 ? StringDecoder.decode(13, 31, "") : "", 5, 72), photoUrl.toString());
            }
            if (googleSignInAccount.g != null) {
                int endSeed = SecP192K1Field$1.endsWith();
                jsonObject.put(SecP192K1Field$1.endsWith(endSeed * 2 % endSeed == 0 ? "" : DVCSConstructionException$1.toString(78, ""), 4, 14),
                        googleSignInAccount.g);
            }
            // Unlike the fields above, field h and the id are added without a null check.
            int endSeed = SecP192K1Field$1.endsWith();
            jsonObject.put(SecP192K1Field$1.endsWith(endSeed * 3 % endSeed == 0 ? "" : HashSP800DRBG$1.split("", 46), 6, 5), googleSignInAccount.h);
            int endSeed1 = SecP192K1Field$1.endsWith();
            jsonObject.put(SecP192K1Field$1.endsWith(endSeed1 * 2 % endSeed1 != 0 ? DecryptingIdSource.decryptString(124, 24, "") : "", 2, 67), string3);
            JSONArray jSONArray = new JSONArray();
            List<Scope> scopeList = googleSignInAccount.j;
            // The scopes are copied to an array and sorted with ScopeComparator before their URIs
            // are written. The same scope set then serializes in the same order whatever order the
            // account list had.
            Scope[] arrayOfScope = scopeList.<Scope>toArray(new Scope[scopeList.size()]);
            Arrays.sort(arrayOfScope, ScopeComparator.INSTANCE);
            for (Scope scope : arrayOfScope) {
                jSONArray.put(scope.getScopeUri());
            }
            int endSeed2 = SecP192K1Field$1.endsWith();
            jsonObject.put(SecP192K1Field$1.endsWith(endSeed2 * 3 % endSeed2 != 0 ? com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 31, 4) : "", 5, 54), jSONArray);
        } catch (JSONException jSONException) {
            // JSON errors become unchecked exceptions, and by then the id entry has already been
            // written.
            throw new RuntimeException(jSONException);
        }
        int endSeed = SecP192K1Field$1.endsWith();
        // The key this call produces is dropped from the object after it is built, so that entry
        // never reaches the saved account JSON.
        jsonObject.remove(SecP192K1Field$1.endsWith(endSeed * 3 % endSeed == 0 ? "" : HashSP800DRBG$1.split("", 85), 5, 102));
        // The account JSON is saved under the per-account key, before the options object is built.
        putValue(key, jsonObject.toString());
        int seed2 = BodyPartReference$1.startsWith();
        String key1 = combineKey(BodyPartReference$1.startsWith(3, seed2 * 3 % seed2 == 0 ? "" : DecryptingIdSource.decryptString(26, 46, "")), string3);
        String serverClientId = googleSignInOptions.h;
        String accountName = googleSignInOptions.g;
        ArrayList<Scope> scopeSet = googleSignInOptions.b;
        JSONObject userObject = new JSONObject();
        try {
            JSONArray jSONArray = new JSONArray();
            // scopeSet is the options' own list, not a copy, so this sort reorders
            // googleSignInOptions.b in place before the URIs are written in that order.
            Collections.sort(scopeSet, GoogleSignInOptions.p);
            for (Scope scope : scopeSet) {
                jSONArray.put(scope.getScopeUri());
            }
            int seedV = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
            userObject.put(com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(seedV * 5 % seedV != 0 ? BodyPartReference$1.startsWith(43, "") : "", 59, 2), jSONArray);
            Account account = googleSignInOptions.c;
            // The account name is taken from the options' Account only when one is set.
            if (account != null) {
                int seedV1 = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
                userObject.put(com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(seedV1 * 4 % seedV1 != 0 ? DVCSConstructionException$1.toString(101, "") : "", 80, 5), account.name);
            }
            int seedV1 = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
            userObject.put(com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(seedV1 * 4 % seedV1 != 0 ? BodyPartReference$1.startsWith(113, "") : "", 88, 2), googleSignInOptions.d);
            int seedV2 = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
            userObject.put(com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(seedV2 * 5 % seedV2 != 0 ? StringDecoder.decode(61, 102, "") : "", 90, 2), googleSignInOptions.f);
            int seedV3 = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
            userObject.put(com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(seedV3 * 2 % seedV3 != 0 ? ConfigurationProcessor.xorChars(55, 123, "") : "", 16, 2), googleSignInOptions.e);
            // Account name and server client id are written only when non-empty, unlike the flags
            // above, which are always written.
            if (!TextUtils.isEmpty(accountName)) {
                int seedV4 = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
                userObject.put(com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(seedV4 * 4 % seedV4 == 0 ? "" : DecryptingIdSource.decryptString(40, 4, ""), 98, 3), accountName);
            }
            if (!TextUtils.isEmpty(serverClientId)) {
                int seedV4 = com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf();
                userObject.put(com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf(seedV4 * 3 % seedV4 == 0 ? "" : com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings.valueOf("", 98, 44), 59, 4), serverClientId);
            }
        } catch (JSONException jSONException) {
            // If building the options JSON throws, the id and account entries from earlier steps
            // stay saved.
            throw new RuntimeException(jSONException);
        }
        putValue(key1, userObject.toString());
    }

    /**
     * Removes the entry at the first key, then uses the id read from a second key to remove two
     * entries built from a prefix plus that id. The id is read before any removal happens.
     */
    public final void clearSavedAccount() {
        int seed = StringDecoder.seed();
        String string1 = StringDecoder.decode(40, 2, seed * 2 % seed == 0 ? "": BodyPartReference$1.startsWith(123, ""));
        int seed1 = StringDecoder.seed();
        String string2 = getStoredString(
                StringDecoder.decode(20, 5, seed1 * 3 % seed1 == 0 ? "" : SignerLocation$1.lastIndexOf("", 94)));
        removeValue(string1);
        // With no stored id, or an empty one, there is no suffix to build the per-account keys, so
        // only the first removal takes place.
        if (TextUtils.isEmpty(string2))
            return;
        int seed3 = StringDecoder.seed();
        removeValue(
                combineKey(
                        StringDecoder.decode(48, 5, seed3 * 5 % seed3 != 0 ? DVCSConstructionException$1.toString(103, "") : ""),
                        string2));
        int seed4 = StringDecoder.seed();
        removeValue(
                combineKey(
                        StringDecoder.decode(50, 3, seed4 * 4 % seed4 != 0 ? SecP192K1Field$1.endsWith("", 86, 92) : ""),
                        string2));
    }
}
