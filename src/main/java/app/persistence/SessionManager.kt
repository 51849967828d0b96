/*
 * Keeps two untyped fields, delegate and holder, that each method casts to the type it needs: an
 * activity holder, writer, dispatcher or task for delegate, and a callback, Hashtable, locator or
 * report controller for holder. measure checks five selection arguments, sets up a config request
 * on a file helper, and sends results to a RowUpdater and error codes to an IndexSetter. reload
 * and setValue keep a two-entry Hashtable in step with a SuffixedWriter. handlePushIntent matches
 * an intent extra against registered FirebaseApp instances and dispatches the bundle. then either
 * deletes pending report files or releases a consent gate and chains a task, so both fields must
 * hold the expected types before each call or the cast throws ClassCastException.
 */
package app.persistence

import I2.i_2
import I2.l_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import app.cache.key.KeyValuePair
import app.callbacks3.ConfigRequest
import app.callbacks3.FailureListener
import app.callbacks3.FinishActivityTask
import app.callbacks3.UriFileHelper
import app.codec6.Codec
import app.request.ActionLookup
import app.request.RequestCodes
import app.request.StatusCodes
import app.config.mapping.ConfigSubscriber
import app.config9.ErrorCode
import app.args.ArgumentIndex
import app.metadata.MetadataIndex
import app.dispatch4.BundleDispatcher
import app.entries.FieldException
import app.files.FileCleaner
import app.files.FileStore
import app.helpers.Builders
import app.helpers.KeyDecoder
import app.layout7.Layout
import app.layout7.LayoutListener
import app.file.ActivityHolder
import app.maps.ModuleInitializer
import app.session3.ListResultCallback
import app.logging.Logger
import app.model6.QuintetWrapper
import app.model6.StringQuintet
import app.outcome.Outcome
import app.reports.ReportController
import app.reports.ServiceGuard
import app.requests.RequestRunner
import app.settings3.ConfigHolder
import app.strings.StringCipher
import app.text.StringBuilderHelper
import app.text.SuffixedWriter
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp as PushComponentRegistry
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import java.util.Hashtable
import java.util.Timer
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import rows.IndexSetter
import rows.RowUpdater

class SessionManager : i_2, Layout {

  /**
   * Has no single type: measure needs an ActivityHolder, reload and setValue a SuffixedWriter,
   * handlePushIntent a BundleDispatcher and then a Task.
   */
  @JvmField
  var delegate: Any? = null

  /**
   * Also untyped: addListener and handlePushIntent replace it, and other methods read it as a
   * Hashtable or ReportController.
   */
  @JvmField
  var holder: Any? = null

  /** The listener that the picked file's values or the pick's error go to. */
  val cache: ListResultCallback
      get() = holder as ListResultCallback

  /**
   * The width is a constant taken from StatusCodes.MODULE, not a measured size.
   */
  override fun getWidth(): Int = StatusCodes.MODULE.value

  override fun getHeight(): Int = 561

  /**
   * Looks the id up in holder, which must be a Hashtable, for example the one reload fills with
   * keys 0 and 1; a missing or null entry raises FieldException.
   */
  fun getString(id: Int): String {
    return ((holder as Hashtable<Any?, Any?>)[id] as String?) ?: throw FieldException()
  }

  /**
   * selectionArgs must hold an element at each of the five ArgumentIndex positions or the reads
   * throw IndexOutOfBoundsException; cfgKeys goes to the RowUpdater that receives successful
   * results.
   */
  override fun measure(
    cfgType: ErrorCode,
    selectionArgs: ArrayList<String>,
    cfgKeys: ArrayList<String>
  ) {
    val extra = delegate as ActivityHolder
    val storage = ModuleInitializer(3)

    val configuration = ConfigHolder(storage)
    val providerFactory = UriFileHelper(extra.activity)
    val subscriber = ConfigSubscriber(providerFactory, configuration)
    val onGetConfigs = RowUpdater(this, cfgKeys as ArrayList<Any?>)
    val onGettingConfigsFailed = IndexSetter(this)

    val cSelectionArgs = QuintetWrapper(
      StringQuintet(
        selectionArgs[ArgumentIndex.FIRST.index],
        selectionArgs[ArgumentIndex.SECOND.index],
        selectionArgs[ArgumentIndex.THIRD.index],
        selectionArgs[ArgumentIndex.FOURTH.index],
        selectionArgs[ArgumentIndex.FIFTH.index]
      )
    )
    val quintet = cSelectionArgs.wrapped
    // The first two arguments must be non-empty: ("", "b", ...) yields CONFIGURATION_ERROR,
    // becomes an IntOutcome, and goes straight to onGettingConfigsFailed without any request.
    val errorId = if (quintet.first.length == 0 || quintet.second.length == 0) {
      ActionLookup.CONFIGURATION_ERROR.value
    } else {
      RequestCodes.SUCCESS.value
    }
    val outcome: Outcome<QuintetWrapper> = if (errorId != RequestCodes.SUCCESS.value) {
      Outcome.IntOutcome(errorId)
    } else {
      Outcome.ValueOutcome(cSelectionArgs)
    }
    when (outcome) {
      is Outcome.ValueOutcome -> {
        val parameters = outcome.value
        // Both callbacks and the file info are set on the helper before anything is sent, so any
        // later success or error reaches this call's RowUpdater and IndexSetter.
        val helper = subscriber.source
        helper.onFilesSelected = onGetConfigs
        helper.onErrorCode = onGettingConfigsFailed
        helper.fileInfo = parameters.wrapped
        val results = helper.metadata
        var prefix = ""
        // Three empty entries go into the metadata at the extension, path and name indexes before
        // the request runs.
        results.add(MetadataIndex.EXTENSION.value, "")
        results.add(MetadataIndex.PATH.value, "")
        results.add(MetadataIndex.NAME.value, "")
        // A null fourth argument skips token matching and leaves selected null; otherwise it is
        // split by a regex pattern, and trailing empty pieces are dropped.
        val flags = parameters.wrapped.fourth
        val selected: String?
        if (flags != null) {
          val separatorSeed = `SecP192K1Field$1`.endsWith()
          val parts = Regex(
            `SecP192K1Field$1`.endsWith(
              if (separatorSeed * 3 % separatorSeed != 0) StringCipher.decode(3, 125, "") else "",
              2,
              50
            )
          ).split(flags, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
          var match: String? = null
          // Each piece is compared with two tokens, and a hit builds match from an empty prefix
          // plus a decoded suffix; a later hit overwrites an earlier one.
          for (part in parts) {
            val firstSeed = `SecP192K1Field$1`.endsWith()
            if (`SecP192K1Field$1`.endsWith(
                  if (firstSeed * 2 % firstSeed != 0) `BodyPartReference$1`.startsWith(125, "") else "",
                  5,
                  106
                ) == part
            ) {
              val builder = Builders.builderOf(prefix)
              val suffixSeed = `SecP192K1Field$1`.endsWith()
              match = StringBuilderHelper.appendDecoded(
                builder,
                4,
                37,
                if (suffixSeed * 3 % suffixSeed != 0) ProtoStrings.valueOf("", 46, 71) else ""
              )
            } else {
              val secondSeed = `SecP192K1Field$1`.endsWith()
              if (`SecP192K1Field$1`.endsWith(
                    if (secondSeed * 5 % secondSeed == 0) "" else `DVCSConstructionException$1`.toString(87, ""),
                    2,
                    113
                  ) == part
              ) {
                val builder = Builders.builderOf(prefix)
                val suffixSeed = `SecP192K1Field$1`.endsWith()
                match = StringBuilderHelper.appendDecoded(
                  builder,
                  1,
                  111,
                  if (suffixSeed * 3 % suffixSeed == 0) "" else KeyDecoder.decode(106, 48, "")
                )
              }
            }
            prefix = ""
          }
          // Holds the value from the last matching piece, or null when no piece matched.
          selected = match
        } else {
          selected = null
        }
        val first = helper.fileInfo.first
        val second = helper.fileInfo.second
        if (first.length == 0 || second.length == 0) {
          // Reported through helper.onErrorCode, which is the onGettingConfigsFailed set above.
          helper.onErrorCode.invoke(ActionLookup.CONFIGURATION_ERROR.value)
        } else {
          try {
            // Restart the timeout timer before sending the request
            val timer = helper.timer
            // The old timer is cancelled and purged so its tasks cannot fire during the new
            // request; then a fresh Timer, loading flag and FinishActivityTask are set up for it.
            if (timer != null) {
              timer.cancel()
              timer.purge()
            }
            helper.timer = Timer()
            helper.loading = false
            helper.timeoutTask = FinishActivityTask(helper)
            // The request carries the chosen token and cfgType, and failures go to
            // onGettingConfigsFailed through a FailureListener.
            RequestRunner.run(
              helper.activity,
              ConfigRequest(helper, selected, cfgType),
              FailureListener(onGettingConfigsFailed, 0)
            )
          } catch (e: Exception) {
            // Any exception thrown while setting up or starting the request is turned into
            // CONFIGURATION_ERROR instead of being passed to the caller.
            onGettingConfigsFailed.invoke(ActionLookup.CONFIGURATION_ERROR.value)
          }
        }
      }

      is Outcome.IntOutcome -> {
        onGettingConfigsFailed.invoke(outcome.code)
      }
    }
  }

  /**
   * When slot 0 has never been written, slots 0 and 1 are seeded with empty strings, and both
   * branches of the inner if write "". The map is then cleared and refilled from slots 0 and 1,
   * and a null read throws FieldException after the clear, leaving the map partly filled.
   */
  fun reload() {
    val values = holder as Hashtable<Any?, Any?>
    val storage = delegate as SuffixedWriter
    // Seed empty entries when nothing has been stored yet
    if (storage.read(0) == null) {
      for (i in 0 until 2) {
        storage.write(i, if (i != 0 && i != 1) "" else "")
      }
    }
    values.clear()
    for (i in 0 until 2) {
      val value = storage.read(i) ?: throw FieldException()
      values.put(i, value)
    }
  }

  /**
   * The payload comes from one extras key; missing extras or a missing value give an empty
   * payload, and then nothing is dispatched.
   */
  fun handlePushIntent(activity: Activity, intent: Intent) {
    val extras: BaseBundle? = intent.extras
    var pushServiceProvider = ""
    val payload: String
    if (extras != null) {
      val keySeed = Codec.seed()
      val value = extras.get(
        Codec.decode(
          26,
          4,
          if (keySeed * 4 % keySeed != 0) ProtoStrings.valueOf("", 11, 47) else ""
        )
      )
      payload = value?.toString() ?: ""
    } else {
      payload = ""
    }
    if (payload.length > 0) {
      // A PushServiceLocator is created only while holder is null; a non-null holder of another
      // type makes the cast throw.
      if (holder as PushServiceLocator? == null) {
        holder = PushServiceLocator(activity)
      }
      val locator = holder as PushServiceLocator?
      if (locator != null) {
        val context = locator.context as Context
        // Find the registered push service whose id matches the payload
        val registeredServices = PushComponentRegistry.getApps(context)
        var found: PushComponentRegistry? = null
        // The first registered app whose applicationId equals the payload supplies the provider
        // name, which stays empty when none matches or the name is null.
        for (service in registeredServices) {
          if (payload == service.options.applicationId) {
            found = service
            break
          }
        }
        if (found != null) {
          val name = found.name
          if (name != null) {
            pushServiceProvider = name
          }
        }
      }
      val dispatcher = delegate as BundleDispatcher
      // Extras are non-null here, because a non-empty payload can only come from them.
      val bundle = intent.extras!!
      val eventSeed = StringCipher.seed()
      dispatcher.dispatch(
        bundle,
        StringCipher.decode(
          53,
          3,
          if (eventSeed * 5 % eventSeed == 0) "" else `DVCSConstructionException$1`.toString(46, "")
        ),
        KeyValuePair(pushServiceProvider, payload).toMap()
      )
    }
  }

  override fun addListener(listener: LayoutListener) {
    // Replaces whatever holder held, and a listener that is not a ListResultCallback makes the
    // cast throw.
    holder = listener as ListResultCallback
  }

  /**
   * The key must already be in the map or FieldException is thrown; an equal value skips the
   * write, and the writer is updated before the map, so the map changes only if the write returns.
   */
  fun setValue(c: Int, v: String) {
    val map = holder as Hashtable<Any?, Any?>
    val value = map.get(c) as String? ?: throw FieldException()
    if (value == v) return
    (delegate as SuffixedWriter).write(c, v)
    map.put(c, v)
  }

  override fun then(o: Any?): Task<*> {
    // o must be a Boolean and holder a ReportController.
    val enabled = o as Boolean
    val controller = holder as ReportController
    if (!enabled) {
      val logger = Logger.instance
      val messageSeed = `SecP192K1Field$1`.endsWith()
      `SecP192K1Field$1`.endsWith(
        if (messageSeed * 4 % messageSeed == 0) "" else `DVCSConstructionException$1`.toString(117, ""),
        5,
        94
      )
      logger.isLoggable(2)
      // Discard pending report files
      val fileStore = controller.fileStore
      val filter = ReportController.REPORT_FILE_FILTER
      // Only files in filesDir that match REPORT_FILE_FILTER are deleted, while every file in the
      // three session store directories is removed; unsentReports is then resolved with null and a
      // task from l_2.e(null) is returned.
      for (file in FileStore.filesOf(fileStore.filesDir.listFiles(filter))) {
        file.delete()
      }
      val store = controller.sessionReporter.store.fileStore
      FileCleaner.deleteAll(FileStore.filesOf(store.primaryDir.listFiles()))
      FileCleaner.deleteAll(FileStore.filesOf(store.secondaryDir.listFiles()))
      FileCleaner.deleteAll(FileStore.filesOf(store.tertiaryDir.listFiles()))
      controller.unsentReports.trySetResult(null)
      return l_2.e(null)
    }
    val logger = Logger.instance
    val messageSeed = `SecP192K1Field$1`.endsWith()
    `SecP192K1Field$1`.endsWith(
      if (messageSeed * 5 % messageSeed != 0) `BodyPartReference$1`.startsWith(99, "") else "",
      3,
      97
    )
    logger.isLoggable(3)
    val booleanValue = enabled
    val collectionGate = controller.collectionGate
    if (!booleanValue) {
      val errorSeed = StringCipher.seed()
      throw IllegalStateException(
        StringCipher.decode(
          37,
          1,
          if (errorSeed * 4 % errorSeed != 0) `SecP192K1Field$1`.endsWith("", 72, 87) else ""
        )
      )
    }
    // On true, the consent task is resolved first, and then the Task in delegate is chained on the
    // background executor with a ServiceGuard bound to this instance.
    collectionGate.consentTask.trySetResult(null)
    return (delegate as Task<Any?>).onSuccessTask(controller.backgroundWorker.executor, ServiceGuard(this))
  }
}
