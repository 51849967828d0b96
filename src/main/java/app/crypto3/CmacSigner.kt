package app.crypto3

import android.app.Activity
import android.content.Context
import com.jalvolia.sdk.JalvoLiaSDKStatus
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import app.config9.ConfigSource
import engine.EngineProvider
import engine.KeyValidators
import jalvolia.BiometricErrors
import jalvolia.BiometricModule
import jalvolia.BiometricState
import app.jalvolia.FlowLauncher
import java.io.File
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import app.layout7.ImageSource
import app.layout7.Layout
import loader.ArgumentSlot
import app.loader.EventContext
import app.loader.EventDispatcher
import app.loader.LoadTask
import logging.LogHub
import app.expression.lookup.LogLevel3
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.security.AppConfigUtils
import security.BytesHelper
import app.session3.ListResultCallback
import support.ActivityChecks
import text.TextJoiner
import app.codec5.ByteTransform
import util.TextCodec
import util.TextDecoder

class CmacSigner : Layout, ByteTransform {
    @JvmField
    val context: Any
    @JvmField
    val owner: Any
    @JvmField
    var state: Any? = null

    constructor(appContext: Context) {
        this.context = HashMap<Any, Any>()
        this.owner = appContext
        val pathSeed = `BodyPartReference$1`.startsWith()
        this.state = File(TextJoiner.appendDecoded(5, if (pathSeed * 5 % pathSeed == 0) "" else `BodyPartReference$1`.startsWith(44, ""), StringBuilder().append(appContext.filesDir.absoluteFile))).also { dir ->
            try {
                dir.mkdir()
            } catch (e: Exception) {
                LogHub.instance.report(e, LogLevel3.DEFAULT)
            }
        }
    }

    constructor(module: BiometricModule, activity: Activity) {
        this.owner = module
        this.context = activity
    }

    constructor(key: ByteArray) {
        KeyValidators.validateKeySize(key.size)
        val algorithmSeed = `SignerLocation$1`.lastIndexOf()
        this.owner = SecretKeySpec(key, `SignerLocation$1`.lastIndexOf(if (algorithmSeed * 5 % algorithmSeed == 0) "" else TextCodec.decode(69, 96, ""), 6))
        val cipher = createCipher()
        cipher.init(1, this.owner as Key)
        // Derive the two subkeys by doubling the encrypted zero block.
        this.context = AppConfigUtils.doubleBlock(cipher.doFinal(ByteArray(16)))
        this.state = AppConfigUtils.doubleBlock(this.context as ByteArray)
    }

    override fun computeMac(outputLength: Int, data: ByteArray): ByteArray {
        if (outputLength > 16) {
            val messageSeed = XorStrings.valueOf()
            throw InvalidAlgorithmParameterException(XorStrings.valueOf(if (messageSeed * 5 % messageSeed == 0) "" else TextDecoder.decode(68, 55, ""), 12, 5))
        }

        val cipher = createCipher()
        cipher.init(1, (this.owner as SecretKeySpec))
        val blockCount = Math.max(1, Math.ceil(data.size / 16.0).toInt())
        // A complete last block is XORed with the first subkey, a partial one is padded and XORed with the second.
        val lastBlock = if (blockCount * 16 == data.size) BytesHelper.xorRange((blockCount - 1) * 16, data, 0, (this.context as ByteArray), 16) else BytesHelper.xor(AppConfigUtils.pad(Arrays.copyOfRange(data, (blockCount - 1) * 16, data.size)), (this.state as ByteArray))
        var chain = ByteArray(16)
        for (i in 0 until blockCount - 1) {
            chain = cipher.doFinal(BytesHelper.xorRange(0, chain, i * 16, data, 16))
        }

        return Arrays.copyOf(cipher.doFinal(BytesHelper.xor(lastBlock, chain)), outputLength)
    }

    override fun getType(): Int {
        return 2
    }

    override fun getCode(): Int {
        return 578
    }

    override fun execute(source: ConfigSource, arguments: ArrayList<Any>, options: ArrayList<Any>) {
        val module = this.owner as BiometricModule
        val activity = this.context as Activity
        val callback = this.state as ListResultCallback?
        val eventContext = EventContext(module, activity, arguments, options, callback)
        val usable = ActivityChecks.isUsable(eventContext.request)
        val listener = eventContext.listener
        if (!usable) {
            if (listener != null) {
                listener.onError(BiometricErrors.Code.ACTIVITY_UNUSABLE.value)
                return
            }
        } else {
            val sessionModule = eventContext.module
            if ((sessionModule.state as BiometricState).sdkStatus == JalvoLiaSDKStatus.INITIALIZED) {
                var secondary = ""
                val values = eventContext.extras
                val primary = (values?.get(ArgumentSlot.PRIMARY.ordinal) as String?) ?: ""
                if (values != null) {
                    val value = values.get(ArgumentSlot.SECONDARY.ordinal) as String?
                    if (value != null) {
                        secondary = value
                    }
                }

                val dispatcher = EventDispatcher(eventContext, source)
                val hostActivity = sessionModule.activity
                BiometricErrors.registry
                FlowLauncher(hostActivity, 0).launch(LoadTask(eventContext, secondary, primary, dispatcher))
                return
            }
            if (listener != null) {
                listener.onError(BiometricErrors.Code.NOT_INITIALIZED.value)
            }
        }
    }

    override fun setCallback(callback: ImageSource) {
        this.state = (callback as ListResultCallback)
    }

    companion object {
        @JvmStatic
        fun createCipher(): Cipher {
            val algorithmSeed = `DVCSConstructionException$1`.toString_2()
            return EngineProvider.CIPHER.getInstance(`DVCSConstructionException$1`.toString(3, if (algorithmSeed * 5 % algorithmSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 52)))
        }
    }
}
