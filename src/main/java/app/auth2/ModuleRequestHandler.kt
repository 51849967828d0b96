package app.auth2

import app.codec6.DecryptingIdSource
import app.display.DisplaySettings.Mode as ListenerMode
import app.device4.DisplayUtils2
import app.expression.lookup.ErrorCodes
import app.expression.lookup.LogLevel
import app.mapping.TypeMapper
import app.media.ActivityBootstrap
import app.media.ColorUtils
import app.media.MessageSender
import app.media.SmsHandler
import app.modes.DefaultModeHolder
import app.modes.DimModeHolder
import app.modes.FastModeHolder
import app.modes.FullModeHolder
import app.persistence.WorkTagDao
import app.rules.CompositeRule
import app.rules.RuleSet
import app.rules.StaticResolver
import app.rules.TypeMatcher
import app.session8.ConnectionListener
import app.status.CodedIOException
import app.status.ErrorException
import app.status.Failure
import app.status.StatusCode
import app.text.StringCipher
import app.wrapper.OutboundItem
import logging.LogHolder
import messaging.MessageForwarder
import messaging.MessageProcessor
import net.dorlevan.smart.VTUserApplicationSmart
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`

internal class ModuleRequestHandler(
    activityLauncher: ActivityBootstrap,
    navigationHelper: ColorUtils,
    identificationProvider: TypeMapper,
    appColorProvider: RuleSet,
    userApplication: VTUserApplicationSmart,
    messageSender: MessageSender,
    val eventPusher: MessageForwarder,
    val bioProgressManager: SmsHandler
) : MessageConnection(
    activityLauncher,
    messageSender,
    navigationHelper,
    identificationProvider,
    userApplication,
    appColorProvider
) {

    override fun outboundItems(): List<OutboundItem> {
        return listOfNotNull(
            listener?.let {
                MessageProcessor(
                    target = this,
                    request = request,
                    listener = it,
                    ruleSet = RuleSet(
                        setOf(
                            CompositeRule(TypeMatcher(setOf(Failure.Failure17::class, Failure.Failure18::class, Failure.Failure23::class, Failure.Failure21::class, Failure.Failure22::class, Failure.Failure16::class, Failure.Failure19::class, Failure.Failure20::class)), ColorUtils(0), DefaultModeHolder.defaultMode),
                            CompositeRule(TypeMatcher(setOf(CodedIOException.ReadFailure::class)), ColorUtils(0), DimModeHolder.dimMode),
                            CompositeRule(TypeMatcher(setOf(CodedIOException.ProtocolFailure::class)), StaticResolver(DecryptingIdSource.seed().let { seed -> DecryptingIdSource.decode(30, 5, if (seed * 4 % seed != 0) DecryptingIdSource.decode(10, 117, "") else "") }), FastModeHolder.fastMode),
                            CompositeRule(TypeMatcher(setOf(StatusCode.Entry2::class, StatusCode.Entry1::class, StatusCode.Entry13::class, StatusCode.Entry5::class, StatusCode.Entry9::class, StatusCode.Entry8::class, StatusCode.Entry14::class, StatusCode.Entry3::class, StatusCode.Entry7::class, StatusCode.Entry0::class, StatusCode.Entry11::class, StatusCode.Entry6::class, StatusCode.Entry4::class, StatusCode.Entry10::class)), ColorUtils(0), ListenerMode.STATUS),
                            CompositeRule(TypeMatcher(setOf(CodedIOException.ConnectFailure::class)), ColorUtils(0), FullModeHolder.fullMode),
                            CompositeRule(DisplayUtils2(1), ColorUtils(0), ListenerMode.OTHER)
                        )
                    )
                )
            }
        ) + listOf(eventPusher)
    }

    override fun handleError(error: Exception) {
        val message = error.message ?: `SecP192K1Field$1`.endsWith().let { seed ->
            `SecP192K1Field$1`.endsWith(if (seed * 5 % seed != 0) StringCipher.decode(118, 50, "") else "", 2, 47)
        }
        val (fallbackMode, contextInfo) = when (error) {
            is ErrorException -> executor.find(error.info)?.let { Pair(it.fallback, error.info.code.toString()) }
                ?: Pair(ListenerMode.FAILURE, message)
            else -> Pair(ListenerMode.FAILURE, message)
        }

        listener?.let {
            request // throws if the request was never assigned
            (it as ConnectionListener).notifyError(fallbackMode, contextInfo)
        }

        if (error is ErrorException) {
            val info = error.info
            val deviceId = bioProgressManager.getConfigValue()
            val auditLog = WorkTagDao(info, deviceId).describe()
            LogHolder.logMessage(auditLog, null, ErrorCodes.ERROR_DETAIL)
            LogHolder.logException(ErrorException(info), LogLevel.CODED)
            return
        }
        LogHolder.logException(error, LogLevel.GENERIC)
    }
}
