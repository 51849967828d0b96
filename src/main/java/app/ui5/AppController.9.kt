package app.ui5

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.View
import codec.ShiftCodec
import compat.Permissions
import component.ComponentGroup
import component.MemoryCache
import component.VTComponentView
import app.config5.ActionDispatcher
import core.AppCore
import hooks.ActionHooks
import java.util.Hashtable
import java.util.Vector
import java.util.regex.Pattern
import listener.StateListener
import logdefs.LogSeverity
import logdefs.LogTag
import logging.Logger
import net.dorlevan.smart.VTUserApplicationSmart
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import override.OverrideConfiguration
import popup.PopupDialog
import prefs.StoredSettings
import profile.ProfileContext
import profile.ProfileEntry
import profile.ProfileMode
import registry.Navigation
import registry.RegistryState
import registry.Session
import secret.SecretBox
import session.SessionState
import textcodec.ByteCodec
import textcodec.TextCodec

class AppController : ActionDispatcher {
    var sessionState: SessionState? = null
    lateinit var application: VTUserApplicationSmart
    var currentActivity: BaseActivity? = null
    var storedSettings: StoredSettings? = null
    var profileEntries: List<ProfileEntry>? = null
    var registryState: RegistryState? = null
    var active: Boolean = false
    var lastTimestamp: Long = -1L
    var popupReference: String? = null
    var pendingValue: String? = null
    var suspended: Boolean = false
    var restricted: Boolean = false
    val progressDialogs = Hashtable<String, ProgressDialog>()
    lateinit var registeredKeys: List<String>
    lateinit var popups: HashMap<String, PopupDialog>
    lateinit var handler: Handler
    lateinit var stateListeners: Vector<StateListener>
    lateinit var componentGroups: ArrayList<ComponentGroup>

    fun clearCache() {
        val seed1 = `DVCSConstructionException$1`.toString_2()
        `DVCSConstructionException$1`.toString(
            1,
            if (seed1 * 4 % seed1 != 0) `DVCSConstructionException$1`.toString(16, "") else ""
        )
        val seed2 = `DVCSConstructionException$1`.toString_2()
        `DVCSConstructionException$1`.toString(
            5,
            if (seed2 * 3 % seed2 != 0) `BodyPartReference$1`.startsWith(23, "") else ""
        )
        val files = getCacheDir(null).listFiles()
        if (files != null) {
            for (file in files) {
                file.delete()
            }
        }
        AppCore.getInstance().setInitialized(false)
        getMemoryCache()
        MemoryCache.clear()
    }

    fun collapseGroups(view: View) {
        val groups = componentGroups
        if (groups.isEmpty()) return
        if (view is VTComponentView) {
            val instanceGroups = getInstance().componentGroups
            if (instanceGroups.isNotEmpty()) {
                // Keep the groups open when an active group holds the touched component.
                for (group in instanceGroups) {
                    if (group.active && group.root.containsComponent(view.getVTUIComponent())) {
                        return
                    }
                }
            }
        }
        for (group in groups) {
            group.collapse()
        }
    }

    fun selectGroup(view: VTComponentView) {
        val groups = componentGroups
        if (groups.isEmpty()) return
        var selected: ComponentGroup? = null
        for (group in groups) {
            if (group.select(view)) {
                selected = group
                break
            }
        }
        if (selected == null) return
        for (other in groups) {
            if (selected !== other) {
                other.active = false
            }
        }
    }

    fun runParameterAction(name: String) {
        for (hook in ActionHooks.INSTANCE.hooks) {
            hook.onAction()
        }
        val configuration = AppCore.getInstance().configuration
        var selection = Session.currentSelection
        var override: OverrideConfiguration? = null
        if (selection != null && !selection.isEmpty()) {
            if (selection.isOutdated()) {
                selection = Session.currentSelection
            }
            override = OverrideConfiguration.forName(if (selection != null) selection.getName() else null)
        }
        for (parameter in (if (override != null) override.source else configuration).getParameters()) {
            if (!parameter.getParameter().equals(name, ignoreCase = true)) {
                continue
            }
            val value = parameter.getValue()
            if (!value.equals("", ignoreCase = true)) {
                Navigation.INSTANCE.prepare()
                runOnMainThread(ParameterActionTask(this, override, value))
            }
            break
        }
    }

    fun notifyListeners() {
        val seed = `SignerLocation$1`.lastIndexOf()
        Logger.INSTANCE.log(
            `SignerLocation$1`.lastIndexOf(
                if (seed * 2 % seed != 0) `SecP192K1Field$1`.endsWith("", 42, 85) else "",
                3
            ),
            null,
            LogTag.DEFAULT
        )
        for (listener in stateListeners) {
            // Listeners get no callback here; each entry is only touched.
            listener.javaClass
        }
    }

    fun isIdentityMissing(): Boolean {
        return getSystemIdentifier() == null || getSerialNumber() == null ||
            getSystemIdentifier()!!.isEmpty() || getSerialNumber()!!.isEmpty()
    }

    fun loadStoredSettings(): StoredSettings {
        val context: Context = application
        val seed1 = TextCodec.seed()
        val sharedPreferences = context.getSharedPreferences(
            TextCodec.decode(69, 3, if (seed1 * 2 % seed1 == 0) "" else TextCodec.decode(56, 13, "")),
            0
        )
        val seed2 = TextCodec.seed()
        val string = sharedPreferences.getString(
            TextCodec.decode(85, 1, if (seed2 * 4 % seed2 == 0) "" else TextCodec.decode(86, 81, "")),
            ""
        )
        val settings = StoredSettings(null)
        settings.data = StoredSettings.parse(string!!)
        return settings
    }

    fun reportError(code: Int, message: String?) {
        if (traceEnabled) {
            val seed1 = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (seed1 * 4 % seed1 == 0) "" else ByteCodec.decode(6, 90, ""),
                4
            )
            val seed2 = `SignerLocation$1`.lastIndexOf()
            `SignerLocation$1`.lastIndexOf(
                if (seed2 * 4 % seed2 != 0) `DVCSConstructionException$1`.toString(4, "") else "",
                1
            )
        }
        showError(code, message, null)
    }

    fun getDeviceSerial(): String? {
        val sdk = Build.VERSION.SDK_INT
        if (sdk < 26) {
            return Build.SERIAL
        }
        if (sdk >= 26) {
            val current = getActivity()
            val seed = `DVCSConstructionException$1`.toString_2()
            if (Permissions.check(
                    current,
                    `DVCSConstructionException$1`.toString(
                        5,
                        if (seed * 3 % seed != 0) ByteCodec.decode(56, 105, "") else ""
                    )
                ) == 0
            ) {
                return Build.getSerial()
            }
        }
        return null
    }

    fun showProgress(key: String, title: String?, message: String?) {
        if (getActivity() != null) {
            val seed1 = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(
                if (seed1 * 3 % seed1 != 0) `SignerLocation$1`.lastIndexOf("", 21) else "",
                5
            )
            val seed2 = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(
                if (seed2 * 2 % seed2 != 0) `BodyPartReference$1`.startsWith(15, "") else "",
                5
            )
            val seed3 = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (seed3 * 5 % seed3 != 0) TextCodec.decode(85, 87, "") else "", 2)
            val seed4 = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(
                if (seed4 * 3 % seed4 != 0) `DVCSConstructionException$1`.toString(40, "") else "",
                3
            )
            val seed5 = `HashSP800DRBG$1`.split()
            val remainder = seed5 * 3 % seed5
            `HashSP800DRBG$1`.split(if (remainder == 0) "" else `HashSP800DRBG$1`.split("", 18), 2)
            val seed6 = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(
                if (seed6 * 4 % seed6 != 0) `SecP192K1Field$1`.endsWith("", 108, 13) else "",
                2
            )

            // The popup reference is stored encrypted as three joined parts.
            val reference = popupReference
            val parts: Array<String>? =
                if (AppCore.getInstance().configuration != null && reference != null && !reference.isEmpty()) {
                    Pattern.compile(Pattern.quote("")).split(SecretBox.decrypt(popupReference, null))
                } else {
                    null
                }
            val themeName = if (parts != null && parts.size == 3) parts[0] else null
            val components = if (parts != null && parts.size == 3) {
                try {
                    AppCore.getInstance().configuration.getPopupComponents(
                        AppCore.getInstance().configuration.model.project.getActive().name,
                        parts[0],
                        parts[1],
                        parts[2]
                    )
                } catch (e: Exception) {
                    Logger.INSTANCE.error(e, LogSeverity.ERROR)
                    val seed7 = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(
                        if (seed7 * 4 % seed7 != 0) `HashSP800DRBG$1`.split("", 83) else "",
                        2
                    )
                    val seed8 = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(
                        if (seed8 * 4 % seed8 == 0) "" else `BodyPartReference$1`.startsWith(17, ""),
                        4
                    )
                    val seed9 = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(
                        if (seed9 * 4 % seed9 == 0) "" else `SecP192K1Field$1`.endsWith("", 4, 61),
                        1
                    )
                    val seed10 = `HashSP800DRBG$1`.split()
                    `HashSP800DRBG$1`.split(
                        if (seed10 * 4 % seed10 != 0) ShiftCodec.decode(57, 124, "") else "",
                        3
                    )
                    null
                }
            } else {
                null
            }

            if (components == null) {
                val seed7 = `HashSP800DRBG$1`.split()
                `HashSP800DRBG$1`.split(if (seed7 * 4 % seed7 != 0) ByteCodec.decode(68, 12, "") else "", 4)
                val seed8 = `HashSP800DRBG$1`.split()
                `HashSP800DRBG$1`.split(
                    if (seed8 * 2 % seed8 == 0) "" else `DVCSConstructionException$1`.toString(51, ""),
                    1
                )
                val dialog = ProgressDialog.show(getActivity(), title, message)
                progressDialogs[key] = dialog
            } else {
                val previousTheme: ConfigurationTheme? = ThemeHolder.current
                val profileContext = ProfileContext(null, ProfileMode.DEFAULT.value)
                ThemeHolder.current = ThemeHolder.resolve(AppCore.getInstance().configuration, themeName, profileContext)
                val params = HashMap<String, String>()
                val seed7 = `HashSP800DRBG$1`.split()
                val titleKey = `HashSP800DRBG$1`.split(
                    if (seed7 * 4 % seed7 != 0) `BodyPartReference$1`.startsWith(85, "") else "",
                    4
                )
                val seed8 = `HashSP800DRBG$1`.split()
                val seed9 = PopupArgs.put(
                    3,
                    if (seed8 * 3 % seed8 != 0) `SecP192K1Field$1`.endsWith("", 13, 60) else "",
                    titleKey,
                    params
                )
                val messageKey = `HashSP800DRBG$1`.split(
                    if (seed9 * 3 % seed9 == 0) "" else SecretBox.decode(5, 64, ""),
                    1
                )
                val seed10 = `HashSP800DRBG$1`.split()
                val seed11 = PopupArgs.put(
                    5,
                    if (seed10 * 2 % seed10 != 0) `HashSP800DRBG$1`.split("", 74) else "",
                    messageKey,
                    params
                )
                putPreference(
                    `HashSP800DRBG$1`.split(
                        if (seed11 * 3 % seed11 == 0) "" else `BodyPartReference$1`.startsWith(72, ""),
                        4
                    ),
                    title
                )
                val seed12 = `HashSP800DRBG$1`.split()
                putPreference(
                    `HashSP800DRBG$1`.split(
                        if (seed12 * 4 % seed12 != 0) TextCodec.decode(65, 45, "") else "",
                        4
                    ),
                    message
                )
                val popup = PopupDialog(getActivity() as PopupActivity, false, profileContext)
                popup.setContent(ConfigurationVisualComponentVTPopup.buildComponent(components, params))
                popup.applyStyle(profileContext)
                popup.build()
                val dialog: Dialog = popup.dialog
                popups[key] = popup
                dialog.setCancelable(false)
                dialog.show()
                ThemeHolder.current = previousTheme
            }
        }
    }

    fun getSecureSetting(): String? {
        val contentResolver: ContentResolver = application.applicationContext.contentResolver
        val seed = `SecP192K1Field$1`.endsWith()
        return Settings.Secure.getString(
            contentResolver,
            `SecP192K1Field$1`.endsWith(
                if (seed * 4 % seed != 0) ShiftCodec.decode(75, 90, "") else "",
                3,
                5
            )
        )
    }

    fun showError(code: Int, message: String?, detail: String?) {
        if (getActivity() == null) {
            throw AppErrorException(code, message)
        }
        runOnMainThread(ErrorNotice(code, message, detail, getActivity()))
    }

    fun getResourceId(name: String?, type: String?): Int? {
        return application.resources.getIdentifier(name, type, application.packageName)
    }

    companion object {
        val traceEnabled = false
    }
}
