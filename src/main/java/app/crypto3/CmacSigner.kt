/*
 * Serves three unrelated roles, and which constructor built the object decides what context, owner
 * and state hold. Built from a key, it computes a CMAC tag: the constructor derives two subkeys,
 * and transform chains the message blocks through the cipher and truncates the result. Built from
 * a launcher and an activity, measure checks the activity and SDK status, then starts a permission
 * request, reporting failures to the callback that addListener stored.
 */
package app.crypto3

import android.app.Activity
import android.content.Context
import com.jalvolia.sdk.JalvoLiaSDKStatus
import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings
import app.config9.ConfigSource
import com.google.crypto.tink.mac.internal.AesUtil
import com.google.crypto.tink.subtle.Bytes
import com.google.crypto.tink.subtle.EngineFactory
import com.google.crypto.tink.subtle.Validators
import jalvolia.BiometricErrors
import app.jalvolia.JalvoLiaConfigurator
import app.jalvolia.PermissionRequester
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
import app.events4.RequestContext
import app.loader.EventDispatcher
import app.config9.ErrorCode
import app.layout7.LayoutListener
import app.loader.LoadTask
import logging.LogHub
import app.expression.lookup.LogLevel3
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import app.security.AppConfigUtils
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

    /**
     * Creates a directory under the app's files folder; an exception from mkdir is logged at
     * DEFAULT level and construction still completes.
     */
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

    /**
     * state stays null until addListener stores a callback, so measure sees no listener before
     * that.
     */
    constructor(module: FlowLauncher, activity: Activity) {
        this.owner = module
        this.context = activity
    }

    /**
     * The key size must pass Tink's AES key-size check, which throws otherwise.
     */
    constructor(key: ByteArray) {
        Validators.validateAesKeySize(key.size)
        val algorithmSeed = `SignerLocation$1`.lastIndexOf()
        this.owner = SecretKeySpec(key, `SignerLocation$1`.lastIndexOf(if (algorithmSeed * 5 % algorithmSeed == 0) "" else TextCodec.decode(69, 96, ""), 6))
        val cipher = createCipher()
        cipher.init(1, this.owner as Key)
        // Derive the two subkeys by doubling the encrypted zero block.
        this.context = AesUtil.dbl(cipher.doFinal(ByteArray(16)))
        this.state = AesUtil.dbl(this.context as ByteArray)
    }

    /**
     * Works only on key-built instances; outputLength above one 16-byte block is rejected, and
     * shorter tags are the leading bytes of the full one.
     */
    override fun transform(outputLength: Int, data: ByteArray): ByteArray {
        if (outputLength > 16) {
            val messageSeed = XorStrings.valueOf()
            throw InvalidAlgorithmParameterException(XorStrings.valueOf(if (messageSeed * 5 % messageSeed == 0) "" else TextDecoder.decode(68, 55, ""), 12, 5))
        }

        val cipher = createCipher()
        cipher.init(1, (this.owner as SecretKeySpec))
        // Empty input still counts as one block, for example 40 bytes gives 3 blocks, 32 gives 2
        // and 0 gives 1.
        val blockCount = Math.max(1, Math.ceil(data.size / 16.0).toInt())
        // A complete last block is XORed with the first subkey, a partial one is padded and XORed with the second.
        val lastBlock = if (blockCount * 16 == data.size) Bytes.xor(data, (blockCount - 1) * 16, (this.context as ByteArray), 0, 16) else Bytes.xor(AesUtil.cmacPad(Arrays.copyOfRange(data, (blockCount - 1) * 16, data.size)), (this.state as ByteArray))
        // Example: with 40 bytes the last block is bytes 32 to 39, padded and XORed with the
        // second subkey; with 32 bytes it is bytes 16 to 31 XORed with the first.
        var chain = ByteArray(16)
        // Each block but the last is XORed into the chain, which starts at zero, and encrypted.
        for (i in 0 until blockCount - 1) {
            chain = cipher.doFinal(Bytes.xor(chain, 0, data, i * 16, 16))
        }

        // Arrays.copyOf keeps the first outputLength bytes of the final encrypted block.
        return Arrays.copyOf(cipher.doFinal(Bytes.xor(lastBlock, chain)), outputLength)
    }

    override fun getWidth(): Int {
        return 2
    }

    override fun getHeight(): Int {
        return 578
    }

    /**
     * Works only on instances from the FlowLauncher constructor, since the casts fail otherwise;
     * an unusable activity with no callback returns silently.
     */
    override fun measure(source: ErrorCode?, arguments: ArrayList<String>, options: ArrayList<String>) {
        val module = this.owner as FlowLauncher
        val activity = this.context as Activity
        val callback = this.state as ListResultCallback?
        val eventContext = RequestContext(module, activity, arguments, options, callback)
        val usable = ActivityChecks.isUsable(eventContext.activity)
        val listener = eventContext.callback
        if (!usable) {
            if (listener != null) {
                listener.onIndex(BiometricErrors.Code.ACTIVITY_UNUSABLE.value)
                return
            }
        } else {
            val sessionModule = eventContext.request
            if ((sessionModule.session as JalvoLiaConfigurator).sdkStatus == JalvoLiaSDKStatus.INITIALIZED) {
                var secondary = ""
                val values = eventContext.values
                // A null values list or a null slot entry yields an empty string.
                val primary = (values?.get(ArgumentSlot.PRIMARY.ordinal) as String?) ?: ""
                if (values != null) {
                    val value = values.get(ArgumentSlot.SECONDARY.ordinal) as String?
                    if (value != null) {
                        secondary = value
                    }
                }

                val dispatcher = EventDispatcher(eventContext, source)
                val hostActivity = sessionModule.activity
                // Throws if the session module has no activity; LoadTask takes secondary before
                // primary.
                PermissionRequester(hostActivity!!, 0).request(LoadTask(eventContext, secondary, primary, dispatcher))
                return
            }
            // Reached only when the SDK is not initialized.
            if (listener != null) {
                listener.onIndex(BiometricErrors.Code.NOT_INITIALIZED.value)
            }
        }
    }

    /**
     * A listener that is not a ListResultCallback fails the cast.
     */
    override fun addListener(callback: LayoutListener) {
        this.state = (callback as ListResultCallback)
    }

    companion object {
        @JvmStatic
        fun createCipher(): Cipher {
            // Each call builds a new Cipher, so transform shares no cipher state between calls.
            val algorithmSeed = `DVCSConstructionException$1`.toString_2()
            return EngineFactory.CIPHER.getInstance(`DVCSConstructionException$1`.toString(3, if (algorithmSeed * 5 % algorithmSeed == 0) "" else `SignerLocation$1`.lastIndexOf("", 52)))
        }
    }
}
