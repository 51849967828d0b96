package app.session2

import android.app.Activity
import app.capture.CaptureLauncher
import app.capture.ImagePicker
import app.entries.model.BaseEntry
import app.entries.model.CacheEntry
import app.config9.AppComponents
import app.config9.ErrorCode
import app.codec2.MessageDecoder
import app.config5.AppContext as NestedWriter
import app.expr.ExpressionParser
import app.function.FunctionAdapter
import app.identity.Identifier
import app.identity.IdentifierRef
import app.layout7.IndexedLayout
import app.layout7.Layout
import app.layout7.LayoutListener
import app.measurement.BackoffPolicy
import app.measurement.EventHandler2
import app.measurement.StringDecoder
import app.model.MessagePresenter
import app.file.ActivityHolder
import app.file.CallbackInvoker
import app.file.OpenFileAction
import app.lifecycle4.PermissionHelper
import app.outcome.Outcome
import app.screen2.BindingHandler
import app.screen2.ScreenRecord
import app.session3.ListResultCallback
import app.session3.PermissionRequester
import app.wrapper2.ConfigHolder
import app.signin2.RequestCodes
import app.signin2.ResultCodes

class ActivityPresenter : Layout, IndexedLayout, BindingHandler {
    // 0: file action on an EventHandler2, 1 and 2: image capture
    val variant: Int
    var host: Any? = null
    var listener: Any? = null

    constructor() {
        variant = 1
    }

    constructor(controller: EventHandler2) {
        variant = 0
        host = controller
    }

    constructor(writer: NestedWriter, decoder: MessageDecoder) {
        variant = 2
        host = writer
        listener = decoder
    }

    override fun getWidth(): Int = when (variant) {
        0 -> RequestCodes.OPEN_FILE.code
        else -> 2
    }

    override fun getHeight(): Int = when (variant) {
        0 -> 561
        else -> 133
    }

    override fun getVisibleIndices(): List<Int> = arrayListOf(388, 380)

    override fun getSelectedIndices(): List<Int>? = null

    override fun bind(record: ScreenRecord, field: String, entry: BaseEntry) {
        if (entry !is CacheEntry) {
            return
        }
        try {
            val expr = entry.value
            // the decoder must be set before anything is bound
            listener as MessageDecoder
            val bound: Any? = ExpressionParser.apply(expr)
            (host as NestedWriter).setValue(record, field, bound.toString())
        } catch (e: Exception) {
            // a value that cannot be evaluated leaves the field unchanged
        }
    }

    override fun canBind(record: ScreenRecord, field: String, result: Int): Boolean =
        (host as NestedWriter).getValue(record, field).toInt() == result

    override fun addListener(newListener: LayoutListener) {
        when (variant) {
            0 -> listener = newListener as ListResultCallback
            else -> listener = newListener
        }
    }

    override fun measure(errorCode: ErrorCode, list: ArrayList<String>, results: ArrayList<String>) {
        when (variant) {
            0 -> {
                val controller = host as EventHandler2
                val handler = ConfigHolder(BackoffPolicy(0))
                val binder = FunctionAdapter(ActivityHolder(controller.owner as Activity), handler)
                val openAction: () -> Unit = ResultCallback(this, results)
                val invokeError: (Int) -> Unit = IndexCallback(this)
                val intentResult = IdentifierRef(Identifier(list[0]))
                // an empty identifier is reported as an error code
                val code = if (intentResult.identifier.value.length == 0) {
                    ResultCodes.EMPTY_INPUT.code
                } else {
                    ResultCodes.SUCCESS.code
                }
                val action = if (code != ResultCodes.SUCCESS.code) {
                    Outcome.IntOutcome<IdentifierRef>(code)
                } else {
                    Outcome.ValueOutcome(intentResult)
                }
                when (action) {
                    is Outcome.ValueOutcome -> {
                        val ref = action.value as IdentifierRef
                        val holder = binder.context
                        PermissionHelper.request(
                            holder.activity,
                            OpenFileAction(ref, holder, openAction, invokeError),
                            CallbackInvoker(invokeError)
                        )
                    }
                    is Outcome.IntOutcome -> invokeError.invoke(action.code)
                }
            }
            else -> {
                val input = AppComponents.instance.imageLogger.getStringValue(errorCode, list[0])
                val result = AppComponents.instance.imageLogger.getStringValue(errorCode, list[1])
                val picker = host as ImagePicker
                picker.callback = MessagePresenter(this, results)
                picker.parseSettings(input)
                val launcher = CaptureLauncher(picker, result)
                val activity = picker.activity
                val permissions = arrayOf(StringDecoder.decode(3, 95, ""))
                PermissionRequester.request(activity, launcher, 1331, *permissions)
            }
        }
    }
}
