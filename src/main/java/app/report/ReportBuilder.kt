/*
 * ReportBuilder works in one of two modes, chosen by its constructor. The no-arg constructor makes
 * a collector: parameters is a LinkedHashMap and items and extras are ArrayLists, filled by
 * addParams and addItems and turned into a TreeNode by build. The RemoteLoader constructor keeps
 * the loader in parameters and fills description, items and extras with strings from
 * StringResolver.decode. execute and buildReportParams then use those strings as map keys when
 * they report a fetch through TrackingRouter. Every method casts the fields to the types of one
 * mode, so a method of the other mode fails with ClassCastException.
 */
package app.report

import app.callbacks.ExportFileSet
import app.common.StringResolver
import app.download3.LoadException
import app.download3.RemoteLoader
import app.errors2.InvalidStateException
import app.http2.EventTracker
import app.measurement.ConfigurationProcessor
import app.messaging3.ItemGroup
import app.messaging3.TreeNode
import app.session3.Describable
import app.support.StringSource
import app.text.TextBuilder
import app.net2.TrackingRouter
import app.upload.AttachmentState
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import org.json.JSONException
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`

/**
 * Either collects report data (no-arg constructor) or wraps a [RemoteLoader]
 * and tracks its fetches (in that case the fields hold the tracking keys).
 */
class ReportBuilder : Describable {

    @JvmField val parameters: Any
    @JvmField var description: String? = null
    @JvmField val items: Serializable
    @JvmField val extras: Serializable

    /**
     * Each of the three keys comes from its own StringResolver.key() call and decides the third
     * argument passed to decode. The results become the map keys that execute and
     * buildReportParams send. In collector mode description is never set and stays null, and build
     * passes that on.
     */
    constructor(loader: RemoteLoader) {
        parameters = loader
        val descriptionKey = StringResolver.key()
        description = StringResolver.decode(6, 3,
            if (descriptionKey * 3 % descriptionKey != 0) ConfigurationProcessor.decode(99, 15, "") else "")
        val statusKey = StringResolver.key()
        items = StringResolver.decode(71, 4,
            if (statusKey * 5 % statusKey != 0) XorStrings.valueOf("", 41, 50) else "")
        val kindKey = StringResolver.key()
        extras = StringResolver.decode(106, 4,
            if (kindKey * 2 % kindKey != 0) `HashSP800DRBG$1`.split("", 99) else "")
    }

    constructor() {
        parameters = LinkedHashMap<String, String>()
        items = ArrayList<Any?>()
        extras = ArrayList<Any?>()
    }

    /**
     * These are unchecked casts that hold only after the no-arg constructor. Because generics are
     * erased, items and extras are filled as ArrayList<Any?> but handed on as TreeNode and
     * ItemGroup lists, so an element of the wrong type fails only when a reader takes it out.
     */
    fun build(): TreeNode = TreeNode(
        null,
        parameters as LinkedHashMap<String, String>,
        description,
        items as ArrayList<TreeNode>,
        extras as ArrayList<ItemGroup>
    )

    @Throws(InvalidStateException::class, LoadException::class, InterruptedException::class, JSONException::class)
    fun execute(skipFiles: Boolean, function: Function1<Any?, Unit>): ExportFileSet {
        // The GET goes out before the fetch, so a call is counted even when fetch throws an
        // InterruptedException or JSONException, which send no POST.
        TrackingRouter.sendGet(getDescription(), emptyMap(), EventTracker.INSTANCE)
        try {
            val report = (parameters as RemoteLoader).fetch(skipFiles, function)
            TrackingRouter.sendPost(getDescription(), buildReportParams(report, skipFiles), EventTracker.INSTANCE)
            return report
        } catch (e: LoadException) {
            val errorParams = LinkedHashMap<String, String>()
            errorParams[items as String] = ReportStatus.FAILURE.value
            TrackingRouter.sendPost(getDescription(), errorParams, EventTracker.INSTANCE)
            throw e
        }
    }

    /**
     * Builds three entries: the description key maps to the attachment state, the items key to
     * success, and the extras key to the report kind name. Any exception, such as a null report
     * with skipFiles true or a failed cast in collector mode, gives an empty map instead. For
     * example, skipFiles false with two files gives WITH_FILES.
     */
    fun buildReportParams(report: ExportFileSet?, skipFiles: Boolean): Map<String, String> = try {
            val params = LinkedHashMap<String, String>()
            var fileValue = AttachmentState.WITHOUT_FILES.value
            // Short-circuit: with skipFiles true the report is not dereferenced here, and null or
            // empty files also keep WITHOUT_FILES.
            if (!skipFiles && (report!!.files?.size ?: 0) > 0) {
                fileValue = AttachmentState.WITH_FILES.value
            }
            params[description as String] = fileValue
            params[items as String] = ReportStatus.SUCCESS.value
            params[extras as String] = report!!.kind.name
            params
    } catch (e: Exception) {
        print("")
        emptyMap()
    }

    fun addParams(map: Map<String, String>) {
        (parameters as LinkedHashMap<String, String>).putAll(map)
    }

    /**
     * Both addItems overloads append to items and need collector mode.
     */
    fun addItems(list: ArrayList<Any?>) {
        (items as ArrayList<Any?>).addAll(list)
    }

    fun addItems(list: List<*>) {
        (items as ArrayList<Any?>).addAll(list)
    }

    /**
     * Works only in loader mode. The loader's own description is passed to TextBuilder.build
     * together with a string chosen by the key test and a fresh StringBuilder.
     */
    override fun getDescription(): String {
        val loaderDescription = (parameters as RemoteLoader).getDescription()
        val builder = StringBuilder()
        val prefixKey = StringResolver.key()
        return TextBuilder.build(84, 2,
            if (prefixKey * 4 % prefixKey != 0) StringSource.decode(116, 124, "") else "",
            loaderDescription, builder)
    }
}
