/*
 * Connects a generic measure2 entry point to the JalvoLia SDK's vocal guidance settings. measure2
 * checks its argument list, passes the first element to applyVocalGuidance as a mode string, and
 * turns each outcome into a Result code. applyVocalGuidance takes the customization object from
 * the session's configurator, resolves six sound resource ids and picks the guidance mode. It
 * writes both onto that customization and hands it to JalvoLiaSDK.setCustomization. The
 * customization field is shared state, and only applyVocalGuidance assigns it.
 */
package app.jalvolia.vocal

import android.app.Activity
import app.config9.ErrorCode
import app.jalvolia.CacheKeys.Result
import app.jalvolia.JalvoLiaConfigurator
import app.jalvolia.FlowLauncher
import app.jalvolia.guidance.UnknownVocalGuidanceModeException
import app.jalvolia.guidance.VocalGuidanceSoundFiles
import app.layout7.Measurable
import app.measurement.ConstantTable
import app.security.AppConfigUtils
import com.jalvolia.sdk.JalvoLiaCustomization
import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaVocalGuidanceCustomization
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.util.ArrayList
import java.util.Locale
import org.spongycastle.asn1.esf.`SignerLocation$1`

/**
 * Applies vocal guidance modes and sound-file selection.
 */
class JalvoLiaVocalGuidanceController(
    val session: FlowLauncher,
    val activity: Activity
) : Measurable {

    /**
     * Both size getters return fixed constants that do not depend on any state of the controller.
     */
    override fun getWidth(): Int {
        return 0x0007
    }

    override fun getHeight(): Int {
        return 0x0242
    }

    /**
     * Assigned at the start of every applyVocalGuidance call; reading it before the first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var customization: JalvoLiaCustomization

    /**
     * Applies the specified guidance mode to the SDK customization.
     * Maps string values to [JalvoLiaVocalGuidanceCustomization.VocalGuidanceMode]
     * options and updates sound file references.
     *
     * @throws UnknownVocalGuidanceModeException if mode is invalid
     */
    fun applyVocalGuidance(mode: String) {
        // The cast throws ClassCastException if the session's session object is not a
        // JalvoLiaConfigurator, so this controller only works with sessions built on that
        // configurator.
        customization = (session.session as JalvoLiaConfigurator).customization

        // Each sound id below is looked up by name through AppConfigUtils.getResourceId, with the
        // name produced by ConstantTable.decode; the key fetched just before only chooses the
        // third argument passed to decode.
        val frameKey = ConstantTable.key()
        val pleaseFrameYourFaceInTheOvalSoundFile = AppConfigUtils.getResourceId(activity, ConstantTable.decode(4, 47, if (frameKey * 3 % frameKey != 0) `SignerLocation$1`.lastIndexOf("", 78) else ""))
        val moveCloserKey = ConstantTable.key()
        val pleaseMoveCloserSoundFile = AppConfigUtils.getResourceId(activity, ConstantTable.decode(4, 98, if (moveCloserKey * 2 % moveCloserKey != 0) ConstantTable.decode(83, 110, "") else ""))
        val retryKey = ConstantTable.key()
        val pleaseRetrySoundFile = AppConfigUtils.getResourceId(activity, ConstantTable.decode(4, 90, if (retryKey * 2 % retryKey != 0) ConstantTable.decode(3, 13, "") else ""))
        val uploadingKey = ConstantTable.key()
        val uploadingSoundFile = AppConfigUtils.getResourceId(activity, ConstantTable.decode(2, 52, if (uploadingKey * 2 % uploadingKey != 0) ConstantTable.decode(98, 22, "") else ""))
        val successKey = ConstantTable.key()
        val facescanSuccessfulSoundFile = AppConfigUtils.getResourceId(activity, ConstantTable.decode(2, 65, if (successKey * 4 % successKey == 0) "" else XorStrings.valueOf("", 112, 5)))
        val pressButtonKey = ConstantTable.key()
        val pleasePressTheButtonToStartSoundFile = AppConfigUtils.getResourceId(activity, ConstantTable.decode(5, 68, if (pressButtonKey * 3 % pressButtonKey == 0) "" else AppConfigUtils.decode(46, 85, "")))

        // The ids are gathered in a VocalGuidanceSoundFiles holder first and copied onto the SDK
        // customization only after the mode has been matched.
        val vocalGuidanceSoundFiles = VocalGuidanceSoundFiles()
        vocalGuidanceSoundFiles.pleaseFrameYourFaceInTheOvalSoundFile = pleaseFrameYourFaceInTheOvalSoundFile
        vocalGuidanceSoundFiles.pleaseMoveCloserSoundFile = pleaseMoveCloserSoundFile
        vocalGuidanceSoundFiles.pleaseRetrySoundFile = pleaseRetrySoundFile
        vocalGuidanceSoundFiles.uploadingSoundFile = uploadingSoundFile
        vocalGuidanceSoundFiles.facescanSuccessfulSoundFile = facescanSuccessfulSoundFile
        vocalGuidanceSoundFiles.pleasePressTheButtonToStartSoundFile = pleasePressTheButtonToStartSoundFile

        // Lowercasing with Locale.ROOT keeps matching the same on every device locale, so on a
        // Turkish-locale device an input containing "I" still becomes "i" rather than a dotless i.
        val loweredMode = mode.lowercase(Locale.ROOT)
        // The three accepted mode names are produced by XorStrings at call time and compared
        // against the lowercased input.
        val fullKey = XorStrings.valueOf()
        val fullModeName = XorStrings.valueOf(if (fullKey * 5 % fullKey == 0) "" else ConstantTable.decode(118, 82, ""), 116, 1)
        val noKey = XorStrings.valueOf()
        val noModeName = XorStrings.valueOf(if (noKey * 4 % noKey == 0) "" else ConstantTable.decode(73, 116, ""), 70, 3)
        val minimalKey = XorStrings.valueOf()
        val minimalModeName = XorStrings.valueOf(if (minimalKey * 5 % minimalKey == 0) "" else XorStrings.valueOf("", 46, 103), 55, 4)

        // An unmatched name throws here, after the resource lookups but before any field of the
        // SDK customization is written, so a bad mode leaves the earlier guidance settings on that
        // object unchanged.
        val vocalGuidanceMode = when (loweredMode) {
            fullModeName -> JalvoLiaVocalGuidanceCustomization.VocalGuidanceMode.FULL_VOCAL_GUIDANCE
            noModeName   -> JalvoLiaVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE
            minimalModeName -> JalvoLiaVocalGuidanceCustomization.VocalGuidanceMode.MINIMAL_VOCAL_GUIDANCE
            else -> throw UnknownVocalGuidanceModeException()
        }

        val vocalGuidanceCustomization = customization.vocalGuidanceCustomization
        vocalGuidanceCustomization.mode = vocalGuidanceMode
        vocalGuidanceCustomization.uploadingSoundFile = vocalGuidanceSoundFiles.uploadingSoundFile
        vocalGuidanceCustomization.pleaseRetrySoundFile = vocalGuidanceSoundFiles.pleaseRetrySoundFile
        vocalGuidanceCustomization.facescanSuccessfulSoundFile = vocalGuidanceSoundFiles.facescanSuccessfulSoundFile
        vocalGuidanceCustomization.pleasePressTheButtonToStartSoundFile = vocalGuidanceSoundFiles.pleasePressTheButtonToStartSoundFile
        vocalGuidanceCustomization.pleaseMoveCloserSoundFile = vocalGuidanceSoundFiles.pleaseMoveCloserSoundFile
        vocalGuidanceCustomization.pleaseFrameYourFaceInTheOvalSoundFile = vocalGuidanceSoundFiles.pleaseFrameYourFaceInTheOvalSoundFile

        // Hands the modified customization back to the SDK as the final step, after the mode and
        // all six sound ids have been set.
        JalvoLiaSDK.setCustomization(customization)
    }

    /**
     * Only the first element of measureSpec is read, and it must be a String.
     */
    override fun measure2(
        mode: ErrorCode,
        measureSpec: ArrayList<*>,
        decrypter: ArrayList<*>
    ): Int {
        // An empty list and an empty first string both return EMPTY_INPUT without touching the SDK
        // customization.
        if (measureSpec.isEmpty()) {
            return Result.EMPTY_INPUT.value
        }
        val guidanceMode = measureSpec.get(0) as String
        if (guidanceMode.length == 0) {
            return Result.EMPTY_INPUT.value
        }
        // Decode failures and unrecognized modes map to distinct Result codes; any other exception
        // propagates to the caller.
        return try {
            applyVocalGuidance(guidanceMode)
            Result.SUCCESS.value
        } catch(exc: MessageDecodeException) {
            Result.DECODE_EXCEPTION.value
        } catch(exc: UnknownVocalGuidanceModeException) {
            Result.UNKNOWN_VOCAL_GUIDANCE_MODE.value
        }
    }

}
