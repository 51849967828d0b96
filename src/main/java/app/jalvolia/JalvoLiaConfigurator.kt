package app.jalvolia

import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.config9.AppComponents
import app.security.AppConfigUtils
import app.file.ActivityHolder
import app.wrapper.ChannelHolder
import app.jalvolia.capture.ConnectionMode
import app.jalvolia.capture.FaceScanSession
import callback.Callback
import app.dispatch3.TaskRunnable
import app.codec6.DecryptingIdSource
import jalvolia.customization.CustomizationMapper

import android.app.Activity
import android.graphics.Color

import com.jalvolia.sdk.JalvoLiaCancelButtonCustomization
import com.jalvolia.sdk.JalvoLiaCustomization
import com.jalvolia.sdk.JalvoLiaFeedbackCustomization
import com.jalvolia.sdk.JalvoLiaFrameCustomization
import com.jalvolia.sdk.JalvoLiaGuidanceCustomization
import com.jalvolia.sdk.JalvoLiaOvalCustomization
import com.jalvolia.sdk.JalvoLiaOverlayCustomization
import com.jalvolia.sdk.JalvoLiaResultScreenCustomization
import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaSDKStatus
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings

import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

import java.util.UUID

class JalvoLiaConfigurator(val activity: Activity) {

    @JvmField
    val sessionInfo: ChannelHolder = ChannelHolder().apply { value = "" }

    val activityHolder: ActivityHolder = ActivityHolder(activity)

    val customization = JalvoLiaCustomization()

    var customizationConfig: MutableMap<String, Any> = HashMap()

    @JvmField
    var sessionRequest: FaceScanSession? = null

    var sdkStatus: JalvoLiaSDKStatus? = null

    fun startSession(sessionProvider : String, language : String, sdkCallback: Callback, connectionMode: ConnectionMode) {
        val rawConfig = customizationConfig

        // Builds the customization from the nested configuration maps, or falls back to the SDK defaults.
        if (rawConfig.isNotEmpty() && rawConfig[XorStrings.valueOf().let { n ->
                XorStrings.valueOf(if (n * 3 % n == 0) "" else `SignerLocation$1`.lastIndexOf("", 104), 11, 5) }] is Map<*, *>) {
            val configMapper = CustomizationMapper()
            configMapper.jalvoLiaCustomization = customization

            (rawConfig[XorStrings.valueOf().let { n ->
                XorStrings.valueOf(if (n * 5 % n == 0) "" else `BodyPartReference$1`.startsWith(60, ""), 71, 5) }] as? Map<*, *>)?.let { jalvoLiaConfig ->

                if (jalvoLiaConfig.containsKey(`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 3 % n != 0) StringDecoder.decode(95, 49, "") else "", 5, 107) })) {
                    val cancelConfig = jalvoLiaConfig[`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 3 % n == 0) "" else StringDecoder.decode(18, 26, ""), 6, 55) }] as Map<*, *>?
                    val cancelCustom = JalvoLiaCancelButtonCustomization()

                    if (CustomizationMapper.hasNonEmptyValue(`SecP192K1Field$1`.endsWith().let { n ->
                            `SecP192K1Field$1`.endsWith(if (n * 3 % n != 0) StringDecoder.decode(73, 28, "") else "", 4, 1) }, cancelConfig)) {
                        cancelCustom.customImage = AppComponents.instance.imageLogger.getIntValue(cancelConfig!![`SecP192K1Field$1`.endsWith().let { n ->
                            `SecP192K1Field$1`.endsWith(if (n * 2 % n != 0) `DVCSConstructionException$1`.toString(88, "") else "", 4, 30) }].toString())
                    }

                    if (CustomizationMapper.hasNonEmptyValue(`SecP192K1Field$1`.endsWith().let { n ->
                            `SecP192K1Field$1`.endsWith(if (n * 2 % n == 0) "" else StringDecoder.decode(38, 1, ""), 5, 62) }, cancelConfig)) {
                        val locationValue = cancelConfig!![`SecP192K1Field$1`.endsWith().let { n ->
                            `SecP192K1Field$1`.endsWith(if (n * 3 % n != 0) StringDecoder.decode(21, 41, "") else "", 2, 64) }].toString()
                        val positionKey = `SecP192K1Field$1`.endsWith().let { n ->
                            `SecP192K1Field$1`.endsWith(if (n * 4 % n != 0) ConfigurationProcessor.xorChars(50, 51, "") else "", 5, 37) }

                        when {
                            positionKey.equals(locationValue, ignoreCase = true) ->
                                cancelCustom.setLocation( JalvoLiaCancelButtonCustomization.ButtonLocation.TOP_LEFT)
                            `SecP192K1Field$1`.endsWith().let { n ->
                                `SecP192K1Field$1`.endsWith(if (n * 3 % n == 0) "" else `SecP192K1Field$1`.endsWith("", 66, 89), 4, 68)
                            }.equals(locationValue, ignoreCase = true) ->
                                cancelCustom.setLocation( JalvoLiaCancelButtonCustomization.ButtonLocation.TOP_RIGHT)
                            `SecP192K1Field$1`.endsWith().let { n ->
                                `SecP192K1Field$1`.endsWith(if (n * 2 % n != 0) DecryptingIdSource.decrypt(31, 118, "") else "", 3, 97)
                            }.equals(locationValue, ignoreCase = true) ->
                                cancelCustom.setLocation( JalvoLiaCancelButtonCustomization.ButtonLocation.DISABLED)
                        }
                    }
                    configMapper.jalvoLiaCustomization.setCancelButtonCustomization(cancelCustom)
                }

                if (jalvoLiaConfig.containsKey(`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 2 % n != 0) `BodyPartReference$1`.startsWith(60, "") else "", 5, 8) })) {
                    val frameConfig = jalvoLiaConfig[`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 5 % n == 0) "" else `DVCSConstructionException$1`.toString(52, ""), 4, 75) }] as Map<*, *>?
                    val frameCustom = JalvoLiaFrameCustomization()

                    if (CustomizationMapper.hasNonEmptyValue(StringDecoder.guardValue().let { n ->
                            StringDecoder.decode(7, 5, if (n * 5 % n == 0) "" else `SignerLocation$1`.lastIndexOf("", 90)) }, frameConfig))
                        frameCustom.backgroundColor = Color.parseColor(frameConfig!![StringDecoder.guardValue().let { n ->
                            StringDecoder.decode(124, 1, if (n * 3 % n != 0) StringDecoder.decode(99, 49, "") else "") }].toString())

                    if (CustomizationMapper.hasNonEmptyValue(StringDecoder.guardValue().let { n ->
                            StringDecoder.decode(21, 5, if (n * 3 % n == 0) "" else `SecP192K1Field$1`.endsWith("", 26, 59)) }, frameConfig))
                        frameCustom.borderColor = Color.parseColor(frameConfig!![StringDecoder.guardValue().let { n ->
                            StringDecoder.decode(35, 2, if (n * 4 % n != 0) DecryptingIdSource.decrypt(126, 52, "") else "") }].toString())

                    if (CustomizationMapper.hasNonEmptyValue(StringDecoder.guardValue().let { n ->
                            StringDecoder.decode(27, 5, if (n * 5 % n == 0) "" else ConfigurationProcessor.xorChars(2, 58, "")) }, frameConfig)) {
                        frameCustom.cornerRadius = CustomizationMapper.parseIntValue(StringDecoder.guardValue().let { n ->
                            StringDecoder.decode(83, 5, if (n * 3 % n == 0) "" else `SignerLocation$1`.lastIndexOf("", 70)) }, frameConfig)
                    }

                    if (CustomizationMapper.hasNonEmptyValue(StringDecoder.guardValue().let { n ->
                            StringDecoder.decode(87, 2, if (n * 5 % n != 0) AppConfigUtils.xorShiftText(123, 55, "") else "") }, frameConfig))
                        frameCustom.elevation = CustomizationMapper.parseIntValue(StringDecoder.guardValue().let { n ->
                            StringDecoder.decode(91, 5, if (n * 2 % n != 0) `SecP192K1Field$1`.endsWith("", 39, 36) else "") }, frameConfig)

                    configMapper.jalvoLiaCustomization.setFrameCustomization(frameCustom)
                }

                if (jalvoLiaConfig.containsKey(`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 4 % n != 0) `SignerLocation$1`.lastIndexOf("", 24) else "", 2, 44) })) {
                    val overlayConfig = jalvoLiaConfig[`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 5 % n == 0) "" else StringDecoder.decode(34, 75, ""), 4, 65) }] as Map<*, *>?
                    val overlayCustom = JalvoLiaOverlayCustomization()

                    if (CustomizationMapper.hasNonEmptyValue(AppConfigUtils.guardValue().let { n ->
                            AppConfigUtils.xorShiftText(124, 1, if (n * 2 % n == 0) "" else AppConfigUtils.xorShiftText(54, 31, "")) }, overlayConfig))
                        overlayCustom.showBrandingImage = overlayConfig!![AppConfigUtils.guardValue().let { n ->
                            AppConfigUtils.xorShiftText(26, 5, if (n * 2 % n == 0) "" else AppConfigUtils.xorShiftText(49, 34, "")) }].toString().toBoolean()

                    if (CustomizationMapper.hasNonEmptyValue(AppConfigUtils.guardValue().let { n ->
                            AppConfigUtils.xorShiftText(64, 1, if (n * 4 % n == 0) "" else `SecP192K1Field$1`.endsWith("", 114, 2)) }, overlayConfig))
                        overlayCustom.brandingImage = AppComponents.instance.imageLogger.getIntValue(overlayConfig!![AppConfigUtils.guardValue().let { n ->
                            AppConfigUtils.xorShiftText(21, 5, if (n * 3 % n != 0) `BodyPartReference$1`.startsWith(96, "") else "") }].toString())

                    if (CustomizationMapper.hasNonEmptyValue(AppConfigUtils.guardValue().let { n ->
                            AppConfigUtils.xorShiftText(16, 5, if (n * 4 % n != 0) StringDecoder.decode(89, 7, "") else "") }, overlayConfig))
                        overlayCustom.backgroundColor = Color.parseColor(overlayConfig!![AppConfigUtils.guardValue().let { n ->
                            AppConfigUtils.xorShiftText(95, 6, if (n * 4 % n != 0) AppConfigUtils.xorShiftText(74, 6, "") else "") }].toString())

                    configMapper.jalvoLiaCustomization.setOverlayCustomization(overlayCustom)
                }

                if (jalvoLiaConfig.containsKey(`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 3 % n != 0) `SignerLocation$1`.lastIndexOf("", 62) else "", 4, 50) })) {
                    val feedbackConfig = jalvoLiaConfig[`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 3 % n == 0) "" else ConfigurationProcessor.xorChars(12, 57, ""), 6, 109) }] as Map<*, *>?
                    val feedbackCustom = JalvoLiaFeedbackCustomization()

                    if (CustomizationMapper.hasNonEmptyValue(`SignerLocation$1`.lastIndexOf().let { n ->
                            `SignerLocation$1`.lastIndexOf(if (n * 3 % n == 0) "" else StringDecoder.decode(101, 123, ""), 4) }, feedbackConfig))
                        feedbackCustom.backgroundColors = Color.parseColor(feedbackConfig!![`SignerLocation$1`.lastIndexOf().let { n ->
                            `SignerLocation$1`.lastIndexOf(if (n * 3 % n != 0) `SignerLocation$1`.lastIndexOf("", 17) else "", 2) }].toString())

                    if (CustomizationMapper.hasNonEmptyValue(`SignerLocation$1`.lastIndexOf().let { n ->
                            `SignerLocation$1`.lastIndexOf(if (n * 5 % n != 0) `BodyPartReference$1`.startsWith(75, "") else "", 4) }, feedbackConfig))
                        feedbackCustom.cornerRadius = CustomizationMapper.parseIntValue(`SignerLocation$1`.lastIndexOf().let { n ->
                            `SignerLocation$1`.lastIndexOf(if (n * 4 % n != 0) DecryptingIdSource.decrypt(102, 103, "") else "", 5) }, feedbackConfig)

                    if (CustomizationMapper.hasNonEmptyValue(`SignerLocation$1`.lastIndexOf().let { n ->
                            `SignerLocation$1`.lastIndexOf(if (n * 5 % n == 0) "" else `BodyPartReference$1`.startsWith(69, ""), 2) }, feedbackConfig))
                        feedbackCustom.textColor = Color.parseColor(feedbackConfig!![`SignerLocation$1`.lastIndexOf().let { n ->
                            `SignerLocation$1`.lastIndexOf(if (n * 5 % n != 0) DecryptingIdSource.decrypt(21, 118, "") else "", 2) }].toString())

                    if (CustomizationMapper.hasNonEmptyValue(`SignerLocation$1`.lastIndexOf().let { n ->
                            `SignerLocation$1`.lastIndexOf(if (n * 5 % n == 0) "" else `HashSP800DRBG$1`.split("", 122), 2) }, feedbackConfig)) {
                        val customFont = CustomizationMapper.buildTypeface(feedbackConfig!![`SignerLocation$1`.lastIndexOf().let { n ->
                            `SignerLocation$1`.lastIndexOf(if (n * 2 % n != 0) `SignerLocation$1`.lastIndexOf("", 76) else "", 2) }] as Map<*, *>?)

                        customFont?.let { feedbackCustom.textFont = it }
                    }
                    configMapper.jalvoLiaCustomization.setFeedbackCustomization(feedbackCustom)
                }

                if (jalvoLiaConfig.containsKey(`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 4 % n == 0) "" else DecryptingIdSource.decrypt(29, 4, ""), 2, 63) })) {
                    val ovalConfig = jalvoLiaConfig[`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 2 % n != 0) `DVCSConstructionException$1`.toString(23, "") else "", 2, 32) }] as Map<*, *>?
                    val ovalCustom = JalvoLiaOvalCustomization()

                    if (CustomizationMapper.hasNonEmptyValue(
                            ConfigurationProcessor.guardValue().let { n ->
                                ConfigurationProcessor.xorChars(5, 15, if (n * 2 % n == 0) "" else AppConfigUtils.xorShiftText(121, 103, "")) }, ovalConfig))
                        ovalCustom.progressColor1 = Color.parseColor(ovalConfig!![ConfigurationProcessor.guardValue().let { n ->
                            ConfigurationProcessor.xorChars(1, 65, if (n * 3 % n == 0) "" else XorStrings.valueOf("", 110, 68)) }].toString())

                    if (CustomizationMapper.hasNonEmptyValue(
                            ConfigurationProcessor.guardValue().let { n ->
                                ConfigurationProcessor.xorChars(1, 25, if (n * 4 % n != 0) `HashSP800DRBG$1`.split("", 37) else "") }, ovalConfig))
                        ovalCustom.progressColor2 = Color.parseColor(ovalConfig!![ConfigurationProcessor.guardValue().let { n ->
                            ConfigurationProcessor.xorChars(2, 111, if (n * 5 % n != 0) AppConfigUtils.xorShiftText(61, 117, "") else "") }].toString())

                    if (CustomizationMapper.hasNonEmptyValue(
                            ConfigurationProcessor.guardValue().let { n ->
                                ConfigurationProcessor.xorChars(1, 51, if (n * 5 % n == 0) "" else `BodyPartReference$1`.startsWith(64, "")) }, ovalConfig))
                        ovalCustom.progressStrokeWidth = CustomizationMapper.parseIntValue(
                            ConfigurationProcessor.guardValue().let { n ->
                                ConfigurationProcessor.xorChars(4, 98, if (n * 3 % n == 0) "" else StringDecoder.decode(48, 27, "")) }, ovalConfig)

                    if (CustomizationMapper.hasNonEmptyValue(
                            ConfigurationProcessor.guardValue().let { n ->
                                ConfigurationProcessor.xorChars(5, 105, if (n * 5 % n != 0) ConfigurationProcessor.xorChars(118, 35, "") else "") }, ovalConfig))
                        ovalCustom.strokeWidth = CustomizationMapper.parseIntValue(
                            ConfigurationProcessor.guardValue().let { n ->
                                ConfigurationProcessor.xorChars(4, 68, if (n * 3 % n == 0) "" else `BodyPartReference$1`.startsWith(63, "")) }, ovalConfig)

                    if (CustomizationMapper.hasNonEmptyValue(
                            ConfigurationProcessor.guardValue().let { n ->
                                ConfigurationProcessor.xorChars(5, 19, if (n * 4 % n != 0) AppConfigUtils.xorShiftText(73, 118, "") else "") }, ovalConfig))
                        ovalCustom.strokeColor = Color.parseColor(ovalConfig!![ConfigurationProcessor.guardValue().let { n ->
                            ConfigurationProcessor.xorChars(4, 10, if (n * 4 % n != 0) AppConfigUtils.xorShiftText(2, 47, "") else "") }].toString())

                    configMapper.jalvoLiaCustomization.setOvalCustomization(ovalCustom)
                }

                if (jalvoLiaConfig.containsKey(`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 4 % n == 0) "" else ConfigurationProcessor.xorChars(34, 123, ""), 2, 10) })) {
                    configMapper.applyGuidanceCustomization(jalvoLiaConfig[`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 3 % n != 0) ConfigurationProcessor.xorChars(111, 56, "") else "", 1, 99) }])
                }

                if (jalvoLiaConfig.containsKey(`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 2 % n == 0) "" else StringDecoder.decode(99, 29, ""), 6, 78) })) {
                    configMapper.applyResultScreenCustomization(jalvoLiaConfig[`SecP192K1Field$1`.endsWith().let { n ->
                        `SecP192K1Field$1`.endsWith(if (n * 2 % n != 0) XorStrings.valueOf("", 62, 28) else "", 4, 63) }])
                }
            }

            configMapper.jalvoLiaCustomization
        } else {
            customization.setCancelButtonCustomization(JalvoLiaCancelButtonCustomization())
            customization.setFrameCustomization(JalvoLiaFrameCustomization())
            customization.setOverlayCustomization(JalvoLiaOverlayCustomization())
            customization.setFeedbackCustomization(JalvoLiaFeedbackCustomization())
            customization.setOvalCustomization(JalvoLiaOvalCustomization())
            customization.setGuidanceCustomization(JalvoLiaGuidanceCustomization())
            customization.setResultScreenCustomization(JalvoLiaResultScreenCustomization())
            customization
        }.also { JalvoLiaSDK.setCustomization(it) }

        if (sessionProvider.isEmpty()) {
            activity.runOnUiThread(TaskRunnable(1, this, connectionMode, language, sdkCallback))
        } else {
            sessionInfo.value = if (connectionMode == ConnectionMode.ANONYMOUS && language.isEmpty())
                "${ConfigurationProcessor.guardValue().let { n ->
                    ConfigurationProcessor.xorChars(4, 61, if (n * 3 % n != 0) XorStrings.valueOf("", 5, 71) else "") }}${UUID.randomUUID()}"
            else language

            sessionRequest = FaceScanSession(sessionProvider, this, connectionMode, sdkCallback)
        }
    }
}
