/*
 * Builds timed and buffered stream wrappers over files, sockets and plain streams, and holds a few
 * lookups: a byte-signature check, a callback chooser and an assertion-message test. File and
 * stream helpers end in an InputStreamSource or OutputStreamSink paired with a Timeout. Socket
 * helpers give the inner wrapper and the outer socket object one shared SocketTimeout. The class
 * itself is a ValueProvider whose get3 result depends on kind.
 */
package app.measurement

import app.callback.DefaultCallback
import app.config5.ServiceLocator
import app.expression.MessageFormatter
import app.fs.BufferedSink
import app.fs.BufferedSource
import app.fs.ByteSink
import app.fs.ByteSource
import app.fs.InputStreamSource
import app.fs.LogHolder
import app.fs.OutputStreamSink
import app.fs.SocketSink
import app.fs.SocketSource
import app.fs.SocketTimeout
import app.fs.Timeout
import app.functions.ContextAPI
import app.model.MessagePresenter
import app.screen2.ScreenCallback
import com.google.android.gms.internal.measurement.i6_2
import org.bouncycastle.math.ec.custom.sec.`SecP192K1Field$1`
import org.spongycastle.crypto.prng.drbg.`HashSP800DRBG$1`
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.Socket

class StreamFactory(val kind: Int) : ValueProvider, ContextAPI {
    /**
     * kind 0 returns zzc() from i6_2, and any other kind returns A0() from r5_2; the result is
     * passed back untyped.
     */
    override fun get3(): Any? {
        if (kind == 0) {
            // read so that the registry class is initialised first
            val flags = SettingsRegistry.registeredFlags
            return i6_2.b.get().zzc()
        }
        val flags = SettingsRegistry.registeredFlags
        return com.google.android.gms.internal.measurement.r5_2.b.get().A0()
    }

    companion object {
        // compares the encoded string with the 6 bytes at offset 257
        fun startsWithBytes(s: String, bytes: ByteArray): Boolean {
            try {
                val h = StringCodec.seed()
                val sub = (s as java.lang.String).getBytes(
                    StringCodec.decode(103, 5, if (h * 3 % h == 0) "" else StringCodec.decode(47, 2, ""))
                )
                val n = if (sub.size < 6) sub.size else 6
                for (i in 0 until n) {
                    if (sub[i] != bytes[257 + i]) {
                        return false
                    }
                }
                return sub.size == 6
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }
        }

        /**
         * Each call gets its own new Timeout, unlike openReadStream, which uses Timeout.NONE.
         */
        fun wrapInput(inputStream: InputStream): InputStreamSource {
            val log = LogHolder.logger
            return InputStreamSource(inputStream, Timeout())
        }

        fun wrapOutput(outputStream: FileOutputStream): OutputStreamSink {
            val log = LogHolder.logger
            return OutputStreamSink(outputStream, Timeout())
        }

        /**
         * getOutputStream throws IOException for a closed or unconnected socket. The same
         * SocketTimeout goes to the inner sink and to SocketSink, so both refer to one timeout for
         * the socket.
         */
        @Throws(IOException::class)
        fun socketStreams(socket: Socket): SocketSink {
            val log = LogHolder.logger
            val socketTimeout = SocketTimeout(socket)
            val sink = OutputStreamSink(socket.getOutputStream(), socketTimeout)
            return SocketSink(socketTimeout, sink)
        }

        /**
         * The reading counterpart of socketStreams, again sharing one SocketTimeout between the
         * inner source and the SocketSource.
         */
        @Throws(IOException::class)
        fun socketSource(socket: Socket): SocketSource {
            val log = LogHolder.logger
            val socketTimeout = SocketTimeout(socket)
            val source = InputStreamSource(socket.getInputStream(), socketTimeout)
            return SocketSource(socketTimeout, source)
        }

        /**
         * Opens in append mode and keeps existing content; openWriteStream below passes false and
         * truncates the file instead. Both create the file if it is absent and throw
         * FileNotFoundException when it cannot be opened.
         */
        fun openAppendStream(file: File): OutputStreamSink {
            val log = LogHolder.logger
            return wrapOutput(FileOutputStream(file, true))
        }

        fun openWriteStream(file: File): OutputStreamSink {
            val log = LogHolder.logger
            return wrapOutput(FileOutputStream(file, false))
        }

        fun wrapSink(byteSink: ByteSink): BufferedSink {
            return BufferedSink(
                byteSink
            )
        }

        fun wrapSource(byteSource: ByteSource): BufferedSource {
            return BufferedSource(
                byteSource
            )
        }

        fun openReadStream(file: File): InputStreamSource {
            val log = LogHolder.logger
            return InputStreamSource(FileInputStream(file), Timeout.NONE)
        }

        /**
         * Checks str against two looked-up names in order. The first yields a MessagePresenter,
         * the second a DialogPresenter over ConfigDialog(8), and anything else a DefaultCallback,
         * each with a new MessageFormatter.
         */
        fun createCallback(str: String?): ScreenCallback {
            val endsWith = `SecP192K1Field$1`.endsWith()
            if (str == `SecP192K1Field$1`.endsWith(
                    if (endsWith * 5 % endsWith == 0) "" else StringCodec.decode(24, 107, ""), 4, 31
                )
            ) {
                return MessagePresenter(MessageFormatter(), ServiceLocator.getDefault())
            }
            val endsWith1 = `SecP192K1Field$1`.endsWith()
            if (str == `SecP192K1Field$1`.endsWith(
                    if (endsWith1 * 2 % endsWith1 == 0) "" else StringCodec.decode(98, 51, ""), 6, 98
                )
            ) {
                return DialogPresenter(ConfigDialog(8), MessageFormatter())
            }
            return DefaultCallback(MessageFormatter())
        }

        /**
         * Returns true only when the error has a cause and a non-null message containing a
         * looked-up fragment. An error without a cause gives false whatever its message says.
         */
        fun isCausedByMessage(assertionError: AssertionError): Boolean {
            val log = LogHolder.logger
            if (assertionError.cause != null) {
                val message = assertionError.message
                val q = if (message != null) {
                    val split1 = `HashSP800DRBG$1`.split()
                    message.contains(
                        `HashSP800DRBG$1`.split(
                            if (split1 * 3 % split1 == 0) "" else TextCodec.decode(46, 110, ""), 3
                        )
                    )
                } else {
                    false
                }
                if (q) {
                    return true
                }
            }
            return false
        }
    }
}
