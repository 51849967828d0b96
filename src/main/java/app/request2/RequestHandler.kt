package app.request2

import android.app.Activity
import app.activity.ActivityRecord
import app.config9.ErrorCode
import app.data2.ValueHolder
import app.error.CodedException
import app.jalvolia.FlowLauncher
import app.flow.FlowController
import app.layout7.Layout
import app.layout7.LayoutListener
import app.media.MessageSender
import app.measurement.BundleValues
import app.pagesync.PageCacheImporter
import app.params.ParameterError
import app.args.ArgumentIndex as ParameterIndex
import app.result.Result2
import app.session3.ListResultCallback
import app.device3.RequestCodes
import app.device3.SuccessCodes
import callbacks.Sink
import com.dorlevan.lambda.Context
import kotlin.sequences.t_2
import messaging2.ServiceConfig

class RequestHandler : Layout {
    val host: Any
    val sender: Any?
    var listener: Any? = null

    constructor(context: Context, value: Int?, label: String?) {
        host = context
        sender = value
        listener = label
    }

    override fun getWidth(): Int {
        return RequestCodes.DEFAULT.code;
    }

    override fun getHeight(): Int {
        return 642;
    }

    override fun measure
            (code: ErrorCode, params: ArrayList<String>, results: ArrayList<String>) {

        val record: ActivityRecord
        try {
            record = ActivityRecord(host as Activity, params)
        } catch (exception: CodedException) {
            val callback = listener as ListResultCallback
            callback.onIndex(exception.errorCode)
            return
        }

        val context = (sender as MessageSender).delegate as FlowLauncher
        val bundleValues = BundleValues(6)
        val valueHolder = ValueHolder(bundleValues)
        val wrapper = FlowController(valueHolder, context, context)

        val importer = PageCacheImporter(this, results, record, code)
        val onFailure = t_2(this, 1)

        // The first empty required parameter decides the error code
        val accountValidity = when {
            (params[ParameterIndex.FIRST.index] as CharSequence).isEmpty() -> ParameterError.MISSING_FIRST.code
            (params[ParameterIndex.THIRD.index] as CharSequence).isEmpty() -> ParameterError.MISSING_THIRD.code
            (params[ParameterIndex.SECOND.index] as CharSequence).isEmpty() -> ParameterError.MISSING_SECOND.code
            else -> SuccessCodes.OK.code
        }

        val result =
                if (accountValidity != SuccessCodes.OK.code) {
                    Result2.Failure(accountValidity)
                } else {
                    val first = params[ParameterIndex.FIRST.index] as String
                    val third = params[ParameterIndex.THIRD.index] as String
                    val second = params[ParameterIndex.SECOND.index] as String
                    val fourth = params[ParameterIndex.FOURTH.index] as String
                    val fifth = params[ParameterIndex.FIFTH.index] as String
                    val sixth = params[ParameterIndex.SIXTH.index] as String
                    val seventh = params[ParameterIndex.SEVENTH.index] as String
                    val config = ServiceConfig(first, second, third, fourth, fifth, sixth, seventh)
                    Result2.Success(config)
                }

        when (result) {
            is Result2.Success -> {
                val item = result.item
                val sink = wrapper.output as Sink
                sink.write(item)
                wrapper.launcher.consume(importer as (Any?) -> Unit, onFailure)
            }
            is Result2.Failure ->
                onFailure.invoke(result.code)
        }
    }

    /**
     * Adds the listener.
     */
    override fun addListener
            (layoutListener: LayoutListener) {

        listener = layoutListener as ListResultCallback
    }

    /**
     * Instantiates a new request handler.
     */
    constructor(activity: Activity, messageSender: MessageSender) {
        host = activity
        sender = messageSender
    }

}
