package app.ui5

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.preference.PreferenceManager
import app.config5.ActionDispatcher
import app.cipher.StringCipher
import app.codec.TextCodec
import app.device2.ComponentManager
import app.device2.DeviceInfoCollector
import app.display.ImageCache2
import app.encoding.SymbolCodec
import app.expression.lookup.LogLevel
import app.list3.UserProfile
import app.strings.SuffixCodec
import app.util.TextChecks
import app.config5.ServiceLocator
import app.config5.AppContext
import logging.LogHolder
import java.io.File
import java.util.Hashtable
import net.dorlevan.smart.VTUserApplicationSmart
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class AppController private constructor(
    val handler: Handler
) : ActionDispatcher {

    lateinit var application: VTUserApplicationSmart
    val lock: Any = Object()
    val pendingKeys: MutableList<String> = ArrayList()
    var retryCount = 0
    var store: UserProfile? = null
    var dataStore: ComponentManager? = null
    var allowDownload: Boolean = false
    var allowUpdate: Boolean = false
    var finished: Boolean = false
    var failed: Boolean = false
    var cancelled: Boolean = false
    var config2: ImageCache2? = null
    val progressDialogs = Hashtable<String, ProgressDialog>()

    /**
     * Opens the application store, trying several URIs in turn.
     */
    fun openAppStore() {

        val actionSeed = StringCipher.seed()
        val intent = Intent(
            StringCipher.decode(
                103, 2,
                if (actionSeed * 4 % actionSeed == 0) "" else `HashSP800DRBG$1`.split("", 83)
            )
        )

        try {
            intent.data = Uri.parse(
                AppController.getInstance().getStoreUrl()
            )
            activity.startActivity(intent)
        } catch (e1: ActivityNotFoundException) {
            LogHolder.instance.log(e1, LogLevel.DEFAULT)

            try {
                val fallbackSeed = StringCipher.seed()
                intent.data = Uri.parse(
                    resolvePlaceholders(
                        StringCipher.decode(
                            94, 2,
                            if (fallbackSeed * 2 % fallbackSeed == 0) ""
                            else `DVCSConstructionException$1`.toString(58, "")
                        )
                    )
                )
                activity.startActivity(intent)
            } catch (e2: ActivityNotFoundException) {
                LogHolder.instance.log(e2, LogLevel.DEFAULT)

                val current =
                    (ServiceLocator.current() as DeviceInfoCollector).keyValue
                val schemeSeed = StringCipher.seed()
                val useAltScheme =
                    current.equals(
                        StringCipher.decode(
                            22, 3,
                            if (schemeSeed * 2 % schemeSeed != 0) `SecP192K1Field$1`.endsWith("", 42, 38)
                            else ""
                        ),
                        ignoreCase = true
                    )
                val prefixSeed = StringCipher.seed()
                val prefix = StringCipher.decode(
                    69, 4,
                    if (prefixSeed * 2 % prefixSeed != 0) TextCodec.decode(3, 37, "") else ""
                )
                val pkgSuffix = application.packageName

                // Next attempt: a URI built from a prefix and the package name
                try {
                    val altPrefix = if (useAltScheme) {
                        val altPrefixSeed = StringCipher.seed()
                        StringCipher.decode(
                            121, 5,
                            if (altPrefixSeed * 5 % altPrefixSeed == 0) "" else StringCipher.decode(21, 61, "")
                        )
                    } else prefix
                    val retryUri2 = altPrefix + pkgSuffix
                    intent.setData(Uri.parse(retryUri2))
                    activity.startActivity(intent)
                } catch (e3: ActivityNotFoundException) {
                    LogHolder.instance.log(e3, LogLevel.ALTERNATE)
                    // Last attempt: another prefix with the package name
                    val finalSeed = StringCipher.seed()
                    val prefix2 = StringCipher.decode(
                        51, 6,
                        if (finalSeed * 4 % finalSeed != 0) TextCodec.decode(33, 50, "") else ""
                    )
                    val finalPrefix = if (useAltScheme) {
                        val finalAltSeed = StringCipher.seed()
                        StringCipher.decode(
                            87, 5,
                            if (finalAltSeed * 3 % finalAltSeed == 0) "" else TextCodec.decode(27, 67, "")
                        )
                    } else prefix2
                    val retryUri = finalPrefix + pkgSuffix
                    intent.setData(Uri.parse(retryUri))
                    activity.startActivity(intent)
                }
            }
        }

        AppController.getInstance().afterStoreOpened()
    }

    /**
     * Stores the download and update flags and the user profile.
     */
    fun setState(downloadAllowed: Boolean, updateAllowed: Boolean, profile: UserProfile?) {
        allowDownload = downloadAllowed
        allowUpdate = updateAllowed
        store = profile
    }

    /**
     * Reads the stored integer from the default shared preferences, 0 if absent.
     */
    val storedVersion: Int
        get() {
            // The decoded values of these calls are not used
            val firstSeed = StringCipher.seed()
            StringCipher.decode(
                82, 2,
                if (firstSeed * 2 % firstSeed != 0) `SecP192K1Field$1`.endsWith("", 29, 81) else ""
            )
            val secondSeed = StringCipher.seed()
            StringCipher.decode(116, 4, if (secondSeed * 5 % secondSeed != 0) TextCodec.decode(119, 103, "") else "")
            val prefs = PreferenceManager.getDefaultSharedPreferences(application)
            val keySeed = StringCipher.seed()
            val value = prefs.getInt(
                prefixKey(
                    StringCipher.decode(
                        18, 5,
                        if (keySeed * 4 % keySeed != 0) SymbolCodec.decode(59, 106, "") else ""
                    ), ""
                ), 0
            )
            val thirdSeed = StringCipher.seed()
            StringCipher.decode(111, 5, if (thirdSeed * 3 % thirdSeed == 0) "" else StringCipher.decode(80, 75, ""))
            val fourthSeed = StringCipher.seed()
            StringCipher.decode(83, 4, if (fourthSeed * 4 % fourthSeed == 0) "" else `HashSP800DRBG$1`.split("", 118))
            return value
        }

    fun resumeSession() {
        try {
            (activity as ChecksumModel).resume()
        } catch (e: Exception) {
            LogHolder.instance.log(e, LogLevel.DEFAULT)
            // The decoded values of these calls are not used
            val firstSeed = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (firstSeed * 2 % firstSeed != 0) `SecP192K1Field$1`.endsWith("", 74, 113) else "",
                5
            )
            val secondSeed = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (secondSeed * 5 % secondSeed != 0) `SecP192K1Field$1`.endsWith("", 106, 112) else "",
                2
            )
        }
    }

    /**
     * Resolves a resource by ID in this order:
     * getPreference -> resolveKey -> getValue.
     *
     * @param resId the resource identifier
     * @return the resolved string, or null
     */
    fun resolveResource(resId: String): String? {
        try {
            val preferenceValue = getPreference(resId, null)
            if (preferenceValue != null)
                return preferenceValue
        } catch (e: Exception) {
            LogHolder.instance.log(e, LogLevel.DEFAULT)
        }
        try {
            AppContext.getInstance().prepare()
            val keyValue = resolveKey(resId)
            if (keyValue != null)
                return keyValue
        } catch (e: Exception) {
            LogHolder.instance.log(e, LogLevel.DEFAULT)
        }
        try {
            val versionValue = getValue(resId)
            if (versionValue != null)
                return versionValue
        } catch (e: Exception) {
            LogHolder.instance.log(e, LogLevel.DEFAULT)
        }
        // Resource not found anywhere - return null
        return null
    }

    fun lookupString(encodedId: String): String {
        val builder = StringBuilder()
        val nameSeed = TextCodec.seed()
        val decodedId = SuffixCodec.decodeInto(
            125, 3,
            if (nameSeed * 4 % nameSeed == 0) "" else `BodyPartReference$1`.startsWith(122, ""),
            encodedId,
            builder
        )
        val typeSeed = TextCodec.seed()
        var resourceId = getResourceId(
            decodedId,
            TextCodec.decode(109, 2, if (typeSeed * 5 % typeSeed == 0) "" else SymbolCodec.decode(70, 24, ""))
        )!!
        if (resourceId == 0) {
            val fallbackTypeSeed = TextCodec.seed()
            resourceId = getResourceId(
                encodedId,
                TextCodec.decode(
                    124, 4,
                    if (fallbackTypeSeed * 5 % fallbackTypeSeed != 0) XorStrings.valueOf("", 46, 122) else ""
                )
            )!!
        }
        return application.getString(resourceId)
    }

    /**
     * Returns the file path of a resource by ID, or null if it is unknown.
     *
     * @param resId the resource identifier
     * @return the resolved path, or null
     */
    fun getResourcePath(resId: String): String? {
        val appConfig = AppContext.getInstance().configuration
        if (appConfig != null) {
            val resource = appConfig.findResource(resId)
            if (resource != null) {
                val hash = resource.hash
                if (!TextChecks.isBlankOrNull(hash)) {
                    val format = resource.format
                    val formatSeed = `DVCSConstructionException$1`.toString_2()
                    if (!format.equals(
                            `DVCSConstructionException$1`.toString(
                                2,
                                if (formatSeed * 4 % formatSeed != 0) `SignerLocation$1`.lastIndexOf("", 80) else ""
                            )
                        )
                    ) {
                        val otherFormatSeed = `DVCSConstructionException$1`.toString_2()
                        if (!resource.format.equals(
                                `DVCSConstructionException$1`.toString(
                                    3,
                                    if (otherFormatSeed * 3 % otherFormatSeed != 0) `SecP192K1Field$1`.endsWith("", 39, 62)
                                    else ""
                                )
                            )
                        ) {
                            return getCachedPath(resId)
                        }
                    }
                    val cacheDir = getCacheDir(null).absolutePath + ""
                    val pathSeed = `DVCSConstructionException$1`.toString_2()
                    val dirPath = cacheDir + `DVCSConstructionException$1`.toString(
                        4,
                        if (pathSeed * 3 % pathSeed == 0) "" else XorStrings.valueOf("", 73, 113)
                    ) + ""
                    return dirPath + hash
                }
                return getCachedPath(resId)
            }
        }
        return null
    }

    /**
     * Returns the cached path for a resource by ID.
     *
     * @param resId the resource identifier
     * @return the resolved path, or null
     */
    fun getCachedPath(resId: String): String? {
        val appConfig = AppContext.getInstance().configuration
        if (appConfig != null) {
            val hash = appConfig.findResource(resId).hash
            if (!TextChecks.isBlankOrNull(hash)) {
                val cacheDir = getCacheDir(null).absolutePath + ""
                return cacheDir + hash
            }
        }
        return null
    }

    /**
     * Returns the app's private directory for the given subdirectory name.
     *
     * @param subDir the subdirectory name, may be null or empty
     * @return the directory
     */
    fun getCacheDir(subDir: String?): File {
        var subDirName = ""
        if (subDir != null && subDir.length > 0) {
            subDirName += subDir.toLowerCase()
        }
        val applicationContext = application.applicationContext
        val dirSeed = SymbolCodec.seed()
        return applicationContext.getDir(
            prefixKey(
                SymbolCodec.decode(
                    3, 21,
                    if (dirSeed * 2 % dirSeed == 0) "" else `SecP192K1Field$1`.endsWith("", 40, 61)
                ) + subDirName, ""
            ),
            Context.MODE_PRIVATE
        )
    }

    companion object {

        /** Shared instance. */
        @JvmField
        var instance: AppController? = null
    }

}
