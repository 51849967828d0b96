/*
 * Builds EncryptedSharedPreferences protected by a master key from the AES256_GCM spec, creating
 * that key if it is absent; preference keys are encrypted with AES256_SIV and values with
 * AES256_GCM.
 */
package app.download

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder

object KeysetProvider {
  /**
   * Synchronized on the object, so concurrent callers fetch or create the master key one at a
   * time.
   */
  @Synchronized
  fun getKeysetHandle(context: Context): EncryptedSharedPreferences {
    val spec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
    val masterKeyAlias = MasterKeys.getOrCreate(spec)
    val seed = StringDecoder.seed()
    // The result of create is cast, so a different runtime type would throw ClassCastException.
    return EncryptedSharedPreferences.create(
      StringDecoder.decode(83, 3,
        if (seed * 5 % seed == 0) "" else ConfigurationProcessor.decode(114, 93, "")),
      masterKeyAlias,
      context,
      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    ) as EncryptedSharedPreferences
  }
}
