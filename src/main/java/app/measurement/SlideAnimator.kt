/*
 * Provides argument checks that throw with composed messages, a mapping from network IOExceptions
 * to CodedIOException kinds, and a slide transition whose direction depends on config.flagged. The
 * null checks test obj before message, so when both are null only the obj message is reported.
 * mapIoException depends on the order of its branches, because several exception types are
 * subclasses of types tested after them. prepare and createAnimator both use distance() as the
 * slide offset: prepare can shift the container by that amount, and createAnimator animates
 * between zero and plus or minus that amount.
 */
package app.measurement

import android.animation.ObjectAnimator
import android.widget.LinearLayout
import strategy.TransitionStrategy
import app.status.CodedIOException
import app.text.HashCombiner
import exceptions.MessageException
import exceptions.ResponseException
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLPeerUnverifiedException
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.asn1.cmc.`BodyPartReference$1`
import org.spongycastle.asn1.esf.`SignerLocation$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import app.transition.TransitionConfig
import app.codec6.DecryptingIdSource

class SlideAnimator(val modeOrdinal: Int) : ValueProvider, TransitionStrategy {
    companion object {
        @JvmStatic
        fun requireBothNonNull(obj: Any?, message: Any?) {
            // If both arguments are null, this branch throws first, and its message is the prefix
            // followed by the text null.
            if (obj == null) {
                val template = `SecP192K1Field$1`.endsWith()
                throw NullPointerException(
                    buildString {
                        append(`SecP192K1Field$1`.endsWith(if ((template * 2) % template == 0) "" else StringDecoder.decode(18, 91, ""), 3, 35))
                        append(message)
                    }
                )
            }

            // Reached only when obj is non-null; the message holds obj's string form and is passed
            // through HashCombiner.build before it is thrown.
            if (message == null) {
                val template1 = `SecP192K1Field$1`.endsWith()
                val builder = StringBuilder()
                    .append(
                        `SecP192K1Field$1`.endsWith(
                            if ((template1 * 4) % template1 == 0) "" else `SignerLocation$1`.lastIndexOf("", 65),
                            3,
                            120
                        )
                    )
                    .append(obj)
                throw NullPointerException(
                    HashCombiner.build(
                        builder,
                        5,
                        58,
                        run {
                            val template = `SecP192K1Field$1`.endsWith()
                            if ((template * 5) % template == 0) "" else `BodyPartReference$1`.startsWith(107, "")
                        }
                    )
                )
            }
        }

        @JvmStatic
        fun requireNonNegative(value: Int, message: String) {
            // Zero passes; a value of -3 throws with the given message, a separator text and -3 at
            // the end.
            if (value < 0) {
                val template = `HashSP800DRBG$1`.split()
                throw IllegalArgumentException(message + `HashSP800DRBG$1`.split(if ((template * 2) % template == 0) "" else DecryptingIdSource.decryptString(56, 114, ""), 2) + value)
            }
        }

        @JvmStatic
        fun requireNonNull(obj: Any?) {
            // The thrown message is fixed and carries no context from the caller.
            if (obj == null) {
                val template = `HashSP800DRBG$1`.split()
                throw NullPointerException(
                    `HashSP800DRBG$1`.split(
                        if ((template * 4) % template == 0) "" else DecryptingIdSource.decryptString(
                            12,
                            47,
                            ""
                        ), 4)
                )
            }
        }

        // Text between the first start marker and the last end marker, or empty if they are missing or out of order
        @JvmStatic
        fun substringBetweenMarkers(version: String): String {
            val start = version.indexOf("")
            val end = version.lastIndexOf("")
            // When start >= end the method returns an empty string instead of letting substring
            // throw; otherwise the result begins one character after start and stops just before
            // end.
            return if (start < 0 || end < 0 || start >= end) "" else version.substring(start + 1, end)
        }

        @JvmStatic
        fun mapIoException(exception: IOException): CodedIOException {
            // Branch order matters: SSLPeerUnverifiedException extends SSLException and
            // ConnectException extends SocketException, so each subclass must be tested before its
            // parent, or it would be mapped to the parent's kind.
            val exceptionType = when (exception) {
                is SocketTimeoutException -> CodedIOException.ReadFailure(exception)
                is UnknownHostException -> CodedIOException.WriteFailure(exception)
                is SSLPeerUnverifiedException -> CodedIOException.ProtocolFailure(exception)
                is SSLException -> CodedIOException.TlsFailure(exception)
                is ConnectException -> CodedIOException.ConnectFailure(exception)
                is SocketException -> {
                    // A plain SocketException is split by its message: a null or empty message, or
                    // a message without the searched text, maps to ServerFailure, and only a
                    // message containing that text maps to SocketFailure.
                    val message = exception.message
                    when {
                        message.isNullOrEmpty() -> {
                            CodedIOException.ServerFailure(exception)
                        }

                        message.contains(
                            DecryptingIdSource.decryptString(
                                74,
                                2,
                                run {
                                    val template = DecryptingIdSource.randomInt()
                                    if ((template * 3) % template == 0) "" else StringDecoder.decode(14, 117, "")
                                }
                            )
                        ) -> {
                            CodedIOException.SocketFailure(exception)
                        }

                        else -> {
                            CodedIOException.ServerFailure(exception)
                        }
                    }
                }

                is MessageException -> CodedIOException.CertFailure(exception)
                is ResponseException -> CodedIOException.AuthFailure(exception)
                else -> CodedIOException.ServerFailure(exception)
            }
            return exceptionType
        }
    }


    override fun prepare(
        config: TransitionConfig,
        viewRef: WeakReference<LinearLayout>?,
        containerRef: WeakReference<LinearLayout>?
    ) {
        if (containerRef != null) {
            val container = containerRef.get()
            if (container != null) {
                if (viewRef == null) return
                val view = viewRef.get() ?: return
                // When flagged is set, container and view are swapped in that order; otherwise the
                // order is reversed and the container is also shifted by its own distance().
                if (config.flagged) {
                    super<TransitionStrategy>.swapViews(container, view)
                } else {
                    super<TransitionStrategy>.swapViews(view, container)
                    super<TransitionStrategy>.translate(container, super<TransitionStrategy>.distance(container))
                }
            }
        }
    }

    override fun get3(): Any? {
        // modeOrdinal 0 reads R(), and every other value reads x().
        return when (this.modeOrdinal) {
            0 -> {
                val remoteConfig = SettingsRegistry.registeredFlags
                val configMap = com.google.android.gms.internal.measurement.r5_2.b.get()
                configMap.R()
            }

            else -> {
                val remoteConfig = SettingsRegistry.registeredFlags
                val configMap = com.google.android.gms.internal.measurement.r5_2.b.get()
                configMap.x()
            }
        }
    }

    override fun createAnimator(
        config: TransitionConfig,
        containerRef: WeakReference<LinearLayout>?,
        viewRef: WeakReference<LinearLayout>?
    ): ObjectAnimator {
        val startX: Float
        val endX: Float
        val targetLayout: WeakReference<LinearLayout>?
        val offset = super<TransitionStrategy>.distance(containerRef?.get())

        // For an offset of 200: flagged gives startX -200 and endX 0 on viewRef; unflagged gives
        // startX 0 and endX 200 on containerRef.
        if (config.flagged) {
            startX = -offset
            endX = 0.0f
            targetLayout = viewRef
        } else {
            startX = 0.0f
            endX = offset
            targetLayout = containerRef
        }

        // The values are passed as endX then startX, so for an offset of 200 the flagged target
        // runs from 0 to -200 and the unflagged target from 200 to 0; a cleared reference gives a
        // null target.
        return ObjectAnimator.ofFloat(targetLayout?.get(), "", *floatArrayOf(endX, startX))
    }


}
