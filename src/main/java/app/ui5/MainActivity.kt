package app.ui5

import app.measurement.ConfigurationProcessor
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.config9.ConfigSource
import app.display.WindowFlagTask
import app.session3.ScreenBuilder
import app.session3.loadLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The screen activity that AppController hands out from getActivity(): it holds the root view the
 * screens are built into, the secure-window flag of the screen shown, the back navigation target and
 * the listener that the start flow (PaymentFlow) reports to.
 */
open class MainActivity : BaseScreenActivity() {

    /** The screen shown asks for a secure window (FLAG_SECURE). */
    @JvmField
    var savedFlag = false

    /** savedFlag changed: the window flag is applied on the next refresh. */
    @JvmField
    var windowFlagPending = false

    /** Target of the back key when no callback takes it, and the component it belongs to. */
    @JvmField
    var activeText: String? = null
    @JvmField
    var activeComponent: ConfigSource? = null

    /** The label of the component that set the back target. */
    @JvmField
    var activeLabel: String? = null

    /** The first screen is shown. */
    @JvmField
    var ready = false

    @JvmField
    var focusedView: View? = null

    /** The screen shown and the values of its labels; the clicks of its buttons carry them. */
    @JvmField
    val record = Record()

    class Record {
        @JvmField
        var screenClass: String? = null
        @JvmField
        var labelValues: Map<String, Any?>? = null
    }

    lateinit var layoutRenderer: ScreenBuilder

    lateinit var rootView: FrameLayout
    lateinit var noticeView: TextView

    /** Receives the progress and the outcome of the start flow. */
    val session: ImageCallback = object : ImageCallback {
        override fun onDone() {
            ready = true
            resume()
        }

        override fun onFailure(code: Int, message: String?) {
            showNotice(message)
            appState.showError(code, message, null)
        }

        override fun onNotice(message: String?) {
            showNotice(message)
        }

        override fun onStep(step: Int) {
        }

        override fun onFinished() {
            ready = true
            resume()
        }

        override fun onReset() {
            refresh()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /** The instance state the activity was created with; web views take their saved state from it. */
        @JvmField
        var savedStates: Bundle? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appState = AppController.getInstance()
        savedStates = savedInstanceState
        rootView = FrameLayout(this)
        layoutRenderer = ScreenBuilder(this)
        rootView.addView(layoutRenderer.rootLayout)
        noticeView = TextView(this)
        rootView.addView(noticeView)
        setContentView(rootView)
        ConfigurationProcessor.measuredView = rootView
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        window.addOnFrameMetricsAvailableListener(FrameMetricsListener(this), Handler(Looper.getMainLooper()))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedStates?.let { outState.putAll(it) }
    }

    public override fun onStop() {
        super.onStop()
    }

    /** Shows the interface [layoutName] opened as the screen [screen]: its layout is loaded into this activity. */
    fun showInterface(screen: ConfigSource, layoutName: String) {
        record.screenClass = layoutName
        runOnUiThread {
            CoroutineScope(Dispatchers.Main).launch { loadLayout(layoutRenderer, screen, layoutName) }
        }
    }

    fun showNotice(message: String?) {
        runOnUiThread { noticeView.text = message ?: "" }
    }

    /** The start flow begins: input is blocked until the first screen is up. */
    fun prepareStartup() {
        ready = false
        runOnUiThread(SetFlagRunnable(this))
    }

    /** Input comes back once the flow is done. */
    fun resume() {
        runOnUiThread(ClearFlagRunnable(this))
        refresh()
    }

    /** Applies a pending window flag and lays the screen out again. */
    fun refresh() {
        if (windowFlagPending) {
            windowFlagPending = false
            runOnUiThread(WindowFlagTask(this, savedFlag))
        }
        refreshLayout()
    }

    fun defineNewViewInFocus(view: View?) {
        focusedView = view
        view?.requestFocus()
    }

    override fun refreshLayout() {
        rootView.requestLayout()
    }

    override fun applyLayout() {
        val params = rootView.layoutParams
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            rootView.layoutParams = params
        }
    }

    /** [screen] is shown again (the screen above it was closed): its title comes back and the layout is redone. */
    fun updateViewValue(screen: ConfigSource?, title: String) {
        runOnUiThread {
            setTitle(title)
            refresh()
        }
    }

    override fun onLayoutReady() {
        refresh()
    }
}
