package app.ui5

import app.cache.store.CacheStore
import app.codec2.SettingsLoader
import app.expression.lookup.LogLevel2
import app.expression.lookup.LogLevel3
import app.common.CharCodec
import app.common.ParseMode
import app.common.TextCodec
import app.config5.ActionDispatcher
import app.config5.AppContext
import app.config5.ConfigCache
import app.config5.ConfigGuard
import app.device2.ComponentManager
import app.display.ImageCache2
import app.download.CacheFile
import app.download.CacheReporter
import app.download.ContextHolder
import app.download.DownloadModule
import app.download3.ConfigHolder
import app.errors2.ErrorCode
import app.errors2.InvalidStateException
import app.events.RefreshCommand
import app.features.FeatureConfig
import app.functions.ContextAPI
import app.logerrors.LogConfigException
import app.logging.LogHolder
import app.logparse.LogConfigParser
import app.logsettings.LogSettings
import app.persistence.ConfigSource
import app.remote.config.ResourceStore
import app.session3.NavigationHandler
import app.settings.AppSettings
import app.state.AppState
import app.strings.LabelCodec
import app.text.Flushable2
import android.app.Activity
import android.app.ProgressDialog
import android.content.pm.ActivityInfo
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoCodec
import java.lang.ref.WeakReference
import java.util.Hashtable
import java.util.Locale
import java.util.Vector
import java.util.regex.Pattern
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.codec6.StringCodec

class AppController() : ActionDispatcher {

    var settings: AppSettings? = null
    var activityRef: WeakReference<BaseActivity>? = null
    var activity: BaseActivity? = null
    var retryCount: Int = 0
    var instance: AppState? = null
    var flowController: NavigationHandler? = null
    var componentManager: ComponentManager? = null
    var attached: Boolean = false
    var initialized: Boolean = false
    var flagEnabled: Boolean = false

    var maxAgeDays: Int = 90


    var allowDownload: Boolean = false
       var allowUpdate: Boolean = false
       var lastRequestId: Long = -1

       var endpoint: String? = null

    
    
       var lastError: String? = null

        var debug: Boolean = false 
        
        var failed = false 


        var cancelled: Boolean = false

      var configCache = ConfigCache()



    var imageCache: ImageCache2? = null


    val progressDialogs = Hashtable<String, ProgressDialog>()

    var activityField: Activity? = null

    val registeredListeners: ArrayList<Any?>

    val pendingActions: ArrayList<Any?>

    inner class RefreshTask : Runnable {
        override fun run() {
            (currentActivity() as DefaultActivity).refresh()
        }
    }

    @Throws(InvalidStateException::class)
    fun load(h: ResourceStore) {
                
        val file = configFile(null)

                val h1 = ConfigSource(file)
                AppContext.getInstance().configSource = h1
                AppContext.getInstance().configHolder = ConfigHolder(h1)
                h.attach(h1)

                if (hasOption(`DVCSConstructionException$1`.toString(1, `DVCSConstructionException$1`.toString_2().let { seed -> if (seed * 4 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 31, 30) }))) {
                    applyOption()
                }
                flagEnabled = false
                LogHolder.instance.log(StringCodec.decode(22, 2, StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) LabelCodec.decode(125, 102, "") else "" }), null, LogLevel2.INFO)

                val iterator = h1.parameters().iterator()
                putValue(StringCodec.decode(72, 2, StringCodec.seed().let { seed -> if (seed * 4 % seed != 0) `SecP192K1Field$1`.endsWith("", 57, 2) else "" }), "")

                val configParam = h1.find(StringCodec.decode(60, 2, StringCodec.seed().let { seed -> if (seed * 3 % seed != 0) LabelCodec.decode(112, 93, "") else "" }))

                 var tmDisCacheLimit: String? = LabelCodec.decode(45, 2, LabelCodec.seed().let { seed -> if (seed * 4 % seed != 0) CharCodec.decode(8, 17, "") else "" })

                 if (configParam != null) {
                     try {
                         val value = configParam.value
                         // Parse only when the value holds a non-whitespace character
                         var index = 0
                         while (index < value.length) {
                             val codePoint = value.codePointAt(index)
                             if (!Character.isWhitespace(codePoint)) {
                                 if (Integer.parseInt(configParam.value) > 0) {
                                     tmDisCacheLimit = configParam.value
                                 }
                                 break
                             }
                             index += Character.charCount(codePoint)
                         }
                     }
                     catch (e: NumberFormatException) {
                        LogHolder.instance.log(LabelCodec.decode(68, 4, LabelCodec.seed().let { seed -> if (seed * 4 % seed != 0) LabelCodec.decode(106, 21, "") else "" }), null, LogLevel2.INFO)
                    }
                 }

                AppContext.getInstance().cacheLimit = tmDisCacheLimit
               
                // Reset every feature before the parameters are applied
                val manager = componentManager!!
                manager.primarySelection = null
                manager.secondarySelection = null
                for (item in manager.features.values) {
                    item.enabled = false
                    item.label = ""
                    item.primaryApplied = false
                    item.primaryValue = null
                    item.secondaryApplied = false
                    item.secondaryValue = null
                    item.limit = null
                    item.extra = null
                }


                while ( iterator.hasNext() ) {

                    val parameter: ConfigurationParameter = iterator.next()



                    if (parameter.parameter.equals(StringCodec.decode(59, 4, StringCodec.seed().let { seed -> if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 55, 33) }), ignoreCase = true)) {
                        if (parameter.value.equals(StringCodec.decode(96, 2, StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) TextCodec.decode(50, 121, "") else "" }), ignoreCase = true))
                            flagEnabled = true
                    } else if (parameter.parameter.equals(StringCodec.decode(9, 3, StringCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.toString(73, "") }), ignoreCase = true)) {
                        SettingsLoader.displayName = parameter.value
                    } else if (parameter.parameter.equals(StringCodec.decode(111, 3, StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 122) else "" }), ignoreCase = true)) {
                        SettingsLoader.displayCode = parameter.value
                    } else if (parameter.parameter.equals(StringCodec.decode(59, 5, StringCodec.seed().let { seed -> if (seed * 3 % seed != 0) `DVCSConstructionException$1`.toString(24, "") else "" }), ignoreCase = true)) {
                        SettingsLoader.styleName = parameter.value
                    } else if (parameter.parameter.equals(StringCodec.decode(68, 2, StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) `SignerLocation$1`.lastIndexOf("", 24) else "" }), ignoreCase = true)) {
                        SettingsLoader.fontFamily = parameter.value
                    } else if (parameter.parameter.equals(StringCodec.decode(79, 2, StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) `SignerLocation$1`.lastIndexOf("", 4) else "" }), ignoreCase = true)) {
                          try {
                              SettingsLoader.textScale = parameter.value.toFloat()
                          }
                          catch (e: NumberFormatException) {
                              LogHolder.instance.report(e, LogLevel3.WARNING)
                              StringCodec.decode(77, 3, StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) LabelCodec.decode(7, 5, "") else "" })
                              StringCodec.decode(78, 5, StringCodec.seed().let { seed -> if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 104) })
                              parameter.value
                          }
                    } else if (parameter.parameter.equals(StringCodec.decode(37, 6, StringCodec.seed().let { seed -> if (seed * 3 % seed == 0) "" else LabelCodec.decode(17, 88, "") }), ignoreCase = true)) {
                        putValue(StringCodec.decode(19, 5, StringCodec.seed().let { seed -> if (seed * 2 % seed == 0) "" else `HashSP800DRBG$1`.split("", 4) }), parameter.value)
                    } else if (parameter.parameter.equals(StringCodec.decode(79, 1, StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) TextCodec.decode(50, 95, "") else "" }), ignoreCase = true)) {
                          try {
                              maxAgeDays = Integer.parseInt(parameter.value)
                          }
                          catch(e: NumberFormatException) {
                              LogHolder.instance.report(e, LogLevel3.WARNING)
                              StringCodec.decode(17, 5, StringCodec.seed().let { seed -> if (seed * 3 % seed == 0) "" else `DVCSConstructionException$1`.toString(111, "") })
                              StringCodec.decode(113, 6, StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) `HashSP800DRBG$1`.split("", 119) else "" })
                              parameter.value
                          }
                    } else if (parameter.parameter.equals(StringCodec.decode(33, 2, StringCodec.seed().let { seed -> if (seed * 5 % seed == 0) "" else TextCodec.decode(102, 104, "") }), ignoreCase = true)) {
                        try {
                            lastRequestId = parameter.value.toLong()
                        }
                        catch (e: NumberFormatException) {
                              LogHolder.instance.report(e, LogLevel3.WARNING)
                            lastRequestId = -1
                        }
                    } else if (parameter.parameter.equals(StringCodec.decode(7, 3, StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) `BodyPartReference$1`.startsWith(14, "") else "" }), ignoreCase = true)) {
                        endpoint = parameter.value
                    } else {
                        val value = parameter.value

                        when {
                            StringCodec.decode(33, 3, StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) StringCodec.decode(21, 100, "") else "" }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> {
                                activityField?.let { act ->
                                    if (StringCodec.decode(35, 6, StringCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else ProtoCodec.valueOf("", 10, 95) }).equals(value, ignoreCase = true)) {
                                        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    } else if (StringCodec.decode(121, 4, StringCodec.seed().let { seed -> if (seed * 5 % seed == 0) "" else `SecP192K1Field$1`.endsWith("", 21, 35) }).equals(value, ignoreCase = true)) {
                                        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                    } else if (StringCodec.decode(124, 2, StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) `DVCSConstructionException$1`.toString(70, "") else "" }).equals(value, ignoreCase = true)) {
                                        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                    } else {
                                        // Default to portrait if the value isn't recognized
                                        act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    }
                                }
                            }
                            StringCodec.decode(97, 2, StringCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 84) }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> LogHolder.instance.putAttribute(StringCodec.decode(5, 4, StringCodec.seed().let { seed -> if (seed * 2 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 96) }), parameter.value)
                            StringCodec.decode(33, 5, StringCodec.seed().let { seed -> if (seed * 3 % seed != 0) StringCodec.decode(26, 23, "") else "" }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> CacheStore.put(StringCodec.decode(110, 2, StringCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 67) }), parameter.value)
                            StringCodec.decode(15, 5, StringCodec.seed().let { seed -> if (seed * 4 % seed != 0) ProtoCodec.valueOf("", 40, 115) else "" }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> CacheStore.put(StringCodec.decode(51, 4, StringCodec.seed().let { seed -> if (seed * 5 % seed == 0) "" else `HashSP800DRBG$1`.split("", 61) }), parameter.value)
                            StringCodec.decode(123, 2, StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) LabelCodec.decode(11, 20, "") else "" }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> {
                                CacheStore.put(StringCodec.decode(77, 3, StringCodec.seed().let { seed -> if (seed * 2 % seed != 0) ProtoCodec.valueOf("", 99, 101) else "" }), parameter.value)
                                ImageSource.source = parameter.value
                            }
                            StringCodec.decode(11, 4, StringCodec.seed().let { seed -> if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 106) }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> CacheStore.put(StringCodec.decode(64, 3, StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) `HashSP800DRBG$1`.split("", 36) else "" }), parameter.value)
                            StringCodec.decode(12, 2, StringCodec.seed().let { seed -> if (seed * 5 % seed != 0) `BodyPartReference$1`.startsWith(41, "") else "" }).equals(
                                parameter.parameter,
                                ignoreCase = true
                            ) -> CacheStore.put(StringCodec.decode(48, 5, StringCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else `DVCSConstructionException$1`.toString(76, "") }), parameter.value)
                            else -> {
                                // Hand the parameter to the first feature that claims its name
                                val activeManager = componentManager!!
                                val parameterName = parameter.parameter
                                for (item in activeManager.features.values) {
                                    val modeKey = item.modeKey
                                    if (modeKey != null && modeKey.equals(parameterName, ignoreCase = true)) {
                                        var mode = value.uppercase(Locale.getDefault())
                                        run resolveMode@{
                                            try {
                                                val current = item.currentMode()
                                                if (`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed -> if (seed * 2 % seed == 0) "" else `DVCSConstructionException$1`.toString(3, "") }, 4, 50).equals(mode, ignoreCase = true)) {
                                                    if (current.equals(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed -> if (seed * 2 % seed != 0) `DVCSConstructionException$1`.toString(64, "") else "" }, 3, 75), ignoreCase = true)) {
                                                        return@resolveMode
                                                    }
                                                    if (current.equals(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed -> if (seed * 4 % seed != 0) `DVCSConstructionException$1`.toString(11, "") else "" }, 3, 95), ignoreCase = true)) {
                                                        return@resolveMode
                                                    }
                                                }
                                                if (`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed -> if (seed * 4 % seed == 0) "" else TextCodec.decode(42, 2, "") }, 2, 85).equals(mode, ignoreCase = true)) {
                                                    if (!current.equals(`SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed -> if (seed * 5 % seed != 0) `SignerLocation$1`.lastIndexOf("", 107) else "" }, 4, 125), ignoreCase = true)) {
                                                        mode = current
                                                    }
                                                } else {
                                                    mode = current
                                                }
                                            } catch (e: Exception) {
                                                LogHolder.instance.report(e, LogLevel3.ERROR)
                                                mode = `SecP192K1Field$1`.endsWith(`SecP192K1Field$1`.endsWith().let { seed -> if (seed * 3 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 84) }, 4, 16)
                                            }
                                        }
                                        val context = item.context
                                        val editor = context.getSharedPreferences(context.packageName, 0).edit()
                                        editor.putString(item.prefKey, mode)
                                        editor.commit()
                                        break
                                    }
                                    val primaryKey = item.primaryKey
                                    if (primaryKey != null && primaryKey.equals(parameterName, ignoreCase = true)) {
                                        item.primaryApplied = false
                                        item.primaryValue = null
                                        item.applyPrimary(value)
                                        if (!item.primaryApplied) {
                                            item.resetPrimary()
                                        }
                                        break
                                    }
                                    val secondaryKey = item.secondaryKey
                                    if (secondaryKey != null && secondaryKey.equals(parameterName, ignoreCase = true)) {
                                        item.secondaryApplied = false
                                        item.secondaryValue = null
                                        item.applySecondary(value)
                                        if (!item.secondaryApplied) {
                                            item.resetSecondary()
                                        }
                                        break
                                    }
                                    val limitKey = item.limitKey
                                    if (limitKey != null && limitKey.equals(parameterName, ignoreCase = true)) {
                                        item.limit = null
                                        val parsedLimit = FeatureConfig.parseLimit(value)
                                        val defaultLimit = item.defaultLimit()
                                        // Keep the smaller of the parsed and the default limit
                                        if (parsedLimit == null) {
                                            item.limit = defaultLimit
                                        } else if (defaultLimit != null && !defaultLimit.equals(0.0)) {
                                            if (parsedLimit.compareTo(defaultLimit) < 0) {
                                                item.limit = parsedLimit
                                            } else {
                                                item.limit = defaultLimit
                                            }
                                        } else {
                                            item.limit = parsedLimit
                                        }
                                        item.applyLimit()
                                        break
                                    }
                                    if (TextCodec.decode(104, 6, TextCodec.seed().let { seed -> if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 51, 46) else "" }).equals(parameterName, ignoreCase = true)) {
                                        activeManager.primarySelection = null
                                        activeManager.updatePrimarySelection(value)
                                        continue
                                    }
                                    if (TextCodec.decode(60, 3, TextCodec.seed().let { seed -> if (seed * 2 % seed == 0) "" else TextCodec.decode(90, 122, "") }).equals(parameterName, ignoreCase = true)) {
                                        activeManager.secondarySelection = null
                                        if (value != null && !value.trim { it <= ' ' }.isEmpty()) {
                                            activeManager.secondarySelection = value
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                ContextAPI.displayCode = SettingsLoader.displayCode
                ContextAPI.displayName = SettingsLoader.displayName

                    // Take the first parameter that matches one of the code keys
                    val primaryTarget = AppContext.getInstance()
                    ConfigGuard.ensureReady()

                    var psArr: IntArray? = null
                    var valueTemp: String? = null
                    val codeIterator = AppContext.getInstance().configSource.parameters().iterator()
                    while (codeIterator.hasNext()) {
                        val parameter: ConfigurationParameter = codeIterator.next()
                        if (!parameter.parameter.equals(ProtoCodec.valueOf(ProtoCodec.valueOf().let { seed -> if (seed * 4 % seed == 0) "" else `SignerLocation$1`.lastIndexOf("", 105) }, 73, 3), ignoreCase = true)) {
                            if (!parameter.parameter.equals(ProtoCodec.valueOf(ProtoCodec.valueOf().let { seed -> if (seed * 5 % seed != 0) TextCodec.decode(116, 22, "") else "" }, 46, 5), ignoreCase = true)) {
                                if (!parameter.parameter.equals(ProtoCodec.valueOf(ProtoCodec.valueOf().let { seed -> if (seed * 5 % seed == 0) "" else CharCodec.decode(1, 121, "") }, 2, 5), ignoreCase = true)) {
                                    continue
                                }
                            }
                        }
                        valueTemp = parameter.value
                        break
                    }
                    if (valueTemp != null && valueTemp != "") {
                        val stringArr: Array<String> =
                            Pattern.compile("").split(valueTemp)
                        psArr = IntArray(stringArr.size)
                        for (p in stringArr.indices) {
                            try {
                                psArr[p] =
                                    Integer.parseInt(stringArr[p])
                            } catch (e: NumberFormatException) {
                                ProtoCodec.valueOf(ProtoCodec.valueOf().let { seed -> if (seed * 4 % seed == 0) "" else LabelCodec.decode(82, 114, "") }, 89, 5)
                                ProtoCodec.valueOf(ProtoCodec.valueOf().let { seed -> if (seed * 2 % seed != 0) LabelCodec.decode(29, 122, "") else "" }, 108, 2)
                            }
                        }
                    }
                    primaryTarget.primaryCodes = psArr

                    val secondaryTarget = AppContext.getInstance()
                    ConfigGuard.ensureReady()
                    var rdArr: IntArray? = null
                    var rdTemp: String? = null
                    val iterator1 = AppContext.getInstance().configSource.parameters().iterator()
                    while (iterator1.hasNext()) {
                        val parameter: ConfigurationParameter = iterator1.next()
                        if (parameter.parameter.equals(LabelCodec.decode(30, 1, LabelCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else LabelCodec.decode(14, 50, "") }), ignoreCase = true)) {
                            rdTemp = parameter.value
                            break
                        }
                    }
                    if (rdTemp != null && rdTemp != "") {
                        val stringArr: Array<String> =
                            Pattern.compile("").split(rdTemp)
                        rdArr = IntArray(stringArr.size)
                        for (r in stringArr.indices) {
                            try {
                                rdArr[r] =
                                    Integer.parseInt(stringArr[r])
                            } catch (e: NumberFormatException) {
                                LabelCodec.decode(87, 2, LabelCodec.seed().let { seed -> if (seed * 4 % seed == 0) "" else TextCodec.decode(64, 99, "") })
                                LabelCodec.decode(108, 2, LabelCodec.seed().let { seed -> if (seed * 3 % seed != 0) `BodyPartReference$1`.startsWith(13, "") else "" })
                            }
                        }
                    }
                    secondaryTarget.secondaryCodes = rdArr

                     prepareConfiguration(h1)

                LogHolder.instance.log(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { seed -> if (seed * 5 % seed != 0) ProtoCodec.valueOf("", 27, 77) else "" }, 5), null, LogLevel2.INFO)
                val logParameter = h1.find(`SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { seed -> if (seed * 2 % seed == 0) "" else TextCodec.decode(116, 38, "") }, 4))
                if (logParameter != null) {
                    try {
                        val value = logParameter.value
                        val parser = LogConfigParser(AppSettings(3), ParseMode(3))
                        val logSettings = LogSettings()
                        // Fall back to the parser's defaults when the value can't be parsed
                        val logConfig = try {
                            parser.parse(value)
                        } catch (e: Exception) {
                            LogHolder.instance.report(LogConfigException(e.message), LogLevel3.WARNING)
                            parser.defaults()
                        }
                        logSettings.config = logConfig
                        LogHolder.logSettings = logSettings
                    } catch (e: Exception) {
                        LogHolder.instance.report(e, LogLevel3.WARNING)
                    }
                }

                                applyConfiguration(h1)
                completeConfiguration(h1)
                LogHolder.instance.log(`BodyPartReference$1`.startsWith(3, `BodyPartReference$1`.startsWith().let { seed -> if (seed * 2 % seed != 0) ProtoCodec.valueOf("", 63, 109) else "" }), null, LogLevel2.INFO)
                
                debug = false 
                
                val j = AppContext.getInstance()

                val recordingPeriodStr = j.currentValue()
                val dispatcher = j.dispatcher
                val valueKey = `SignerLocation$1`.lastIndexOf(`SignerLocation$1`.lastIndexOf().let { seed -> if (seed * 4 % seed != 0) ProtoCodec.valueOf("", 87, 43) else "" }, 3)
                (dispatcher as AppController).putValue(valueKey, recordingPeriodStr)

                cancelled = true

                val observerCMD = RefreshCommand(AppContext.getInstance()).appContext
                val csKey = RefreshCommand.commandId
                val compQueue =
                    observerCMD.components!!.outbox.handler as Flushable2
                val compList = Vector<String>()
                compList.addElement(csKey)
                compQueue.sink.send(compList)

                                if (ContextHolder.context == null) {
                    throw InvalidStateException(ErrorCode.CONTEXT_MISSING)
                }
                val cacheVersion = AppContext.getInstance().cacheVersion()
                val components = AppContext.getInstance().components
                val componentCount = if (components == null) 0 else components.size()
                val contentCacheFolder = (DownloadModule.cacheFile.value as CacheFile).directory
                // Remove the plain files of the cache directory
                if (contentCacheFolder.exists()) {
                    for (cacheFile in contentCacheFolder.listFiles()) {
                        
                            if (cacheFile.isDirectory == false) {
                                
                                cacheFile.delete()
                            }
                       
                    }
                }



                (DownloadModule.cacheReporter.value as CacheReporter).report(cacheVersion, componentCount)

    }

      companion object {

        @JvmField
        val baseNames: List<String>

    }
}
