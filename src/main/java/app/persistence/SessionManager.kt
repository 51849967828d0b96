package app.persistence

import I2.i_2
import I2.l_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import app.builders.BuilderDecoder
import app.cache.key.KeyValuePair
import app.callbacks3.ConfigRequest
import app.callbacks3.FailureListener
import app.callbacks3.TimeoutTask
import app.callbacks3.UriFileHelper
import app.codec6.Codec
import app.codes.ActionLookup
import app.codes.RequestCodes
import app.codes.StatusCodes
import app.config.mapping.ConfigSubscriber
import app.config9.ErrorCode
import app.database.migration.MetadataIndex
import app.database.migration.ResultIndex
import app.dispatch4.BundleDispatcher
import app.entries.FieldException
import app.files.FileCleaner
import app.files.FileStore
import app.handlers.ConfigsErrorHandler
import app.handlers.ConfigsHandler
import app.helpers.Builders
import app.helpers.KeyDecoder
import app.layout7.Layout
import app.layout7.LayoutListener
import app.persistence.ServiceHolder
import app.listeners.ConfigListener
import app.logging.Logger
import app.marker.TypedMarker
import app.model6.QuintetWrapper
import app.model6.StringQuintet
import app.outcome.Outcome
import app.push.PushResolver
import app.push.factories.PushComponentRegistry
import app.reports.ReportController
import app.reports.ServiceGuard
import app.requests.RequestRunner
import app.settings3.ConfigHolder
import app.strings.StringCipher
import app.text.SuffixedWriter
import com.google.android.gms.tasks.Task
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoStrings
import java.util.Hashtable
import java.util.Timer
import kotlin.text.StringsKt
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`

class SessionManager : i_2, Layout {

  @JvmField
  var delegate: Any? = null

  @JvmField
  var holder: Any? = null

  override val width: Int
      get() = StatusCodes.MODULE.code

  override val height: Int
      get() = 561

  fun getString(id: Int): String {
    return ((holder as Hashtable<Any?, Any?>)[id] as String?) ?: throw FieldException()
  }

  override fun measure(
    cfgType: ErrorCode,
    selectionArgs: ArrayList<String>,
    cfgKeys: ArrayList<String>
  ) {
    val extra = delegate as TypedMarker
    val storage = ServiceHolder(3)

    val configuration = ConfigHolder(storage)
    val providerFactory = UriFileHelper(extra.delegate as Activity)
    val subscriber = ConfigSubscriber(providerFactory, configuration)
    val onGetConfigs = ConfigsHandler(this, cfgKeys)
    val onGettingConfigsFailed = ConfigsErrorHandler(this)

    val cSelectionArgs = QuintetWrapper(
      StringQuintet(
        selectionArgs[MetadataIndex.FIRST.index],
        selectionArgs[MetadataIndex.SECOND.index],
        selectionArgs[MetadataIndex.THIRD.index],
        selectionArgs[MetadataIndex.FOURTH.index],
        selectionArgs[MetadataIndex.FIFTH.index]
      )
    )
    val quintet = cSelectionArgs.wrapped
    val errorId = if (quintet.first.length == 0 || quintet.second.length == 0) {
      ActionLookup.CONFIGURATION_ERROR.code
    } else {
      RequestCodes.SUCCESS.code
    }
    val outcome: Outcome<QuintetWrapper> = if (errorId != RequestCodes.SUCCESS.code) {
      Outcome.IntOutcome(errorId)
    } else {
      Outcome.ValueOutcome(cSelectionArgs)
    }
    when (outcome) {
      is Outcome.ValueOutcome -> {
        val parameters = outcome.value
        val helper = subscriber.helper
        helper.onSuccess = onGetConfigs
        helper.onFailure = onGettingConfigsFailed
        helper.configuration = parameters.wrapped
        val results = helper.results
        var prefix = ""
        results.add(ResultIndex.FIRST.index, "")
        results.add(ResultIndex.SECOND.index, "")
        results.add(ResultIndex.THIRD.index, "")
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
          for (part in parts) {
            val firstSeed = `SecP192K1Field$1`.endsWith()
            if (StringsKt.v(
                `SecP192K1Field$1`.endsWith(
                  if (firstSeed * 2 % firstSeed != 0) `BodyPartReference$1`.startsWith(125, "") else "",
                  5,
                  106
                ),
                part
              )
            ) {
              val builder = Builders.builderOf(prefix)
              val suffixSeed = `SecP192K1Field$1`.endsWith()
              match = BuilderDecoder.appendDecoded(
                builder,
                4,
                37,
                if (suffixSeed * 3 % suffixSeed != 0) ProtoStrings.valueOf("", 46, 71) else ""
              )
            } else {
              val secondSeed = `SecP192K1Field$1`.endsWith()
              if (StringsKt.v(
                  `SecP192K1Field$1`.endsWith(
                    if (secondSeed * 5 % secondSeed == 0) "" else `DVCSConstructionException$1`.toString(87, ""),
                    2,
                    113
                  ),
                  part
                )
              ) {
                val builder = Builders.builderOf(prefix)
                val suffixSeed = `SecP192K1Field$1`.endsWith()
                match = BuilderDecoder.appendDecoded(
                  builder,
                  1,
                  111,
                  if (suffixSeed * 3 % suffixSeed == 0) "" else KeyDecoder.decode(106, 48, "")
                )
              }
            }
            prefix = ""
          }
          selected = match
        } else {
          selected = null
        }
        val first = helper.configuration.first
        val second = helper.configuration.second
        if (first.length == 0 || second.length == 0) {
          helper.onFailure.invoke(ActionLookup.CONFIGURATION_ERROR.code)
        } else {
          try {
            // Restart the timeout timer before sending the request
            val timer = helper.timer
            if (timer != null) {
              timer.cancel()
              timer.purge()
            }
            helper.timer = Timer()
            helper.finished = false
            helper.timeoutTask = TimeoutTask(helper)
            RequestRunner.run(
              helper.activity,
              ConfigRequest(helper, selected, cfgType),
              FailureListener(onGettingConfigsFailed, 0)
            )
          } catch (e: Exception) {
            onGettingConfigsFailed.invoke(ActionLookup.CONFIGURATION_ERROR.code)
          }
        }
      }

      is Outcome.IntOutcome -> {
        onGettingConfigsFailed.invoke(outcome.code)
      }
    }
  }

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
      if (holder as PushServiceLocator? == null) {
        holder = PushServiceLocator(activity)
      }
      val locator = holder as PushServiceLocator?
      if (locator != null) {
        val resolver = locator.resolver as PushResolver
        val context = locator.context as Context
        // Find the registered push service whose id matches the payload
        val registeredServices = PushComponentRegistry.registered()
        var found: PushComponentRegistry? = null
        for (service in registeredServices) {
          service.checkActive()
          if (payload == service.options.id) {
            found = service
            break
          }
        }
        if (found != null) {
          found.checkActive()
          val name = found.name
          if (name != null) {
            pushServiceProvider = name
          }
        }
      }
      delegate as BundleDispatcher
      val dispatcher = BundleDispatcher.dispatcher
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
    holder = listener as ConfigListener
  }

  fun setValue(c: Int, v: String) {
    val map = holder as Hashtable<Any?, Any?>
    val value = map.get(c) as String? ?: throw FieldException()
    if (value == v) return
    (delegate as SuffixedWriter).write(c, v)
    map.put(c, v)
  }

  override fun then(o: Any?): Task<*> {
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
      for (file in FileStore.filesOf(fileStore.filesDir.listFiles(filter))) {
        file.delete()
      }
      val store = controller.sessionReporter.store.fileStore
      FileCleaner.deleteAll(FileStore.filesOf(store.primaryDir.listFiles()))
      FileCleaner.deleteAll(FileStore.filesOf(store.secondaryDir.listFiles()))
      FileCleaner.deleteAll(FileStore.filesOf(store.tertiaryDir.listFiles()))
      controller.unsentReports.d(null)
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
    collectionGate.consentTask.d(null)
    return (delegate as Task<*>).p(controller.backgroundWorker.executor, ServiceGuard(this))
  }
}
