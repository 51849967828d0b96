package app.ui5

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.codec6.DecryptingIdSource
import app.device4.DisplayUtils2
import app.dialog.ConfirmListener
import app.dialog.PositiveListener
import app.file.ActivityHolder
import app.display.FontApplier
import app.display.StatusBarInsetUpdater
import app.display.ViewState
import app.expression.lookup.LogLevel3
import app.measurement.ConfigurationProcessor
import app.measurement.StringDecoder
import app.messages.MessageCatalog
import app.security.AppConfigUtils
import app.text.FormatHelper
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.lang.ref.WeakReference
import java.util.HashMap
import logging.LogHolder
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

abstract class BaseScreenActivity : AppCompatActivity() {

    lateinit var appState: AppController
    lateinit var progressThread: ProgressThread
    lateinit var progressDialog: ProgressDialog
    var firstRun = true


    val progressHandler = ProgressHandler()

    companion object {
        @JvmField
        val keyCodeMap = HashMap<Int, Int>()
        @JvmField
        var orientation = 0

        @JvmField
        var prevWidth = 0
        @JvmField
        var prevHeight = 0
        @JvmField
        var bottomInset = 25
        @JvmField
        var bottomSafeAreaOffset = 0
        @JvmField
        var topInset = 0
        @JvmField
        var startBottomInsetUpdate = -1
        @JvmField
        var defaultInset = 25

        init {
            keyCodeMap[0] = 5
            keyCodeMap[5] = 2
            keyCodeMap[2] = 2
            keyCodeMap[3] = 4
            keyCodeMap[4] = 2
        }

        @JvmStatic
        fun getScreenHeight(activity: Activity): Int {
            val size = Point()
            activity.windowManager.defaultDisplay.getSize(size)
            activity.windowManager.defaultDisplay.getRealSize(size)
            return size.y
        }

        @JvmStatic
        fun dpToPixels(dp: Float): Int {
            val scale = maxOf(prevWidth, ConfigurationProcessor.computeSize())
            return (scale * dp / 100f + 0.5).toInt()
        }
    }


    class ProgressThread(private val handler: Handler) : Thread() {
        @JvmField
        var running = 0
        @JvmField
        var progress = 0

        override fun run() {
            running = 1
            progress = 0
            while (running == 1) {
                try {
                    sleep(50L)
                } catch (e: InterruptedException) {
                    LogHolder.logger.log(e, LogLevel3.WARN)
                    val key1 = ConfigurationProcessor.nextRandomKey()
                    ConfigurationProcessor.xorChars(5, 19, if (key1 * 5 % key1 != 0) AppConfigUtils.xorShiftText(14, 91, "") else "")
                    val key2 = ConfigurationProcessor.nextRandomKey()
                    ConfigurationProcessor.xorChars(5, 50, if (key2 * 5 % key2 != 0) DecryptingIdSource.decryptString(105, 88, "") else "")
                }
                val msg = handler.obtainMessage()
                msg.arg1 = progress
                handler.sendMessage(msg)
                progress++
            }

        }
    }

    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val total = msg.arg1
            progressDialog.progress = total
            if (total >= 100) {
                dismissDialog(401)
                progressThread.running = 0

            }
        }
    }

    fun handleKeyAction(keyCode: Int): Boolean {
        var keyCode1 = keyCodeMap.get(keyCode)
        if (keyCode1 != null) {
            appState.setRetryCount(keyCode1)
            if (keyCode1 != 5) {
                applyLayout()
                refreshLayout()
            }
            return true
        }

        return false
    }

    fun isKeyboardVisible(): Boolean {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = getScreenHeight(this)
        val usableHeightWithoutMargins = screenHeight - bottomInset - rect.bottom - topInset - bottomSafeAreaOffset
        return usableHeightWithoutMargins > 25 // Threshold for keyboard height
    }

    fun updateNavigationInset() {
        if (bottomInset == defaultInset) {
            if (startBottomInsetUpdate == -1) {
                try {
                    AppController.getInstance()
                    val key1 = AppConfigUtils.nextRandomKey()
                    val seed = if (key1 * 2 % key1 == 0) "" else DecryptingIdSource.decryptString(66, 58, "")
                    val configKey = AppConfigUtils.xorShiftText(68, 3, seed)
                    startBottomInsetUpdate = if (AppController.getValue(configKey) != "") {
                        1
                    } else {
                        0
                    }
                    defaultInset = startBottomInsetUpdate * 25
                } catch (ex: Exception) {
                    LogHolder.logger.log(ex, LogLevel3.WARN)
                    startBottomInsetUpdate = -1
                }

            }
            if (startBottomInsetUpdate == 0) {
                bottomInset = 0
            } else {
                var statusBarHeight = 0

                try {
                    val rect = Rect()
                    val window = window
                    if (window != null) {
                        window.decorView.getWindowVisibleDisplayFrame(rect)
                        val top = rect.top

                        if (top == 0) {
                            val key1 = AppConfigUtils.nextRandomKey()
                            AppConfigUtils.xorShiftText(30, 3, if (key1 * 2 % key1 == 0) "" else `BodyPartReference$1`.startsWith(43, ""))
                            val key2 = AppConfigUtils.nextRandomKey()
                            AppConfigUtils.xorShiftText(65, 5, if (key2 * 4 % key2 == 0) "" else `HashSP800DRBG$1`.split("", 72))
                            val resources =
                                resources
                            val key3 = AppConfigUtils.nextRandomKey()
                            val name = AppConfigUtils.xorShiftText(
                                122,
                                3,
                                if (key3 * 5 % key3 == 0) "" else `SignerLocation$1`.lastIndexOf(
                                    "",
                                    69
                                )
                            )
                            val key4 = AppConfigUtils.nextRandomKey()
                            val defType = AppConfigUtils.xorShiftText(
                                126,
                                5,
                                if (key4 * 5 % key4 != 0) `SecP192K1Field$1`.endsWith(
                                    "",
                                    100,
                                    109
                                ) else ""
                            )
                            val key5 = AppConfigUtils.nextRandomKey()
                            val identifier = resources.getIdentifier(
                                name, defType, AppConfigUtils.xorShiftText(
                                    121,
                                    2,
                                    if (key5 * 4 % key5 != 0) `SignerLocation$1`.lastIndexOf(
                                        "",
                                        7
                                    ) else ""
                                )
                            )
                            if (identifier > 0) {
                                statusBarHeight = this.resources.getDimensionPixelSize(identifier)
                            } else {
                                val displayMetrics = DisplayMetrics()
                                val key6 = AppConfigUtils.nextRandomKey()
                                val defaultDisplay =
                                    (this.getSystemService(
                                        AppConfigUtils.xorShiftText(
                                            74,
                                            5,
                                            if (key6 * 4 % key6 != 0) `SecP192K1Field$1`.endsWith(
                                                "",
                                                51,
                                                126
                                            ) else ""
                                        )
                                    ) as WindowManager).defaultDisplay
                                defaultDisplay.getMetrics(displayMetrics)
                                statusBarHeight = when (displayMetrics.densityDpi) {
                                    DisplayMetrics.DENSITY_LOW -> 19     // ldpi
                                    DisplayMetrics.DENSITY_HIGH -> 38    // hdpi
                                    else -> 25  // fallback
                                }
                            }
                            val key7 = AppConfigUtils.nextRandomKey()
                            AppConfigUtils.xorShiftText(57, 4, if (key7 * 3 % key7 != 0) `BodyPartReference$1`.startsWith(44, "") else "")
                            val key8 = AppConfigUtils.nextRandomKey()
                            AppConfigUtils.xorShiftText(113, 3, if (key8 * 4 % key8 != 0) ConfigurationProcessor.xorChars(93, 3, "") else "")
                        } else {
                            val rootView: View =
                                window.findViewById<View>(android.R.id.content)!!
                            val key1 = AppConfigUtils.nextRandomKey()
                            val manager = (this.getSystemService(
                                AppConfigUtils.xorShiftText(
                                    116,
                                    2,
                                    if (key1 * 4 % key1 == 0) "" else `SignerLocation$1`.lastIndexOf(
                                        "",
                                        18
                                    )
                                )
                            ) as WindowManager).defaultDisplay
                            statusBarHeight = manager.height - rootView.bottom + top
                            val key2 = AppConfigUtils.nextRandomKey()
                            AppConfigUtils.xorShiftText(118, 6, if (key2 * 4 % key2 == 0) "" else DecryptingIdSource.decryptString(45, 84, ""))
                            val key3 = AppConfigUtils.nextRandomKey()
                            AppConfigUtils.xorShiftText(45, 3, if (key3 * 4 % key3 != 0) `SignerLocation$1`.lastIndexOf("", 103) else "")
                            manager
                                .height
                            val key4 = AppConfigUtils.nextRandomKey()
                            AppConfigUtils.xorShiftText(68, 1, if (key4 * 2 % key4 != 0) `DVCSConstructionException$1`.toString(37, "") else "")
                            rootView.bottom
                            val key5 = AppConfigUtils.nextRandomKey()
                            AppConfigUtils.xorShiftText(100, 3, if (key5 * 4 % key5 != 0) `HashSP800DRBG$1`.split("", 109) else "")
                            val key6 = AppConfigUtils.nextRandomKey()
                            AppConfigUtils.xorShiftText(89, 1, if (key6 * 4 % key6 != 0) `HashSP800DRBG$1`.split("", 95) else "")
                            val key7 = AppConfigUtils.nextRandomKey()
                            AppConfigUtils.xorShiftText(116, 2, if (key7 * 5 % key7 != 0) `SignerLocation$1`.lastIndexOf("", 104) else "")
                            if (statusBarHeight < 0) {
                                val key8 = AppConfigUtils.nextRandomKey()
                                AppConfigUtils.xorShiftText(82, 5, if (key8 * 4 % key8 != 0) DecryptingIdSource.decryptString(92, 40, "") else "")
                                val key9 = AppConfigUtils.nextRandomKey()
                                AppConfigUtils.xorShiftText(33, 3, if (key9 * 3 % key9 != 0) StringDecoder.decodeText(78, 55, "") else "")
                                statusBarHeight = 0
                            }
                        }
                    } else {
                        val key1 = AppConfigUtils.nextRandomKey()
                        AppConfigUtils.xorShiftText(121, 1, if (key1 * 5 % key1 != 0) AppConfigUtils.xorShiftText(69, 74, "") else "")
                        val key2 = AppConfigUtils.nextRandomKey()
                        AppConfigUtils.xorShiftText(19, 3, if (key2 * 2 % key2 == 0) "" else AppConfigUtils.xorShiftText(51, 46, ""))
                        statusBarHeight = 0
                    }
                } catch (ex: Exception) {
                    LogHolder.logger.log(ex, LogLevel3.ERROR)
                    val key1 = AppConfigUtils.nextRandomKey()
                    AppConfigUtils.xorShiftText(121, 4, if (key1 * 4 % key1 != 0) ConfigurationProcessor.xorChars(31, 88, "") else "")
                    val key2 = AppConfigUtils.nextRandomKey()
                    AppConfigUtils.xorShiftText(15, 2, if (key2 * 3 % key2 != 0) `DVCSConstructionException$1`.toString(71, "") else "")
                    statusBarHeight = 0
                }


                if (statusBarHeight == 0) {
                    statusBarHeight = defaultInset
                }
                bottomInset = statusBarHeight
                ViewState.getInstance().progress = bottomInset
                ViewState.getInstance()
                val activityHolder = ActivityHolder(this)
                window.decorView.post(StatusBarInsetUpdater(activityHolder, this, statusBarHeight))
            }
        }

        val displaySizeBasedOnStatusBar = Point()
        windowManager.defaultDisplay.getSize(displaySizeBasedOnStatusBar)
        val currentWidth = displaySizeBasedOnStatusBar.x
        val visibleRect: Rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(visibleRect)
        val resources = this.resources
        val key1 = `HashSP800DRBG$1`.split()
        val name = `HashSP800DRBG$1`.split(
            if (key1 * 4 % key1 == 0) "" else ConfigurationProcessor.xorChars(
                73,
                64,
                ""
            ),
            2
        )
        val key2 = `HashSP800DRBG$1`.split()
        val defType = `HashSP800DRBG$1`.split(
            if (key2 * 4 % key2 == 0) "" else DecryptingIdSource.decryptString(
                121,
                106,
                ""
            ), 2
        )
        val key3 = `HashSP800DRBG$1`.split()
        val resourceId: Int = resources.getIdentifier(
            name, defType, `HashSP800DRBG$1`.split(
                if (key3 * 4 % key3 == 0) "" else AppConfigUtils.xorShiftText(
                    77,
                    50,
                    ""
                ), 4
            )
        )

        var statusBarHeight: Int
        if (resourceId > 0 && this.resources.getBoolean(resourceId)) {
            val deviceDisplaySize = DisplayUtils2.getDisplaySize(applicationContext)
            val originalDisplaySize = Point()
            windowManager.defaultDisplay.getSize(originalDisplaySize)
            if (window.decorView.height == 0) {
                val key4 = AppConfigUtils.nextRandomKey()
                val dimenName = AppConfigUtils.xorShiftText(
                    66,
                    2,
                    if (key4 * 5 % key4 != 0) `HashSP800DRBG$1`.split("", 61) else ""
                )
                val key5 = AppConfigUtils.nextRandomKey()
                val dimenType = AppConfigUtils.xorShiftText(
                    71,
                    2,
                    if (key5 * 4 % key5 != 0) `SecP192K1Field$1`.endsWith("", 54, 56) else ""
                )
                val key6 = AppConfigUtils.nextRandomKey()
                statusBarHeight = this.resources.getDimensionPixelSize(
                    this.resources.getIdentifier(
                        dimenName, dimenType, AppConfigUtils.xorShiftText(
                            33,
                            3,
                            if (key6 * 3 % key6 != 0) XorStrings.valueOf(
                                "",
                                121,
                                60
                            ) else ""
                        )
                    )
                )
                val modelOriginal: String = Build.MODEL
                if (statusBarHeight > 125) {
                    val key7 = AppConfigUtils.nextRandomKey()
                    if (modelOriginal != AppConfigUtils.xorShiftText(
                            34,
                            5,
                            if (key7 * 3 % key7 == 0) "" else `DVCSConstructionException$1`.toString(
                                70,
                                ""
                            )
                        )
                    ) {
                        statusBarHeight = deviceDisplaySize.y - originalDisplaySize.y
                        if (statusBarHeight == 263) {
                            statusBarHeight = 96
                        } else if (statusBarHeight == 311) {
                            statusBarHeight = 144
                        }
                    }
                }
            } else {
                statusBarHeight = (deviceDisplaySize.y - window.decorView.height)

            }
        } else {
            val context = applicationContext
            statusBarHeight = DisplayUtils2.getStatusBarHeight(context)
            if (statusBarHeight <= 0) {
                val key4 = ConfigurationProcessor.nextRandomKey()
                val windowManagerOriginal =
                    context.getSystemService(
                        ConfigurationProcessor.xorChars(
                            5,
                            117,
                            if (key4 * 2 % key4 == 0) "" else `SignerLocation$1`.lastIndexOf(
                                "",
                                42
                            )
                        )
                    ) as WindowManager
                val originalDisplay = windowManagerOriginal.defaultDisplay
                val originalDisplaySize = Point()
                originalDisplay.getSize(originalDisplaySize)
                val fullDeviceSize = DisplayUtils2.getDisplaySize(context)
                statusBarHeight = if (originalDisplaySize.x < fullDeviceSize.x) {
                    fullDeviceSize.x - originalDisplaySize.x
                } else {
                    if (originalDisplaySize.y < fullDeviceSize.y) {
                        fullDeviceSize.y - originalDisplaySize.y
                    } else 0
                }
            }
        }
        if (statusBarHeight == 0) {
            val fallbackHeight = DisplayUtils2.getStatusBarHeight(applicationContext)
            if (fallbackHeight > 0) {
                statusBarHeight = fallbackHeight
            }
        }

        var currentHeight = DisplayUtils2.getDisplaySize(applicationContext).y
        // 1: the bar lies inside the display below the visible frame, 2: the bar lies outside it, 0: no bar
        val mode: Int
        if (visibleRect.bottom < currentHeight) {
            currentHeight -= statusBarHeight
            topInset = statusBarHeight
            bottomSafeAreaOffset = 0
            mode = 1
        } else if (statusBarHeight > 0) {
            topInset = 0
            bottomSafeAreaOffset = statusBarHeight
            mode = 2
        } else {
            topInset = 0
            bottomSafeAreaOffset = 0
            mode = 0
        }

        if (!(prevHeight == currentHeight && prevWidth == currentWidth) && !isKeyboardVisible()) {
            orientation = if (orientation == 2) {
                orientation
            } else {
                mode
            }
            prevHeight = currentHeight
            prevWidth = currentWidth

            val key8 = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key8 * 5 % key8 != 0) StringDecoder.decodeText(81, 19, "") else "", 3)
            val key9 = `HashSP800DRBG$1`.split()
            `HashSP800DRBG$1`.split(if (key9 * 4 % key9 == 0) "" else `SecP192K1Field$1`.endsWith("", 32, 15), 3)
            val height = prevHeight.toFloat()

            FontApplier.textSizeXxs = 0.018518519f * height
            FontApplier.textSizeXs = 0.025f * height
            FontApplier.textSizeS = 0.033333335f * height
            FontApplier.textSizeM = 0.045454547f * height
            FontApplier.textSizeL = 0.06666667f * height
            FontApplier.textSizeXl = 0.1f * height
            FontApplier.textSizeXxl = height * 0.2f


            applyLayout()
            refreshLayout()
        }

    }

    abstract fun refreshLayout()

    abstract fun applyLayout()

    abstract fun onLayoutReady()

    // A touch that one of the device checks refuses (the touch gate, for a window laid over the screen) goes no further
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val checks = AppController.getInstance().componentManager?.features?.values
        if (checks != null && checks.any { !it.isTouchAllowed(ev) }) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    final override fun onCreateDialog(id: Int): Dialog? {
        if (id > 0) {
            if (id == 401) {
                progressDialog = ProgressDialog(this)
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                val key1 = `DVCSConstructionException$1`.toString_2()
                progressDialog.setMessage(
                    `DVCSConstructionException$1`.toString(
                        3,
                        if (key1 * 3 % key1 == 0) "" else XorStrings.valueOf("", 26, 7)
                    )
                )
                return progressDialog
            }
            if (id != 400) {
                val dialog = AlertDialog.Builder(this)
                if (id != -1) {
                    val positiveListener =
                        PositiveListener()
                    val confirmListener =
                        ConfirmListener()
                    val key1 = DecryptingIdSource.nextRandomKey()
                    val msg = MessageCatalog.getMessage(
                        DecryptingIdSource.decryptString(
                            125,
                            5,
                            if (key1 * 4 % key1 == 0) "" else DecryptingIdSource.decryptString(
                                10,
                                92,
                                ""
                            )
                        )
                    )
                    if (id != 101) {
                        if (id == 402) {
                            val key2 = DecryptingIdSource.nextRandomKey()
                            dialog.setTitle(
                                DecryptingIdSource.decryptString(
                                    8,
                                    2,
                                    if (key2 * 2 % key2 == 0) "" else `HashSP800DRBG$1`.split(
                                        "",
                                        75
                                    )
                                )
                            )
                            dialog.setMessage(msg)
                            val key3 = DecryptingIdSource.nextRandomKey()
                            dialog.setPositiveButton(
                                DecryptingIdSource.decryptString(
                                    67,
                                    2,
                                    if (key3 * 3 % key3 == 0) "" else DecryptingIdSource.decryptString(
                                        57,
                                        69,
                                        ""
                                    )
                                ), positiveListener
                            )
                            dialog.setCancelable(false)
                        }
                    } else {
                        val key2 = DecryptingIdSource.nextRandomKey()
                        dialog.setTitle(
                            DecryptingIdSource.decryptString(
                                10,
                                1,
                                if (key2 * 4 % key2 == 0) "" else `SignerLocation$1`.lastIndexOf(
                                    "",
                                    6
                                )
                            )
                        )
                        val text = StringBuilder().append(msg)
                        val key3 = DecryptingIdSource.nextRandomKey()
                        dialog.setMessage(
                            FormatHelper.format(
                                115, 5,
                                if (key3 * 2 % key3 != 0) `SecP192K1Field$1`.endsWith("", 107, 30) else "",
                                "", text
                            )
                        )
                        val key4 = DecryptingIdSource.nextRandomKey()
                        dialog.setPositiveButton(
                            DecryptingIdSource.decryptString(
                                68,
                                3,
                                if (key4 * 5 % key4 != 0) `HashSP800DRBG$1`.split(
                                    "",
                                    95
                                ) else ""
                            ), confirmListener
                        )
                        dialog.setCancelable(false)
                    }
                }
                return dialog.create()
            }
            val dialog = ProgressDialog(this)
            val key1 = `DVCSConstructionException$1`.toString_2()
            dialog.setMessage(
                `DVCSConstructionException$1`.toString(
                    6,
                    if (key1 * 5 % key1 != 0) `HashSP800DRBG$1`.split("", 24) else ""
                )
            )
            dialog.setCancelable(false)
            return dialog
        }
        return null
    }

    final override fun onPrepareDialog(id: Int, dialog: Dialog?) {
        if (id == 401) {
            (dialog as ProgressDialog).progress = 0
            progressThread = ProgressThread(progressHandler)
            progressThread.start()
        }
    }

    public override fun onStart() {
        val key1 = `HashSP800DRBG$1`.split()
        `HashSP800DRBG$1`.split(if (key1 * 2 % key1 != 0) XorStrings.valueOf("", 44, 53) else "", 2)
        val key2 = `HashSP800DRBG$1`.split()
        `HashSP800DRBG$1`.split(if (key2 * 2 % key2 != 0) `BodyPartReference$1`.startsWith(105, "") else "", 2)
        appState.activityRef = WeakReference(this)
        appState.view = this
        this.runOnUiThread(ActionRunnable((this)))
        appState.attachView(this)
        super.onStart()
        updateNavigationInset()

    }
}
