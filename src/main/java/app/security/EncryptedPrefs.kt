/*
 * Opens a SharedPreferences store whose keys are encrypted with AES256-SIV and values with
 * AES256-GCM, under a master key obtained from MasterKeys with the AES256-GCM spec. keysetName and
 * prefsName are declared before encryptor, and that order matters because createEncryptor reads
 * both while the constructor runs. If opening fails, the plain preferences file of the same name
 * is cleared and creation is tried once more; a second failure propagates out of the constructor.
 */
package app.security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.measurement.StringMask
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class EncryptedPrefs(
    context: Context
) {
    companion object {
        @JvmField
        val fallbackKeys: List<String>

        init {
            // fallbackKeys is built once when the class loads and always holds exactly two
            // entries.
            val seed = StringMask.seed()
            fallbackKeys = listOf(
                StringMask.decode(113, 4, if (seed * 4 % seed != 0) `DVCSConstructionException$1`.toString(72, "") else ""),
                ""
            )
        }
    }

    val keysetName: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    val prefsName: String = `SecP192K1Field$1`.endsWith().let { seed ->
        `SecP192K1Field$1`.endsWith(if (seed * 4 % seed != 0) `SignerLocation$1`.lastIndexOf("", 117) else "", 1, 24)
    }

    // A store that cannot be opened is wiped and created again
    val encryptor: SharedPreferences =
        try {
            createEncryptor(context)
        } catch (ex: Exception) {
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().commit()
            createEncryptor(context)
        }

    @Synchronized
    fun createEncryptor(
        context: Context
    ): SharedPreferences {

        return EncryptedSharedPreferences.create(
            prefsName,
            keysetName,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

}
